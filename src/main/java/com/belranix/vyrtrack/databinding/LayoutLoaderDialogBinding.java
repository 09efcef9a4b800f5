/*
 * Wraps the layout_loader_dialog layout. Its LinearLayout root has no child views exposed as
 * fields, so the holder offers only getRoot. bind does no child lookups. It rejects a null root
 * and casts the rest to LinearLayout.
 */
package com.belranix.vyrtrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belranix.americanetgps.R;

public final class LayoutLoaderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutLoaderDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoaderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoaderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is added to it below only on request.
    View root = inflater.inflate(R.layout.layout_loader_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoaderDialogBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is the only thing that stops a holder from being
    // made with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayoutLoaderDialogBinding((LinearLayout) rootView);
  }
}
