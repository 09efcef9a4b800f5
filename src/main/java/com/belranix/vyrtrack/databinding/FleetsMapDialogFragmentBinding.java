/*
 * Holds typed references to the views of the fleets map dialog layout, so callers can reach each
 * one without repeated lookups. Either inflate overload turns the layout resource into a view tree
 * and hands its root to bind. bind finds every required child by id, wraps the two included
 * sub-layouts in their own binding objects, and passes everything to the private constructor. Each
 * reference is resolved once and kept in a final field, so the object reflects the tree as it was
 * when bind ran. If an id cannot be found, bind stops at the first one in its checking order and
 * throws, so a partly filled instance is never returned.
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

/**
 * The class is final and its constructor is private, so instances come only from bind, reached
 * directly or through either inflate overload.
 */
@SuppressWarnings("ALL")
public final class FleetsMapDialogFragmentBinding implements ViewBinding {
  /**
   * This is the outermost view of the layout, the same object given to bind after a cast; getRoot
   * hands it out, and every other field refers to a view found beneath it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is a nested binding rather than a view: the included layout's own child references are
   * reached through it, and its root is the view found under include_imageview_car.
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
  public final LinearLayout lyDevicesFleetsMapAltitude;

  @NonNull
  public final LinearLayout lyDevicesFleetsMapBattery;

  @NonNull
  public final LinearLayout lyDevicesFleetsMapSim;

  @NonNull
  public final LinearLayout lyDevicesFleetsMapStop;

  @NonNull
  public final LinearLayout lyDevicesFleetsMapTemperature;

  @NonNull
  public final LinearLayout lyFleetsMapFooter;

  @NonNull
  public final RelativeLayout rlDeviceLocationMapDarkMode;

  @NonNull
  public final RelativeLayout rlDevicesFleetsMapSettings;

  @NonNull
  public final RelativeLayout rlDevicesFleetsMapStop;

  @NonNull
  public final RelativeLayout rlFleetsMapCommands;

  @NonNull
  public final RelativeLayout rlFleetsMapHistory;

  @NonNull
  public final RelativeLayout rlFleetsMapLoader;

  @NonNull
  public final RelativeLayout rlFleetsMapLocation;

  /**
   * This is also a nested binding, wrapping the view found under the toolbar id, so the toolbar's
   * inner views come from that object rather than from fields here.
   */
  @NonNull
  public final ToolbarSearchFragmentLayoutBinding toolbar;

  @NonNull
  public final TextView tvDeviceFleetsMapHumidity;

  @NonNull
  public final TextView tvDeviceFleetsMapTemp;

  @NonNull
  public final TextView tvDevicesFleetsMapAddress;

  @NonNull
  public final TextView tvDevicesFleetsMapAltitude;

  @NonNull
  public final TextView tvDevicesFleetsMapAntiquity;

  @NonNull
  public final TextView tvDevicesFleetsMapBattery;

  @NonNull
  public final TextView tvDevicesFleetsMapDatetime;

  @NonNull
  public final TextView tvDevicesFleetsMapDevice;

  @NonNull
  public final TextView tvDevicesFleetsMapOdometer;

  @NonNull
  public final TextView tvDevicesFleetsMapSim;

  @NonNull
  public final TextView tvDevicesFleetsMapSpeed;

  @NonNull
  public final TextView tvDevicesFleetsMapStatus;

  @NonNull
  public final TextView tvDevicesFleetsMapTemperature;

  @NonNull
  public final LinearLayout viewFleetsMap;

