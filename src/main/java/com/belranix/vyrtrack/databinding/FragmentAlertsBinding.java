/*
 * Holds typed references to the five views of the alerts screen layout, found once by id so
 * callers can use them directly. Either inflate overload builds the view tree and hands its root
 * to bind, which checks each id in turn and fails on the first missing one with a
 * NullPointerException that names it. The root must be a FrameLayout for the final cast to
 * succeed.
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
public final class FragmentAlertsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlAlertsList;

  @NonNull
  public final RelativeLayout rlAlertsLoader;

  @NonNull
  public final RecyclerView rvAlertsList;

  @NonNull
  public final SwipeRefreshLayout srlAlerts;

  @NonNull
  public final AppCompatTextView tvNoAlerts;

  private FragmentAlertsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlAlertsList, @NonNull RelativeLayout rlAlertsLoader,
      @NonNull RecyclerView rvAlertsList, @NonNull SwipeRefreshLayout srlAlerts,
      @NonNull AppCompatTextView tvNoAlerts) {
    this.rootView = rootView;
    this.rlAlertsList = rlAlertsList;
    this.rlAlertsLoader = rlAlertsLoader;
    this.rvAlertsList = rvAlertsList;
    this.srlAlerts = srlAlerts;
    this.tvNoAlerts = tvNoAlerts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; inflation always passes false, so parent
   * only shapes the root's layout params, and attachment happens through addView.
   */
  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break id names the absent view; for example,
    // if srl_alerts is missing, the first three lookups pass and the error names srl_alerts.
    missingId: {
      id = R.id.rl_alerts_list;
      RelativeLayout rlAlertsList = ViewBindings.findChildViewById(rootView, id);
      if (rlAlertsList == null) {
        break missingId;
      }

      id = R.id.rl_alerts_loader;
      RelativeLayout rlAlertsLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlAlertsLoader == null) {
        break missingId;
      }

      id = R.id.rv_alerts_list;
      RecyclerView rvAlertsList = ViewBindings.findChildViewById(rootView, id);
      if (rvAlertsList == null) {
        break missingId;
      }

      id = R.id.srl_alerts;
      SwipeRefreshLayout srlAlerts = ViewBindings.findChildViewById(rootView, id);
      if (srlAlerts == null) {
        break missingId;
      }

      id = R.id.tv_no_alerts;
      AppCompatTextView tvNoAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAlerts == null) {
        break missingId;
      }

      // Returned only when all five views were found, so no partly filled binding escapes.
      return new FragmentAlertsBinding((FrameLayout) rootView, rlAlertsList, rlAlertsLoader,
          rvAlertsList, srlAlerts, tvNoAlerts);
    }
    // getResourceName turns the stored numeric id into a readable package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
