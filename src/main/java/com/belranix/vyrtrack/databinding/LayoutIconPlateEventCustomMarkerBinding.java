/*
 * Binds the layout_icon_plate_event_custom_marker view tree: a LinearLayout root with an
 * ImageView, a RelativeLayout content area and two TextViews, one for a device and one for an
 * event. inflate builds the tree, adds it to the parent when asked, and then runs bind. bind
 * resolves the four ids in a fixed order and builds the holder only after all of them are found.
 * The first one that is missing stops the search and becomes the subject of a
 * NullPointerException.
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

public final class LayoutIconPlateEventCustomMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconPlateEventCustomTooltipIcon;

  @NonNull
  public final RelativeLayout rlIconPlateEventCustomTooltipContent;

  @NonNull
  public final TextView tvIconPlateEventCustomTooltipDevice;

  @NonNull
  public final TextView tvIconPlateEventCustomTooltipEvent;

  /**
   * Private; bind calls it only with four non-null views.
   */
  private LayoutIconPlateEventCustomMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconPlateEventCustomTooltipIcon,
      @NonNull RelativeLayout rlIconPlateEventCustomTooltipContent,
      @NonNull TextView tvIconPlateEventCustomTooltipDevice,
      @NonNull TextView tvIconPlateEventCustomTooltipEvent) {
    this.rootView = rootView;
    this.ivIconPlateEventCustomTooltipIcon = ivIconPlateEventCustomTooltipIcon;
    this.rlIconPlateEventCustomTooltipContent = rlIconPlateEventCustomTooltipContent;
    this.tvIconPlateEventCustomTooltipDevice = tvIconPlateEventCustomTooltipDevice;
    this.tvIconPlateEventCustomTooltipEvent = tvIconPlateEventCustomTooltipEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconPlateEventCustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconPlateEventCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Attaching is a separate, optional step that runs
    // before bind.
    View root = inflater.inflate(R.layout.layout_icon_plate_event_custom_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing child therefore throws even though the root is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutIconPlateEventCustomMarkerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was looked up last.
    int id;
    // Labeled block: a null from any of the four lookups breaks out to the throw below.
    missingId: {
      // The lookups run icon, content, device, event. For example, if only the device text view is
      // missing, the icon and content pass, id ends on tv_icon_plate_event_custom_tooltip_device,
      // the event view is never searched, and that id is reported.
      id = R.id.iv_icon_plate_event_custom_tooltip_icon;
      ImageView ivIconPlateEventCustomTooltipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPlateEventCustomTooltipIcon == null) {
        break missingId;
      }

      id = R.id.rl_icon_plate_event_custom_tooltip_content;
      RelativeLayout rlIconPlateEventCustomTooltipContent = ViewBindings.findChildViewById(rootView, id);
      if (rlIconPlateEventCustomTooltipContent == null) {
        break missingId;
      }

      id = R.id.tv_icon_plate_event_custom_tooltip_device;
      TextView tvIconPlateEventCustomTooltipDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvIconPlateEventCustomTooltipDevice == null) {
        break missingId;
      }

      id = R.id.tv_icon_plate_event_custom_tooltip_event;
      TextView tvIconPlateEventCustomTooltipEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvIconPlateEventCustomTooltipEvent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other type throws ClassCastException here,
      // after all four children were found.
      return new LayoutIconPlateEventCustomMarkerBinding((LinearLayout) rootView,
          ivIconPlateEventCustomTooltipIcon, rlIconPlateEventCustomTooltipContent,
          tvIconPlateEventCustomTooltipDevice, tvIconPlateEventCustomTooltipEvent);
    }
    // The numeric id becomes its full resource name, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
