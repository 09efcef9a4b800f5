/*
 * Holds typed references to the views of the device_history_replay_dialog_fragment layout, so
 * callers read them as fields instead of looking them up by id. Either inflate overload builds the
 * layout and passes its root to bind. bind looks up each required id in a fixed order, wraps the
 * two included sub-layouts in their own binding classes, and only then calls the private
 * constructor. If any id is absent, bind stops at that id and throws, so no instance is ever built
 * with a missing view. getRoot returns the CoordinatorLayout at the top, which the caller uses as
 * the layout's outermost view.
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
 * Final with a private constructor, so an instance can only come from inflate or bind, and
 * therefore only after every lookup in bind has succeeded.
 */
public final class DeviceHistoryReplayDialogFragmentBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to CoordinatorLayout; if the layout's top
   * element were any other type, bind would throw ClassCastException at that cast instead of the
   * missing-view exception.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding for the included layout rather than the raw included view; the views inside
   * that include are reached through this object's own fields.
   */
  @NonNull
  public final IncludeImageviewIcCarBinding includeImageviewCar;

  /**
   * The play, replay, speed and stop controls each have an ImageView field here and a
   * RelativeLayout field with the same suffix further down; bind looks them up independently, so a
   * missing member of any pair aborts the whole binding.
   */
  @NonNull
  public final ImageView ivDeviceLocationMapPlay;

  @NonNull
  public final ImageView ivDeviceLocationMapReplay;

  @NonNull
  public final ImageView ivDeviceLocationMapSpeed;

  @NonNull
  public final ImageView ivDeviceLocationMapStop;

  /**
   * This LinearLayout and the other ly fields share suffixes with TextView fields such as
   * humidity, temp, battery and sim; the binding only stores references and sets no text or
   * visibility, leaving all view state to callers.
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

  @NonNull
  public final RelativeLayout rlDeviceHistoryMapLoader;

  @NonNull
  public final RelativeLayout rlDeviceHistoryMapLocation;

  @NonNull
  public final RelativeLayout rlDeviceHistoryMapSettings;

  @NonNull
  public final RelativeLayout rlDeviceHistoryMapStop;

  @NonNull
  public final RelativeLayout rlDeviceLocationMapPlay;

  @NonNull
  public final RelativeLayout rlDeviceLocationMapReplay;

  @NonNull
  public final RelativeLayout rlDeviceLocationMapSpeed;

  @NonNull
  public final RelativeLayout rlDeviceLocationMapStop;

  /**
   * Also a nested binding; its own bind runs inside this class's bind, so a view missing inside
   * the toolbar layout is reported by that class before the lookups after it here are tried.
   */
  @NonNull
  public final ToolbarSearchFragmentLayoutBinding toolbar;

  /**
   * All fields are public and final, so callers can change what the views show but cannot point a
   * field at a different view after construction.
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

  @NonNull
  public final TextView tvDeviceHistoryMapTemp;

  @NonNull
  public final TextView tvDeviceHistoryMapTemperature;

  /**
   * Typed as LinearLayout despite its view prefix; bind assigns the lookup result straight to this
   * type, so the field type must match the element in the layout or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout viewDeviceHistoryMap;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what keeps
   * the NonNull promise on each field true.
   */
  private DeviceHistoryReplayDialogFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeImageviewIcCarBinding includeImageviewCar,
      @NonNull ImageView ivDeviceLocationMapPlay, @NonNull ImageView ivDeviceLocationMapReplay,
      @NonNull ImageView ivDeviceLocationMapSpeed, @NonNull ImageView ivDeviceLocationMapStop,
      @NonNull LinearLayout lyContainerDeviceMapHumidity,
      @NonNull LinearLayout lyContainerDeviceMapTemp,
      @NonNull LinearLayout lyDeviceHistoryMapAltitude,
      @NonNull LinearLayout lyDeviceHistoryMapBattery,
      @NonNull LinearLayout lyDeviceHistoryMapFooter, @NonNull LinearLayout lyDeviceHistoryMapSim,
      @NonNull LinearLayout lyDeviceHistoryMapStop,
      @NonNull LinearLayout lyDeviceHistoryMapTemperature,
      @NonNull RelativeLayout rlDeviceHistoryMapLoader,
      @NonNull RelativeLayout rlDeviceHistoryMapLocation,
      @NonNull RelativeLayout rlDeviceHistoryMapSettings,
      @NonNull RelativeLayout rlDeviceHistoryMapStop,
      @NonNull RelativeLayout rlDeviceLocationMapPlay,
      @NonNull RelativeLayout rlDeviceLocationMapReplay,
      @NonNull RelativeLayout rlDeviceLocationMapSpeed,
      @NonNull RelativeLayout rlDeviceLocationMapStop,
      @NonNull ToolbarSearchFragmentLayoutBinding toolbar,
      @NonNull TextView tvDeviceHistoryMapAddress, @NonNull TextView tvDeviceHistoryMapAltitude,
      @NonNull TextView tvDeviceHistoryMapAntiquity, @NonNull TextView tvDeviceHistoryMapBattery,
      @NonNull TextView tvDeviceHistoryMapDatetime, @NonNull TextView tvDeviceHistoryMapDevice,
      @NonNull TextView tvDeviceHistoryMapHumidity, @NonNull TextView tvDeviceHistoryMapOdometer,
      @NonNull TextView tvDeviceHistoryMapSim, @NonNull TextView tvDeviceHistoryMapSpeed,
      @NonNull TextView tvDeviceHistoryMapStatus, @NonNull TextView tvDeviceHistoryMapTemp,
      @NonNull TextView tvDeviceHistoryMapTemperature,
      @NonNull LinearLayout viewDeviceHistoryMap) {
    // Pure assignment in parameter order; because many parameters share a type, swapping two
    // same-typed arguments in bind's call would compile and silently store views in the wrong
    // fields.
    this.rootView = rootView;
    this.includeImageviewCar = includeImageviewCar;
    this.ivDeviceLocationMapPlay = ivDeviceLocationMapPlay;
    this.ivDeviceLocationMapReplay = ivDeviceLocationMapReplay;
    this.ivDeviceLocationMapSpeed = ivDeviceLocationMapSpeed;
    this.ivDeviceLocationMapStop = ivDeviceLocationMapStop;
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
    this.rlDeviceLocationMapPlay = rlDeviceLocationMapPlay;
    this.rlDeviceLocationMapReplay = rlDeviceLocationMapReplay;
    this.rlDeviceLocationMapSpeed = rlDeviceLocationMapSpeed;
    this.rlDeviceLocationMapStop = rlDeviceLocationMapStop;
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
   * Required by ViewBinding; returns the stored CoordinatorLayout without any lookup, so repeated
   * calls yield the same object.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root's layout_ attributes are not resolved
   * against any parent at inflate time and the caller must add the returned root wherever it
   * belongs.
   */
  @NonNull
  public static DeviceHistoryReplayDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static DeviceHistoryReplayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false even when attaching, because LayoutInflater would
    // otherwise return the parent rather than the layout's own root, and bind must receive the
    // CoordinatorLayout; parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.device_history_replay_dialog_fragment, parent, false);
    // Attaching is done by hand after inflation, so the returned binding points at the new root in
    // both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw after the root has already been added to parent above, leaving the inflated
    // view attached.
    return bind(root);
  }

  /**
   * rootView must be the CoordinatorLayout at the top of this layout; the lookups search beneath
   * it by id, and the first view found for each id is the one stored.
   */
  @NonNull
  public static DeviceHistoryReplayDialogFragmentBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the throw at the
    // end; id always holds the last id attempted, which is the one reported.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this sequence appears in the error.
      id = R.id.include_imageview_car;
      View includeImageviewCar = ViewBindings.findChildViewById(rootView, id);
      if (includeImageviewCar == null) {
        break missingId;
      }
      // The included layout is bound as soon as its container is found, so any exception from its
      // bind arises before the remaining lookups run.
      IncludeImageviewIcCarBinding binding_includeImageviewCar = IncludeImageviewIcCarBinding.bind(includeImageviewCar);

      id = R.id.iv_device_location_map_play;
      // findChildViewById is generic, so the lookup result is cast to the declared type on
      // assignment; a view whose class does not match its declared type here throws
      // ClassCastException rather than reaching the missing-view path.
      ImageView ivDeviceLocationMapPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceLocationMapPlay == null) {
        break missingId;
      }

      id = R.id.iv_device_location_map_replay;
      ImageView ivDeviceLocationMapReplay = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceLocationMapReplay == null) {
        break missingId;
      }

      id = R.id.iv_device_location_map_speed;
      ImageView ivDeviceLocationMapSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceLocationMapSpeed == null) {
        break missingId;
      }

      id = R.id.iv_device_location_map_stop;
      ImageView ivDeviceLocationMapStop = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceLocationMapStop == null) {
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

      id = R.id.rl_device_location_map_play;
      RelativeLayout rlDeviceLocationMapPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceLocationMapPlay == null) {
        break missingId;
      }

      id = R.id.rl_device_location_map_replay;
      RelativeLayout rlDeviceLocationMapReplay = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceLocationMapReplay == null) {
        break missingId;
      }

      id = R.id.rl_device_location_map_speed;
      RelativeLayout rlDeviceLocationMapSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceLocationMapSpeed == null) {
        break missingId;
      }

      id = R.id.rl_device_location_map_stop;
      RelativeLayout rlDeviceLocationMapStop = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceLocationMapStop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the nested binding needs it; the raw view is not
      // stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as the car include: the toolbar's own bind checks its inner views, and only
      // its binding is handed to the constructor.
      ToolbarSearchFragmentLayoutBinding binding_toolbar = ToolbarSearchFragmentLayoutBinding.bind(toolbar);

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

      id = R.id.tv_device_history_map_temperature;
      TextView tvDeviceHistoryMapTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceHistoryMapTemperature == null) {
        break missingId;
      }

      // Last lookup; reaching past this check means every required view was found.
      id = R.id.view_device_history_map;
      LinearLayout viewDeviceHistoryMap = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceHistoryMap == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly, since nothing
      // beyond the Java types checks the pairing.
      return new DeviceHistoryReplayDialogFragmentBinding((CoordinatorLayout) rootView,
          binding_includeImageviewCar, ivDeviceLocationMapPlay, ivDeviceLocationMapReplay,
          ivDeviceLocationMapSpeed, ivDeviceLocationMapStop, lyContainerDeviceMapHumidity,
          lyContainerDeviceMapTemp, lyDeviceHistoryMapAltitude, lyDeviceHistoryMapBattery,
          lyDeviceHistoryMapFooter, lyDeviceHistoryMapSim, lyDeviceHistoryMapStop,
          lyDeviceHistoryMapTemperature, rlDeviceHistoryMapLoader, rlDeviceHistoryMapLocation,
          rlDeviceHistoryMapSettings, rlDeviceHistoryMapStop, rlDeviceLocationMapPlay,
          rlDeviceLocationMapReplay, rlDeviceLocationMapSpeed, rlDeviceLocationMapStop,
          binding_toolbar, tvDeviceHistoryMapAddress, tvDeviceHistoryMapAltitude,
          tvDeviceHistoryMapAntiquity, tvDeviceHistoryMapBattery, tvDeviceHistoryMapDatetime,
          tvDeviceHistoryMapDevice, tvDeviceHistoryMapHumidity, tvDeviceHistoryMapOdometer,
          tvDeviceHistoryMapSim, tvDeviceHistoryMapSpeed, tvDeviceHistoryMapStatus,
          tvDeviceHistoryMapTemp, tvDeviceHistoryMapTemperature, viewDeviceHistoryMap);
    }
    // Reached only through a break; for example, if tv_device_history_map_sim were missing while
    // every earlier lookup succeeded, id would equal R.id.tv_device_history_map_sim and
    // getResourceName would return a name of the form package:id/tv_device_history_map_sim.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the failure names the
    // exact id rather than surfacing later as an unexplained null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
