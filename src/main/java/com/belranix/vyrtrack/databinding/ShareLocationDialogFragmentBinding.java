/*
 * Gives typed access to the share-location dialog layout: two relative layouts, a device text
 * view, two editable limit fields and an embedded toolbar bound through
 * ToolbarSearchFragmentLayoutBinding. Both inflate methods inflate the layout and finish in bind.
 * bind resolves six required ids in a fixed order and builds the instance with the root cast to
 * CoordinatorLayout. The toolbar is bound partway through that order, so its inner views are
 * checked before the three text fields that follow it.
 */
package com.belranix.vyrtrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belranix.americanetgps.R;

public final class ShareLocationDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout rlShareLocationGenerate;

  @NonNull
  public final RelativeLayout rlShareLocationLoader;

  @NonNull
  public final ToolbarSearchFragmentLayoutBinding toolbar;

  /**
   * The date and time limit fields are EditText, so their text can be read back after the user
   * edits it. The device field is a plain TextView.
   */
  @NonNull
  public final EditText tvShareLocationDateLimit;

  @NonNull
  public final TextView tvShareLocationDevice;

  @NonNull
  public final EditText tvShareLocationTimeLimit;

  /**
   * The parameters follow the order of the checks in bind, with the toolbar binding fourth.
   */
  private ShareLocationDialogFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout rlShareLocationGenerate,
      @NonNull RelativeLayout rlShareLocationLoader,
      @NonNull ToolbarSearchFragmentLayoutBinding toolbar,
      @NonNull EditText tvShareLocationDateLimit, @NonNull TextView tvShareLocationDevice,
      @NonNull EditText tvShareLocationTimeLimit) {
    this.rootView = rootView;
    this.rlShareLocationGenerate = rlShareLocationGenerate;
    this.rlShareLocationLoader = rlShareLocationLoader;
    this.toolbar = toolbar;
    this.tvShareLocationDateLimit = tvShareLocationDateLimit;
    this.tvShareLocationDevice = tvShareLocationDevice;
    this.tvShareLocationTimeLimit = tvShareLocationTimeLimit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLocationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLocationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params without attaching it.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.share_location_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLocationDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rl_share_location_generate;
      RelativeLayout rlShareLocationGenerate = ViewBindings.findChildViewById(rootView, id);
      if (rlShareLocationGenerate == null) {
        break missingId;
      }

      id = R.id.rl_share_location_loader;
      RelativeLayout rlShareLocationLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlShareLocationLoader == null) {
        break missingId;
      }

      // Bound before the text fields. If both a toolbar child and tv_share_location_device are
      // missing, the nested bind throws first and names the toolbar child.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarSearchFragmentLayoutBinding binding_toolbar = ToolbarSearchFragmentLayoutBinding.bind(toolbar);

      id = R.id.tv_share_location_date_limit;
      EditText tvShareLocationDateLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLocationDateLimit == null) {
        break missingId;
      }

      id = R.id.tv_share_location_device;
      TextView tvShareLocationDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLocationDevice == null) {
        break missingId;
      }

      id = R.id.tv_share_location_time_limit;
      EditText tvShareLocationTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLocationTimeLimit == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new ShareLocationDialogFragmentBinding((CoordinatorLayout) rootView,
          rlShareLocationGenerate, rlShareLocationLoader, binding_toolbar, tvShareLocationDateLimit,
          tvShareLocationDevice, tvShareLocationTimeLimit);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
