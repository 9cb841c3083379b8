/*
 * Binds the include_preparing_info layout, whose CardView root holds text views, a button, two
 * LinearLayout sections and a DragRatingView. inflate builds the tree, and bind resolves each
 * child by ID in field order and throws on the first absent one. Otherwise bind returns a final
 * instance holding the root and all seventeen public fields. One field, formAddress, is not found
 * by lookup but is the root itself, so getRoot and formAddress return the same CardView.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.saran2020.dragrating.DragRatingView;
import com.velmerex.delivery.R;

public final class IncludePreparingInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bulding;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView courierName;

  @NonNull
  public final TextView flat;

  @NonNull
  public final TextView floor;

  /**
   * Same object as rootView: bind assigns the root to it directly instead of searching for it.
   */
  @NonNull
  public final CardView formAddress;

  @NonNull
  public final LinearLayout formCur;

  @NonNull
  public final TextView phoneCourier;

  @NonNull
  public final LinearLayout rateForm;

  /**
   * Its layout ID is slide_rating; the field name is the camel-case form, so the two differ when
   * searching sources.
   */
  @NonNull
  public final DragRatingView slideRating;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textBuildind;

  @NonNull
  public final TextView textCourier;

  @NonNull
  public final TextView textDA;

  @NonNull
  public final TextView textFlatOffice;

  @NonNull
  public final TextView textFloo;

  @NonNull
  public final TextView textPhone;

  /**
   * Private, with bind as the only caller. formAddress and rootView receive the same CardView, and
   * because most parameters are TextView, an argument swapped in bind would compile silently.
   */
  private IncludePreparingInfoBinding(@NonNull CardView rootView, @NonNull TextView bulding,
      @NonNull Button button2, @NonNull TextView courierName, @NonNull TextView flat,
      @NonNull TextView floor, @NonNull CardView formAddress, @NonNull LinearLayout formCur,
      @NonNull TextView phoneCourier, @NonNull LinearLayout rateForm,
      @NonNull DragRatingView slideRating, @NonNull TextView textAddress,
      @NonNull TextView textBuildind, @NonNull TextView textCourier, @NonNull TextView textDA,
      @NonNull TextView textFlatOffice, @NonNull TextView textFloo, @NonNull TextView textPhone) {
    this.rootView = rootView;
    this.bulding = bulding;
    this.button2 = button2;
    this.courierName = courierName;
    this.flat = flat;
    this.floor = floor;
    this.formAddress = formAddress;
    this.formCur = formCur;
    this.phoneCourier = phoneCourier;
    this.rateForm = rateForm;
    this.slideRating = slideRating;
    this.textAddress = textAddress;
    this.textBuildind = textBuildind;
    this.textCourier = textCourier;
    this.textDA = textDA;
    this.textFlatOffice = textFlatOffice;
    this.textFloo = textFloo;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePreparingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePreparingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent while still returning the CardView itself for bind.
    View root = inflater.inflate(R.layout.include_preparing_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePreparingInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw, with id naming the missing view.
    missingId: {
      id = R.id.bulding;
      TextView bulding = ViewBindings.findChildViewById(rootView, id);
      if (bulding == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.courierName;
      TextView courierName = ViewBindings.findChildViewById(rootView, id);
      if (courierName == null) {
        break missingId;
      }

      id = R.id.flat;
      TextView flat = ViewBindings.findChildViewById(rootView, id);
      if (flat == null) {
        break missingId;
      }

      id = R.id.floor;
      TextView floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
        break missingId;
      }

      // findChildViewById skips the view it is given, so a lookup could never return the root, and
      // the root is cast instead. Unlike the lookups, this step has no null check and leaves id
      // unchanged. It throws ClassCastException if the root is not a CardView, before any later
      // child is checked.
      CardView formAddress = (CardView) rootView;

      id = R.id.formCur;
      LinearLayout formCur = ViewBindings.findChildViewById(rootView, id);
      if (formCur == null) {
        break missingId;
      }

      id = R.id.phoneCourier;
      TextView phoneCourier = ViewBindings.findChildViewById(rootView, id);
      if (phoneCourier == null) {
        break missingId;
      }

      id = R.id.rateForm;
      LinearLayout rateForm = ViewBindings.findChildViewById(rootView, id);
      if (rateForm == null) {
        break missingId;
      }

      id = R.id.slide_rating;
      // The result is cast to DragRatingView at assignment, so a view with this ID but another
      // class fails with ClassCastException instead of the missing-view message.
      DragRatingView slideRating = ViewBindings.findChildViewById(rootView, id);
      if (slideRating == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textBuildind;
      TextView textBuildind = ViewBindings.findChildViewById(rootView, id);
      if (textBuildind == null) {
        break missingId;
      }

      id = R.id.textCourier;
      TextView textCourier = ViewBindings.findChildViewById(rootView, id);
      if (textCourier == null) {
        break missingId;
      }

      id = R.id.textDA;
      TextView textDA = ViewBindings.findChildViewById(rootView, id);
      if (textDA == null) {
        break missingId;
      }

      id = R.id.textFlatOffice;
      TextView textFlatOffice = ViewBindings.findChildViewById(rootView, id);
      if (textFlatOffice == null) {
        break missingId;
      }

      id = R.id.textFloo;
      TextView textFloo = ViewBindings.findChildViewById(rootView, id);
      if (textFloo == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      // The same root reaches the constructor twice, once as rootView and once as formAddress.
      return new IncludePreparingInfoBinding((CardView) rootView, bulding, button2, courierName,
          flat, floor, formAddress, formCur, phoneCourier, rateForm, slideRating, textAddress,
          textBuildind, textCourier, textDA, textFlatOffice, textFloo, textPhone);
    }
    // Only a break reaches this point, so id holds the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