  /**
   * The constructor only stores its arguments; all lookup and null checking happens in bind before
   * it runs, which is why every field can carry NonNull.
   */
  private FleetsMapDialogFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeImageviewIcCarBinding includeImageviewCar,
      @NonNull ImageView ivDeviceLocationMapDarkMode,
      @NonNull LinearLayout lyContainerDeviceMapHumidity,
      @NonNull LinearLayout lyContainerDeviceMapTemp,
      @NonNull LinearLayout lyDevicesFleetsMapAltitude,
      @NonNull LinearLayout lyDevicesFleetsMapBattery,
      @NonNull LinearLayout lyDevicesFleetsMapSim, @NonNull LinearLayout lyDevicesFleetsMapStop,
      @NonNull LinearLayout lyDevicesFleetsMapTemperature,
      @NonNull LinearLayout lyFleetsMapFooter,
      @NonNull RelativeLayout rlDeviceLocationMapDarkMode,
      @NonNull RelativeLayout rlDevicesFleetsMapSettings,
      @NonNull RelativeLayout rlDevicesFleetsMapStop,
      @NonNull RelativeLayout rlFleetsMapCommands, @NonNull RelativeLayout rlFleetsMapHistory,
      @NonNull RelativeLayout rlFleetsMapLoader, @NonNull RelativeLayout rlFleetsMapLocation,
      @NonNull ToolbarSearchFragmentLayoutBinding toolbar,
      @NonNull TextView tvDeviceFleetsMapHumidity, @NonNull TextView tvDeviceFleetsMapTemp,
      @NonNull TextView tvDevicesFleetsMapAddress, @NonNull TextView tvDevicesFleetsMapAltitude,
      @NonNull TextView tvDevicesFleetsMapAntiquity,
      @NonNull TextView tvDevicesFleetsMapBattery, @NonNull TextView tvDevicesFleetsMapDatetime,
      @NonNull TextView tvDevicesFleetsMapDevice, @NonNull TextView tvDevicesFleetsMapOdometer,
      @NonNull TextView tvDevicesFleetsMapSim, @NonNull TextView tvDevicesFleetsMapSpeed,
      @NonNull TextView tvDevicesFleetsMapStatus,
      @NonNull TextView tvDevicesFleetsMapTemperature, @NonNull LinearLayout viewFleetsMap) {
    this.rootView = rootView;
    this.includeImageviewCar = includeImageviewCar;
    this.ivDeviceLocationMapDarkMode = ivDeviceLocationMapDarkMode;
    this.lyContainerDeviceMapHumidity = lyContainerDeviceMapHumidity;
    this.lyContainerDeviceMapTemp = lyContainerDeviceMapTemp;
    this.lyDevicesFleetsMapAltitude = lyDevicesFleetsMapAltitude;
    this.lyDevicesFleetsMapBattery = lyDevicesFleetsMapBattery;
    this.lyDevicesFleetsMapSim = lyDevicesFleetsMapSim;
    this.lyDevicesFleetsMapStop = lyDevicesFleetsMapStop;
    this.lyDevicesFleetsMapTemperature = lyDevicesFleetsMapTemperature;
    this.lyFleetsMapFooter = lyFleetsMapFooter;
    this.rlDeviceLocationMapDarkMode = rlDeviceLocationMapDarkMode;
    this.rlDevicesFleetsMapSettings = rlDevicesFleetsMapSettings;
    this.rlDevicesFleetsMapStop = rlDevicesFleetsMapStop;
    this.rlFleetsMapCommands = rlFleetsMapCommands;
    this.rlFleetsMapHistory = rlFleetsMapHistory;
    this.rlFleetsMapLoader = rlFleetsMapLoader;
    this.rlFleetsMapLocation = rlFleetsMapLocation;
    this.toolbar = toolbar;
    this.tvDeviceFleetsMapHumidity = tvDeviceFleetsMapHumidity;
    this.tvDeviceFleetsMapTemp = tvDeviceFleetsMapTemp;
    this.tvDevicesFleetsMapAddress = tvDevicesFleetsMapAddress;
    this.tvDevicesFleetsMapAltitude = tvDevicesFleetsMapAltitude;
    this.tvDevicesFleetsMapAntiquity = tvDevicesFleetsMapAntiquity;
    this.tvDevicesFleetsMapBattery = tvDevicesFleetsMapBattery;
    this.tvDevicesFleetsMapDatetime = tvDevicesFleetsMapDatetime;
    this.tvDevicesFleetsMapDevice = tvDevicesFleetsMapDevice;
    this.tvDevicesFleetsMapOdometer = tvDevicesFleetsMapOdometer;
    this.tvDevicesFleetsMapSim = tvDevicesFleetsMapSim;
    this.tvDevicesFleetsMapSpeed = tvDevicesFleetsMapSpeed;
    this.tvDevicesFleetsMapStatus = tvDevicesFleetsMapStatus;
    this.tvDevicesFleetsMapTemperature = tvDevicesFleetsMapTemperature;
    this.viewFleetsMap = viewFleetsMap;
  }

  /**
   * Returns the stored root typed as CoordinatorLayout, narrowing the View return type of the
   * ViewBinding interface so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_* attributes get no
   * parent-specific LayoutParams, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FleetsMapDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is used to add
   * the root; with false, parent may be null and only affects how the root is inflated.
   */
  @NonNull
  public static FleetsMapDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams suited to that
    // parent from the root's attributes, while attachment is left to the explicit step below.
    View root = inflater.inflate(R.layout.fleets_map_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the lookups see the same tree either way.
    return bind(root);
  }

  /**
   * Accepts any already inflated view of this layout; rootView must be a CoordinatorLayout, or the
   * cast before construction throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static FleetsMapDialogFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value survives a break and can be
    // turned into a resource name for the error message.
    int id;
    // The labeled block gives every failure a single exit: each lookup stores its id first, then
    // breaks out on null, skipping the return and falling through to the throw below.
    missingId: {
      id = R.id.include_imageview_car;
      View includeImageviewCar = ViewBindings.findChildViewById(rootView, id);
      if (includeImageviewCar == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, so its own lookups run before any
      // later id in this list is checked.
      IncludeImageviewIcCarBinding binding_includeImageviewCar = IncludeImageviewIcCarBinding.bind(includeImageviewCar);

      id = R.id.iv_device_location_map_dark_mode;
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

      id = R.id.ly_devices_fleets_map_altitude;
      LinearLayout lyDevicesFleetsMapAltitude = ViewBindings.findChildViewById(rootView, id);
      if (lyDevicesFleetsMapAltitude == null) {
        break missingId;
      }

      id = R.id.ly_devices_fleets_map_battery;
      LinearLayout lyDevicesFleetsMapBattery = ViewBindings.findChildViewById(rootView, id);
      if (lyDevicesFleetsMapBattery == null) {
        break missingId;
      }

      id = R.id.ly_devices_fleets_map_sim;
      LinearLayout lyDevicesFleetsMapSim = ViewBindings.findChildViewById(rootView, id);
      if (lyDevicesFleetsMapSim == null) {
        break missingId;
      }

      id = R.id.ly_devices_fleets_map_stop;
      LinearLayout lyDevicesFleetsMapStop = ViewBindings.findChildViewById(rootView, id);
      if (lyDevicesFleetsMapStop == null) {
        break missingId;
      }

      id = R.id.ly_devices_fleets_map_temperature;
      LinearLayout lyDevicesFleetsMapTemperature = ViewBindings.findChildViewById(rootView, id);
      if (lyDevicesFleetsMapTemperature == null) {
        break missingId;
      }

      id = R.id.ly_fleets_map_footer;
      LinearLayout lyFleetsMapFooter = ViewBindings.findChildViewById(rootView, id);
      if (lyFleetsMapFooter == null) {
        break missingId;
      }

      id = R.id.rl_device_location_map_dark_mode;
      RelativeLayout rlDeviceLocationMapDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceLocationMapDarkMode == null) {
        break missingId;
      }

      id = R.id.rl_devices_fleets_map_settings;
      RelativeLayout rlDevicesFleetsMapSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlDevicesFleetsMapSettings == null) {
        break missingId;
      }

      id = R.id.rl_devices_fleets_map_stop;
      RelativeLayout rlDevicesFleetsMapStop = ViewBindings.findChildViewById(rootView, id);
      if (rlDevicesFleetsMapStop == null) {
        break missingId;
      }

      id = R.id.rl_fleets_map_commands;
      RelativeLayout rlFleetsMapCommands = ViewBindings.findChildViewById(rootView, id);
      if (rlFleetsMapCommands == null) {
        break missingId;
      }

      id = R.id.rl_fleets_map_history;
      RelativeLayout rlFleetsMapHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlFleetsMapHistory == null) {
        break missingId;
      }

      id = R.id.rl_fleets_map_loader;
      RelativeLayout rlFleetsMapLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlFleetsMapLoader == null) {
        break missingId;
      }

      id = R.id.rl_fleets_map_location;
      RelativeLayout rlFleetsMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlFleetsMapLocation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As with the car include, the toolbar is bound as soon as it is found, and the field
      // receives this binding, not the raw view.
      ToolbarSearchFragmentLayoutBinding binding_toolbar = ToolbarSearchFragmentLayoutBinding.bind(toolbar);

      id = R.id.tv_device_fleets_map_humidity;
      TextView tvDeviceFleetsMapHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceFleetsMapHumidity == null) {
        break missingId;
      }

      id = R.id.tv_device_fleets_map_temp;
      TextView tvDeviceFleetsMapTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceFleetsMapTemp == null) {
        break missingId;
      }

      id = R.id.tv_devices_fleets_map_address;
      TextView tvDevicesFleetsMapAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicesFleetsMapAddress == null) {
        break missingId;
      }

      id = R.id.tv_devices_fleets_map_altitude;
      TextView tvDevicesFleetsMapAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicesFleetsMapAltitude == null) {
        break missingId;
      }

      id = R.id.tv_devices_fleets_map_antiquity;
      TextView tvDevicesFleetsMapAntiquity = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicesFleetsMapAntiquity == null) {
        break missingId;
      }

      id = R.id.tv_devices_fleets_map_battery;
      TextView tvDevicesFleetsMapBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicesFleetsMapBattery == null) {
        break missingId;
      }

      id = R.id.tv_devices_fleets_map_datetime;
      TextView tvDevicesFleetsMapDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicesFleetsMapDatetime == null) {
        break missingId;
      }

      id = R.id.tv_devices_fleets_map_device;
      TextView tvDevicesFleetsMapDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicesFleetsMapDevice == null) {
        break missingId;
      }

      id = R.id.tv_devices_fleets_map_odometer;
      TextView tvDevicesFleetsMapOdometer = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicesFleetsMapOdometer == null) {
        break missingId;
      }

      id = R.id.tv_devices_fleets_map_sim;
      TextView tvDevicesFleetsMapSim = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicesFleetsMapSim == null) {
        break missingId;
      }

      id = R.id.tv_devices_fleets_map_speed;
      TextView tvDevicesFleetsMapSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicesFleetsMapSpeed == null) {
        break missingId;
      }

      id = R.id.tv_devices_fleets_map_status;
      TextView tvDevicesFleetsMapStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicesFleetsMapStatus == null) {
        break missingId;
      }

      id = R.id.tv_devices_fleets_map_temperature;
      TextView tvDevicesFleetsMapTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicesFleetsMapTemperature == null) {
        break missingId;
      }

      id = R.id.view_fleets_map;
      LinearLayout viewFleetsMap = ViewBindings.findChildViewById(rootView, id);
      if (viewFleetsMap == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeed; the arguments follow the constructor's parameter
      // order, which matches the field-name order also used for checking, so a new view must go in
      // the same position in both.
      return new FleetsMapDialogFragmentBinding((CoordinatorLayout) rootView,
          binding_includeImageviewCar, ivDeviceLocationMapDarkMode, lyContainerDeviceMapHumidity,
          lyContainerDeviceMapTemp, lyDevicesFleetsMapAltitude, lyDevicesFleetsMapBattery,
          lyDevicesFleetsMapSim, lyDevicesFleetsMapStop, lyDevicesFleetsMapTemperature,
          lyFleetsMapFooter, rlDeviceLocationMapDarkMode, rlDevicesFleetsMapSettings,
          rlDevicesFleetsMapStop, rlFleetsMapCommands, rlFleetsMapHistory, rlFleetsMapLoader,
          rlFleetsMapLocation, binding_toolbar, tvDeviceFleetsMapHumidity, tvDeviceFleetsMapTemp,
          tvDevicesFleetsMapAddress, tvDevicesFleetsMapAltitude, tvDevicesFleetsMapAntiquity,
          tvDevicesFleetsMapBattery, tvDevicesFleetsMapDatetime, tvDevicesFleetsMapDevice,
          tvDevicesFleetsMapOdometer, tvDevicesFleetsMapSim, tvDevicesFleetsMapSpeed,
          tvDevicesFleetsMapStatus, tvDevicesFleetsMapTemperature, viewFleetsMap);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/name
    // string, for example, if tv_devices_fleets_map_sim were absent, every earlier lookup would
    // pass, id would still hold that value, and the message would end with
    // :id/tv_devices_fleets_map_sim.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers see a
    // failed bind as that type, and only the first missing id in checking order is reported even
    // if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
