/*
 * Exposes the views of the activity_courier_forgot layout as typed, non-null fields, so code
 * driving the screen reads and updates them without its own id lookups. Both inflate overloads
 * load the layout and hand the root to bind. bind resolves each listed view, including the root of
 * the included loader layout, and only then calls the private constructor. A binding exists only
 * when the whole set was found, and the first missing view aborts with an exception carrying its
 * resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mtjin.library.BorderEditText;
import com.velmerex.delivery.R;

public final class ActivityCourierForgotBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot; bind obtains it by casting its argument, so that
   * argument must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextStep2;

  @NonNull
  public final FrameLayout btnPassV1;

  @NonNull
  public final FrameLayout btnPassV2;

  /**
   * This and the next three inputs use BorderEditText from an imported library rather than the
   * platform EditText, so the view under each id must be of that class.
   */
  @NonNull
  public final BorderEditText editTextCode;

  @NonNull
  public final BorderEditText editTextEmail;

  @NonNull
  public final BorderEditText editTextPass;

  @NonNull
  public final BorderEditText editTextPass2;

  @NonNull
  public final LinearLayout formForgot;

  @NonNull
  public final ImageView imageBack;

  /**
   * Nested binding for the included loader layout, created in bind from the view found under
   * R.id.include4.
   */
  @NonNull
  public final ItemLoaderBinding include4;

  /**
   * Typed as ConstraintLayout, so the view under R.id.linearLayout24 has to be one; any other
   * class fails bind with a cast error.
   */
  @NonNull
  public final ConstraintLayout linearLayout24;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * The layout id is pass_img1; the field takes its camel-case form, and passImg2 follows the same
   * rule.
   */
  @NonNull
  public final ImageView passImg1;

  @NonNull
  public final ImageView passImg2;

  @NonNull
  public final TextView textEmailForgot;

  @NonNull
  public final TextView textForgotCode;

  @NonNull
  public final TextView textPassForgot;

  @NonNull
  public final TextView textRepieatForgot;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  /**
   * Private, so only bind can build an instance, after each looked-up view has passed its null
   * check.
   */
  private ActivityCourierForgotBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextStep2, @NonNull FrameLayout btnPassV1, @NonNull FrameLayout btnPassV2,
      @NonNull BorderEditText editTextCode, @NonNull BorderEditText editTextEmail,
      @NonNull BorderEditText editTextPass, @NonNull BorderEditText editTextPass2,
      @NonNull LinearLayout formForgot, @NonNull ImageView imageBack,
      @NonNull ItemLoaderBinding include4, @NonNull ConstraintLayout linearLayout24,
      @NonNull LinearLayout linearLayout5, @NonNull ImageView passImg1,
      @NonNull ImageView passImg2, @NonNull TextView textEmailForgot,
      @NonNull TextView textForgotCode, @NonNull TextView textPassForgot,
      @NonNull TextView textRepieatForgot, @NonNull TextView textView13,
      @NonNull TextView textView15) {
    this.rootView = rootView;
    this.btnNextStep2 = btnNextStep2;
    this.btnPassV1 = btnPassV1;
    this.btnPassV2 = btnPassV2;
    this.editTextCode = editTextCode;
    this.editTextEmail = editTextEmail;
    this.editTextPass = editTextPass;
    this.editTextPass2 = editTextPass2;
    this.formForgot = formForgot;
    this.imageBack = imageBack;
    this.include4 = include4;
    this.linearLayout24 = linearLayout24;
    this.linearLayout5 = linearLayout5;
    this.passImg1 = passImg1;
    this.passImg2 = passImg2;
    this.textEmailForgot = textEmailForgot;
    this.textForgotCode = textForgotCode;
    this.textPassForgot = textPassForgot;
    this.textRepieatForgot = textRepieatForgot;
    this.textView13 = textView13;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, leaving the caller to place getRoot() into a hierarchy.
   */
  @NonNull
  public static ActivityCourierForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourierForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent is still used to build the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_courier_forgot, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order from btnNextStep2 to textView15 and stops at the first null, so
   * the error names the earliest missing view in that order even if several are absent.
   */
  @NonNull
  public static ActivityCourierForgotBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves the failing id behind; for example, if
      // editTextEmail is missing while the four views before it exist, id ends as
      // R.id.editTextEmail.
      id = R.id.btnNextStep2;
      Button btnNextStep2 = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep2 == null) {
        break missingId;
      }

      id = R.id.btnPassV1;
      FrameLayout btnPassV1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPassV1 == null) {
        break missingId;
      }

      id = R.id.btnPassV2;
      FrameLayout btnPassV2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPassV2 == null) {
        break missingId;
      }

      id = R.id.editTextCode;
      BorderEditText editTextCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      BorderEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextPass;
      BorderEditText editTextPass = ViewBindings.findChildViewById(rootView, id);
      if (editTextPass == null) {
        break missingId;
      }

      id = R.id.editTextPass2;
      BorderEditText editTextPass2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextPass2 == null) {
        break missingId;
      }

      id = R.id.formForgot;
      LinearLayout formForgot = ViewBindings.findChildViewById(rootView, id);
      if (formForgot == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.include4;
      // Found as a plain View, because this id marks an included layout whose own binding is built
      // next.
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      // Reached only after the null check, so ItemLoaderBinding.bind never receives null.
      ItemLoaderBinding binding_include4 = ItemLoaderBinding.bind(include4);

      id = R.id.linearLayout24;
      ConstraintLayout linearLayout24 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout24 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.pass_img1;
      ImageView passImg1 = ViewBindings.findChildViewById(rootView, id);
      if (passImg1 == null) {
        break missingId;
      }

      id = R.id.pass_img2;
      ImageView passImg2 = ViewBindings.findChildViewById(rootView, id);
      if (passImg2 == null) {
        break missingId;
      }

      id = R.id.textEmailForgot;
      TextView textEmailForgot = ViewBindings.findChildViewById(rootView, id);
      if (textEmailForgot == null) {
        break missingId;
      }

      id = R.id.textForgotCode;
      TextView textForgotCode = ViewBindings.findChildViewById(rootView, id);
      if (textForgotCode == null) {
        break missingId;
      }

      id = R.id.textPassForgot;
      TextView textPassForgot = ViewBindings.findChildViewById(rootView, id);
      if (textPassForgot == null) {
        break missingId;
      }

      id = R.id.textRepieatForgot;
      TextView textRepieatForgot = ViewBindings.findChildViewById(rootView, id);
      if (textRepieatForgot == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws if rootView is not a
      // ConstraintLayout.
      return new ActivityCourierForgotBinding((ConstraintLayout) rootView, btnNextStep2, btnPassV1,
          btnPassV2, editTextCode, editTextEmail, editTextPass, editTextPass2, formForgot,
          imageBack, binding_include4, linearLayout24, linearLayout5, passImg1, passImg2,
          textEmailForgot, textForgotCode, textPassForgot, textRepieatForgot, textView13,
          textView15);
    }
    // Resolves the failing numeric id to its full resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
