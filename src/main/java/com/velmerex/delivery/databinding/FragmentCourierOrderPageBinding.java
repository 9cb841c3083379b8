/*
 * Wraps the inflated courier order page layout in one object that holds typed references to its
 * twenty-six required views and to a nested binding for the included priceForm layout. Both
 * inflate overloads inflate the layout detached, optionally add the root to the given parent, and
 * then delegate to bind. bind looks up each id in a fixed sequence, binds the include as soon as
 * it is found, and hands everything to the private constructor. The first lookup that returns null
 * stops the sequence, and bind then throws a NullPointerException carrying that id's resource
 * name. Callers work with the views through the public final fields.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

/**
 * Construction only through bind ensures that no field is null and that all fields come from one
 * inflated tree.
 */
public final class FragmentCourierOrderPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView NoteForm;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView btnBack;

  /**
   * Declared as LinearLayout, not Button, so the layout must define this id on a LinearLayout for
   * the lookup's cast to succeed.
   */
  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final Button btnContactM;

  @NonNull
  public final FrameLayout btnDriverComment;

  @NonNull
  public final LinearLayout btnRing;

  @NonNull
  public final ImageView btnRoute;

  @NonNull
  public final TextView buildingText;

  @NonNull
  public final TextView clientMessage;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView conText;

  @NonNull
  public final TextView deliveryAddressText;

  @NonNull
  public final TextView flatText;

  @NonNull
  public final TextView floorText;

  @NonNull
  public final FrameLayout frameLayout5;

  /**
   * The field is named ivConfirm while the layout id is iv_confirm, so searching for the field
   * name will not find the id.
   */
  @NonNull
  public final AppCompatImageView ivConfirm;

  @NonNull
  public final RecyclerView listOrderItems;

  @NonNull
  public final TextView notesText;

  @NonNull
  public final TextView orderNumbers;

  /**
   * A nested binding rather than a View, so the views inside the included total layout are reached
   * through this object.
   */
  @NonNull
  public final IncludePreparingTotalBinding priceForm;

  @NonNull
  public final TextView textBulding;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textFlat;

  @NonNull
  public final TextView textFloor;

  @NonNull
  public final TextView textRing;

  /**
   * Twenty-seven positional parameters, most of them TextView, so the argument order at the call
   * in bind must match this list exactly. A swap compiles and silently assigns the wrong text
   * views.
   */
  private FragmentCourierOrderPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView NoteForm, @NonNull TextView addressText, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnConfirm, @NonNull Button btnContactM,
      @NonNull FrameLayout btnDriverComment, @NonNull LinearLayout btnRing,
      @NonNull ImageView btnRoute, @NonNull TextView buildingText, @NonNull TextView clientMessage,
      @NonNull TextView clientName, @NonNull TextView conText, @NonNull TextView deliveryAddressText,
      @NonNull TextView flatText, @NonNull TextView floorText, @NonNull FrameLayout frameLayout5,
      @NonNull AppCompatImageView ivConfirm, @NonNull RecyclerView listOrderItems,
      @NonNull TextView notesText, @NonNull TextView orderNumbers,
      @NonNull IncludePreparingTotalBinding priceForm, @NonNull TextView textBulding,
      @NonNull TextView textComment, @NonNull TextView textFlat, @NonNull TextView textFloor,
      @NonNull TextView textRing) {
    this.rootView = rootView;
    this.NoteForm = NoteForm;
    this.addressText = addressText;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnContactM = btnContactM;
    this.btnDriverComment = btnDriverComment;
    this.btnRing = btnRing;
    this.btnRoute = btnRoute;
    this.buildingText = buildingText;
    this.clientMessage = clientMessage;
    this.clientName = clientName;
    this.conText = conText;
    this.deliveryAddressText = deliveryAddressText;
    this.flatText = flatText;
    this.floorText = floorText;
    this.frameLayout5 = frameLayout5;
    this.ivConfirm = ivConfirm;
    this.listOrderItems = listOrderItems;
    this.notesText = notesText;
    this.orderNumbers = orderNumbers;
    this.priceForm = priceForm;
    this.textBulding = textBulding;
    this.textComment = textComment;
    this.textFlat = textFlat;
    this.textFloor = textFloor;
    this.textRing = textRing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind as a ConstraintLayout, the view a caller adds to a
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentCourierOrderPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourierOrderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent; parent,
    // when non-null, still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_courier_order_page, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever attachToParent is true, since addView is
      // invoked on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourierOrderPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.NoteForm;
      // The lookup is generic and casts to the declared variable type, so a CardView id holding
      // another view class fails with ClassCastException rather than a missing-view error.
      CardView NoteForm = ViewBindings.findChildViewById(rootView, id);
      if (NoteForm == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      LinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnContactM;
      // btnContactM is the only Button among the lookups; btnBack and btnRoute are ImageViews, and
      // btnDriverComment is a FrameLayout.
      Button btnContactM = ViewBindings.findChildViewById(rootView, id);
      if (btnContactM == null) {
        break missingId;
      }

      id = R.id.btnDriverComment;
      FrameLayout btnDriverComment = ViewBindings.findChildViewById(rootView, id);
      if (btnDriverComment == null) {
        break missingId;
      }

      id = R.id.btnRing;
      LinearLayout btnRing = ViewBindings.findChildViewById(rootView, id);
      if (btnRing == null) {
        break missingId;
      }

      id = R.id.btnRoute;
      ImageView btnRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnRoute == null) {
        break missingId;
      }

      id = R.id.buildingText;
      TextView buildingText = ViewBindings.findChildViewById(rootView, id);
      if (buildingText == null) {
        break missingId;
      }

      id = R.id.clientMessage;
      TextView clientMessage = ViewBindings.findChildViewById(rootView, id);
      if (clientMessage == null) {
        break missingId;
      }

      id = R.id.clientName;
      TextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.conText;
      TextView conText = ViewBindings.findChildViewById(rootView, id);
      if (conText == null) {
        break missingId;
      }

      id = R.id.deliveryAddressText;
      TextView deliveryAddressText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressText == null) {
        break missingId;
      }

      id = R.id.flatText;
      TextView flatText = ViewBindings.findChildViewById(rootView, id);
      if (flatText == null) {
        break missingId;
      }

      id = R.id.floorText;
      TextView floorText = ViewBindings.findChildViewById(rootView, id);
      if (floorText == null) {
        break missingId;
      }

      id = R.id.frameLayout5;
      FrameLayout frameLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout5 == null) {
        break missingId;
      }

      // The id here is R.id.iv_confirm, with an underscore, which differs from the ivConfirm field
      // it fills.
      id = R.id.iv_confirm;
      AppCompatImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.listOrderItems;
      RecyclerView listOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (listOrderItems == null) {
        break missingId;
      }

      id = R.id.notesText;
      TextView notesText = ViewBindings.findChildViewById(rootView, id);
      if (notesText == null) {
        break missingId;
      }

      id = R.id.orderNumbers;
      TextView orderNumbers = ViewBindings.findChildViewById(rootView, id);
      if (orderNumbers == null) {
        break missingId;
      }

      id = R.id.priceForm;
      // Only the root of the included layout is looked up here; its inner views are resolved by
      // the nested bind on the next step.
      View priceForm = ViewBindings.findChildViewById(rootView, id);
      if (priceForm == null) {
        break missingId;
      }
      // Binding the include happens before the later lookups. If this nested bind throws,
      // textBulding through textRing are never checked, and its exception escapes instead of the
      // missing-view message below.
      IncludePreparingTotalBinding binding_priceForm = IncludePreparingTotalBinding.bind(priceForm);

      id = R.id.textBulding;
      TextView textBulding = ViewBindings.findChildViewById(rootView, id);
      if (textBulding == null) {
        break missingId;
      }

      id = R.id.textComment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.textFlat;
      TextView textFlat = ViewBindings.findChildViewById(rootView, id);
      if (textFlat == null) {
        break missingId;
      }

      id = R.id.textFloor;
      TextView textFloor = ViewBindings.findChildViewById(rootView, id);
      if (textFloor == null) {
        break missingId;
      }

      id = R.id.textRing;
      TextView textRing = ViewBindings.findChildViewById(rootView, id);
      if (textRing == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast needs the layout root to be a
      // ConstraintLayout, and binding_priceForm fills the priceForm slot.
      return new FragmentCourierOrderPageBinding((ConstraintLayout) rootView, NoteForm, addressText,
          btnBack, btnConfirm, btnContactM, btnDriverComment, btnRing, btnRoute, buildingText,
          clientMessage, clientName, conText, deliveryAddressText, flatText, floorText,
          frameLayout5, ivConfirm, listOrderItems, notesText, orderNumbers, binding_priceForm,
          textBulding, textComment, textFlat, textFloor, textRing);
    }
    // The id still holds whichever step failed first. For example, a missing textFloor yields a
    // message ending in the package:id/textFloor resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
