/*
 * Binds device_commands_confirm_dialog_fragment's five required children under a CoordinatorLayout
 * root. inflate inflates the layout without attaching it, attaches it only if asked, and passes
 * the root to bind. bind checks the ids in a fixed order and leaves the labeled block at the first
 * missing one; otherwise it casts the root and builds the binding. The three RelativeLayouts and
 * two TextViews are handed out as found, with no listeners or text set here.
 */
package com.belranix.vyrtrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belranix.americanetgps.R;

/**
 * Holds the views of device_commands_confirm_dialog_fragment, rooted at a CoordinatorLayout: the
 * command and device texts, the send and cancel buttons and the loader.
 */
public final class DeviceCommandsConfirmDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The fields are final and set only by the private constructor, so a binding's views never
   * change after bind.
   */
  @NonNull
  public final RelativeLayout rlConfirmCommandCancel;

  @NonNull
  public final RelativeLayout rlConfirmCommandLoader;

  @NonNull
  public final RelativeLayout rlConfirmCommandOk;

  @NonNull
  public final TextView tvConfirmCommandCommand;

  @NonNull
  public final TextView tvConfirmCommandDevice;

  private DeviceCommandsConfirmDialogFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout rlConfirmCommandCancel,
      @NonNull RelativeLayout rlConfirmCommandLoader, @NonNull RelativeLayout rlConfirmCommandOk,
      @NonNull TextView tvConfirmCommandCommand, @NonNull TextView tvConfirmCommandDevice) {
    this.rootView = rootView;
    this.rlConfirmCommandCancel = rlConfirmCommandCancel;
    this.rlConfirmCommandLoader = rlConfirmCommandLoader;
    this.rlConfirmCommandOk = rlConfirmCommandOk;
    this.tvConfirmCommandCommand = tvConfirmCommandCommand;
    this.tvConfirmCommandDevice = tvConfirmCommandDevice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceCommandsConfirmDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false; the root then gets no LayoutParams
    // from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCommandsConfirmDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params and bind gets the
    // layout root. A null parent with attachToParent true throws below.
    View root = inflater.inflate(R.layout.device_commands_confirm_dialog_fragment, parent, false);
    // Inflating detached leaves root without a parent, so addView here does not find it already
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceCommandsConfirmDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is alphabetical by id name: with both rl_confirm_command_ok and
      // tv_confirm_command_device absent, the error names rl_confirm_command_ok.
      id = R.id.rl_confirm_command_cancel;
      RelativeLayout rlConfirmCommandCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmCommandCancel == null) {
        break missingId;
      }

      id = R.id.rl_confirm_command_loader;
      // Each lookup walks the root's children in order and takes the first match, so a duplicate
      // id inside an earlier child wins over one in a later child.
      RelativeLayout rlConfirmCommandLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmCommandLoader == null) {
        break missingId;
      }

      id = R.id.rl_confirm_command_ok;
      RelativeLayout rlConfirmCommandOk = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmCommandOk == null) {
        break missingId;
      }

      id = R.id.tv_confirm_command_command;
      // A view with this id but of another type throws ClassCastException here, not the
      // missing-view error.
      TextView tvConfirmCommandCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCommandCommand == null) {
        break missingId;
      }

      id = R.id.tv_confirm_command_device;
      TextView tvConfirmCommandDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCommandDevice == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CoordinatorLayout.
      return new DeviceCommandsConfirmDialogFragmentBinding((CoordinatorLayout) rootView,
          rlConfirmCommandCancel, rlConfirmCommandLoader, rlConfirmCommandOk,
          tvConfirmCommandCommand, tvConfirmCommandDevice);
    }
    // id holds the first absent view, and getResourceName turns it into package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
