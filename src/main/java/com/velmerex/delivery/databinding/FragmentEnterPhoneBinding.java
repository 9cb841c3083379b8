/*
 * Gives typed access to the seven views of the fragment_enter_phone layout, among them a
 * CountryCodePicker and an EditText, through final public fields. inflate builds the layout from
 * R.layout.fragment_enter_phone and passes its root to bind, and bind can also be called on a root
 * built elsewhere. bind resolves the ids one by one and constructs the binding only when none is
 * missing, so no field of a returned object is null.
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

public final class FragmentEnterPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final Button signUp;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textView7;

  private FragmentEnterPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull CountryCodePicker ccp, @NonNull EditText editTextPhone, @NonNull ImageView imageView10,
      @NonNull Button signUp, @NonNull TextView textCode, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ccp = ccp;
    this.editTextPhone = editTextPhone;
    this.imageView10 = imageView10;
    this.signUp = signUp;
    this.textCode = textCode;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root and not the parent, while a
    // non-null parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.fragment_enter_phone, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Setting id before every search keeps the failing id available after a break. For example,
      // if btnBack and ccp are found but editTextPhone is not, id ends as R.id.editTextPhone.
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

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.signUp;
      Button signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.textCode;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // All seven lookups succeeded at this point. The cast assumes the layout's root element is a
      // ConstraintLayout.
      return new FragmentEnterPhoneBinding((ConstraintLayout) rootView, btnBack, ccp, editTextPhone,
          imageView10, signUp, textCode, textView7);
    }
    // The numeric id is converted to its package:type/entry resource name, so the exception
    // message names the missing view, for example one ending in id/editTextPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
