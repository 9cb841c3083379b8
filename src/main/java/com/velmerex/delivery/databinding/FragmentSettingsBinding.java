/*
 * Binds the main settings layout, holding an AvatarView, one Button, eleven LinearLayouts and
 * eleven TextViews as final fields resolved once. inflate produces the view tree and delegates to
 * bind, and bind alone can attach this class to a tree inflated elsewhere. bind checks all 24
 * child ids in a fixed order and throws on the first absent one, so an instance exists only when
 * every view was found. The fields never change afterwards; the views themselves still live in the
 * hierarchy under getRoot.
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

import com.velmerex.delivery.R;

import io.getstream.avatarview.AvatarView;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The view passed to bind, already cast; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AvatarView comes from an outside library, so the layout must declare that class or a subclass
   * under this id for the typed lookup in bind to succeed.
   */
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final LinearLayout btnFaq;

  @NonNull
  public final LinearLayout btnLogOut;

  @NonNull
  public final LinearLayout btnManager;

  /**
   * Unlike the neighbouring rows this one is typed Button, so the layout must hold a Button or a
   * subclass at this id.
   */
  @NonNull
  public final Button btnPrivacyPolicy;

  @NonNull
  public final LinearLayout changeLanguage;

  @NonNull
  public final LinearLayout changePass;

  @NonNull
  public final TextView changePassText;

  @NonNull
  public final LinearLayout changePhoneNumber;

  @NonNull
  public final TextView changePhoneText;

  @NonNull
  public final TextView delivAddressText;

  @NonNull
  public final LinearLayout deliveryAddress;

  @NonNull
  public final TextView emailPerson;

  @NonNull
  public final TextView faqText;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView managerSuppText;

  @NonNull
  public final TextView namePerson;

  @NonNull
  public final LinearLayout paymentMethods;

  @NonNull
  public final TextView paymentMethodsText;

  @NonNull
  public final TextView persInfoText;

  @NonNull
  public final LinearLayout personalInformation;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * argument for null.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull LinearLayout btnFaq,
      @NonNull LinearLayout btnLogOut, @NonNull LinearLayout btnManager,
      @NonNull Button btnPrivacyPolicy, @NonNull LinearLayout changeLanguage,
      @NonNull LinearLayout changePass, @NonNull TextView changePassText,
      @NonNull LinearLayout changePhoneNumber, @NonNull TextView changePhoneText,
      @NonNull TextView delivAddressText, @NonNull LinearLayout deliveryAddress,
      @NonNull TextView emailPerson, @NonNull TextView faqText, @NonNull TextView languageText,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull TextView logoutText, @NonNull TextView managerSuppText,
      @NonNull TextView namePerson, @NonNull LinearLayout paymentMethods,
      @NonNull TextView paymentMethodsText, @NonNull TextView persInfoText,
      @NonNull LinearLayout personalInformation) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnFaq = btnFaq;
    this.btnLogOut = btnLogOut;
    this.btnManager = btnManager;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.changeLanguage = changeLanguage;
    this.changePass = changePass;
    this.changePassText = changePassText;
    this.changePhoneNumber = changePhoneNumber;
    this.changePhoneText = changePhoneText;
    this.delivAddressText = delivAddressText;
    this.deliveryAddress = deliveryAddress;
    this.emailPerson = emailPerson;
    this.faqText = faqText;
    this.languageText = languageText;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.logoutText = logoutText;
    this.managerSuppText = managerSuppText;
    this.namePerson = namePerson;
    this.paymentMethods = paymentMethods;
    this.paymentMethodsText = paymentMethodsText;
    this.persInfoText = persInfoText;
    this.personalInformation = personalInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout parameters, as when the caller attaches
    // the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false for attaching gives the root parent's layout parameters while
    // leaving attachment to the next lines; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the error path after it can still read the last
    // id tried.
    int id;
    missingId: {
      // Order matters for reporting: with btnFaq and faqText both absent, the break happens at
      // btnFaq with id equal to R.id.btnFaq, so the message names that view and faqText is never
      // checked.
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnFaq;
      LinearLayout btnFaq = ViewBindings.findChildViewById(rootView, id);
      if (btnFaq == null) {
        break missingId;
      }

      id = R.id.btnLogOut;
      LinearLayout btnLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.btnManager;
      LinearLayout btnManager = ViewBindings.findChildViewById(rootView, id);
      if (btnManager == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      Button btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.changeLanguage;
      LinearLayout changeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguage == null) {
        break missingId;
      }

      id = R.id.changePass;
      LinearLayout changePass = ViewBindings.findChildViewById(rootView, id);
      if (changePass == null) {
        break missingId;
      }

      id = R.id.changePassText;
      TextView changePassText = ViewBindings.findChildViewById(rootView, id);
      if (changePassText == null) {
        break missingId;
      }

      id = R.id.changePhoneNumber;
      LinearLayout changePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneNumber == null) {
        break missingId;
      }

      id = R.id.changePhoneText;
      TextView changePhoneText = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneText == null) {
        break missingId;
      }

      id = R.id.delivAddressText;
      TextView delivAddressText = ViewBindings.findChildViewById(rootView, id);
      if (delivAddressText == null) {
        break missingId;
      }

      id = R.id.deliveryAddress;
      LinearLayout deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.emailPerson;
      TextView emailPerson = ViewBindings.findChildViewById(rootView, id);
      if (emailPerson == null) {
        break missingId;
      }

      id = R.id.faqText;
      TextView faqText = ViewBindings.findChildViewById(rootView, id);
      if (faqText == null) {
        break missingId;
      }

      id = R.id.languageText;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      // These two containers are required like the others, so removing either id from the layout
      // makes bind throw even if no caller reads the field.
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.logoutText;
      TextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.managerSuppText;
      TextView managerSuppText = ViewBindings.findChildViewById(rootView, id);
      if (managerSuppText == null) {
        break missingId;
      }

      id = R.id.namePerson;
      TextView namePerson = ViewBindings.findChildViewById(rootView, id);
      if (namePerson == null) {
        break missingId;
      }

      id = R.id.paymentMethods;
      LinearLayout paymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethods == null) {
        break missingId;
      }

      id = R.id.paymentMethodsText;
      TextView paymentMethodsText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsText == null) {
        break missingId;
      }

      id = R.id.persInfoText;
      TextView persInfoText = ViewBindings.findChildViewById(rootView, id);
      if (persInfoText == null) {
        break missingId;
      }

      id = R.id.personalInformation;
      LinearLayout personalInformation = ViewBindings.findChildViewById(rootView, id);
      if (personalInformation == null) {
        break missingId;
      }

      // All 24 lookups have passed here; the argument order must match the constructor's parameter
      // order, since many neighbouring parameters share a type and a swap would still compile.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, avatarView, btnFaq, btnLogOut,
          btnManager, btnPrivacyPolicy, changeLanguage, changePass, changePassText,
          changePhoneNumber, changePhoneText, delivAddressText, deliveryAddress, emailPerson,
          faqText, languageText, linearLayout3, linearLayout4, logoutText, managerSuppText,
          namePerson, paymentMethods, paymentMethodsText, persInfoText, personalInformation);
    }
    // Reached only by a break; the message joins the fixed prefix with the full resource name, for
    // example one ending in id/btnFaq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
