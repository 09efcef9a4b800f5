/*
 * Holds typed references to the views of the fragment_fleets layout. That layout has a FrameLayout
 * root, a map container, a button container, list and loader containers, a RecyclerView, a
 * SwipeRefreshLayout and a text view for the empty case. Both inflate overloads end in bind. bind
 * looks up every child by id in a fixed order and only then builds the holder, so a caller gets
 * either all seven references or an exception. The references are final and set once in the
 * private constructor, so a holder always points at the one view tree it was bound to.
 */
package com.belranix.vyrtrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belranix.americanetgps.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class FragmentFleetsBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lyFleetsViewMap;

  @NonNull
  public final RelativeLayout rlContainerButtons;

  @NonNull
  public final RelativeLayout rlFleetsList;

  @NonNull
  public final RelativeLayout rlFleetsLoader;

  @NonNull
  public final RecyclerView rvFleetsList;

  @NonNull
  public final SwipeRefreshLayout srlFleets;

  @NonNull
  public final AppCompatTextView tvNoFleets;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentFleetsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lyFleetsViewMap, @NonNull RelativeLayout rlContainerButtons,
      @NonNull RelativeLayout rlFleetsList, @NonNull RelativeLayout rlFleetsLoader,
      @NonNull RecyclerView rvFleetsList, @NonNull SwipeRefreshLayout srlFleets,
      @NonNull AppCompatTextView tvNoFleets) {
    this.rootView = rootView;
    this.lyFleetsViewMap = lyFleetsViewMap;
    this.rlContainerButtons = rlContainerButtons;
    this.rlFleetsList = rlFleetsList;
    this.rlFleetsLoader = rlFleetsLoader;
    this.rvFleetsList = rvFleetsList;
    this.srlFleets = srlFleets;
    this.tvNoFleets = tvNoFleets;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFleetsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root's XML layout params are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFleetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params that suit parent
    // without adding the view. The add, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_fleets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown even though
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFleetsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was looked up last.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, and only a full pass
    // reaches the return.
    missingId: {
      id = R.id.ly_fleets_view_map;
      // Lookups run in the order written. If only rl_fleets_list is absent, the first two succeed,
      // id stops on rl_fleets_list, the last four are never searched, and the message names
      // rl_fleets_list.
      LinearLayout lyFleetsViewMap = ViewBindings.findChildViewById(rootView, id);
      if (lyFleetsViewMap == null) {
        break missingId;
      }

      id = R.id.rl_container_buttons;
      RelativeLayout rlContainerButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlContainerButtons == null) {
        break missingId;
      }

      id = R.id.rl_fleets_list;
      RelativeLayout rlFleetsList = ViewBindings.findChildViewById(rootView, id);
      if (rlFleetsList == null) {
        break missingId;
      }

      id = R.id.rl_fleets_loader;
      RelativeLayout rlFleetsLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlFleetsLoader == null) {
        break missingId;
      }

      id = R.id.rv_fleets_list;
      RecyclerView rvFleetsList = ViewBindings.findChildViewById(rootView, id);
      if (rvFleetsList == null) {
        break missingId;
      }

      id = R.id.srl_fleets;
      SwipeRefreshLayout srlFleets = ViewBindings.findChildViewById(rootView, id);
      if (srlFleets == null) {
        break missingId;
      }

      id = R.id.tv_no_fleets;
      AppCompatTextView tvNoFleets = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFleets == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException here, after all children were found.
      return new FragmentFleetsBinding((FrameLayout) rootView, lyFleetsViewMap, rlContainerButtons,
          rlFleetsList, rlFleetsLoader, rvFleetsList, srlFleets, tvNoFleets);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // a readable resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
