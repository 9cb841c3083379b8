/*
 * Binds the views of the fragment_courier_settings layout to typed, final fields so callers can
 * reach them without looking them up by ID. Either inflate overload creates the layout and hands
 * its root to bind. bind looks up every required child in a fixed order and builds the instance
 * only when all of them are present. The first missing child stops the lookup and throws a
 * NullPointerException naming that child's resource, so a returned binding never holds a null
 * field.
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

/**
 * Instances come only from bind, since the constructor is private; every field is set once there
 * and never reassigned.
 */
public final class FragmentCourierSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final LinearLayout btnFaq;

  @NonNull
  public final LinearLayout btnManager;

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
  public final TextView languageText;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout logOut;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView managerSuppText;

  @NonNull
  public final TextView namePerson;

  @NonNull
  public final TextView persInfoText;

  @NonNull
  public final LinearLayout personalInformation;

  /**
   * Typed as a TextView, so the matching view in the layout must be a TextView or a subclass, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView profileImage;

  @NonNull
  public final TextView rate;

  private FragmentCourierSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull LinearLayout btnFaq,
      @NonNull LinearLayout btnManager, @NonNull Button btnPrivacyPolicy,
      @NonNull LinearLayout changeLanguage, @NonNull LinearLayout changePass,
      @NonNull TextView changePassText, @NonNull LinearLayout changePhoneNumber,
      @NonNull TextView changePhoneText, @NonNull TextView languageText,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout logOut, @NonNull TextView logoutText,
      @NonNull TextView managerSuppText, @NonNull TextView namePerson,
      @NonNull TextView persInfoText, @NonNull LinearLayout personalInformation,
      @NonNull TextView profileImage, @NonNull TextView rate) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnFaq = btnFaq;
    this.btnManager = btnManager;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.changeLanguage = changeLanguage;
    this.changePass = changePass;
    this.changePassText = changePassText;
    this.changePhoneNumber = changePhoneNumber;
    this.changePhoneText = changePhoneText;
    this.languageText = languageText;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.logOut = logOut;
    this.logoutText = logoutText;
    this.managerSuppText = managerSuppText;
    this.namePerson = namePerson;
    this.persInfoText = persInfoText;
    this.personalInformation = personalInformation;
    this.profileImage = profileImage;
    this.rate = rate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourierSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so any layout_*
    // attributes on the root are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourierSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when given a parent; the parent is passed
    // only so it can build the root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_courier_settings, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; attachToParent true needs a non-null parent
      // here.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCourierSettingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup records its ID in id before searching, so a break leaves id pointing at the view
    // that was absent.
    missingId: {
      id = R.id.avatarView;
      // findChildViewById searches the root's descendants, not the root itself; the result is cast
      // to the declared type on assignment, so a view of another type throws ClassCastException
      // instead of breaking out.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // Checks run in alphabetical order of field name, so with both btnFaq and rate missing, only
      // btnFaq is reported.
      id = R.id.btnFaq;
      LinearLayout btnFaq = ViewBindings.findChildViewById(rootView, id);
      if (btnFaq == null) {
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

      id = R.id.languageText;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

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

      id = R.id.logOut;
      LinearLayout logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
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

      id = R.id.profileImage;
      TextView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root itself must be a
      // ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentCourierSettingsBinding((ConstraintLayout) rootView, avatarView, btnFaq,
          btnManager, btnPrivacyPolicy, changeLanguage, changePass, changePassText,
          changePhoneNumber, changePhoneText, languageText, linearLayout3, linearLayout4, logOut,
          logoutText, managerSuppText, namePerson, persInfoText, personalInformation, profileImage,
          rate);
    }
    // Reached only via break. getResourceName gives package:type/entry form, so a missing btnFaq
    // yields a name ending in id/btnFaq for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding for an incomplete
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
