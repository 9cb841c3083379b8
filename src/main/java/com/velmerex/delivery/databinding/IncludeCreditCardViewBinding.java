/*
 * Binds the include_credit_card_view layout to a ConstraintLayout root that holds a CardView,
 * formCard, and a TextView, numCard. inflate builds the tree and delegates to bind. bind finds
 * formCard before numCard and constructs the binding only when both exist; otherwise it throws
 * with the missing id's name.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class IncludeCreditCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView formCard;

  @NonNull
  public final TextView numCard;

  private IncludeCreditCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView formCard, @NonNull TextView numCard) {
    this.rootView = rootView;
    this.formCard = formCard;
    this.numCard = numCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCreditCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCreditCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only provides LayoutParams here. The root joins parent through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_credit_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCreditCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.formCard;
      // The found view is cast to CardView on assignment, so a view with this id of another type
      // throws ClassCastException instead of reaching the missing-id message.
      CardView formCard = ViewBindings.findChildViewById(rootView, id);
      if (formCard == null) {
        break missingId;
      }

      id = R.id.numCard;
      TextView numCard = ViewBindings.findChildViewById(rootView, id);
      if (numCard == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new IncludeCreditCardViewBinding((ConstraintLayout) rootView, formCard, numCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
