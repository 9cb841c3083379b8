/*
 * Binds the fragment_change_phone_number layout: a ConstraintLayout root and eight plain child
 * views, among them a CountryCodePicker and a BorderEditText. It also holds one included layout,
 * exposed as its own ItemLoaderBinding. bind checks each id in declaration order and wraps the
 * include's root in its nested binding along the way. It throws naming the first id not found.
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

import com.hbb20.CountryCodePicker;
import com.mtjin.library.BorderEditText;
import com.velmerex.delivery.R;

public final class FragmentChangePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final BorderEditText editTextPhone;

  @NonNull
  public final TextView fragmentDescription;

  @NonNull
  public final ImageView imageView10;

  /**
   * Holds a nested binding rather than a View, so the included layout's views are reached through
   * it and its root through load.getRoot().
   */
  @NonNull
  public final ItemLoaderBinding load;

  @NonNull
  public final Button saveChanges3;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textView7;

  /**
   * Positional parameters filled by bind. btnBack and imageView10 are both ImageView and three
   * fields are TextView, so a swap in order would compile but mix up fields.
   */
  private FragmentChangePhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull CountryCodePicker ccp,
      @NonNull BorderEditText editTextPhone, @NonNull TextView fragmentDescription,
      @NonNull ImageView imageView10, @NonNull ItemLoaderBinding load,
      @NonNull Button saveChanges3, @NonNull TextView textCode, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ccp = ccp;
    this.editTextPhone = editTextPhone;
    this.fragmentDescription = fragmentDescription;
    this.imageView10 = imageView10;
    this.load = load;
    this.saveChanges3 = saveChanges3;
    this.textCode = textCode;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no layout params and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the inflater returns the layout root for bind instead of parent; parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.fragment_change_phone_number, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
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
      BorderEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.fragmentDescription;
      TextView fragmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDescription == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.load;
      // Looked up as a plain View because the include's root carries this id; the found view is
      // then handed to ItemLoaderBinding.bind below.
      View load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }
      // Built before the remaining checks, so if saveChanges3, textCode or textView7 is missing,
      // this nested binding is discarded when the exception below is thrown.
      ItemLoaderBinding binding_load = ItemLoaderBinding.bind(load);

      id = R.id.saveChanges3;
      Button saveChanges3 = ViewBindings.findChildViewById(rootView, id);
      if (saveChanges3 == null) {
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

      // Reached only once every lookup has succeeded; the cast throws ClassCastException unless
      // the layout root is a ConstraintLayout.
      return new FragmentChangePhoneNumberBinding((ConstraintLayout) rootView, btnBack, ccp,
          editTextPhone, fragmentDescription, imageView10, binding_load, saveChanges3, textCode,
          textView7);
    }
    // The message uses the resource name of id, such as one ending in id/ccp, rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
