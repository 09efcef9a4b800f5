/*
 * Holds direct references to the alert item card's root CardView and its four children, so callers
 * read them as fields instead of searching the view tree each time. Both inflate overloads inflate
 * the layout and end in bind, which can also be called directly on a view inflated elsewhere. bind
 * finds every child by id, throws on the first one absent, and only then calls the private
 * constructor.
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

public final class ViewAlertItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout rlViewAlertItem;

  @NonNull
  public final TextView tvViewAlertDatetime;

  @NonNull
  public final TextView tvViewAlertDevice;

  @NonNull
  public final TextView tvViewAlertSubject;

  /**
   * Private, so every instance comes from bind, and all four children are therefore non-null as
   * the annotations state.
   */
  private ViewAlertItemBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout rlViewAlertItem, @NonNull TextView tvViewAlertDatetime,
      @NonNull TextView tvViewAlertDevice, @NonNull TextView tvViewAlertSubject) {
    this.rootView = rootView;
    this.rlViewAlertItem = rlViewAlertItem;
    this.tvViewAlertDatetime = tvViewAlertDatetime;
    this.tvViewAlertDevice = tvViewAlertDevice;
    this.tvViewAlertSubject = tvViewAlertSubject;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent for layout parameters
    // while leaving attachment to the check below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertItemBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing child; its id is reported after the block.
    int id;
    // Each id is assigned before its lookup, so when a break leaves the block, id still holds the
    // view that was not found.
    missingId: {
      id = R.id.rl_view_alert_item;
      RelativeLayout rlViewAlertItem = ViewBindings.findChildViewById(rootView, id);
      if (rlViewAlertItem == null) {
        break missingId;
      }

      id = R.id.tv_view_alert_datetime;
      TextView tvViewAlertDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAlertDatetime == null) {
        break missingId;
      }

      id = R.id.tv_view_alert_device;
      TextView tvViewAlertDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAlertDevice == null) {
        break missingId;
      }

      id = R.id.tv_view_alert_subject;
      TextView tvViewAlertSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAlertSubject == null) {
        break missingId;
      }

      // The lookups above check only the children, not the root's type; a root that is not a
      // CardView throws ClassCastException at this cast.
      return new ViewAlertItemBinding((CardView) rootView, rlViewAlertItem, tvViewAlertDatetime,
          tvViewAlertDevice, tvViewAlertSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
