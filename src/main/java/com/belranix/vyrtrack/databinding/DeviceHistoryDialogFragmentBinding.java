/*
 * Connects the views of the device_history_dialog_fragment layout to typed fields so callers avoid
 * repeated id lookups. Both inflate overloads end in bind, which looks up eleven child views by id
 * in a fixed order and wraps the toolbar view in its own nested binding. The private constructor
 * runs only after every lookup succeeds, so no field is ever null. If any view is absent, bind
 * stops at the first missing one and throws a NullPointerException naming that id.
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

public final class DeviceHistoryDialogFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers get the root only through the ViewBinding
   * interface method.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout lyDeviceHistoryEndDate;

  @NonNull
  public final LinearLayout lyDeviceHistorySearch;

  @NonNull
  public final LinearLayout lyDeviceHistoryStartDate;

  @NonNull
  public final RelativeLayout rlDeviceHistoryList;

  @NonNull
  public final RelativeLayout rlDeviceHistoryLoader;

  @NonNull
  public final RecyclerView rvDeviceHistoryList;

  @NonNull
  public final SwipeRefreshLayout srlDeviceHistory;

  /**
   * Holds a nested binding object rather than a View, built in bind from the view found under the
   * toolbar id.
   */
  @NonNull
  public final ToolbarMapFragmentLayoutBinding toolbar;

  @NonNull
  public final TextView tvDeviceHistoryEndDate;

  @NonNull
  public final TextView tvDeviceHistoryStartDate;

  @NonNull
  public final AppCompatTextView tvNoEvents;

  private DeviceHistoryDialogFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout lyDeviceHistoryEndDate, @NonNull LinearLayout lyDeviceHistorySearch,
      @NonNull LinearLayout lyDeviceHistoryStartDate, @NonNull RelativeLayout rlDeviceHistoryList,
      @NonNull RelativeLayout rlDeviceHistoryLoader, @NonNull RecyclerView rvDeviceHistoryList,
      @NonNull SwipeRefreshLayout srlDeviceHistory,
      @NonNull ToolbarMapFragmentLayoutBinding toolbar, @NonNull TextView tvDeviceHistoryEndDate,
      @NonNull TextView tvDeviceHistoryStartDate, @NonNull AppCompatTextView tvNoEvents) {
    this.rootView = rootView;
    this.lyDeviceHistoryEndDate = lyDeviceHistoryEndDate;
    this.lyDeviceHistorySearch = lyDeviceHistorySearch;
    this.lyDeviceHistoryStartDate = lyDeviceHistoryStartDate;
    this.rlDeviceHistoryList = rlDeviceHistoryList;
    this.rlDeviceHistoryLoader = rlDeviceHistoryLoader;
    this.rvDeviceHistoryList = rvDeviceHistoryList;
    this.srlDeviceHistory = srlDeviceHistory;
    this.toolbar = toolbar;
    this.tvDeviceHistoryEndDate = tvDeviceHistoryEndDate;
    this.tvDeviceHistoryStartDate = tvDeviceHistoryStartDate;
    this.tvNoEvents = tvNoEvents;
  }

  /**
   * Narrows the View return type of ViewBinding to CoordinatorLayout; bind casts the root to that
   * type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceHistoryDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceHistoryDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root, but
    // attachment is left to the check below.
    View root = inflater.inflate(R.layout.device_history_dialog_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceHistoryDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds nothing breaks out of this labeled block, skipping the constructor
    // call and reaching the exception code after it.
    missingId: {
      // The id is stored before each search, so after a break it still holds the id that failed.
      id = R.id.ly_device_history_end_date;
      LinearLayout lyDeviceHistoryEndDate = ViewBindings.findChildViewById(rootView, id);
      if (lyDeviceHistoryEndDate == null) {
        break missingId;
      }

      id = R.id.ly_device_history_search;
      LinearLayout lyDeviceHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (lyDeviceHistorySearch == null) {
        break missingId;
      }

      id = R.id.ly_device_history_start_date;
      LinearLayout lyDeviceHistoryStartDate = ViewBindings.findChildViewById(rootView, id);
      if (lyDeviceHistoryStartDate == null) {
        break missingId;
      }

      id = R.id.rl_device_history_list;
      RelativeLayout rlDeviceHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceHistoryList == null) {
        break missingId;
      }

      id = R.id.rl_device_history_loader;
      RelativeLayout rlDeviceHistoryLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceHistoryLoader == null) {
        break missingId;
      }

      id = R.id.rv_device_history_list;
      RecyclerView rvDeviceHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceHistoryList == null) {
        break missingId;
      }

      id = R.id.srl_device_history;
      SwipeRefreshLayout srlDeviceHistory = ViewBindings.findChildViewById(rootView, id);
      if (srlDeviceHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is passed to the nested binding's bind instead of
      // being stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMapFragmentLayoutBinding binding_toolbar = ToolbarMapFragmentLayoutBinding.bind(toolbar);

      id = R.id.tv_device_history_end_date;
      TextView tvDeviceHistoryEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceHistoryEndDate == null) {
        break missingId;
      }

      id = R.id.tv_device_history_start_date;
      TextView tvDeviceHistoryStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceHistoryStartDate == null) {
        break missingId;
      }

      id = R.id.tv_no_events;
      AppCompatTextView tvNoEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEvents == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, even when all
      // eleven children were found.
      return new DeviceHistoryDialogFragmentBinding((CoordinatorLayout) rootView,
          lyDeviceHistoryEndDate, lyDeviceHistorySearch, lyDeviceHistoryStartDate,
          rlDeviceHistoryList, rlDeviceHistoryLoader, rvDeviceHistoryList, srlDeviceHistory,
          binding_toolbar, tvDeviceHistoryEndDate, tvDeviceHistoryStartDate, tvNoEvents);
    }
    // The local variable may reuse the label's name because Java keeps labels and variables apart;
    // if, say, the first three layouts exist but rl_device_history_list does not, id still holds
    // that view's id and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
