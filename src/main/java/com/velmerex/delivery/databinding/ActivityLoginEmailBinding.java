/*
 * Gives typed access to the views of the activity_login_email layout so that callers need no
 * lookups of their own. A caller either inflates the layout with one of the inflate methods, which
 * pass the new root to bind, or hands an already inflated root straight to bind. bind looks up the
 * ten required views in a fixed order and stops at the first one it cannot find. So any instance
 * it returns holds every field non-null, and the fields never change after the private constructor
 * sets them.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Binds activity_login_email: e-mail and password fields, the password eye, forgot-password and the phone sign-in row.
 */
public final class ActivityLoginEmailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed root to ConstraintLayout, so a layout
   * whose top view is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackLoginEmail;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final TextView contWithPhoneText;

  @NonNull
  public final BorderEditText editEmail;

  @NonNull
  public final BorderEditText editTextPass;

  @NonNull
  public final TextView forgotPass;

  @NonNull
  public final LinearLayout loginPhone;

  @NonNull
  public final ImageView passImg1;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Private so that bind, which has already found every argument, is the only way to build an
   * instance.
   */
  private ActivityLoginEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackLoginEmail, @NonNull Button btnNextStep,
      @NonNull TextView contWithPhoneText, @NonNull BorderEditText editEmail,
      @NonNull BorderEditText editTextPass, @NonNull TextView forgotPass,
      @NonNull LinearLayout loginPhone, @NonNull ImageView passImg1, @NonNull TextView textView7,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.btnBackLoginEmail = btnBackLoginEmail;
    this.btnNextStep = btnNextStep;
    this.contWithPhoneText = contWithPhoneText;
    this.editEmail = editEmail;
    this.editTextPass = editTextPass;
    this.forgotPass = forgotPass;
    this.loginPhone = loginPhone;
    this.passImg1 = passImg1;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and no attach: the root is not added to any container.
   */
  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it returns the parent
    // rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_login_email, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id is set before each lookup, so a break leaves it naming exactly the absent view. For
    // example, if editEmail is missing, id holds R.id.editEmail and the five later lookups never
    // run.
    missingId: {
      id = R.id.btnBackLoginEmail;
      ImageView btnBackLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnBackLoginEmail == null) {
        break missingId;
      }

      id = R.id.btnNextStep;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.contWithPhoneText;
      TextView contWithPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (contWithPhoneText == null) {
        break missingId;
      }

      id = R.id.editEmail;
      BorderEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editTextPass;
      BorderEditText editTextPass = ViewBindings.findChildViewById(rootView, id);
      if (editTextPass == null) {
        break missingId;
      }

      id = R.id.forgotPass;
      TextView forgotPass = ViewBindings.findChildViewById(rootView, id);
      if (forgotPass == null) {
        break missingId;
      }

      id = R.id.loginPhone;
      LinearLayout loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.passImg1;
      ImageView passImg1 = ViewBindings.findChildViewById(rootView, id);
      if (passImg1 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      return new ActivityLoginEmailBinding((ConstraintLayout) rootView, btnBackLoginEmail,
          btnNextStep, contWithPhoneText, editEmail, editTextPass, forgotPass, loginPhone, passImg1,
          textView7, textView8);
    }
    // Turns the numeric id into its full resource name for the message. A failed lookup raises
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
