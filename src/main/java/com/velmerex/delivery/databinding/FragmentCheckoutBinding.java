/*
 * Binds the fragment_checkout layout: a ConstraintLayout root, twelve plain child views and four
 * included layouts. Each include (formPrice, formSchedule, includeAddress, load) is exposed as its
 * own nested binding. Every entry point ends in bind, which looks up the sixteen ids in
 * declaration order and wraps each include's root in its binding as soon as it is found. It throws
 * naming the first id missing. All fields are final and assigned once in the private constructor,
 * so the object reflects the view tree as it was when bind ran.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class FragmentCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnChangeDeliveryAddress;

  @NonNull
  public final Button btnChangeSchedule;

  @NonNull
  public final Button btnOrderWater;

  @NonNull
  public final EditText editNotes;

  /**
   * This field, formSchedule, includeAddress and load are bindings of included layouts, not Views;
   * their inner views are reached through them and their roots through getRoot().
   */
  @NonNull
  public final IncludePreparingTotalBinding formPrice;

  @NonNull
  public final IncludeScheduleFrameBinding formSchedule;

  @NonNull
  public final IncludePreparingInfoBinding includeAddress;

  @NonNull
  public final LinearLayout layoutSchedule;

  @NonNull
  public final ItemLoaderBinding load;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView notesText;

  @NonNull
  public final RadioButton radioAgreement;

  @NonNull
  public final RadioButton radioCard;

  @NonNull
  public final RadioButton radioCash;

  @NonNull
  public final FrameLayout toolBarCheckout;

  /**
   * bind passes all seventeen arguments by position. With three Buttons and three RadioButtons
   * among them, a reordered argument compiles yet puts the wrong view in a field, such as
   * radioCard landing in radioCash.
   */
  private FragmentCheckoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnChangeDeliveryAddress, @NonNull Button btnChangeSchedule,
      @NonNull Button btnOrderWater, @NonNull EditText editNotes,
      @NonNull IncludePreparingTotalBinding formPrice, @NonNull IncludeScheduleFrameBinding formSchedule,
      @NonNull IncludePreparingInfoBinding includeAddress, @NonNull LinearLayout layoutSchedule,
      @NonNull ItemLoaderBinding load, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView notesText, @NonNull RadioButton radioAgreement, @NonNull RadioButton radioCard,
      @NonNull RadioButton radioCash, @NonNull FrameLayout toolBarCheckout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChangeDeliveryAddress = btnChangeDeliveryAddress;
    this.btnChangeSchedule = btnChangeSchedule;
    this.btnOrderWater = btnOrderWater;
    this.editNotes = editNotes;
    this.formPrice = formPrice;
    this.formSchedule = formSchedule;
    this.includeAddress = includeAddress;
    this.layoutSchedule = layoutSchedule;
    this.load = load;
    this.nestedScrollView = nestedScrollView;
    this.notesText = notesText;
    this.radioAgreement = radioAgreement;
    this.radioCard = radioCard;
    this.radioCash = radioCash;
    this.toolBarCheckout = toolBarCheckout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes produce no layout params, and the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so the inflater returns the layout root, which bind needs, rather than
    // parent; parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // id is updated before every lookup so a break leaves it naming the failed view; if both
    // layoutSchedule and radioCash are missing, layoutSchedule is reported because it is checked
    // first.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChangeDeliveryAddress;
      Button btnChangeDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.btnChangeSchedule;
      Button btnChangeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeSchedule == null) {
        break missingId;
      }

      id = R.id.btnOrderWater;
      Button btnOrderWater = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderWater == null) {
        break missingId;
      }

      id = R.id.editNotes;
      EditText editNotes = ViewBindings.findChildViewById(rootView, id);
      if (editNotes == null) {
        break missingId;
      }

      id = R.id.formPrice;
      // Includes are found as plain Views by the id on their root, then wrapped by the matching
      // binding's bind on the next line.
      View formPrice = ViewBindings.findChildViewById(rootView, id);
      if (formPrice == null) {
        break missingId;
      }
      IncludePreparingTotalBinding binding_formPrice = IncludePreparingTotalBinding.bind(formPrice);

      id = R.id.formSchedule;
      View formSchedule = ViewBindings.findChildViewById(rootView, id);
      if (formSchedule == null) {
        break missingId;
      }
      IncludeScheduleFrameBinding binding_formSchedule = IncludeScheduleFrameBinding.bind(formSchedule);

      id = R.id.includeAddress;
      View includeAddress = ViewBindings.findChildViewById(rootView, id);
      if (includeAddress == null) {
        break missingId;
      }
      // Nested bindings built so far, here three, are discarded if any later check such as
      // radioAgreement fails, because control then jumps to the throw below.
      IncludePreparingInfoBinding binding_includeAddress = IncludePreparingInfoBinding.bind(includeAddress);

      id = R.id.layoutSchedule;
      LinearLayout layoutSchedule = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchedule == null) {
        break missingId;
      }

      id = R.id.load;
      View load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }
      // load is the fourth and last include; from here on only plain views remain to be checked.
      ItemLoaderBinding binding_load = ItemLoaderBinding.bind(load);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.notesText;
      TextView notesText = ViewBindings.findChildViewById(rootView, id);
      if (notesText == null) {
        break missingId;
      }

      id = R.id.radioAgreement;
      RadioButton radioAgreement = ViewBindings.findChildViewById(rootView, id);
      if (radioAgreement == null) {
        break missingId;
      }

      id = R.id.radioCard;
      RadioButton radioCard = ViewBindings.findChildViewById(rootView, id);
      if (radioCard == null) {
        break missingId;
      }

      id = R.id.radioCash;
      RadioButton radioCash = ViewBindings.findChildViewById(rootView, id);
      if (radioCash == null) {
        break missingId;
      }

      id = R.id.toolBarCheckout;
      FrameLayout toolBarCheckout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarCheckout == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException unless
      // the layout's top element is a ConstraintLayout.
      return new FragmentCheckoutBinding((ConstraintLayout) rootView, btnBack,
          btnChangeDeliveryAddress, btnChangeSchedule, btnOrderWater, editNotes, binding_formPrice,
          binding_formSchedule, binding_includeAddress, layoutSchedule, binding_load,
          nestedScrollView, notesText, radioAgreement, radioCard, radioCash, toolBarCheckout);
    }
    // getResourceName converts the failing id into a readable resource name, such as one ending in
    // id/toolBarCheckout, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
