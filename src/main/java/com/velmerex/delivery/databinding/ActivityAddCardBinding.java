/*
 * Wraps the activity_add_card layout in an object that holds a typed, non-null reference to each
 * view the screen uses, so callers reach widgets through fields instead of repeated id lookups.
 * Both inflate overloads load the layout and pass its root to bind. bind is the only caller of the
 * private constructor and resolves every id against the view tree first. A binding therefore
 * exists only when all views were found, and a missing one ends the call with an exception naming
 * its id.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.payu.android.front.sdk.payment_add_card_module.view.NewCardView;
import com.velmerex.delivery.R;

public final class ActivityAddCardBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot; bind gets it by casting the view it receives, so
   * that view must itself be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView cardImageUser;

  @NonNull
  public final EditText cardInputUser;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText cvvInputUser;

  @NonNull
  public final EditText dateInputUser;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView7;

  /**
   * Holds a nested binding for the included loader layout instead of a bare view; bind builds it
   * from the view found under the include id.
   */
  @NonNull
  public final ItemLoaderBinding include;

  @NonNull
  public final LinearLayout linearLayout12;

  /**
   * View class from the imported payment card module; its layout id is new_card_view, and the
   * field uses the camel-case form of that id.
   */
  @NonNull
  public final NewCardView newCardView;

  @NonNull
  public final TextView screenDescripText;

  @NonNull
  public final TextView textCvv;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textNumCard;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Private, so instances come only from bind, which null-checks each looked-up view before
   * calling it; every field is final and assigned exactly once here.
   */
  private ActivityAddCardBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnBack,
      @NonNull Button btnSubmit, @NonNull ImageView cardImageUser, @NonNull EditText cardInputUser,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout constraintLayout2,
      @NonNull EditText cvvInputUser, @NonNull EditText dateInputUser, @NonNull EditText editTextName,
      @NonNull EditText emailInput, @NonNull ImageView imageView25, @NonNull ImageView imageView7,
      @NonNull ItemLoaderBinding include, @NonNull LinearLayout linearLayout12,
      @NonNull NewCardView newCardView, @NonNull TextView screenDescripText,
      @NonNull TextView textCvv, @NonNull TextView textDate, @NonNull TextView textNumCard,
      @NonNull TextView textTitle, @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.cardImageUser = cardImageUser;
    this.cardInputUser = cardInputUser;
    this.checkBox = checkBox;
    this.constraintLayout2 = constraintLayout2;
    this.cvvInputUser = cvvInputUser;
    this.dateInputUser = dateInputUser;
    this.editTextName = editTextName;
    this.emailInput = emailInput;
    this.imageView25 = imageView25;
    this.imageView7 = imageView7;
    this.include = include;
    this.linearLayout12 = linearLayout12;
    this.newCardView = newCardView;
    this.screenDescripText = screenDescripText;
    this.textCvv = textCvv;
    this.textDate = textDate;
    this.textNumCard = textNumCard;
    this.textTitle = textTitle;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  /**
   * Returns the same root on each call: the freshly inflated layout when built by inflate, or the
   * exact view passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; passing parent still lets the inflater create layout parameters
    // for the root from that parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up each id under rootView in a fixed order from btnBack to textView7 and stops at the
   * first null, so only that id is reported even if later views are absent too. A view of the
   * wrong class under a listed id fails with ClassCastException instead.
   */
  @NonNull
  public static ActivityAddCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that at any break it names the view that just
      // failed; for example, with btnSubmit absent, id equals R.id.btnSubmit when the error is
      // built.
      id = R.id.btnBack;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardImageUser;
      ImageView cardImageUser = ViewBindings.findChildViewById(rootView, id);
      if (cardImageUser == null) {
        break missingId;
      }

      id = R.id.cardInputUser;
      EditText cardInputUser = ViewBindings.findChildViewById(rootView, id);
      if (cardInputUser == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.cvvInputUser;
      EditText cvvInputUser = ViewBindings.findChildViewById(rootView, id);
      if (cvvInputUser == null) {
        break missingId;
      }

      id = R.id.dateInputUser;
      EditText dateInputUser = ViewBindings.findChildViewById(rootView, id);
      if (dateInputUser == null) {
        break missingId;
      }

      id = R.id.editTextName;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.emailInput;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because it is the root of an included layout, which gets its own
      // binding next.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only past the null check, so ItemLoaderBinding.bind is never handed a null view.
      ItemLoaderBinding binding_include = ItemLoaderBinding.bind(include);

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.new_card_view;
      NewCardView newCardView = ViewBindings.findChildViewById(rootView, id);
      if (newCardView == null) {
        break missingId;
      }

      id = R.id.screenDescripText;
      TextView screenDescripText = ViewBindings.findChildViewById(rootView, id);
      if (screenDescripText == null) {
        break missingId;
      }

      id = R.id.textCvv;
      TextView textCvv = ViewBindings.findChildViewById(rootView, id);
      if (textCvv == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textNumCard;
      TextView textNumCard = ViewBindings.findChildViewById(rootView, id);
      if (textNumCard == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws here, after every lookup has succeeded.
      return new ActivityAddCardBinding((ConstraintLayout) rootView, btnBack, btnSubmit,
          cardImageUser, cardInputUser, checkBox, constraintLayout2, cvvInputUser, dateInputUser,
          editTextName, emailInput, imageView25, imageView7, binding_include, linearLayout12,
          newCardView, screenDescripText, textCvv, textDate, textNumCard, textTitle, textView6,
          textView7);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
