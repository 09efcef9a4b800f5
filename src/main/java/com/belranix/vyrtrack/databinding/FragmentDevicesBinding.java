/*
 * Holds typed references to the five views of the device list screen layout, resolved once by id
 * so callers avoid repeated lookups. The inflate overloads build the view tree from the layout
 * resource and pass its root to bind, which checks each id in order and throws a
 * NullPointerException naming the first one missing. A successful bind requires the root to be a
 * FrameLayout, because the constructor receives it cast to that type.
 */
package com.belranix.vyrtrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belranix.americanetgps.R;

@SuppressWarnings("ALL")
public final class FragmentDevicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlDevicesList;

  @NonNull
  public final RelativeLayout rlDevicesLoader;

  @NonNull
  public final RecyclerView rvDevicesList;

  @NonNull
  public final SwipeRefreshLayout srlDevices;

  @NonNull
  public final AppCompatTextView tvNoDevices;

  private FragmentDevicesBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlDevicesList, @NonNull RelativeLayout rlDevicesLoader,
      @NonNull RecyclerView rvDevicesList, @NonNull SwipeRefreshLayout srlDevices,
      @NonNull AppCompatTextView tvNoDevices) {
    this.rootView = rootView;
    this.rlDevicesList = rlDevicesList;
    this.rlDevicesLoader = rlDevicesLoader;
    this.rvDevicesList = rvDevicesList;
    this.srlDevices = srlDevices;
    this.tvNoDevices = tvNoDevices;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the inflater itself never attaches, and
   * only the explicit addView joins the root to parent.
   */
  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means that a break leaves id holding the view that was
    // absent; for example, a missing tv_no_devices lets four lookups pass and makes the error name
    // tv_no_devices.
    missingId: {
      id = R.id.rl_devices_list;
      RelativeLayout rlDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (rlDevicesList == null) {
        break missingId;
      }

      id = R.id.rl_devices_loader;
      RelativeLayout rlDevicesLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlDevicesLoader == null) {
        break missingId;
      }

      id = R.id.rv_devices_list;
      RecyclerView rvDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (rvDevicesList == null) {
        break missingId;
      }

      id = R.id.srl_devices;
      SwipeRefreshLayout srlDevices = ViewBindings.findChildViewById(rootView, id);
      if (srlDevices == null) {
        break missingId;
      }

      id = R.id.tv_no_devices;
      AppCompatTextView tvNoDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDevices == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, so every field of the result is set.
      return new FragmentDevicesBinding((FrameLayout) rootView, rlDevicesList, rlDevicesLoader,
          rvDevicesList, srlDevices, tvNoDevices);
    }
    // The numeric id becomes a package:type/name string, so the message names the absent view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
