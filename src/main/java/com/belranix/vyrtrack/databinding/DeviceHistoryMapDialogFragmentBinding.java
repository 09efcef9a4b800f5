/*
 * Connects the views of the device_history_map_dialog_fragment layout to typed fields. bind checks
 * twenty-eight child views by id in a fixed order. Two of them, the include and the toolbar, are
 * wrapped in nested bindings of their own. The private constructor runs only once every lookup has
 * succeeded, so each public field is non-null for the whole life of the object. Both inflate
 * overloads end in bind. When a view is missing, bind throws a NullPointerException naming the
 * first id it could not find, and no binding is built.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belranix.americanetgps.R;

public final class DeviceHistoryMapDialogFragmentBinding implements ViewBinding {
  /**
   * Returned through getRoot. bind casts the inflated or supplied root view to CoordinatorLayout
   * before storing it here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding object, not a View, built in bind from the view found under the
   * include_imageview_car id.
   */
  @NonNull
  public final IncludeImageviewIcCarBinding includeImageviewCar;

  /**
   * This and the other seven LinearLayout fields are public and final, so callers reach them
   * directly but cannot replace them once the binding exists.
   */
  @NonNull
  public final LinearLayout lyContainerDeviceMapHumidity;

  @NonNull
  public final LinearLayout lyContainerDeviceMapTemp;

  @NonNull
  public final LinearLayout lyDeviceHistoryMapAltitude;

  @NonNull
  public final LinearLayout lyDeviceHistoryMapBattery;

  @NonNull
  public final LinearLayout lyDeviceHistoryMapFooter;

  @NonNull
  public final LinearLayout lyDeviceHistoryMapSim;

  @NonNull
  public final LinearLayout lyDeviceHistoryMapStop;

  @NonNull
  public final LinearLayout lyDeviceHistoryMapTemperature;

  /**
   * The four RelativeLayout fields are looked up in bind after all eight LinearLayouts and before
   * the toolbar.
   */
  @NonNull
  public final RelativeLayout rlDeviceHistoryMapLoader;

  @NonNull
  public final RelativeLayout rlDeviceHistoryMapLocation;

  @NonNull
  public final RelativeLayout rlDeviceHistoryMapSettings;

  @NonNull
  public final RelativeLayout rlDeviceHistoryMapStop;

  /**
   * Typed as ToolbarSearchFragmentLayoutBinding, unlike the toolbar in
   * DeviceHistoryDialogFragmentBinding, even though both are found under the same toolbar id.
   */
  @NonNull
  public final ToolbarSearchFragmentLayoutBinding toolbar;

  /**
   * The thirteen TextView fields are looked up in bind in alphabetical order of their ids, after
   * the toolbar.
   */
  @NonNull
  public final TextView tvDeviceHistoryMapAddress;

  @NonNull
  public final TextView tvDeviceHistoryMapAltitude;

  @NonNull
  public final TextView tvDeviceHistoryMapAntiquity;

  @NonNull
  public final TextView tvDeviceHistoryMapBattery;

  @NonNull
  public final TextView tvDeviceHistoryMapDatetime;

  @NonNull
  public final TextView tvDeviceHistoryMapDevice;

  @NonNull
  public final TextView tvDeviceHistoryMapHumidity;

  @NonNull
  public final TextView tvDeviceHistoryMapOdometer;

  @NonNull
  public final TextView tvDeviceHistoryMapSim;

  @NonNull
  public final TextView tvDeviceHistoryMapSpeed;

  @NonNull
  public final TextView tvDeviceHistoryMapStatus;

  /**
   * Separate from tvDeviceHistoryMapTemperature below: each has its own id and its own lookup, and
   * bind requires both to be present.
   */
  @NonNull
  public final TextView tvDeviceHistoryMapTemp;

  @NonNull
  public final TextView tvDeviceHistoryMapTemperature;

  /**
   * Typed as LinearLayout and checked last in bind, so a layout missing only this view fails after
   * all other lookups have already succeeded.
   */
  @NonNull
  public final LinearLayout viewDeviceHistoryMap;

  /**
   * Takes twenty-nine arguments, many of them of the same type in a row. Swapping two of them in
   * the call in bind would still compile but would put views in the wrong fields, so the argument
   * order must match the field order.
   */
  private DeviceHistoryMapDialogFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeImageviewIcCarBinding includeImageviewCar,
      @NonNull LinearLayout lyContainerDeviceMapHumidity,
      @NonNull LinearLayout lyContainerDeviceMapTemp,
      @NonNull LinearLayout lyDeviceHistoryMapAltitude,
      @NonNull LinearLayout lyDeviceHistoryMapBattery,
      @NonNull LinearLayout lyDeviceHistoryMapFooter,
      @NonNull LinearLayout lyDeviceHistoryMapSim, @NonNull LinearLayout lyDeviceHistoryMapStop,
      @NonNull LinearLayout lyDeviceHistoryMapTemperature,
      @NonNull RelativeLayout rlDeviceHistoryMapLoader,
      @NonNull RelativeLayout rlDeviceHistoryMapLocation,
      @NonNull RelativeLayout rlDeviceHistoryMapSettings, @NonNull RelativeLayout rlDeviceHistoryMapStop,
      @NonNull ToolbarSearchFragmentLayoutBinding toolbar,
      @NonNull TextView tvDeviceHistoryMapAddress, @NonNull TextView tvDeviceHistoryMapAltitude,
      @NonNull TextView tvDeviceHistoryMapAntiquity, @NonNull TextView tvDeviceHistoryMapBattery,
      @NonNull TextView tvDeviceHistoryMapDatetime, @NonNull TextView tvDeviceHistoryMapDevice,
      @NonNull TextView tvDeviceHistoryMapHumidity, @NonNull TextView tvDeviceHistoryMapOdometer,
      @NonNull TextView tvDeviceHistoryMapSim, @NonNull TextView tvDeviceHistoryMapSpeed,
      @NonNull TextView tvDeviceHistoryMapStatus, @NonNull TextView tvDeviceHistoryMapTemp,
      @NonNull TextView tvDeviceHistoryMapTemperature,
      @NonNull LinearLayout viewDeviceHistoryMap) {
    this.rootView = rootView;
    this.includeImageviewCar = includeImageviewCar;
    this.lyContainerDeviceMapHumidity = lyContainerDeviceMapHumidity;
    this.lyContainerDeviceMapTemp = lyContainerDeviceMapTemp;
    this.lyDeviceHistoryMapAltitude = lyDeviceHistoryMapAltitude;
    this.lyDeviceHistoryMapBattery = lyDeviceHistoryMapBattery;
    this.lyDeviceHistoryMapFooter = lyDeviceHistoryMapFooter;
    this.lyDeviceHistoryMapSim = lyDeviceHistoryMapSim;
    this.lyDeviceHistoryMapStop = lyDeviceHistoryMapStop;
    this.lyDeviceHistoryMapTemperature = lyDeviceHistoryMapTemperature;
    this.rlDeviceHistoryMapLoader = rlDeviceHistoryMapLoader;
    this.rlDeviceHistoryMapLocation = rlDeviceHistoryMapLocation;
    this.rlDeviceHistoryMapSettings = rlDeviceHistoryMapSettings;
    this.rlDeviceHistoryMapStop = rlDeviceHistoryMapStop;
    this.toolbar = toolbar;
    this.tvDeviceHistoryMapAddress = tvDeviceHistoryMapAddress;
    this.tvDeviceHistoryMapAltitude = tvDeviceHistoryMapAltitude;
    this.tvDeviceHistoryMapAntiquity = tvDeviceHistoryMapAntiquity;
    this.tvDeviceHistoryMapBattery = tvDeviceHistoryMapBattery;
    this.tvDeviceHistoryMapDatetime = tvDeviceHistoryMapDatetime;
    this.tvDeviceHistoryMapDevice = tvDeviceHistoryMapDevice;
    this.tvDeviceHistoryMapHumidity = tvDeviceHistoryMapHumidity;
    this.tvDeviceHistoryMapOdometer = tvDeviceHistoryMapOdometer;
    this.tvDeviceHistoryMapSim = tvDeviceHistoryMapSim;
    this.tvDeviceHistoryMapSpeed = tvDeviceHistoryMapSpeed;
    this.tvDeviceHistoryMapStatus = tvDeviceHistoryMapStatus;
    this.tvDeviceHistoryMapTemp = tvDeviceHistoryMapTemp;
    this.tvDeviceHistoryMapTemperature = tvDeviceHistoryMapTemperature;
    this.viewDeviceHistoryMap = viewDeviceHistoryMap;
  }

  /**
   * Narrows the View return type of ViewBinding to CoordinatorLayout, matching the cast done in
   * bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceHistoryMapDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceHistoryMapDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done by the check below.
    View root = inflater.inflate(R.layout.device_history_map_dialog_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceHistoryMapDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the exception code that follows the block.
    missingId: {
      // The include is checked first, so a layout that lacks it fails before any other view is
      // searched.
      id = R.id.include_imageview_car;
      View includeImageviewCar = ViewBindings.findChildViewById(rootView, id);
      if (includeImageviewCar == null) {
        break missingId;
      }
      // Wraps the found view in its nested binding before moving on. The resulting object, not the
      // View, is what the constructor later receives.
      IncludeImageviewIcCarBinding binding_includeImageviewCar = IncludeImageviewIcCarBinding.bind(includeImageviewCar);

      // The id is always written before the lookup that uses it. This keeps id pointing at the
      // current view, so a later break reports that exact view.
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

      id = R.id.ly_device_history_map_altitude;
      LinearLayout lyDeviceHistoryMapAltitude = ViewBindings.findChildViewById(rootView, id);
      if (lyDeviceHistoryMapAltitude == null) {
        break missingId;
      }

      id = R.id.ly_device_history_map_battery;
      LinearLayout lyDeviceHistoryMapBattery = ViewBindings.findChildViewById(rootView, id);
      if (lyDeviceHistoryMapBattery == null) {
        break missingId;
      }

      id = R.id.ly_device_history_map_footer;
      LinearLayout lyDeviceHistoryMapFooter = ViewBindings.findChildViewById(rootView, id);
      if (lyDeviceHistoryMapFooter == null) {
        break missingId;
      }

      id = R.id.ly_device_history_map_sim;
      LinearLayout lyDeviceHistoryMapSim = ViewBindings.findChildViewById(rootView, id);
      if (lyDeviceHistoryMapSim == null) {
        break missingId;
      }

      id = R.id.ly_device_history_map_stop;
      LinearLayout lyDeviceHistoryMapStop = ViewBindings.findChildViewById(rootView, id);
      if (lyDeviceHistoryMapStop == null) {
        break missingId;
      }

      id = R.id.ly_device_history_map_temperature;
      LinearLayout lyDeviceHistoryMapTemperature = ViewBindings.findChildViewById(rootView, id);
      if (lyDeviceHistoryMapTemperature == null) {
        break missingId;
      }

      // The four RelativeLayouts follow the LinearLayouts; a break here means every include and
      // LinearLayout lookup above has already passed.
      id = R.id.rl_device_history_map_loader;
      RelativeLayout rlDeviceHistoryMapLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceHistoryMapLoader == null) {
        break missingId;
      }

      id = R.id.rl_device_history_map_location;
      RelativeLayout rlDeviceHistoryMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceHistoryMapLocation == null) {
        break missingId;
      }

      id = R.id.rl_device_history_map_settings;
      RelativeLayout rlDeviceHistoryMapSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceHistoryMapSettings == null) {
        break missingId;
      }

      id = R.id.rl_device_history_map_stop;
      RelativeLayout rlDeviceHistoryMapStop = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceHistoryMapStop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is only handed to the nested binding's bind, not
      // stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarSearchFragmentLayoutBinding binding_toolbar = ToolbarSearchFragmentLayoutBinding.bind(toolbar);

      // From here the thirteen TextView lookups follow the same pattern: assign the id, search,
      // and break on null.
      id = R.id.tv_device_history_map_address;
      TextView tvDeviceHistoryMapAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceHistoryMapAddress == null) {
        break missingId;
      }

      id = R.id.tv_device_history_map_altitude;
      TextView tvDeviceHistoryMapAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceHistoryMapAltitude == null) {
        break missingId;
      }

      id = R.id.tv_device_history_map_antiquity;
      TextView tvDeviceHistoryMapAntiquity = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceHistoryMapAntiquity == null) {
        break missingId;
      }

      id = R.id.tv_device_history_map_battery;
      TextView tvDeviceHistoryMapBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceHistoryMapBattery == null) {
        break missingId;
      }

      id = R.id.tv_device_history_map_datetime;
      TextView tvDeviceHistoryMapDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceHistoryMapDatetime == null) {
        break missingId;
      }

      id = R.id.tv_device_history_map_device;
      TextView tvDeviceHistoryMapDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceHistoryMapDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_history_map_humidity;
      TextView tvDeviceHistoryMapHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceHistoryMapHumidity == null) {
        break missingId;
      }

      id = R.id.tv_device_history_map_odometer;
      TextView tvDeviceHistoryMapOdometer = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceHistoryMapOdometer == null) {
        break missingId;
      }

      id = R.id.tv_device_history_map_sim;
      TextView tvDeviceHistoryMapSim = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceHistoryMapSim == null) {
        break missingId;
      }

      id = R.id.tv_device_history_map_speed;
      TextView tvDeviceHistoryMapSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceHistoryMapSpeed == null) {
        break missingId;
      }

      id = R.id.tv_device_history_map_status;
      TextView tvDeviceHistoryMapStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceHistoryMapStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_history_map_temp;
      TextView tvDeviceHistoryMapTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceHistoryMapTemp == null) {
        break missingId;
      }

      // Uses a different id from the tv_device_history_map_temp lookup just above, so the two are
      // found and checked independently.
      id = R.id.tv_device_history_map_temperature;
      TextView tvDeviceHistoryMapTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceHistoryMapTemperature == null) {
        break missingId;
      }

      // The last of the twenty-eight lookups; reaching the return below means every required view
      // was found.
      id = R.id.view_device_history_map;
      LinearLayout viewDeviceHistoryMap = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceHistoryMap == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a CoordinatorLayout, even after
      // all twenty-eight children were found.
      return new DeviceHistoryMapDialogFragmentBinding((CoordinatorLayout) rootView,
          binding_includeImageviewCar, lyContainerDeviceMapHumidity, lyContainerDeviceMapTemp,
          lyDeviceHistoryMapAltitude, lyDeviceHistoryMapBattery, lyDeviceHistoryMapFooter,
          lyDeviceHistoryMapSim, lyDeviceHistoryMapStop, lyDeviceHistoryMapTemperature,
          rlDeviceHistoryMapLoader, rlDeviceHistoryMapLocation, rlDeviceHistoryMapSettings,
          rlDeviceHistoryMapStop, binding_toolbar, tvDeviceHistoryMapAddress,
          tvDeviceHistoryMapAltitude, tvDeviceHistoryMapAntiquity, tvDeviceHistoryMapBattery,
          tvDeviceHistoryMapDatetime, tvDeviceHistoryMapDevice, tvDeviceHistoryMapHumidity,
          tvDeviceHistoryMapOdometer, tvDeviceHistoryMapSim, tvDeviceHistoryMapSpeed,
          tvDeviceHistoryMapStatus, tvDeviceHistoryMapTemp, tvDeviceHistoryMapTemperature,
          viewDeviceHistoryMap);
    }
    // The local variable may reuse the label's name because Java keeps labels and variables apart.
    // For example, if only tv_device_history_map_sim is missing, id still holds that id after the
    // break. The exception message then ends with its full resource name, and no partial binding
    // is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
