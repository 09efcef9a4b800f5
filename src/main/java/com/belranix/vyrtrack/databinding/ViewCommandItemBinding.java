/*
 * Binds the command item card layout to its root CardView and two children, a relative layout and
 * a text view, through the same inflate-then-bind path. The one-argument inflate passes no parent,
 * so the inflated root gets no parent-derived layout parameters. bind reports the first absent
 * child by resource name and casts the root to CardView, so a layout with another root type raises
 * ClassCastException.
 */
package com.belranix.vyrtrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belranix.americanetgps.R;

public final class ViewCommandItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout rlViewCommandItem;

  @NonNull
  public final TextView tvViewCommandDescription;

  private ViewCommandItemBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout rlViewCommandItem, @NonNull TextView tvViewCommandDescription) {
    this.rootView = rootView;
    this.rlViewCommandItem = rlViewCommandItem;
    this.tvViewCommandDescription = tvViewCommandDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_command_item, parent, false);
    // addView runs after inflation and before bind, so the root stays attached to parent even if
    // bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommandItemBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing child; its id is reported after the block.
    int id;
    // id is set before each lookup so that, after a break, it names the child that was missing.
    missingId: {
      id = R.id.rl_view_command_item;
      RelativeLayout rlViewCommandItem = ViewBindings.findChildViewById(rootView, id);
      if (rlViewCommandItem == null) {
        break missingId;
      }

      id = R.id.tv_view_command_description;
      TextView tvViewCommandDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCommandDescription == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the root's own type is checked by nothing
      // but this cast.
      return new ViewCommandItemBinding((CardView) rootView, rlViewCommandItem,
          tvViewCommandDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
