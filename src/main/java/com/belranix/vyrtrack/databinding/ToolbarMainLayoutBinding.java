/*
 * Gives typed access to the main toolbar layout, an AppBarLayout holding three relative layouts
 * and a SimpleSearchView. inflate inflates the layout and delegates to bind, and bind can also
 * wrap a view inflated elsewhere. bind resolves four required ids in order and throws on the first
 * one it cannot find.
 */
package com.belranix.vyrtrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.belranix.americanetgps.R;

public final class ToolbarMainLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final RelativeLayout rlToolbarMainConfig;

  @NonNull
  public final RelativeLayout rlToolbarMainOff;

  @NonNull
  public final RelativeLayout rlToolbarMainSearch;

  /**
   * Only the reference is held. The binding calls no methods on the search view.
   */
  @NonNull
  public final SimpleSearchView ssvToolbarMain;

  private ToolbarMainLayoutBinding(@NonNull AppBarLayout rootView,
      @NonNull RelativeLayout rlToolbarMainConfig, @NonNull RelativeLayout rlToolbarMainOff,
      @NonNull RelativeLayout rlToolbarMainSearch, @NonNull SimpleSearchView ssvToolbarMain) {
    this.rootView = rootView;
    this.rlToolbarMainConfig = rlToolbarMainConfig;
    this.rlToolbarMainOff = rlToolbarMainOff;
    this.rlToolbarMainSearch = rlToolbarMainSearch;
    this.ssvToolbarMain = ssvToolbarMain;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.toolbar_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are tried as config, off, search, then the search view. A layout missing both
    // rl_toolbar_main_off and ssv_toolbar_main reports rl_toolbar_main_off.
    missingId: {
      id = R.id.rl_toolbar_main_config;
      RelativeLayout rlToolbarMainConfig = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarMainConfig == null) {
        break missingId;
      }

      id = R.id.rl_toolbar_main_off;
      RelativeLayout rlToolbarMainOff = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarMainOff == null) {
        break missingId;
      }

      id = R.id.rl_toolbar_main_search;
      RelativeLayout rlToolbarMainSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarMainSearch == null) {
        break missingId;
      }

      id = R.id.ssv_toolbar_main;
      SimpleSearchView ssvToolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (ssvToolbarMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an AppBarLayout.
      return new ToolbarMainLayoutBinding((AppBarLayout) rootView, rlToolbarMainConfig,
          rlToolbarMainOff, rlToolbarMainSearch, ssvToolbarMain);
    }
    // Turns the failing id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
