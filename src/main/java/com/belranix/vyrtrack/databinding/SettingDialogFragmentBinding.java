/*
 * Gives typed access to the settings dialog layout: three switches plus an embedded toolbar, whose
 * own children are bound by ToolbarSearchFragmentLayoutBinding. Both inflate methods end in bind.
 * bind checks each required id in order, wraps the toolbar view in its own binding, then builds
 * the instance with the root cast to CoordinatorLayout. The first missing id ends the labelled
 * block and is reported by name.
 */
package com.belranix.vyrtrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.belranix.americanetgps.R;

public final class SettingDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SwitchMaterial switchSettingsEvent;

  @NonNull
  public final SwitchMaterial switchSettingsLabel;

  @NonNull
  public final SwitchMaterial switchSettingsNotifications;

  /**
   * The toolbar is held as a nested binding rather than a view. Its root view is reached through
   * toolbar.getRoot().
   */
  @NonNull
  public final ToolbarSearchFragmentLayoutBinding toolbar;

  private SettingDialogFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwitchMaterial switchSettingsEvent, @NonNull SwitchMaterial switchSettingsLabel,
      @NonNull SwitchMaterial switchSettingsNotifications,
      @NonNull ToolbarSearchFragmentLayoutBinding toolbar) {
    this.rootView = rootView;
    this.switchSettingsEvent = switchSettingsEvent;
    this.switchSettingsLabel = switchSettingsLabel;
    this.switchSettingsNotifications = switchSettingsNotifications;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.setting_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.switch_settings_event;
      SwitchMaterial switchSettingsEvent = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingsEvent == null) {
        break missingId;
      }

      id = R.id.switch_settings_label;
      SwitchMaterial switchSettingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingsLabel == null) {
        break missingId;
      }

      id = R.id.switch_settings_notifications;
      SwitchMaterial switchSettingsNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingsNotifications == null) {
        break missingId;
      }

      // Found as a plain View because the nested binding, not this class, knows the toolbar's
      // concrete type and children.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If a view inside the toolbar is missing, this nested bind throws with that inner id, and
      // the outer bind stops here.
      ToolbarSearchFragmentLayoutBinding binding_toolbar = ToolbarSearchFragmentLayoutBinding.bind(toolbar);

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new SettingDialogFragmentBinding((CoordinatorLayout) rootView, switchSettingsEvent,
          switchSettingsLabel, switchSettingsNotifications, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
