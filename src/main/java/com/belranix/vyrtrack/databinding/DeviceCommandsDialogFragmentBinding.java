/*
 * Binds device_commands_dialog_fragment: a loader layout, the commands RecyclerView and an
 * included toolbar. inflate inflates the layout detached, attaches it on request, and calls bind.
 * bind finds each id below the CoordinatorLayout root in alphabetical order and binds the
 * toolbar's own views through ToolbarSearchFragmentLayoutBinding. It casts the root last.
 */
package com.belranix.vyrtrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belranix.americanetgps.R;

/**
 * Holds the views of device_commands_dialog_fragment, rooted at a CoordinatorLayout. The included
 * toolbar is exposed as its own binding.
 */
public final class DeviceCommandsDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout rlCommandsLoader;

  /**
   * Handed out as inflated; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvCommandsList;

  /**
   * A nested binding, so the toolbar's inner views come from its fields, and toolbar.getRoot() is
   * the included view.
   */
  @NonNull
  public final ToolbarSearchFragmentLayoutBinding toolbar;

  private DeviceCommandsDialogFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout rlCommandsLoader, @NonNull RecyclerView rvCommandsList,
      @NonNull ToolbarSearchFragmentLayoutBinding toolbar) {
    // Keeps the nested binding rather than the toolbar View; getRoot on the binding returns that
    // View.
    this.rootView = rootView;
    this.rlCommandsLoader = rlCommandsLoader;
    this.rvCommandsList = rvCommandsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceCommandsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCommandsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params and bind gets the
    // layout root. A null parent with attachToParent true throws below.
    View root = inflater.inflate(R.layout.device_commands_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceCommandsDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every failing lookup breaks here with id set, so the message names the first absent view of
    // rl_commands_loader, rv_commands_list and toolbar, in that order.
    missingId: {
      id = R.id.rl_commands_loader;
      RelativeLayout rlCommandsLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlCommandsLoader == null) {
        break missingId;
      }

      id = R.id.rv_commands_list;
      RecyclerView rvCommandsList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommandsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is the root of an included layout. Its children are
      // resolved by the nested bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A missing child of the toolbar throws from this nested bind and names that child's id, not
      // R.id.toolbar.
      ToolbarSearchFragmentLayoutBinding binding_toolbar = ToolbarSearchFragmentLayoutBinding.bind(toolbar);

      // Throws ClassCastException if rootView is not a CoordinatorLayout.
      return new DeviceCommandsDialogFragmentBinding((CoordinatorLayout) rootView,
          rlCommandsLoader, rvCommandsList, binding_toolbar);
    }
    // If the root is not a ViewGroup, every lookup returns null and this reports
    // rl_commands_loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
