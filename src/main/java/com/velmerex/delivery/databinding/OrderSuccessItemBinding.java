/*
 * Gives typed access to the views of the order_success_item layout. Both inflate overloads build
 * the tree, attach it to a parent if asked, and pass it to bind. bind looks up each required child
 * by id and stops with a NullPointerException at the first one missing, so a binding is returned
 * only when every field holds a view.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class OrderSuccessItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout linearLayout15;

  /**
   * This is not a separate child. bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout9;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView titleTextView;

  private OrderSuccessItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView2,
      @NonNull TextView descriptionTextView, @NonNull LinearLayout linearLayout15,
      @NonNull ConstraintLayout linearLayout9, @NonNull TextView textPrice,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.descriptionTextView = descriptionTextView;
    this.linearLayout15 = linearLayout15;
    this.linearLayout9 = linearLayout9;
    this.textPrice = textPrice;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflated root is never attached, and its layout_ attributes have no
   * parent to be resolved against.
   */
  @NonNull
  public static OrderSuccessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSuccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build matching LayoutParams. attachToRoot is
    // false so that inflate returns the item root rather than the parent. Because of the addView
    // call below, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.order_success_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSuccessItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first view not found.
    // For example, if cardView2 exists but descriptionTextView does not, the message names
    // descriptionTextView.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout15 == null) {
        break missingId;
      }

      // This cast needs rootView to be a ConstraintLayout and leaves id untouched. The root always
      // exists, so it needs no null check.
      ConstraintLayout linearLayout9 = (ConstraintLayout) rootView;

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new OrderSuccessItemBinding((ConstraintLayout) rootView, cardView2, descriptionTextView,
          linearLayout15, linearLayout9, textPrice, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
