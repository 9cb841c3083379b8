/*
 * Binds the fragment_bottom_sheed_not_login layout, whose CardView root holds a title, a
 * description, a confirm Button, a cancel TextView and an image. Construction runs from inflate to
 * bind to the private constructor. bind resolves the five children by id in a fixed order and
 * throws with the missing view's resource name, so callers receive either a complete binding or an
 * exception.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class FragmentBottomSheedNotLoginBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot returns the card without a cast at call sites.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bottomSheetDescription;

  /**
   * A TextView rather than a Button, unlike btnConfirm.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final TextView titleBottomSheet;

  private FragmentBottomSheedNotLoginBinding(@NonNull CardView rootView,
      @NonNull TextView bottomSheetDescription, @NonNull TextView btnCancel,
      @NonNull Button btnConfirm, @NonNull ImageView imageView43,
      @NonNull TextView titleBottomSheet) {
    this.rootView = rootView;
    this.bottomSheetDescription = bottomSheetDescription;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imageView43 = imageView43;
    this.titleBottomSheet = titleBottomSheet;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheedNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheedNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps root as the CardView that bind
    // casts. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_bottom_sheed_not_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheedNotLoginBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomSheetDescription;
      TextView bottomSheetDescription = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDescription == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.titleBottomSheet;
      TextView titleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSheet == null) {
        break missingId;
      }

      // The CardView cast fails if bind is called on a view other than this layout's root.
      return new FragmentBottomSheedNotLoginBinding((CardView) rootView, bottomSheetDescription,
          btnCancel, btnConfirm, imageView43, titleBottomSheet);
    }
    // Uses the id left by the last attempted lookup. For example, if bottomSheetDescription and
    // btnCancel were found but btnConfirm is missing, the message names btnConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
