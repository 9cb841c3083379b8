/*
 * Gives typed access to the views of fragment_login_phone_courier, among them an included loader
 * section that has its own binding. The inflate methods inflate the layout detached, optionally
 * attach it, and call bind. bind finds each view under the root in a fixed order. For the include
 * it finds the included root as a plain View and passes it to ItemLoaderBinding.bind, so a failure
 * inside the include is reported the same way. A returned instance has every field set, the nested
 * binding included.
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

import com.hbb20.CountryCodePicker;
import com.mtjin.library.BorderEditText;
import com.velmerex.delivery.R;

/**
 * Binds fragment_login_phone_courier: the courier's phone entry, its button and the loader include.
 */
public final class FragmentLoginPhoneCourierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCourierLogin;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final BorderEditText editTextPhone;

  @NonNull
  public final LinearLayout framePhoneCourier;

  /**
   * A nested binding, not a view. The included root is itemLoader.getRoot() and the overlay is
   * itemLoader.loader.
   */
  @NonNull
  public final ItemLoaderBinding itemLoader;

  @NonNull
  public final TextView textView7;

  /**
   * Called only from bind, which has already built the nested ItemLoaderBinding.
   */
  private FragmentLoginPhoneCourierBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCourierLogin, @NonNull CountryCodePicker ccp,
      @NonNull BorderEditText editTextPhone, @NonNull LinearLayout framePhoneCourier,
      @NonNull ItemLoaderBinding itemLoader, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.btnCourierLogin = btnCourierLogin;
    this.ccp = ccp;
    this.editTextPhone = editTextPhone;
    this.framePhoneCourier = framePhoneCourier;
    this.itemLoader = itemLoader;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPhoneCourierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPhoneCourierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that bind gets the fragment layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_login_phone_courier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPhoneCourierBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is recorded before its lookup, so the exception below names the first missing view.
    missingId: {
      id = R.id.btnCourierLogin;
      Button btnCourierLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnCourierLogin == null) {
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

      id = R.id.frame_phone_courier;
      LinearLayout framePhoneCourier = ViewBindings.findChildViewById(rootView, id);
      if (framePhoneCourier == null) {
        break missingId;
      }

      id = R.id.itemLoader;
      // Found as a plain View because the included root is handed on whole. The id itemLoader has
      // to be on the included root for this lookup to match.
      View itemLoader = ViewBindings.findChildViewById(rootView, id);
      if (itemLoader == null) {
        break missingId;
      }
      // Runs before textView7 is checked. If the include lacks its loader child,
      // ItemLoaderBinding.bind throws naming loader, even when textView7 is also missing.
      ItemLoaderBinding binding_itemLoader = ItemLoaderBinding.bind(itemLoader);

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      return new FragmentLoginPhoneCourierBinding((ConstraintLayout) rootView, btnCourierLogin, ccp,
          editTextPhone, framePhoneCourier, binding_itemLoader, textView7);
    }
    // Reached only for the views this method itself checks; errors inside the include come from
    // ItemLoaderBinding.bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
