/*
 * Wraps the views of the fragment_enter_code layout in one object, so callers reach them through
 * typed final fields instead of repeated lookups. A caller either passes an inflater to inflate,
 * which builds the layout and hands its root to bind, or passes a root built elsewhere straight to
 * bind. bind looks up the ten child views by id in a fixed order and stops at the first one that
 * is absent. It calls the private constructor only when all ten were found, so every field of a
 * returned object is set. The object keeps no state beyond these view references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.velmerex.delivery.R;

public final class FragmentEnterCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final TextView haveAccountText;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final TextView sendCodeTo;

  /**
   * Filled from the view with id sms_code_view, so searching the layout for the field name will
   * not find it.
   */
  @NonNull
  public final SmsConfirmationView smsCodeView;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleFragment;

  private FragmentEnterCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnContinue, @NonNull TextView btnResend, @NonNull TextView haveAccountText,
      @NonNull TextView resendCode, @NonNull TextView sendCodeTo,
      @NonNull SmsConfirmationView smsCodeView, @NonNull TextView textPhone, @NonNull TextView time,
      @NonNull TextView titleFragment) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.btnResend = btnResend;
    this.haveAccountText = haveAccountText;
    this.resendCode = resendCode;
    this.sendCodeTo = sendCodeTo;
    this.smsCodeView = smsCodeView;
    this.textPhone = textPhone;
    this.time = time;
    this.titleFragment = titleFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is attached nowhere, so the
    // caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params for the root, and inflate then returns the layout root itself rather than the
    // parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.fragment_enter_code, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each search, so after a break it still names the view that was not
      // found. For example, if btnBack and btnContinue are found but btnResend is not, the block
      // is left with id equal to R.id.btnResend.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnResend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.haveAccountText;
      TextView haveAccountText = ViewBindings.findChildViewById(rootView, id);
      if (haveAccountText == null) {
        break missingId;
      }

      id = R.id.resendCode;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.sendCodeTo;
      TextView sendCodeTo = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeTo == null) {
        break missingId;
      }

      id = R.id.sms_code_view;
      SmsConfirmationView smsCodeView = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeView == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleFragment;
      TextView titleFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleFragment == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout's root element
      // to be a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new FragmentEnterCodeBinding((ConstraintLayout) rootView, btnBack, btnContinue,
          btnResend, haveAccountText, resendCode, sendCodeTo, smsCodeView, textPhone, time,
          titleFragment);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so in the example
    // above the message ends with id/btnResend rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
