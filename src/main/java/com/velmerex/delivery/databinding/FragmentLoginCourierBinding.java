/*
 * Exposes the nine views of the fragment_login_courier layout, including two BorderEditText inputs
 * and an included loader layout, as typed final fields. inflate builds the tree from
 * R.layout.fragment_login_courier and passes its root to bind. bind looks up each id in order,
 * wraps the included loader in its own binding, and constructs the object only when no lookup
 * failed. A missing view ends in a NullPointerException whose message carries that view's resource
 * name.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class FragmentLoginCourierBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It must be a ConstraintLayout because bind casts to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCourierLogin;

  @NonNull
  public final FrameLayout btnPassV1;

  @NonNull
  public final BorderEditText editEmail;

  @NonNull
  public final BorderEditText editTextPass;

  @NonNull
  public final TextView forgotPass;

  /**
   * Nested binding for the layout included under id itemLoader. Its views are reached through this
   * object.
   */
  @NonNull
  public final ItemLoaderBinding itemLoader;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final ConstraintLayout linearLayout24;

  /**
   * Filled from the view with id pass_img1, so the layout id differs from this field name.
   */
  @NonNull
  public final ImageView passImg1;

  private FragmentLoginCourierBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCourierLogin, @NonNull FrameLayout btnPassV1,
      @NonNull BorderEditText editEmail, @NonNull BorderEditText editTextPass,
      @NonNull TextView forgotPass, @NonNull ItemLoaderBinding itemLoader,
      @NonNull LinearLayout linearLayout14, @NonNull ConstraintLayout linearLayout24,
      @NonNull ImageView passImg1) {
    this.rootView = rootView;
    this.btnCourierLogin = btnCourierLogin;
    this.btnPassV1 = btnPassV1;
    this.editEmail = editEmail;
    this.editTextPass = editTextPass;
    this.forgotPass = forgotPass;
    this.itemLoader = itemLoader;
    this.linearLayout14 = linearLayout14;
    this.linearLayout24 = linearLayout24;
    this.passImg1 = passImg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginCourierBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params, which the caller attaches itself via
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginCourierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, which is the
    // view bind expects. A given parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.fragment_login_courier, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginCourierBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each search so that, after a break, it names the view that was not
      // found. For example, if btnCourierLogin and btnPassV1 exist but editEmail does not, id ends
      // as R.id.editEmail.
      id = R.id.btnCourierLogin;
      Button btnCourierLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnCourierLogin == null) {
        break missingId;
      }

      id = R.id.btnPassV1;
      FrameLayout btnPassV1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPassV1 == null) {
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

      id = R.id.itemLoader;
      // The included layout's root is taken as a plain View and handed to the nested binding
      // below.
      View itemLoader = ViewBindings.findChildViewById(rootView, id);
      if (itemLoader == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null.
      ItemLoaderBinding binding_itemLoader = ItemLoaderBinding.bind(itemLoader);

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.linearLayout24;
      ConstraintLayout linearLayout24 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout24 == null) {
        break missingId;
      }

      id = R.id.pass_img1;
      ImageView passImg1 = ViewBindings.findChildViewById(rootView, id);
      if (passImg1 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. A root that is not a ConstraintLayout throws
      // a ClassCastException here.
      return new FragmentLoginCourierBinding((ConstraintLayout) rootView, btnCourierLogin, btnPassV1,
          editEmail, editTextPass, forgotPass, binding_itemLoader, linearLayout14, linearLayout24,
          passImg1);
    }
    // getResourceName gives the package:type/entry form of the id, so the earlier example yields a
    // message ending in id/editEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
