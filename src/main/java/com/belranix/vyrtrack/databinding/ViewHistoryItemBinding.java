/*
 * Binds the history item card, mapping its root CardView and six children (a relative layout and
 * five text views) to final fields. The path runs inflate, then bind, then the private
 * constructor. bind checks the ids in declaration order and throws a NullPointerException naming
 * the first id it cannot find, so an instance always carries all six views.
 */
package com.belranix.vyrtrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belranix.americanetgps.R;

public final class ViewHistoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout rlViewDeviceHistoryItem;

  @NonNull
  public final TextView tvViewHistoryAddress;

  @NonNull
  public final TextView tvViewHistoryBattery;

  @NonNull
  public final TextView tvViewHistoryDatetime;

  @NonNull
  public final TextView tvViewHistorySpeed;

  @NonNull
  public final TextView tvViewHistoryStatus;

  /**
   * Reached only from bind, so no argument is ever null and no checks are repeated here.
   */
  private ViewHistoryItemBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout rlViewDeviceHistoryItem, @NonNull TextView tvViewHistoryAddress,
      @NonNull TextView tvViewHistoryBattery, @NonNull TextView tvViewHistoryDatetime,
      @NonNull TextView tvViewHistorySpeed, @NonNull TextView tvViewHistoryStatus) {
    this.rootView = rootView;
    this.rlViewDeviceHistoryItem = rlViewDeviceHistoryItem;
    this.tvViewHistoryAddress = tvViewHistoryAddress;
    this.tvViewHistoryBattery = tvViewHistoryBattery;
    this.tvViewHistoryDatetime = tvViewHistoryDatetime;
    this.tvViewHistorySpeed = tvViewHistorySpeed;
    this.tvViewHistoryStatus = tvViewHistoryStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the root's own layout_ attributes, so the card's XML
    // width, height and margins apply only after a container supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the addView below attaches, after inflation and before bind, and it requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.view_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryItemBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing child; its id is reported after the block.
    int id;
    // Each id is stored before its lookup; for example, a missing battery text view leaves id
    // equal to R.id.tv_view_history_battery when the block is left.
    missingId: {
      id = R.id.rl_view_device_history_item;
      RelativeLayout rlViewDeviceHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (rlViewDeviceHistoryItem == null) {
        break missingId;
      }

      id = R.id.tv_view_history_address;
      TextView tvViewHistoryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHistoryAddress == null) {
        break missingId;
      }

      id = R.id.tv_view_history_battery;
      TextView tvViewHistoryBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHistoryBattery == null) {
        break missingId;
      }

      id = R.id.tv_view_history_datetime;
      TextView tvViewHistoryDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHistoryDatetime == null) {
        break missingId;
      }

      id = R.id.tv_view_history_speed;
      TextView tvViewHistorySpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHistorySpeed == null) {
        break missingId;
      }

      id = R.id.tv_view_history_status;
      TextView tvViewHistoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHistoryStatus == null) {
        break missingId;
      }

      // The root's type is not checked by the lookups; a root other than a CardView throws
      // ClassCastException here.
      return new ViewHistoryItemBinding((CardView) rootView, rlViewDeviceHistoryItem,
          tvViewHistoryAddress, tvViewHistoryBattery, tvViewHistoryDatetime, tvViewHistorySpeed,
          tvViewHistoryStatus);
    }
    // The resource name is looked up only on this failure path, so a successful bind never pays
    // for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
