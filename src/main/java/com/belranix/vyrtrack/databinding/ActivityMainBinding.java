/*
 * Binds activity_main: the root itself, the navigation host, the bottom navigation and the
 * included toolbar, whose own views are bound by ToolbarMainLayoutBinding. inflate inflates the
 * layout detached, attaches it on request, and passes the root to bind. bind casts the root first.
 * It then looks up each remaining id below the root, stops at the first absent one, and nests the
 * toolbar's binding before building this one.
 */
package com.belranix.vyrtrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belranix.americanetgps.R;

/**
 * Holds the views of activity_main, rooted at a RelativeLayout: the included main toolbar, the
 * navigation host and the bottom navigation.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * Views inside the included toolbar are reached through this nested binding, not through fields
   * here.
   */
  @NonNull
  public final ToolbarMainLayoutBinding toolbarMain;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mainContent,
      @NonNull FragmentContainerView navHostFragment, @NonNull BottomNavigationView navView,
      @NonNull ToolbarMainLayoutBinding toolbarMain) {
    // Plain assignment: the binding keeps references to the inflated views and copies nothing.
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params and bind gets the
    // layout root. A null parent with attachToParent true throws below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The root cast comes before any lookup, so a root of the wrong type throws ClassCastException
    // at once, and the later cast cannot fail.
    missingId: {
      // main_content is the root itself, which findChildViewById does not search, so the root is
      // taken as it is.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.nav_host_fragment;
      // The <fragment> tag puts the NavHostFragment's own view here, a FragmentContainerView
      // carrying this id. It exists only once the fragment has created its view during inflation.
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      // When several children share an id, the first one found in child order is used.
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // Found as a plain View because it is the root of an included layout. Its children are
      // resolved by the nested bind.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // A missing child of the toolbar throws from this nested bind and names that child's id, not
      // R.id.toolbar_main.
      ToolbarMainLayoutBinding binding_toolbarMain = ToolbarMainLayoutBinding.bind(toolbarMain);

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, mainContent, navHostFragment,
          navView, binding_toolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is built on purpose and raised before any field could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
