/*
 * Gives typed access to the search toolbar layout, an AppBarLayout with exit and search relative
 * layouts, a SimpleSearchView and a title. It can be inflated on its own, and it is also used as a
 * nested binding by SettingDialogFragmentBinding and ShareLocationDialogFragmentBinding, which
 * pass the toolbar view they found to bind. bind resolves four ids in order and throws on the
 * first missing one.
 */
package com.belranix.vyrtrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.belranix.americanetgps.R;

public final class ToolbarSearchFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final RelativeLayout rlToolbarFragmentLayoutExit;

  @NonNull
  public final RelativeLayout rlToolbarFragmentLayoutSearch;

  @NonNull
  public final SimpleSearchView ssvToolbarFragmentLayout;

  @NonNull
  public final TextView tvToolbarFragmentLayoutTitle;

  /**
   * Private, so instances are built only by bind, which checks every argument first.
   */
  private ToolbarSearchFragmentLayoutBinding(@NonNull AppBarLayout rootView,
      @NonNull RelativeLayout rlToolbarFragmentLayoutExit,
      @NonNull RelativeLayout rlToolbarFragmentLayoutSearch,
      @NonNull SimpleSearchView ssvToolbarFragmentLayout,
      @NonNull TextView tvToolbarFragmentLayoutTitle) {
    this.rootView = rootView;
    this.rlToolbarFragmentLayoutExit = rlToolbarFragmentLayoutExit;
    this.rlToolbarFragmentLayoutSearch = rlToolbarFragmentLayoutSearch;
    this.ssvToolbarFragmentLayout = ssvToolbarFragmentLayout;
    this.tvToolbarFragmentLayoutTitle = tvToolbarFragmentLayoutTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params only. Attaching is done separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_search_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When an outer binding calls this, an exception here also stops the outer bind. Its message
   * names the id inside this toolbar rather than the outer toolbar id.
   */
  @NonNull
  public static ToolbarSearchFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rl_toolbar_fragment_layout_exit;
      RelativeLayout rlToolbarFragmentLayoutExit = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarFragmentLayoutExit == null) {
        break missingId;
      }

      id = R.id.rl_toolbar_fragment_layout_search;
      RelativeLayout rlToolbarFragmentLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarFragmentLayoutSearch == null) {
        break missingId;
      }

      id = R.id.ssv_toolbar_fragment_layout;
      SimpleSearchView ssvToolbarFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssvToolbarFragmentLayout == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_fragment_layout_title;
      TextView tvToolbarFragmentLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarFragmentLayoutTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not an AppBarLayout, including when an
      // outer layout's toolbar id refers to a view of another type.
      return new ToolbarSearchFragmentLayoutBinding((AppBarLayout) rootView,
          rlToolbarFragmentLayoutExit, rlToolbarFragmentLayoutSearch, ssvToolbarFragmentLayout,
          tvToolbarFragmentLayoutTitle);
    }
    // Looks up the resource name of the failing id to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
