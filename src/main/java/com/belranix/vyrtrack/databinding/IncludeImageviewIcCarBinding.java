/*
 * Wraps the include_imageview_ic_car layout, whose LinearLayout root holds one required ImageView.
 * inflate builds the view tree, adds it to a parent when asked, and then passes it to bind. bind
 * finds the image view by id and either returns the holder or throws a NullPointerException that
 * names the missing id.
 */
package com.belranix.vyrtrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belranix.americanetgps.R;

public final class IncludeImageviewIcCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemTypeCar;

  /**
   * Private; bind calls it only after the image view lookup succeeded.
   */
  private IncludeImageviewIcCarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemTypeCar) {
    this.rootView = rootView;
    this.ivItemTypeCar = ivItemTypeCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeImageviewIcCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeImageviewIcCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching happens in the next step, when
    // requested.
    View root = inflater.inflate(R.layout.include_imageview_ic_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeImageviewIcCarBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was looked up last.
    int id;
    missingId: {
      // There is only one lookup, so on failure the message always names iv_item_type_car.
      id = R.id.iv_item_type_car;
      ImageView ivItemTypeCar = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTypeCar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new IncludeImageviewIcCarBinding((LinearLayout) rootView, ivItemTypeCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
