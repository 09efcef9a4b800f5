/*
 * Binds the layout_icon_event_custom_marker view tree: a LinearLayout root holding an ImageView
 * and a TextView. inflate creates the tree, adds it to the given parent on request, and passes it
 * to bind. bind resolves the image first and the text second, then builds the holder. If either is
 * absent, it throws a NullPointerException naming that resource, and no holder is made.
 */
package com.belranix.vyrtrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belranix.americanetgps.R;

public final class LayoutIconEventCustomMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconEventCustomTooltipIcon;

  @NonNull
  public final TextView tvIconEventCustomTooltipEvent;

  /**
   * Private; instances exist only after bind found both children.
   */
  private LayoutIconEventCustomMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconEventCustomTooltipIcon,
      @NonNull TextView tvIconEventCustomTooltipEvent) {
    this.rootView = rootView;
    this.ivIconEventCustomTooltipIcon = ivIconEventCustomTooltipIcon;
    this.tvIconEventCustomTooltipEvent = tvIconEventCustomTooltipEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconEventCustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconEventCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params suited to parent. The
    // optional addView follows.
    View root = inflater.inflate(R.layout.layout_icon_event_custom_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconEventCustomMarkerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was looked up last.
    int id;
    // Each lookup sets id before searching, so the throw after this block can report which one
    // failed.
    missingId: {
      // The icon is looked up first. If both views are missing, the exception names
      // iv_icon_event_custom_tooltip_icon and the text view is never searched.
      id = R.id.iv_icon_event_custom_tooltip_icon;
      ImageView ivIconEventCustomTooltipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIconEventCustomTooltipIcon == null) {
        break missingId;
      }

      id = R.id.tv_icon_event_custom_tooltip_event;
      TextView tvIconEventCustomTooltipEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvIconEventCustomTooltipEvent == null) {
        break missingId;
      }

      // This cast needs a LinearLayout root. Any other type throws ClassCastException after both
      // lookups have passed.
      return new LayoutIconEventCustomMarkerBinding((LinearLayout) rootView,
          ivIconEventCustomTooltipIcon, tvIconEventCustomTooltipEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
