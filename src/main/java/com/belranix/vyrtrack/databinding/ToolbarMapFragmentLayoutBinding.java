/*
 * Gives typed access to the map fragment toolbar layout: exit, map and player relative layouts, a
 * search view and a title text view inside an AppBarLayout root. Both inflate methods end in bind.
 * bind resolves five required ids in order, throws on the first missing one, and otherwise builds
 * an instance whose fields never change. Its exit, search view and title ids are the same ones
 * ToolbarSearchFragmentLayoutBinding uses. Each lookup searches only under the root passed in, so
 * the shared ids resolve within whichever toolbar is being bound.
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

public final class ToolbarMapFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final RelativeLayout rlToolbarFragmentLayoutExit;

  @NonNull
  public final RelativeLayout rlToolbarFragmentLayoutMap;

  @NonNull
  public final RelativeLayout rlToolbarFragmentLayoutPlayer;

  @NonNull
  public final SimpleSearchView ssvToolbarFragmentLayout;

  @NonNull
  public final TextView tvToolbarFragmentLayoutTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ToolbarMapFragmentLayoutBinding(@NonNull AppBarLayout rootView,
      @NonNull RelativeLayout rlToolbarFragmentLayoutExit,
      @NonNull RelativeLayout rlToolbarFragmentLayoutMap,
      @NonNull RelativeLayout rlToolbarFragmentLayoutPlayer,
      @NonNull SimpleSearchView ssvToolbarFragmentLayout,
      @NonNull TextView tvToolbarFragmentLayoutTitle) {
    this.rootView = rootView;
    this.rlToolbarFragmentLayoutExit = rlToolbarFragmentLayoutExit;
    this.rlToolbarFragmentLayoutMap = rlToolbarFragmentLayoutMap;
    this.rlToolbarFragmentLayoutPlayer = rlToolbarFragmentLayoutPlayer;
    this.ssvToolbarFragmentLayout = ssvToolbarFragmentLayout;
    this.tvToolbarFragmentLayoutTitle = tvToolbarFragmentLayoutTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMapFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMapFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params. The view
    // is then added manually only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_map_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMapFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Shares this id with the exit layout in ToolbarSearchFragmentLayoutBinding. The lookup
      // finds it only below rootView.
      id = R.id.rl_toolbar_fragment_layout_exit;
      RelativeLayout rlToolbarFragmentLayoutExit = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarFragmentLayoutExit == null) {
        break missingId;
      }

      id = R.id.rl_toolbar_fragment_layout_map;
      RelativeLayout rlToolbarFragmentLayoutMap = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarFragmentLayoutMap == null) {
        break missingId;
      }

      id = R.id.rl_toolbar_fragment_layout_player;
      RelativeLayout rlToolbarFragmentLayoutPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarFragmentLayoutPlayer == null) {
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

      // Reached when all five views exist. The cast throws ClassCastException if rootView is not
      // an AppBarLayout.
      return new ToolbarMapFragmentLayoutBinding((AppBarLayout) rootView,
          rlToolbarFragmentLayoutExit, rlToolbarFragmentLayoutMap, rlToolbarFragmentLayoutPlayer,
          ssvToolbarFragmentLayout, tvToolbarFragmentLayoutTitle);
    }
    // Reports the first missing view by resource name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
