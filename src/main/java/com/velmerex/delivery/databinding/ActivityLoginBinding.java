/*
 * Inflates the login layout and gathers its ten required child views into final fields. Either
 * inflate overload passes the new view to bind; bind looks up each id under the root in a fixed
 * order and, at the first one it cannot find, throws a NullPointerException naming that id. A
 * binding only exists once all ten views were found.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.velmerex.delivery.R;

/**
 * Binds activity_login: phone entry with country picker, and the Google and e-mail sign-in rows.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackLogin;

  @NonNull
  public final Button btnNextStep;

  /**
   * Typed as CountryCodePicker, so the lookup in bind needs no cast.
   */
  @NonNull
  public final CountryCodePicker ccp;

  /**
   * Exposed as a plain EditText; any reading of the phone text happens outside this class.
   */
  @NonNull
  public final EditText editTextPhone;

  /**
   * loginEmail and loginGoogle are typed LinearLayout, so only LinearLayout and View methods are
   * reachable through them without a cast.
   */
  @NonNull
  public final LinearLayout loginEmail;

  @NonNull
  public final LinearLayout loginGoogle;

  @NonNull
  public final TextView textContWithEmail;

  @NonNull
  public final TextView textContWithGoogle;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Private: only bind calls it, after every view has been found.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBackLogin,
      @NonNull Button btnNextStep, @NonNull CountryCodePicker ccp, @NonNull EditText editTextPhone,
      @NonNull LinearLayout loginEmail, @NonNull LinearLayout loginGoogle,
      @NonNull TextView textContWithEmail, @NonNull TextView textContWithGoogle,
      @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.btnBackLogin = btnBackLogin;
    this.btnNextStep = btnNextStep;
    this.ccp = ccp;
    this.editTextPhone = editTextPhone;
    this.loginEmail = loginEmail;
    this.loginGoogle = loginGoogle;
    this.textContWithEmail = textContWithEmail;
    this.textContWithGoogle = textContWithGoogle;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attaching happens in the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order follows the field names alphabetically; if loginEmail and textView8 are
      // both missing, the message names loginEmail.
      id = R.id.btnBackLogin;
      ImageView btnBackLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnBackLogin == null) {
        break missingId;
      }

      id = R.id.btnNextStep;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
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

      id = R.id.loginEmail;
      LinearLayout loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.loginGoogle;
      LinearLayout loginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (loginGoogle == null) {
        break missingId;
      }

      id = R.id.textContWithEmail;
      TextView textContWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (textContWithEmail == null) {
        break missingId;
      }

      id = R.id.textContWithGoogle;
      TextView textContWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (textContWithGoogle == null) {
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

      // Reached only when all ten lookups succeeded; the cast needs the layout root to be a
      // ConstraintLayout or throws ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnBackLogin, btnNextStep, ccp,
          editTextPhone, loginEmail, loginGoogle, textContWithEmail, textContWithGoogle, textView7,
          textView8);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in a name of the
    // form package:id/ccp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
