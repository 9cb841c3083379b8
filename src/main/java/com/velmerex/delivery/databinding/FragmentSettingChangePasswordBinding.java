/*
 * Binds the fragment_setting_change_password layout, exposing seventeen child views: three
 * BorderEditText fields, four FrameLayouts, four ImageViews, five TextViews and one Button.
 * inflate creates the tree and passes its root to bind. bind looks up every child in a fixed order
 * and calls the private constructor only when all exist. The first absent one ends binding with an
 * exception that names its id.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mtjin.library.BorderEditText;
import com.velmerex.delivery.R;

public final class FragmentSettingChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnPassV1;

  @NonNull
  public final FrameLayout btnPassV2;

  @NonNull
  public final FrameLayout btnPassV3;

  @NonNull
  public final TextView confirmPassText;

  /**
   * currentPass, editTextPass and editTextPass2 have distinct ids, so bind resolves them to three
   * separate input views.
   */
  @NonNull
  public final BorderEditText currentPass;

  @NonNull
  public final BorderEditText editTextPass;

  @NonNull
  public final BorderEditText editTextPass2;

  @NonNull
  public final TextView forgotPass;

  @NonNull
  public final TextView newPassText;

  @NonNull
  public final TextView oldPassText;

  /**
   * Unlike fragment_set_password, this layout names these ids passImg1 to passImg3 in camel case,
   * as the lookups in bind use.
   */
  @NonNull
  public final ImageView passImg1;

  @NonNull
  public final ImageView passImg2;

  @NonNull
  public final ImageView passImg3;

  @NonNull
  public final Button saveChanges2;

  @NonNull
  public final TextView titleFragment;

  /**
   * Shares the FrameLayout type with the three btnPassV frames, so only its id tells it apart.
   */
  @NonNull
  public final FrameLayout toolBarChangePassword;

  /**
   * Private and called once per successful bind with all seventeen views, so every public field is
   * set and non-null.
   */
  private FragmentSettingChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull FrameLayout btnPassV1, @NonNull FrameLayout btnPassV2,
      @NonNull FrameLayout btnPassV3, @NonNull TextView confirmPassText,
      @NonNull BorderEditText currentPass, @NonNull BorderEditText editTextPass,
      @NonNull BorderEditText editTextPass2, @NonNull TextView forgotPass,
      @NonNull TextView newPassText, @NonNull TextView oldPassText, @NonNull ImageView passImg1,
      @NonNull ImageView passImg2, @NonNull ImageView passImg3, @NonNull Button saveChanges2,
      @NonNull TextView titleFragment, @NonNull FrameLayout toolBarChangePassword) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPassV1 = btnPassV1;
    this.btnPassV2 = btnPassV2;
    this.btnPassV3 = btnPassV3;
    this.confirmPassText = confirmPassText;
    this.currentPass = currentPass;
    this.editTextPass = editTextPass;
    this.editTextPass2 = editTextPass2;
    this.forgotPass = forgotPass;
    this.newPassText = newPassText;
    this.oldPassText = oldPassText;
    this.passImg1 = passImg1;
    this.passImg2 = passImg2;
    this.passImg3 = passImg3;
    this.saveChanges2 = saveChanges2;
    this.titleFragment = titleFragment;
    this.toolBarChangePassword = toolBarChangePassword;
  }

  /**
   * Returns ConstraintLayout, narrower than the View declared by ViewBinding, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here; attaching happens in the step
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setting_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingChangePasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup stores its id before searching, and the first null breaks out with id still set
    // to it. Example: if btnBack, btnPassV1 and btnPassV2 exist but btnPassV3 does not, the
    // message names btnPassV3 and none of the thirteen later views is searched.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPassV1;
      FrameLayout btnPassV1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPassV1 == null) {
        break missingId;
      }

      id = R.id.btnPassV2;
      FrameLayout btnPassV2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPassV2 == null) {
        break missingId;
      }

      id = R.id.btnPassV3;
      FrameLayout btnPassV3 = ViewBindings.findChildViewById(rootView, id);
      if (btnPassV3 == null) {
        break missingId;
      }

      id = R.id.confirmPassText;
      TextView confirmPassText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassText == null) {
        break missingId;
      }

      id = R.id.currentPass;
      // If the view with this id is not a BorderEditText, the implicit cast of the generic lookup
      // result throws ClassCastException at this assignment.
      BorderEditText currentPass = ViewBindings.findChildViewById(rootView, id);
      if (currentPass == null) {
        break missingId;
      }

      id = R.id.editTextPass;
      BorderEditText editTextPass = ViewBindings.findChildViewById(rootView, id);
      if (editTextPass == null) {
        break missingId;
      }

      id = R.id.editTextPass2;
      BorderEditText editTextPass2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextPass2 == null) {
        break missingId;
      }

      id = R.id.forgotPass;
      TextView forgotPass = ViewBindings.findChildViewById(rootView, id);
      if (forgotPass == null) {
        break missingId;
      }

      id = R.id.newPassText;
      TextView newPassText = ViewBindings.findChildViewById(rootView, id);
      if (newPassText == null) {
        break missingId;
      }

      id = R.id.oldPassText;
      TextView oldPassText = ViewBindings.findChildViewById(rootView, id);
      if (oldPassText == null) {
        break missingId;
      }

      id = R.id.passImg1;
      ImageView passImg1 = ViewBindings.findChildViewById(rootView, id);
      if (passImg1 == null) {
        break missingId;
      }

      id = R.id.passImg2;
      ImageView passImg2 = ViewBindings.findChildViewById(rootView, id);
      if (passImg2 == null) {
        break missingId;
      }

      id = R.id.passImg3;
      ImageView passImg3 = ViewBindings.findChildViewById(rootView, id);
      if (passImg3 == null) {
        break missingId;
      }

      id = R.id.saveChanges2;
      // Likewise, a view with this id that is not a Button throws ClassCastException here rather
      // than breaking out.
      Button saveChanges2 = ViewBindings.findChildViewById(rootView, id);
      if (saveChanges2 == null) {
        break missingId;
      }

      id = R.id.titleFragment;
      TextView titleFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleFragment == null) {
        break missingId;
      }

      id = R.id.toolBarChangePassword;
      FrameLayout toolBarChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (toolBarChangePassword == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout; otherwise this throws
      // ClassCastException after all lookups have passed.
      return new FragmentSettingChangePasswordBinding((ConstraintLayout) rootView, btnBack,
          btnPassV1, btnPassV2, btnPassV3, confirmPassText, currentPass, editTextPass,
          editTextPass2, forgotPass, newPassText, oldPassText, passImg1, passImg2, passImg3,
          saveChanges2, titleFragment, toolBarChangePassword);
    }
    // getResourceName gives the id's package:type/name string, so the message identifies the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
