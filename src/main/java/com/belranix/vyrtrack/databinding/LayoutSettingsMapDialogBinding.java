/*
 * Gives typed access to the views of the map settings dialog layout so callers do not have to look
 * each one up by id. Callers either inflate the layout with one of the two inflate methods, both
 * of which end in bind, or pass an already inflated view straight to bind. bind looks up eight
 * required children by id in a fixed order. If all are found, it passes them and the root, cast to
 * LinearLayout, to the private constructor. If one is missing, it throws instead. Once built, the
 * object only holds final references and does no further work.
 */
package com.belranix.vyrtrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.belranix.americanetgps.R;

public final class LayoutSettingsMapDialogBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which is typed as LinearLayout so callers get the
   * concrete root type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This radio button, the two below it and the three switches are each set once by bind. None is
   * null on a built binding, because bind throws before construction if any is absent.
   */
  @NonNull
  public final RadioButton rdReliefMapDialog;

  @NonNull
  public final RadioButton rdSatelliteMapDialog;

  @NonNull
  public final RadioButton rdStreetsMapDialog;

  @NonNull
  public final SwitchMaterial scLocationMapDialog;

  @NonNull
  public final SwitchMaterial scRouteMapDialog;

  @NonNull
  public final SwitchMaterial scTrafficMapDialog;

  @NonNull
  public final TableRow trLocationContainer;

  @NonNull
  public final TableRow trRouteContainer;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private LayoutSettingsMapDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rdReliefMapDialog, @NonNull RadioButton rdSatelliteMapDialog,
      @NonNull RadioButton rdStreetsMapDialog, @NonNull SwitchMaterial scLocationMapDialog,
      @NonNull SwitchMaterial scRouteMapDialog, @NonNull SwitchMaterial scTrafficMapDialog,
      @NonNull TableRow trLocationContainer, @NonNull TableRow trRouteContainer) {
    this.rootView = rootView;
    this.rdReliefMapDialog = rdReliefMapDialog;
    this.rdSatelliteMapDialog = rdSatelliteMapDialog;
    this.rdStreetsMapDialog = rdStreetsMapDialog;
    this.scLocationMapDialog = scLocationMapDialog;
    this.scRouteMapDialog = scRouteMapDialog;
    this.scTrafficMapDialog = scTrafficMapDialog;
    this.trLocationContainer = trLocationContainer;
    this.trRouteContainer = trRouteContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsMapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsMapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view separately. The parent still supplies layout
    // params, and the call returns the inflated root rather than the parent, which is what bind
    // needs. If attachToParent is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.layout_settings_map_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsMapDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in the order below. If both the satellite button and the traffic switch are
    // absent, id still holds rd_satellite_map_dialog when the block is left, so that is the name
    // reported.
    missingId: {
      id = R.id.rd_relief_map_dialog;
      RadioButton rdReliefMapDialog = ViewBindings.findChildViewById(rootView, id);
      if (rdReliefMapDialog == null) {
        break missingId;
      }

      id = R.id.rd_satellite_map_dialog;
      RadioButton rdSatelliteMapDialog = ViewBindings.findChildViewById(rootView, id);
      if (rdSatelliteMapDialog == null) {
        break missingId;
      }

      id = R.id.rd_streets_map_dialog;
      RadioButton rdStreetsMapDialog = ViewBindings.findChildViewById(rootView, id);
      if (rdStreetsMapDialog == null) {
        break missingId;
      }

      id = R.id.sc_location_map_dialog;
      SwitchMaterial scLocationMapDialog = ViewBindings.findChildViewById(rootView, id);
      if (scLocationMapDialog == null) {
        break missingId;
      }

      id = R.id.sc_route_map_dialog;
      SwitchMaterial scRouteMapDialog = ViewBindings.findChildViewById(rootView, id);
      if (scRouteMapDialog == null) {
        break missingId;
      }

      id = R.id.sc_traffic_map_dialog;
      SwitchMaterial scTrafficMapDialog = ViewBindings.findChildViewById(rootView, id);
      if (scTrafficMapDialog == null) {
        break missingId;
      }

      id = R.id.tr_location_container;
      TableRow trLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (trLocationContainer == null) {
        break missingId;
      }

      id = R.id.tr_route_container;
      TableRow trRouteContainer = ViewBindings.findChildViewById(rootView, id);
      if (trRouteContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutSettingsMapDialogBinding((LinearLayout) rootView, rdReliefMapDialog,
          rdSatelliteMapDialog, rdStreetsMapDialog, scLocationMapDialog, scRouteMapDialog,
          scTrafficMapDialog, trLocationContainer, trRouteContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
