/*
 * Gives typed, non-null access to the device item card: its root CardView, a nested binding for an
 * included car image, and twenty other containers and text views. Either inflate overload inflates
 * the layout and hands the root to bind. bind resolves the included view first, then every other
 * child in a fixed order, and throws on the first id it cannot find. Instances exist only through
 * bind, so each field is set once from a successful lookup and is never null.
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

public final class ViewDeviceItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Stores the binding of the included layout, not its root view; the included layout's children
   * are reached through this object.
   */
  @NonNull
  public final IncludeImageviewIcCarBinding includeImageviewCar;

  @NonNull
  public final LinearLayout lyContainerActionButtons;

  @NonNull
  public final LinearLayout lyContainerDeviceHumidity;

  @NonNull
  public final LinearLayout lyContainerDeviceTemp;

  @NonNull
  public final RelativeLayout rlDeviceContainerTravel;

  /**
   * Declared as LinearLayout although its name starts with rl; bind assigns the lookup result to
   * this type, so the layout must use a LinearLayout for this id or binding fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlDeviceItemCommands;

  @NonNull
  public final LinearLayout rlDeviceItemHistory;

  @NonNull
  public final LinearLayout rlDeviceItemLocation;

  @NonNull
  public final LinearLayout rlDeviceItemTravel;

  @NonNull
  public final RelativeLayout rlItemDevicesPlay;

  @NonNull
  public final RelativeLayout rlItemDevicesTravel;

  @NonNull
  public final TextView tvDeviceItemAddress;

  @NonNull
  public final TextView tvDeviceItemDatetime;

  @NonNull
  public final TextView tvDeviceItemHumidity;

  @NonNull
  public final TextView tvDeviceItemSpeed;

  @NonNull
  public final TextView tvDeviceItemStatus;

  @NonNull
  public final TextView tvDeviceItemTemp;

  @NonNull
  public final TextView tvDeviceItemVehicle;

  /**
   * Also a LinearLayout despite its tv prefix; the same rule on matching the layout's view type
   * applies.
   */
  @NonNull
  public final LinearLayout tvDeviceLocationMapStopMovingElapsedContainer;

  @NonNull
  public final TextView tvDeviceLocationMapStopMovingElapsedData;

  @NonNull
  public final TextView tvDeviceLocationMapStopMovingElapsedLabel;

  /**
   * Private and only assigns; its parameter order must stay in step with the single call in bind,
   * because many parameters share a type and a swapped pair would still compile.
   */
  private ViewDeviceItemBinding(@NonNull CardView rootView,
      @NonNull IncludeImageviewIcCarBinding includeImageviewCar,
      @NonNull LinearLayout lyContainerActionButtons,
      @NonNull LinearLayout lyContainerDeviceHumidity,
      @NonNull LinearLayout lyContainerDeviceTemp,
      @NonNull RelativeLayout rlDeviceContainerTravel,
      @NonNull LinearLayout rlDeviceItemCommands, @NonNull LinearLayout rlDeviceItemHistory,
      @NonNull LinearLayout rlDeviceItemLocation, @NonNull LinearLayout rlDeviceItemTravel,
      @NonNull RelativeLayout rlItemDevicesPlay, @NonNull RelativeLayout rlItemDevicesTravel,
      @NonNull TextView tvDeviceItemAddress, @NonNull TextView tvDeviceItemDatetime,
      @NonNull TextView tvDeviceItemHumidity, @NonNull TextView tvDeviceItemSpeed,
      @NonNull TextView tvDeviceItemStatus, @NonNull TextView tvDeviceItemTemp,
      @NonNull TextView tvDeviceItemVehicle,
      @NonNull LinearLayout tvDeviceLocationMapStopMovingElapsedContainer,
      @NonNull TextView tvDeviceLocationMapStopMovingElapsedData,
      @NonNull TextView tvDeviceLocationMapStopMovingElapsedLabel) {
    this.rootView = rootView;
    this.includeImageviewCar = includeImageviewCar;
    this.lyContainerActionButtons = lyContainerActionButtons;
    this.lyContainerDeviceHumidity = lyContainerDeviceHumidity;
    this.lyContainerDeviceTemp = lyContainerDeviceTemp;
    this.rlDeviceContainerTravel = rlDeviceContainerTravel;
    this.rlDeviceItemCommands = rlDeviceItemCommands;
    this.rlDeviceItemHistory = rlDeviceItemHistory;
    this.rlDeviceItemLocation = rlDeviceItemLocation;
    this.rlDeviceItemTravel = rlDeviceItemTravel;
    this.rlItemDevicesPlay = rlItemDevicesPlay;
    this.rlItemDevicesTravel = rlItemDevicesTravel;
    this.tvDeviceItemAddress = tvDeviceItemAddress;
    this.tvDeviceItemDatetime = tvDeviceItemDatetime;
    this.tvDeviceItemHumidity = tvDeviceItemHumidity;
    this.tvDeviceItemSpeed = tvDeviceItemSpeed;
    this.tvDeviceItemStatus = tvDeviceItemStatus;
    this.tvDeviceItemTemp = tvDeviceItemTemp;
    this.tvDeviceItemVehicle = tvDeviceItemVehicle;
    this.tvDeviceLocationMapStopMovingElapsedContainer = tvDeviceLocationMapStopMovingElapsedContainer;
    this.tvDeviceLocationMapStopMovingElapsedData = tvDeviceLocationMapStopMovingElapsedData;
    this.tvDeviceLocationMapStopMovingElapsedLabel = tvDeviceLocationMapStopMovingElapsedLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout parameters from parent while
    // the attach choice stays with the check below.
    View root = inflater.inflate(R.layout.view_device_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceItemBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing child; its id is reported after the block.
    int id;
    // id is set before each lookup, so after any break it holds the resource id of the child that
    // was not found.
    missingId: {
      // The include is fetched as a plain View and bound before the other lookups, so anything
      // IncludeImageviewIcCarBinding.bind throws propagates before any later child is checked.
      id = R.id.include_imageview_car;
      View includeImageviewCar = ViewBindings.findChildViewById(rootView, id);
      if (includeImageviewCar == null) {
        break missingId;
      }
      IncludeImageviewIcCarBinding binding_includeImageviewCar = IncludeImageviewIcCarBinding.bind(includeImageviewCar);

      // From here on, each lookup result takes the declared type of its local variable, so the
      // view in the layout under that id must be of that type or the assignment throws
      // ClassCastException.
      id = R.id.ly_container_action_buttons;
      LinearLayout lyContainerActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (lyContainerActionButtons == null) {
        break missingId;
      }

      id = R.id.ly_container_device_humidity;
      LinearLayout lyContainerDeviceHumidity = ViewBindings.findChildViewById(rootView, id);
      if (lyContainerDeviceHumidity == null) {
        break missingId;
      }

      id = R.id.ly_container_device_temp;
      LinearLayout lyContainerDeviceTemp = ViewBindings.findChildViewById(rootView, id);
      if (lyContainerDeviceTemp == null) {
        break missingId;
      }

      id = R.id.rl_device_container_travel;
      RelativeLayout rlDeviceContainerTravel = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceContainerTravel == null) {
        break missingId;
      }

      id = R.id.rl_device_item_commands;
      LinearLayout rlDeviceItemCommands = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceItemCommands == null) {
        break missingId;
      }

      id = R.id.rl_device_item_history;
      LinearLayout rlDeviceItemHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceItemHistory == null) {
        break missingId;
      }

      id = R.id.rl_device_item_location;
      LinearLayout rlDeviceItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceItemLocation == null) {
        break missingId;
      }

      id = R.id.rl_device_item_travel;
      LinearLayout rlDeviceItemTravel = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceItemTravel == null) {
        break missingId;
      }

      id = R.id.rl_item_devices_play;
      RelativeLayout rlItemDevicesPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlItemDevicesPlay == null) {
        break missingId;
      }

      id = R.id.rl_item_devices_travel;
      RelativeLayout rlItemDevicesTravel = ViewBindings.findChildViewById(rootView, id);
      if (rlItemDevicesTravel == null) {
        break missingId;
      }

      id = R.id.tv_device_item_address;
      TextView tvDeviceItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceItemAddress == null) {
        break missingId;
      }

      id = R.id.tv_device_item_datetime;
      TextView tvDeviceItemDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceItemDatetime == null) {
        break missingId;
      }

      id = R.id.tv_device_item_humidity;
      TextView tvDeviceItemHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceItemHumidity == null) {
        break missingId;
      }

      id = R.id.tv_device_item_speed;
      TextView tvDeviceItemSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceItemSpeed == null) {
        break missingId;
      }

      id = R.id.tv_device_item_status;
      TextView tvDeviceItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_item_temp;
      TextView tvDeviceItemTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceItemTemp == null) {
        break missingId;
      }

      id = R.id.tv_device_item_vehicle;
      TextView tvDeviceItemVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceItemVehicle == null) {
        break missingId;
      }

      // The three stop-elapsed views are checked last; if only one of them is absent, every
      // earlier lookup still runs before the exception.
      id = R.id.tv_device_location_map_stop_moving_elapsed_container;
      LinearLayout tvDeviceLocationMapStopMovingElapsedContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLocationMapStopMovingElapsedContainer == null) {
        break missingId;
      }

      id = R.id.tv_device_location_map_stop_moving_elapsed_data;
      TextView tvDeviceLocationMapStopMovingElapsedData = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLocationMapStopMovingElapsedData == null) {
        break missingId;
      }

      id = R.id.tv_device_location_map_stop_moving_elapsed_label;
      TextView tvDeviceLocationMapStopMovingElapsedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLocationMapStopMovingElapsedLabel == null) {
        break missingId;
      }

      // The lookups never check the root's own type; a root that is not a CardView throws
      // ClassCastException here, after all children were found.
      return new ViewDeviceItemBinding((CardView) rootView, binding_includeImageviewCar,
          lyContainerActionButtons, lyContainerDeviceHumidity, lyContainerDeviceTemp,
          rlDeviceContainerTravel, rlDeviceItemCommands, rlDeviceItemHistory, rlDeviceItemLocation,
          rlDeviceItemTravel, rlItemDevicesPlay, rlItemDevicesTravel, tvDeviceItemAddress,
          tvDeviceItemDatetime, tvDeviceItemHumidity, tvDeviceItemSpeed, tvDeviceItemStatus,
          tvDeviceItemTemp, tvDeviceItemVehicle, tvDeviceLocationMapStopMovingElapsedContainer,
          tvDeviceLocationMapStopMovingElapsedData, tvDeviceLocationMapStopMovingElapsedLabel);
    }
    // getResourceName turns the numeric id into its readable resource name for the message, so the
    // failure names, for example, the temperature text view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
