/*
 * Binds the layout_custom_tooltip view tree, which is a LinearLayout root with one TextView. Both
 * inflate overloads end in bind, so a tree made here and a tree inflated elsewhere pass the same
 * check. If the text view is absent, bind throws a NullPointerException naming its resource.
 */
package com.belranix.vyrtrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belranix.americanetgps.R;

public final class LayoutCustomTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomTooltipDevice;

  /**
   * Private; instances are made only in bind, after the lookup has succeeded.
   */
  private LayoutCustomTooltipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCustomTooltipDevice) {
    this.rootView = rootView;
    this.tvCustomTooltipDevice = tvCustomTooltipDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the view stays detached, and parent only supplies its layout
    // params.
    View root = inflater.inflate(R.layout.layout_custom_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTooltipBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was looked up last.
    int id;
    missingId: {
      // This is the only required child, so it is also the only id that can appear in the
      // exception.
      id = R.id.tv_custom_tooltip_device;
      TextView tvCustomTooltipDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTooltipDevice == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new LayoutCustomTooltipBinding((LinearLayout) rootView, tvCustomTooltipDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
