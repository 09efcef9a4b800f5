/*
 * Binds the layout_custom_tooltip_circle view tree: a LinearLayout root with an ImageView, a
 * RelativeLayout and a TextView. inflate builds the tree, adds it to the parent when asked, and
 * then calls bind. bind checks the three ids one after another and returns a holder only when all
 * of them are found. Otherwise it throws a NullPointerException that names the first id it could
 * not find.
 */
package com.belranix.vyrtrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belranix.americanetgps.R;

public final class LayoutCustomTooltipCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCustomTooltipCircleIcon;

  @NonNull
  public final RelativeLayout rlCustomTooltipCircleText;

  @NonNull
  public final TextView tvCustomTooltipCircleNumber;

  /**
   * Private; only bind creates instances, and it does so after all three views were found.
   */
  private LayoutCustomTooltipCircleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCustomTooltipCircleIcon,
      @NonNull RelativeLayout rlCustomTooltipCircleText,
      @NonNull TextView tvCustomTooltipCircleNumber) {
    this.rootView = rootView;
    this.ivCustomTooltipCircleIcon = ivCustomTooltipCircleIcon;
    this.rlCustomTooltipCircleText = rlCustomTooltipCircleText;
    this.tvCustomTooltipCircleNumber = tvCustomTooltipCircleNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTooltipCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTooltipCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching, if asked for, is a separate addView below.
    View root = inflater.inflate(R.layout.layout_custom_tooltip_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTooltipCircleBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was looked up last.
    int id;
    // Any null lookup jumps past the return to the throw that follows this block.
    missingId: {
      // The order matters for the message. If only tv_custom_tooltip_circle_number is missing, the
      // first two lookups pass and id ends on that resource. If the icon is missing, the later two
      // ids are never searched, and the message names the icon.
      id = R.id.iv_custom_tooltip_circle_icon;
      ImageView ivCustomTooltipCircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomTooltipCircleIcon == null) {
        break missingId;
      }

      id = R.id.rl_custom_tooltip_circle_text;
      RelativeLayout rlCustomTooltipCircleText = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomTooltipCircleText == null) {
        break missingId;
      }

      id = R.id.tv_custom_tooltip_circle_number;
      TextView tvCustomTooltipCircleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTooltipCircleNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A different root type throws ClassCastException here,
      // after the children were already found.
      return new LayoutCustomTooltipCircleBinding((LinearLayout) rootView,
          ivCustomTooltipCircleIcon, rlCustomTooltipCircleText, tvCustomTooltipCircleNumber);
    }
    // The numeric id is turned back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
