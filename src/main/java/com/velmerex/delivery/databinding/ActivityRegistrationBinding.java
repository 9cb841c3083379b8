/*
 * Gives typed access to the seven required views of activity_registration. The inflate methods
 * inflate the layout without attaching it and, if asked, add the root to the given parent before
 * calling bind. bind can also run on a root that was inflated elsewhere. It finds each view under
 * that root in a fixed order and throws at the first one absent, naming its id. So an instance
 * exists only when all seven views are present.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.velmerex.delivery.R;

/**
 * Binds activity_registration: phone entry with country picker, sign-up button and the log-in link.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument to ConstraintLayout, so the layout's top view has to be of
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * A CountryCodePicker from the com.hbb20 library, looked up by the id ccp like the plain views.
   */
  @NonNull
  public final CountryCodePicker ccp;

  /**
   * A plain EditText here, unlike the BorderEditText used for editTextPhone in the courier login
   * layout.
   */
  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final TextView haveAccount;

  @NonNull
  public final Button signUp;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Private; bind calls it only after checking that each of the seven views is non-null.
   */
  private ActivityRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull CountryCodePicker ccp, @NonNull EditText editTextPhone,
      @NonNull TextView haveAccount, @NonNull Button signUp, @NonNull TextView textView7,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ccp = ccp;
    this.editTextPhone = editTextPhone;
    this.haveAccount = haveAccount;
    this.signUp = signUp;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach left false keeps the layout root as the result, which bind needs.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of lookups sets which view is reported. If ccp and signUp are both absent, id
    // stops at R.id.ccp and signUp is never searched for.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.haveAccount;
      TextView haveAccount = ViewBindings.findChildViewById(rootView, id);
      if (haveAccount == null) {
        break missingId;
      }

      id = R.id.signUp;
      Button signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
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

      return new ActivityRegistrationBinding((ConstraintLayout) rootView, btnBack, ccp,
          editTextPhone, haveAccount, signUp, textView7, textView8);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
