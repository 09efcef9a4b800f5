/*
 * Gives typed access to the views of the device_travel_dialog_fragment layout, whose root is a
 * CoordinatorLayout. Both inflate overloads end in bind, which looks up the eight required
 * children by ID in field order, wraps R.id.toolbar in ToolbarMapFragmentLayoutBinding, and passes
 * the results to the private constructor. If any lookup fails, bind throws a NullPointerException
 * naming the first missing ID, so a binding object exists only when the whole set was found.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belranix.americanetgps.R;

public final class DeviceTravelDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout lyDeviceTravelSearch;

  @NonNull
  public final LinearLayout lyDeviceTravelStartDate;

  @NonNull
  public final RelativeLayout rlDeviceTravelLoader;

  @NonNull
  public final RecyclerView rvDeviceTravelList;

  @NonNull
  public final SwipeRefreshLayout srlDeviceTravel;

  /**
   * Nested binding built by ToolbarMapFragmentLayoutBinding.bind from the view under R.id.toolbar,
   * so the toolbar's own views are reached through this object.
   */
  @NonNull
  public final ToolbarMapFragmentLayoutBinding toolbar;

  @NonNull
  public final TextView tvDeviceTravelStartDate;

  /**
   * The object found under tv_no_events must be an AppCompatTextView or a subclass of it; anything
   * else makes the assignment cast in bind fail.
   */
  @NonNull
  public final AppCompatTextView tvNoEvents;

  /**
   * Called only from bind once all eight lookups have succeeded; the argument order must match the
   * order of the call there.
   */
  private DeviceTravelDialogFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout lyDeviceTravelSearch, @NonNull LinearLayout lyDeviceTravelStartDate,
      @NonNull RelativeLayout rlDeviceTravelLoader, @NonNull RecyclerView rvDeviceTravelList,
      @NonNull SwipeRefreshLayout srlDeviceTravel, @NonNull ToolbarMapFragmentLayoutBinding toolbar,
      @NonNull TextView tvDeviceTravelStartDate, @NonNull AppCompatTextView tvNoEvents) {
    this.rootView = rootView;
    this.lyDeviceTravelSearch = lyDeviceTravelSearch;
    this.lyDeviceTravelStartDate = lyDeviceTravelStartDate;
    this.rlDeviceTravelLoader = rlDeviceTravelLoader;
    this.rvDeviceTravelList = rvDeviceTravelList;
    this.srlDeviceTravel = srlDeviceTravel;
    this.toolbar = toolbar;
    this.tvDeviceTravelStartDate = tvDeviceTravelStartDate;
    this.tvNoEvents = tvNoEvents;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceTravelDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceTravelDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same attach pattern as the location-map binding: the parent only supplies layout params, and
    // addView does the attaching so root stays the inflated layout; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.device_travel_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceTravelDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each id is set before its lookup so a break leaves the failing ID in id; for example, if
      // rv_device_travel_list is absent, the lookups stop there and srl_device_travel and the
      // later IDs are never checked.
      id = R.id.ly_device_travel_search;
      LinearLayout lyDeviceTravelSearch = ViewBindings.findChildViewById(rootView, id);
      if (lyDeviceTravelSearch == null) {
        break missingId;
      }

      id = R.id.ly_device_travel_start_date;
      LinearLayout lyDeviceTravelStartDate = ViewBindings.findChildViewById(rootView, id);
      if (lyDeviceTravelStartDate == null) {
        break missingId;
      }

      id = R.id.rl_device_travel_loader;
      RelativeLayout rlDeviceTravelLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceTravelLoader == null) {
        break missingId;
      }

      id = R.id.rv_device_travel_list;
      RecyclerView rvDeviceTravelList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceTravelList == null) {
        break missingId;
      }

      id = R.id.srl_device_travel;
      SwipeRefreshLayout srlDeviceTravel = ViewBindings.findChildViewById(rootView, id);
      if (srlDeviceTravel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any failure inside the nested bind happens before tv_device_travel_start_date and
      // tv_no_events are looked up.
      ToolbarMapFragmentLayoutBinding binding_toolbar = ToolbarMapFragmentLayoutBinding.bind(toolbar);

      id = R.id.tv_device_travel_start_date;
      TextView tvDeviceTravelStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTravelStartDate == null) {
        break missingId;
      }

      id = R.id.tv_no_events;
      AppCompatTextView tvNoEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEvents == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // passed to bind is not a CoordinatorLayout.
      return new DeviceTravelDialogFragmentBinding((CoordinatorLayout) rootView,
          lyDeviceTravelSearch, lyDeviceTravelStartDate, rlDeviceTravelLoader, rvDeviceTravelList,
          srlDeviceTravel, binding_toolbar, tvDeviceTravelStartDate, tvNoEvents);
    }
    // getResourceName converts the numeric id to its package:type/entry name, so for example a
    // missing list gives a message ending in ":id/rv_device_travel_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
