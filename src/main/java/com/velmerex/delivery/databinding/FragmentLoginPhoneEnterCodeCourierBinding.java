/*
 * Binds the fragment_login_phone_enter_code_courier layout, exposing its ten views, among them an
 * SmsConfirmationView and an included loader layout, as typed final fields. inflate builds the
 * tree and passes its root to bind, which can also take a root built elsewhere. bind searches the
 * ids in a fixed order, wraps the loader's root in its own binding, and calls the private
 * constructor only if every view was found. Otherwise it throws a NullPointerException naming the
 * first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.velmerex.delivery.R;

public final class FragmentLoginPhoneEnterCodeCourierBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is typed as ConstraintLayout to match the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadyHaveText;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final Button btnSubmit;

  /**
   * Nested binding wrapping the layout included under id itemLoader.
   */
  @NonNull
  public final ItemLoaderBinding itemLoader;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final LinearLayout linearLayout18;

  @NonNull
  public final TextView sendCodeText;

  /**
   * Filled from the view with id sms_code_view, not an id matching this field name.
   */
  @NonNull
  public final SmsConfirmationView smsCodeView;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView time;

  private FragmentLoginPhoneEnterCodeCourierBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alreadyHaveText, @NonNull TextView btnResend, @NonNull Button btnSubmit,
      @NonNull ItemLoaderBinding itemLoader, @NonNull LinearLayout linearLayout17,
      @NonNull LinearLayout linearLayout18, @NonNull TextView sendCodeText,
      @NonNull SmsConfirmationView smsCodeView, @NonNull TextView textPhone,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.alreadyHaveText = alreadyHaveText;
    this.btnResend = btnResend;
    this.btnSubmit = btnSubmit;
    this.itemLoader = itemLoader;
    this.linearLayout17 = linearLayout17;
    this.linearLayout18 = linearLayout18;
    this.sendCodeText = sendCodeText;
    this.smsCodeView = smsCodeView;
    this.textPhone = textPhone;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPhoneEnterCodeCourierBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root has no parent layout params and is attached nowhere until the caller
    // adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPhoneEnterCodeCourierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View equal to the layout root that bind searches,
    // while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_login_phone_enter_code_courier, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPhoneEnterCodeCourierBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its search, so after a break id holds the missing view's id. For
      // example, with alreadyHaveText and btnResend found but btnSubmit missing, id ends as
      // R.id.btnSubmit.
      id = R.id.alreadyHaveText;
      TextView alreadyHaveText = ViewBindings.findChildViewById(rootView, id);
      if (alreadyHaveText == null) {
        break missingId;
      }

      id = R.id.btnResend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.itemLoader;
      // Fetched as a plain View because only the nested binding below needs the included layout's
      // types.
      View itemLoader = ViewBindings.findChildViewById(rootView, id);
      if (itemLoader == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it is never given null.
      ItemLoaderBinding binding_itemLoader = ItemLoaderBinding.bind(itemLoader);

      id = R.id.linearLayout17;
      LinearLayout linearLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout17 == null) {
        break missingId;
      }

      id = R.id.linearLayout18;
      LinearLayout linearLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout18 == null) {
        break missingId;
      }

      id = R.id.sendCodeText;
      TextView sendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeText == null) {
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

      // All ten lookups succeeded by this point. The cast fails with a ClassCastException if the
      // layout's root element is not a ConstraintLayout.
      return new FragmentLoginPhoneEnterCodeCourierBinding((ConstraintLayout) rootView,
          alreadyHaveText, btnResend, btnSubmit, binding_itemLoader, linearLayout17,
          linearLayout18, sendCodeText, smsCodeView, textPhone, time);
    }
    // Converts the numeric id into its package:type/entry name, so the earlier example produces a
    // message ending in id/btnSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
