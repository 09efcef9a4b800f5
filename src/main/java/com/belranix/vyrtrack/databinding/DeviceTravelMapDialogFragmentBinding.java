/*
 * Wraps the views of one inflated layout in a single object, so callers reach each child through a
 * typed field instead of a lookup by id. The two inflate methods build the view tree from
 * R.layout.device_travel_map_dialog_fragment and hand its root to bind. bind finds every required
 * child by id in a fixed order, binds the two nested layouts through their own binding classes,
 * and passes everything to the private constructor. If a required id is absent, bind throws a
 * NullPointerException naming that id and no binding is produced. Once built, the object holds
 * only final references and never looks views up again.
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

/**
 * Instances only come from bind, so each field holds a view that was present under the root when
 * bind ran; later reads are plain field accesses with no further search.
 */
public final class DeviceTravelMapDialogFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, and typed as CoordinatorLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding built by IncludeImageviewIcCarBinding.bind from the view with id
   * include_imageview_car, not that view itself.
   */
  @NonNull
  public final IncludeImageviewIcCarBinding includeImageviewCar;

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

  /**
   * Like includeImageviewCar, this is a nested binding, built by
   * ToolbarSearchFragmentLayoutBinding.bind from the view with id toolbar, not the view itself.
   */
  @NonNull
  public final ToolbarSearchFragmentLayoutBinding toolbar;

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
  public final TextView tvDeviceHistoryMapOdometer;

  @NonNull
  public final TextView tvDeviceHistoryMapSim;

  @NonNull
  public final TextView tvDeviceHistoryMapSpeed;

  @NonNull
  public final TextView tvDeviceHistoryMapStatus;

  @NonNull
  public final TextView tvDeviceHistoryMapTemperature;

  /**
   * Typed as plain View because the lookup in bind asks for no narrower class, so only View
   * methods are reachable without a cast.
   */
  @NonNull
  public final View viewDeviceHistoryMap;

  /**
   * Private, so the only route to an instance goes through bind, which checks every argument for
   * null before calling; the constructor itself does no checks and only stores the references.
   */
  private DeviceTravelMapDialogFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeImageviewIcCarBinding includeImageviewCar,
      @NonNull LinearLayout lyDeviceHistoryMapAltitude,
      @NonNull LinearLayout lyDeviceHistoryMapBattery, @NonNull LinearLayout lyDeviceHistoryMapFooter,
      @NonNull LinearLayout lyDeviceHistoryMapSim, @NonNull LinearLayout lyDeviceHistoryMapStop,
      @NonNull LinearLayout lyDeviceHistoryMapTemperature,
      @NonNull RelativeLayout rlDeviceHistoryMapLoader,
      @NonNull RelativeLayout rlDeviceHistoryMapLocation,
      @NonNull RelativeLayout rlDeviceHistoryMapSettings,
      @NonNull RelativeLayout rlDeviceHistoryMapStop,
      @NonNull ToolbarSearchFragmentLayoutBinding toolbar,
      @NonNull TextView tvDeviceHistoryMapAddress, @NonNull TextView tvDeviceHistoryMapAltitude,
      @NonNull TextView tvDeviceHistoryMapAntiquity, @NonNull TextView tvDeviceHistoryMapBattery,
      @NonNull TextView tvDeviceHistoryMapDatetime, @NonNull TextView tvDeviceHistoryMapDevice,
      @NonNull TextView tvDeviceHistoryMapOdometer, @NonNull TextView tvDeviceHistoryMapSim,
      @NonNull TextView tvDeviceHistoryMapSpeed, @NonNull TextView tvDeviceHistoryMapStatus,
      @NonNull TextView tvDeviceHistoryMapTemperature, @NonNull View viewDeviceHistoryMap) {
    this.rootView = rootView;
    this.includeImageviewCar = includeImageviewCar;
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
    this.tvDeviceHistoryMapOdometer = tvDeviceHistoryMapOdometer;
    this.tvDeviceHistoryMapSim = tvDeviceHistoryMapSim;
    this.tvDeviceHistoryMapSpeed = tvDeviceHistoryMapSpeed;
    this.tvDeviceHistoryMapStatus = tvDeviceHistoryMapStatus;
    this.tvDeviceHistoryMapTemperature = tvDeviceHistoryMapTemperature;
    this.viewDeviceHistoryMap = viewDeviceHistoryMap;
  }

  /**
   * Returns the same root that bind received; when inflate ran with attachToParent false, the
   * caller still has to place this view somewhere itself.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: no layout params from a container are applied and
   * nothing is attached.
   */
  @NonNull
  public static DeviceTravelMapDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceTravelMapDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from that parent without adding it. With true, inflate would return the parent instead, and
    // bind would receive the wrong view, so any attaching is done on the next lines.
    View root = inflater.inflate(R.layout.device_travel_map_dialog_fragment, parent, false);
    // A true flag with a null parent reaches parent.addView and fails with a NullPointerException,
    // so callers that attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is looked up under rootView by id in a fixed order, and the first one not
   * found stops the search and names the exception. rootView must also be a CoordinatorLayout, or
   * the cast in the final return throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static DeviceTravelMapDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that cannot be found.
    int id;
    // Every break jumps straight past the return to the error path below; returning from inside
    // the block is the only way to skip that path.
    missingId: {
      // id is written before each lookup, so whichever lookup fails, id still holds the id just
      // searched for when the break happens.
      id = R.id.include_imageview_car;
      View includeImageviewCar = ViewBindings.findChildViewById(rootView, id);
      // Unlike the other checks, a missing include leaves through the end of this if rather than
      // by a break. Control still reaches the error path with id equal to
      // R.id.include_imageview_car, so the outcome is the same.
      if (includeImageviewCar != null) {
        IncludeImageviewIcCarBinding binding_includeImageviewCar = IncludeImageviewIcCarBinding.bind(includeImageviewCar);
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

        id = R.id.toolbar;
        // Found as a plain View because only its nested binding is kept. The null check must come
        // before binding it, because the nested bind receives this view as its root.
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }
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

        id = R.id.tv_device_history_map_temperature;
        TextView tvDeviceHistoryMapTemperature = ViewBindings.findChildViewById(rootView, id);
        if (tvDeviceHistoryMapTemperature == null) {
          break missingId;
        }

        id = R.id.view_device_history_map;
        View viewDeviceHistoryMap = ViewBindings.findChildViewById(rootView, id);
        if (viewDeviceHistoryMap == null) {
          break missingId;
        }

        // Reached only after every lookup succeeded, so no argument is null. The argument order
        // must match the constructor's parameters exactly, since many neighbours share a type and
        // a swap would still compile.
        return new DeviceTravelMapDialogFragmentBinding((CoordinatorLayout) rootView,
            binding_includeImageviewCar, lyDeviceHistoryMapAltitude, lyDeviceHistoryMapBattery,
            lyDeviceHistoryMapFooter, lyDeviceHistoryMapSim, lyDeviceHistoryMapStop,
            lyDeviceHistoryMapTemperature, rlDeviceHistoryMapLoader, rlDeviceHistoryMapLocation,
            rlDeviceHistoryMapSettings, rlDeviceHistoryMapStop, binding_toolbar,
            tvDeviceHistoryMapAddress, tvDeviceHistoryMapAltitude, tvDeviceHistoryMapAntiquity,
            tvDeviceHistoryMapBattery, tvDeviceHistoryMapDatetime, tvDeviceHistoryMapDevice,
            tvDeviceHistoryMapOdometer, tvDeviceHistoryMapSim, tvDeviceHistoryMapSpeed,
            tvDeviceHistoryMapStatus, tvDeviceHistoryMapTemperature, viewDeviceHistoryMap);
      }
    }
    // Worked case: if the layout lacks tv_device_history_map_speed, every earlier lookup passes,
    // and id still holds R.id.tv_device_history_map_speed at the break. getResourceName turns it
    // into the package:id/tv_device_history_map_speed form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that no longer matches this class fail at bind time, rather
    // than later at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
