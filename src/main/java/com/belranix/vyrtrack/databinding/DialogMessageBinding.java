/*
 * Gives typed access to the close button and image of R.layout.dialog_message under a CardView
 * root. bind finds both by id, in that order, and throws a NullPointerException naming the first
 * one absent; the inflate methods only build the view tree and call bind.
 */
package com.belranix.vyrtrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belranix.americanetgps.R;

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView imagePopup;

  private DialogMessageBinding(@NonNull CardView rootView, @NonNull ImageButton btnClose,
      @NonNull ImageView imagePopup) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imagePopup = imagePopup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that cannot be found.
    int id;
    missingId: {
      // Here btn_close is read as an ImageButton, while DialogAlertBinding reads the same id as a
      // Button. Each bind relies on its own layout, and a view of another class at this id would
      // fail with ClassCastException on assignment.
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.image_popup;
      ImageView imagePopup = ViewBindings.findChildViewById(rootView, id);
      if (imagePopup == null) {
        break missingId;
      }

      return new DialogMessageBinding((CardView) rootView, btnClose, imagePopup);
    }
    // Reached only after a break, with id holding R.id.btn_close or R.id.image_popup, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
