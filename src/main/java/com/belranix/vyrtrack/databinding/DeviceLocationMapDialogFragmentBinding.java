/*
 * Gives typed access to the views of the device_location_map_dialog_fragment layout, whose root is
 * a CoordinatorLayout. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or call bind on a view tree they already hold. bind looks up each
 * required child by ID in a fixed order, wraps the two included layouts in their own binding
 * classes, and hands everything to the private constructor, which sets each public final field
 * once. If any lookup fails, no binding is returned and bind throws with the resource name of the
 * first missing ID.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belranix.americanetgps.R;

public final class DeviceLocationMapDialogFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; it is typed as CoordinatorLayout because
   * bind casts the root view to that class before storing it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding object built from the included layout, not the included View itself, so that
   * layout's own views are reached through this object.
   */
  @NonNull
  public final IncludeImageviewIcCarBinding includeImageviewCar;

  @NonNull
  public final ImageView ivDeviceLocationMapDarkMode;

  @NonNull
  public final LinearLayout lyContainerDeviceMapHumidity;

  @NonNull
  public final LinearLayout lyContainerDeviceMapTemp;

  @NonNull
  public final LinearLayout lyDeviceLocationAltitude;

  @NonNull
  public final LinearLayout lyDeviceLocationBattery;

  @NonNull
  public final LinearLayout lyDeviceLocationMapFooter;

  @NonNull
  public final LinearLayout lyDeviceLocationMapStop;

  @NonNull
  public final LinearLayout lyDeviceLocationSim;

  @NonNull
  public final LinearLayout lyDeviceLocationTemperature;

  /**
   * Each RelativeLayout field from here down to rlDeviceLocationMapStop holds the child found
   * under the matching rl_ ID in bind, and a binding cannot be built while any of them is absent.
   */
  @NonNull
  public final RelativeLayout rlDeviceLocationMapCommands;

  @NonNull
  public final RelativeLayout rlDeviceLocationMapDarkMode;

  @NonNull
  public final RelativeLayout rlDeviceLocationMapHistory;

  @NonNull
  public final RelativeLayout rlDeviceLocationMapLoader;

  @NonNull
  public final RelativeLayout rlDeviceLocationMapLocation;

  @NonNull
  public final RelativeLayout rlDeviceLocationMapSettings;

  @NonNull
  public final RelativeLayout rlDeviceLocationMapShareLocation;

  @NonNull
  public final RelativeLayout rlDeviceLocationMapStop;

  /**
   * Another nested binding rather than a View: bind finds the view under R.id.toolbar and wraps it
   * with ToolbarSearchFragmentLayoutBinding.bind.
   */
  @NonNull
  public final ToolbarSearchFragmentLayoutBinding toolbar;

  @NonNull
  public final TextView tvDeviceLocationMapAddress;

  @NonNull
  public final TextView tvDeviceLocationMapAltitude;

  @NonNull
  public final TextView tvDeviceLocationMapAntiquity;

  @NonNull
  public final TextView tvDeviceLocationMapBattery;

  @NonNull
  public final TextView tvDeviceLocationMapDatetime;

  @NonNull
  public final TextView tvDeviceLocationMapDevice;

  @NonNull
  public final TextView tvDeviceLocationMapHumidity;

  @NonNull
  public final TextView tvDeviceLocationMapOdometer;

  @NonNull
  public final TextView tvDeviceLocationMapSim;

  @NonNull
  public final TextView tvDeviceLocationMapSpeed;

  @NonNull
  public final TextView tvDeviceLocationMapStatus;

  /**
   * Despite the tv prefix this field is a LinearLayout, so TextView methods are not available on
   * it directly; the text views inside it are the two fields that follow.
   */
  @NonNull
  public final LinearLayout tvDeviceLocationMapStopMovingElapsedContainer;

  @NonNull
  public final TextView tvDeviceLocationMapStopMovingElapsedData;

  @NonNull
  public final TextView tvDeviceLocationMapStopMovingElapsedLabel;

  @NonNull
  public final TextView tvDeviceLocationMapTemp;

  @NonNull
  public final TextView tvDeviceLocationMapTemperature;

  @NonNull
  public final LinearLayout viewDeviceLocationMap;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null in
   * practice; the body stores the references without checking them.
   */
  private DeviceLocationMapDialogFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeImageviewIcCarBinding includeImageviewCar,
      @NonNull ImageView ivDeviceLocationMapDarkMode,
      @NonNull LinearLayout lyContainerDeviceMapHumidity,
      @NonNull LinearLayout lyContainerDeviceMapTemp, @NonNull LinearLayout lyDeviceLocationAltitude,
      @NonNull LinearLayout lyDeviceLocationBattery,
      @NonNull LinearLayout lyDeviceLocationMapFooter, @NonNull LinearLayout lyDeviceLocationMapStop,
      @NonNull LinearLayout lyDeviceLocationSim,
      @NonNull LinearLayout lyDeviceLocationTemperature,
      @NonNull RelativeLayout rlDeviceLocationMapCommands,
      @NonNull RelativeLayout rlDeviceLocationMapDarkMode,
      @NonNull RelativeLayout rlDeviceLocationMapHistory,
      @NonNull RelativeLayout rlDeviceLocationMapLoader,
      @NonNull RelativeLayout rlDeviceLocationMapLocation,
      @NonNull RelativeLayout rlDeviceLocationMapSettings,
      @NonNull RelativeLayout rlDeviceLocationMapShareLocation,
      @NonNull RelativeLayout rlDeviceLocationMapStop,
      @NonNull ToolbarSearchFragmentLayoutBinding toolbar,
      @NonNull TextView tvDeviceLocationMapAddress, @NonNull TextView tvDeviceLocationMapAltitude,
      @NonNull TextView tvDeviceLocationMapAntiquity,
      @NonNull TextView tvDeviceLocationMapBattery,
      @NonNull TextView tvDeviceLocationMapDatetime, @NonNull TextView tvDeviceLocationMapDevice,
      @NonNull TextView tvDeviceLocationMapHumidity,
      @NonNull TextView tvDeviceLocationMapOdometer, @NonNull TextView tvDeviceLocationMapSim,
      @NonNull TextView tvDeviceLocationMapSpeed, @NonNull TextView tvDeviceLocationMapStatus,
      @NonNull LinearLayout tvDeviceLocationMapStopMovingElapsedContainer,
      @NonNull TextView tvDeviceLocationMapStopMovingElapsedData,
      @NonNull TextView tvDeviceLocationMapStopMovingElapsedLabel,
      @NonNull TextView tvDeviceLocationMapTemp,
      @NonNull TextView tvDeviceLocationMapTemperature,
      @NonNull LinearLayout viewDeviceLocationMap) {
    // Parameter order must match the argument order in bind; many neighbours share a type
    // (TextView, LinearLayout, RelativeLayout), so swapping two of them would still compile but
    // bind the wrong view to a field.
    this.rootView = rootView;
    this.includeImageviewCar = includeImageviewCar;
    this.ivDeviceLocationMapDarkMode = ivDeviceLocationMapDarkMode;
    this.lyContainerDeviceMapHumidity = lyContainerDeviceMapHumidity;
    this.lyContainerDeviceMapTemp = lyContainerDeviceMapTemp;
    this.lyDeviceLocationAltitude = lyDeviceLocationAltitude;
    this.lyDeviceLocationBattery = lyDeviceLocationBattery;
    this.lyDeviceLocationMapFooter = lyDeviceLocationMapFooter;
    this.lyDeviceLocationMapStop = lyDeviceLocationMapStop;
    this.lyDeviceLocationSim = lyDeviceLocationSim;
    this.lyDeviceLocationTemperature = lyDeviceLocationTemperature;
    this.rlDeviceLocationMapCommands = rlDeviceLocationMapCommands;
    this.rlDeviceLocationMapDarkMode = rlDeviceLocationMapDarkMode;
    this.rlDeviceLocationMapHistory = rlDeviceLocationMapHistory;
    this.rlDeviceLocationMapLoader = rlDeviceLocationMapLoader;
    this.rlDeviceLocationMapLocation = rlDeviceLocationMapLocation;
    this.rlDeviceLocationMapSettings = rlDeviceLocationMapSettings;
    this.rlDeviceLocationMapShareLocation = rlDeviceLocationMapShareLocation;
    this.rlDeviceLocationMapStop = rlDeviceLocationMapStop;
    this.toolbar = toolbar;
    this.tvDeviceLocationMapAddress = tvDeviceLocationMapAddress;
    this.tvDeviceLocationMapAltitude = tvDeviceLocationMapAltitude;
    this.tvDeviceLocationMapAntiquity = tvDeviceLocationMapAntiquity;
    this.tvDeviceLocationMapBattery = tvDeviceLocationMapBattery;
    this.tvDeviceLocationMapDatetime = tvDeviceLocationMapDatetime;
    this.tvDeviceLocationMapDevice = tvDeviceLocationMapDevice;
    this.tvDeviceLocationMapHumidity = tvDeviceLocationMapHumidity;
    this.tvDeviceLocationMapOdometer = tvDeviceLocationMapOdometer;
    this.tvDeviceLocationMapSim = tvDeviceLocationMapSim;
    this.tvDeviceLocationMapSpeed = tvDeviceLocationMapSpeed;
    this.tvDeviceLocationMapStatus = tvDeviceLocationMapStatus;
    this.tvDeviceLocationMapStopMovingElapsedContainer = tvDeviceLocationMapStopMovingElapsedContainer;
    this.tvDeviceLocationMapStopMovingElapsedData = tvDeviceLocationMapStopMovingElapsedData;
    this.tvDeviceLocationMapStopMovingElapsedLabel = tvDeviceLocationMapStopMovingElapsedLabel;
    this.tvDeviceLocationMapTemp = tvDeviceLocationMapTemp;
    this.tvDeviceLocationMapTemperature = tvDeviceLocationMapTemperature;
    this.viewDeviceLocationMap = viewDeviceLocationMap;
  }

  /**
   * Satisfies ViewBinding by returning the same CoordinatorLayout instance that bind cast and
   * stored.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build layout params from, so the root's
   * layout_* attributes are not applied until the view is added to some parent.
   */
  @NonNull
  public static DeviceLocationMapDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root receives layout params generated by that
   * parent, with attachToRoot always false; parent must be non-null whenever attachToParent is
   * true, because addView is then called on it.
   */
  @NonNull
  public static DeviceLocationMapDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_location_map_dialog_fragment, parent, false);
    // Attaching here instead of through the inflater keeps root pointing at the inflated layout,
    // since LayoutInflater.inflate returns the parent rather than the new view when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a CoordinatorLayout and which contains every ID below; the
   * lookups run in field order, so when several IDs are absent, the error names the earliest one
   * in that order.
   */
  @NonNull
  public static DeviceLocationMapDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that failed;
      // assigning it after the lookup would make the error report the previous ID.
      id = R.id.include_imageview_car;
      // Fetched as a plain View because the nested binding's bind takes a View and builds its own
      // typed fields from it.
      View includeImageviewCar = ViewBindings.findChildViewById(rootView, id);
      if (includeImageviewCar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, so anything that goes wrong
      // inside that call happens before the remaining IDs in this method are checked.
      IncludeImageviewIcCarBinding binding_includeImageviewCar = IncludeImageviewIcCarBinding.bind(includeImageviewCar);

      id = R.id.iv_device_location_map_dark_mode;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view of another class under this ID raises a ClassCastException instead of
      // the missing-view error.
      ImageView ivDeviceLocationMapDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceLocationMapDarkMode == null) {
        break missingId;
      }

      id = R.id.ly_container_device_map_humidity;
      LinearLayout lyContainerDeviceMapHumidity = ViewBindings.findChildViewById(rootView, id);
      if (lyContainerDeviceMapHumidity == null) {
        break missingId;
      }

      id = R.id.ly_container_device_map_temp;
      LinearLayout lyContainerDeviceMapTemp = ViewBindings.findChildViewById(rootView, id);
      if (lyContainerDeviceMapTemp == null) {
        break missingId;
      }

      id = R.id.ly_device_location_altitude;
      LinearLayout lyDeviceLocationAltitude = ViewBindings.findChildViewById(rootView, id);
      if (lyDeviceLocationAltitude == null) {
        break missingId;
      }

      id = R.id.ly_device_location_battery;
      LinearLayout lyDeviceLocationBattery = ViewBindings.findChildViewById(rootView, id);
      if (lyDeviceLocationBattery == null) {
        break missingId;
      }

      id = R.id.ly_device_location_map_footer;
      LinearLayout lyDeviceLocationMapFooter = ViewBindings.findChildViewById(rootView, id);
      if (lyDeviceLocationMapFooter == null) {
        break missingId;
      }

      id = R.id.ly_device_location_map_stop;
      LinearLayout lyDeviceLocationMapStop = ViewBindings.findChildViewById(rootView, id);
      if (lyDeviceLocationMapStop == null) {
        break missingId;
      }

      id = R.id.ly_device_location_sim;
      LinearLayout lyDeviceLocationSim = ViewBindings.findChildViewById(rootView, id);
      if (lyDeviceLocationSim == null) {
        break missingId;
      }

      id = R.id.ly_device_location_temperature;
      LinearLayout lyDeviceLocationTemperature = ViewBindings.findChildViewById(rootView, id);
      if (lyDeviceLocationTemperature == null) {
        break missingId;
      }

      id = R.id.rl_device_location_map_commands;
      RelativeLayout rlDeviceLocationMapCommands = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceLocationMapCommands == null) {
        break missingId;
      }

      id = R.id.rl_device_location_map_dark_mode;
      RelativeLayout rlDeviceLocationMapDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceLocationMapDarkMode == null) {
        break missingId;
      }

      id = R.id.rl_device_location_map_history;
      RelativeLayout rlDeviceLocationMapHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceLocationMapHistory == null) {
        break missingId;
      }

      id = R.id.rl_device_location_map_loader;
      RelativeLayout rlDeviceLocationMapLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceLocationMapLoader == null) {
        break missingId;
      }

      id = R.id.rl_device_location_map_location;
      RelativeLayout rlDeviceLocationMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceLocationMapLocation == null) {
        break missingId;
      }

      id = R.id.rl_device_location_map_settings;
      RelativeLayout rlDeviceLocationMapSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceLocationMapSettings == null) {
        break missingId;
      }

      id = R.id.rl_device_location_map_share_location;
      RelativeLayout rlDeviceLocationMapShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceLocationMapShareLocation == null) {
        break missingId;
      }

      id = R.id.rl_device_location_map_stop;
      RelativeLayout rlDeviceLocationMapStop = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceLocationMapStop == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById walks the children of rootView and returns the first match
      // it reaches, so for a common ID like this one the first view found in that walk is the one
      // bound.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This screen wraps its R.id.toolbar with ToolbarSearchFragmentLayoutBinding, whereas
      // DeviceTravelDialogFragmentBinding wraps the same ID with ToolbarMapFragmentLayoutBinding,
      // so the two screens include different toolbar layouts under one ID.
      ToolbarSearchFragmentLayoutBinding binding_toolbar = ToolbarSearchFragmentLayoutBinding.bind(toolbar);

      id = R.id.tv_device_location_map_address;
      TextView tvDeviceLocationMapAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLocationMapAddress == null) {
        break missingId;
      }

      id = R.id.tv_device_location_map_altitude;
      TextView tvDeviceLocationMapAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLocationMapAltitude == null) {
        break missingId;
      }

      id = R.id.tv_device_location_map_antiquity;
      TextView tvDeviceLocationMapAntiquity = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLocationMapAntiquity == null) {
        break missingId;
      }

      id = R.id.tv_device_location_map_battery;
      TextView tvDeviceLocationMapBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLocationMapBattery == null) {
        break missingId;
      }

      id = R.id.tv_device_location_map_datetime;
      TextView tvDeviceLocationMapDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLocationMapDatetime == null) {
        break missingId;
      }

      id = R.id.tv_device_location_map_device;
      TextView tvDeviceLocationMapDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLocationMapDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_location_map_humidity;
      TextView tvDeviceLocationMapHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLocationMapHumidity == null) {
        break missingId;
      }

      id = R.id.tv_device_location_map_odometer;
      TextView tvDeviceLocationMapOdometer = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLocationMapOdometer == null) {
        break missingId;
      }

      id = R.id.tv_device_location_map_sim;
      TextView tvDeviceLocationMapSim = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLocationMapSim == null) {
        break missingId;
      }

      id = R.id.tv_device_location_map_speed;
      TextView tvDeviceLocationMapSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLocationMapSpeed == null) {
        break missingId;
      }

      id = R.id.tv_device_location_map_status;
      TextView tvDeviceLocationMapStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLocationMapStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_location_map_stop_moving_elapsed_container;
      // Regardless of the tv_ prefix on its ID, the view found here must be a LinearLayout or the
      // cast at this assignment fails.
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

      id = R.id.tv_device_location_map_temp;
      TextView tvDeviceLocationMapTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLocationMapTemp == null) {
        break missingId;
      }

      id = R.id.tv_device_location_map_temperature;
      TextView tvDeviceLocationMapTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLocationMapTemperature == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required ID in the layout was found.
      id = R.id.view_device_location_map;
      LinearLayout viewDeviceLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceLocationMap == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a CoordinatorLayout,
      // so bind depends on the layout's root type as well as on its IDs; the two nested bindings
      // are passed in place of their raw views.
      return new DeviceLocationMapDialogFragmentBinding((CoordinatorLayout) rootView,
          binding_includeImageviewCar, ivDeviceLocationMapDarkMode, lyContainerDeviceMapHumidity,
          lyContainerDeviceMapTemp, lyDeviceLocationAltitude, lyDeviceLocationBattery,
          lyDeviceLocationMapFooter, lyDeviceLocationMapStop, lyDeviceLocationSim,
          lyDeviceLocationTemperature, rlDeviceLocationMapCommands, rlDeviceLocationMapDarkMode,
          rlDeviceLocationMapHistory, rlDeviceLocationMapLoader, rlDeviceLocationMapLocation,
          rlDeviceLocationMapSettings, rlDeviceLocationMapShareLocation, rlDeviceLocationMapStop,
          binding_toolbar, tvDeviceLocationMapAddress, tvDeviceLocationMapAltitude,
          tvDeviceLocationMapAntiquity, tvDeviceLocationMapBattery, tvDeviceLocationMapDatetime,
          tvDeviceLocationMapDevice, tvDeviceLocationMapHumidity, tvDeviceLocationMapOdometer,
          tvDeviceLocationMapSim, tvDeviceLocationMapSpeed, tvDeviceLocationMapStatus,
          tvDeviceLocationMapStopMovingElapsedContainer, tvDeviceLocationMapStopMovingElapsedData,
          tvDeviceLocationMapStopMovingElapsedLabel, tvDeviceLocationMapTemp,
          tvDeviceLocationMapTemperature, viewDeviceLocationMap);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/entry form, so for example a missing toolbar gives a message ending in
    // ":id/toolbar", and it throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported as a NullPointerException, so code that wants to recover from
    // an incomplete layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
