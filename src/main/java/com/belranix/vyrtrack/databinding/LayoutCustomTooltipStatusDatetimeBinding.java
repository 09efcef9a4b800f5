/*
 * Binds the layout_custom_tooltip_status_datetime view tree: a LinearLayout root with two
 * TextViews, one for a date-time and one for a status. Both inflate overloads finish in bind. bind
 * looks up the date-time view first and then the status view. It returns the holder only if both
 * exist, and otherwise throws a NullPointerException naming the first id it could not find.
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

public final class LayoutCustomTooltipStatusDatetimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomTooltipDatetime;

  @NonNull
  public final TextView tvCustomTooltipStatus;

  /**
   * Private; bind reaches it only after both text views were found.
   */
  private LayoutCustomTooltipStatusDatetimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCustomTooltipDatetime, @NonNull TextView tvCustomTooltipStatus) {
    this.rootView = rootView;
    this.tvCustomTooltipDatetime = tvCustomTooltipDatetime;
    this.tvCustomTooltipStatus = tvCustomTooltipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTooltipStatusDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTooltipStatusDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build matching layout params. The view is added to
    // it afterwards, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_tooltip_status_datetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTooltipStatusDatetimeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was looked up last.
    int id;
    // Labeled block: a failed lookup breaks out to the throw after it.
    missingId: {
      // The date-time view is looked up before the status view. If both are missing, id stays on
      // tv_custom_tooltip_datetime and the message names only that one.
      id = R.id.tv_custom_tooltip_datetime;
      TextView tvCustomTooltipDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTooltipDatetime == null) {
        break missingId;
      }

      id = R.id.tv_custom_tooltip_status;
      TextView tvCustomTooltipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTooltipStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutCustomTooltipStatusDatetimeBinding((LinearLayout) rootView,
          tvCustomTooltipDatetime, tvCustomTooltipStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
