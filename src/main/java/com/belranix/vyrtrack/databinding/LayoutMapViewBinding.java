/*
 * Wraps the layout_map_view layout. Its ConstraintLayout root has no child views exposed as
 * fields, so the holder gives access only to that root. inflate builds the tree and adds it to a
 * parent if asked. bind then checks the root for null and casts it to ConstraintLayout.
 */
package com.belranix.vyrtrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belranix.americanetgps.R;

public final class LayoutMapViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutMapViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what turns a null root into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new LayoutMapViewBinding((ConstraintLayout) rootView);
  }
}
