/*
 * Binds the fleet item card: the root CardView plus a map container, a relative layout and two
 * text views, exposed as final fields. Callers either use one of the two inflate overloads, which
 * always end in bind, or call bind on a view they inflated themselves. bind checks every child
 * before building the object, so a partly bound instance never exists.
 */
package com.belranix.vyrtrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belranix.americanetgps.R;

public final class ViewFleetItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout lyViewFleetMap;

  @NonNull
  public final RelativeLayout rlViewFleetItem;

  @NonNull
  public final TextView tvViewFleetFleet;

  @NonNull
  public final TextView tvViewFleetOtherData;

  /**
   * Only bind calls this, after every lookup succeeded, so the constructor does no checks of its
   * own.
   */
  private ViewFleetItemBinding(@NonNull CardView rootView, @NonNull LinearLayout lyViewFleetMap,
      @NonNull RelativeLayout rlViewFleetItem, @NonNull TextView tvViewFleetFleet,
      @NonNull TextView tvViewFleetOtherData) {
    this.rootView = rootView;
    this.lyViewFleetMap = lyViewFleetMap;
    this.rlViewFleetItem = rlViewFleetItem;
    this.tvViewFleetFleet = tvViewFleetFleet;
    this.tvViewFleetOtherData = tvViewFleetOtherData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFleetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFleetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; parent only supplies layout parameters, and
    // attaching happens solely through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_fleet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFleetItemBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing child; its id is reported after the block.
    int id;
    // For example, if the map container is present but rl_view_fleet_item is not, id holds
    // R.id.rl_view_fleet_item at the break and the exception message names that view.
    missingId: {
      id = R.id.ly_view_fleet_map;
      LinearLayout lyViewFleetMap = ViewBindings.findChildViewById(rootView, id);
      if (lyViewFleetMap == null) {
        break missingId;
      }

      id = R.id.rl_view_fleet_item;
      RelativeLayout rlViewFleetItem = ViewBindings.findChildViewById(rootView, id);
      if (rlViewFleetItem == null) {
        break missingId;
      }

      id = R.id.tv_view_fleet_fleet;
      TextView tvViewFleetFleet = ViewBindings.findChildViewById(rootView, id);
      if (tvViewFleetFleet == null) {
        break missingId;
      }

      id = R.id.tv_view_fleet_other_data;
      TextView tvViewFleetOtherData = ViewBindings.findChildViewById(rootView, id);
      if (tvViewFleetOtherData == null) {
        break missingId;
      }

      // Only the children were verified; a root that is not a CardView throws ClassCastException
      // at this cast.
      return new ViewFleetItemBinding((CardView) rootView, lyViewFleetMap, rlViewFleetItem,
          tvViewFleetFleet, tvViewFleetOtherData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
