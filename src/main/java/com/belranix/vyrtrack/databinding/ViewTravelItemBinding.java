/*
 * Binds view_travel_item, a CardView holding ten required views: an icon, an address group, three
 * RelativeLayouts and five TextViews. inflate inflates the layout detached and attaches it on
 * request. bind searches for each id below the card in alphabetical order, breaks to the error at
 * the first absent one, and builds the binding only when all ten are found. Each lookup walks the
 * card's tree, so binding once per inflated row and keeping the result avoids repeating ten
 * searches.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belranix.americanetgps.R;

/**
 * Typed view references for R.layout.view_travel_item, one travel or stop row. The root is a
 * CardView.
 */
public final class ViewTravelItemBinding implements ViewBinding {
  /**
   * The card itself; none of the ten fields can refer to it, since lookups search only below the
   * root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivTravelIcon;

  @NonNull
  public final LinearLayout lyTravelAddress;

  @NonNull
  public final RelativeLayout rlViewDeviceTravelItem;

  @NonNull
  public final RelativeLayout rlViewTravelDistance;

  @NonNull
  public final RelativeLayout rlViewTravelSpeed;

  @NonNull
  public final TextView tvViewHistoryAddress;

  @NonNull
  public final TextView tvViewHistoryDatetime;

  @NonNull
  public final TextView tvViewTravelDistance;

  @NonNull
  public final TextView tvViewTravelDuration;

  @NonNull
  public final TextView tvViewTravelSpeed;

  /**
   * Called only from bind, after its null checks; it checks nothing itself.
   */
  private ViewTravelItemBinding(@NonNull CardView rootView, @NonNull ImageView ivTravelIcon,
      @NonNull LinearLayout lyTravelAddress, @NonNull RelativeLayout rlViewDeviceTravelItem,
      @NonNull RelativeLayout rlViewTravelDistance, @NonNull RelativeLayout rlViewTravelSpeed,
      @NonNull TextView tvViewHistoryAddress, @NonNull TextView tvViewHistoryDatetime,
      @NonNull TextView tvViewTravelDistance, @NonNull TextView tvViewTravelDuration,
      @NonNull TextView tvViewTravelSpeed) {
    // The assignments keep references into the inflated tree, so changing a field's view changes
    // the card.
    this.rootView = rootView;
    this.ivTravelIcon = ivTravelIcon;
    this.lyTravelAddress = lyTravelAddress;
    this.rlViewDeviceTravelItem = rlViewDeviceTravelItem;
    this.rlViewTravelDistance = rlViewTravelDistance;
    this.rlViewTravelSpeed = rlViewTravelSpeed;
    this.tvViewHistoryAddress = tvViewHistoryAddress;
    this.tvViewHistoryDatetime = tvViewHistoryDatetime;
    this.tvViewTravelDistance = tvViewTravelDistance;
    this.tvViewTravelDuration = tvViewTravelDuration;
    this.tvViewTravelSpeed = tvViewTravelSpeed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTravelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes root the card itself. The parent contributes only layout params.
    View root = inflater.inflate(R.layout.view_travel_item, parent, false);
    // When parent is a RecyclerView, pass false: RecyclerView adds item views itself, and adding a
    // view that is already attached throws IllegalStateException.
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTravelItemBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing child; its id is reported after the block.
    int id;
    missingId: {
      // Reported first when several views are absent, since iv_ sorts first; a root that is not a
      // ViewGroup also ends here.
      id = R.id.iv_travel_icon;
      // A view with this id but of another type throws ClassCastException on assignment instead of
      // reaching the missing-view error.
      ImageView ivTravelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelIcon == null) {
        break missingId;
      }

      id = R.id.ly_travel_address;
      LinearLayout lyTravelAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyTravelAddress == null) {
        break missingId;
      }

      // Duplicate ids resolve to the first match in child order, depth first within each child.
      id = R.id.rl_view_device_travel_item;
      RelativeLayout rlViewDeviceTravelItem = ViewBindings.findChildViewById(rootView, id);
      if (rlViewDeviceTravelItem == null) {
        break missingId;
      }

      id = R.id.rl_view_travel_distance;
      RelativeLayout rlViewTravelDistance = ViewBindings.findChildViewById(rootView, id);
      if (rlViewTravelDistance == null) {
        break missingId;
      }

      id = R.id.rl_view_travel_speed;
      RelativeLayout rlViewTravelSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlViewTravelSpeed == null) {
        break missingId;
      }

      id = R.id.tv_view_history_address;
      TextView tvViewHistoryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHistoryAddress == null) {
        break missingId;
      }

      id = R.id.tv_view_history_datetime;
      TextView tvViewHistoryDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHistoryDatetime == null) {
        break missingId;
      }

      id = R.id.tv_view_travel_distance;
      TextView tvViewTravelDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTravelDistance == null) {
        break missingId;
      }

      id = R.id.tv_view_travel_duration;
      TextView tvViewTravelDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTravelDuration == null) {
        break missingId;
      }

      // The last lookup: if tv_view_travel_speed alone is absent, nine views were found and the
      // message still names only this id.
      id = R.id.tv_view_travel_speed;
      TextView tvViewTravelSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTravelSpeed == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded. The cast throws ClassCastException if
      // rootView is not a CardView.
      return new ViewTravelItemBinding((CardView) rootView, ivTravelIcon, lyTravelAddress,
          rlViewDeviceTravelItem, rlViewTravelDistance, rlViewTravelSpeed, tvViewHistoryAddress,
          tvViewHistoryDatetime, tvViewTravelDistance, tvViewTravelDuration, tvViewTravelSpeed);
    }
    // getResourceName yields the package:type/name form, for example ending in
    // id/tv_view_travel_speed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown directly, so callers see NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
