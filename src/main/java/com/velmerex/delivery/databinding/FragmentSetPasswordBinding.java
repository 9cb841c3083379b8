/*
 * Binds the fragment_set_password layout: two ImageViews and two FrameLayouts for the back and
 * password controls, a continue Button, two BorderEditText fields, two pass images and two
 * TextViews. inflate builds the tree and passes its root to bind. bind finds the ten children by
 * id in declaration order and constructs the binding only when all are present; otherwise it
 * throws with the first missing id.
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

public final class FragmentSetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final FrameLayout btnPassV1;

  @NonNull
  public final FrameLayout btnPassV2;

  @NonNull
  public final BorderEditText editTextConfirmPass;

  @NonNull
  public final BorderEditText enterPassEditText;

  @NonNull
  public final TextView fragmentDescrp;

  /**
   * Field names are camel case while the layout ids are pass_img1 and pass_img2, as the lookups in
   * bind show.
   */
  @NonNull
  public final ImageView passImg1;

  @NonNull
  public final ImageView passImg2;

  @NonNull
  public final TextView titleFragment;

  /**
   * Reached only from bind, after all ten lookups succeed, so no field is ever null.
   */
  private FragmentSetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnContinue, @NonNull FrameLayout btnPassV1, @NonNull FrameLayout btnPassV2,
      @NonNull BorderEditText editTextConfirmPass, @NonNull BorderEditText enterPassEditText,
      @NonNull TextView fragmentDescrp, @NonNull ImageView passImg1, @NonNull ImageView passImg2,
      @NonNull TextView titleFragment) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.btnPassV1 = btnPassV1;
    this.btnPassV2 = btnPassV2;
    this.editTextConfirmPass = editTextConfirmPass;
    this.enterPassEditText = enterPassEditText;
    this.fragmentDescrp = fragmentDescrp;
    this.passImg1 = passImg1;
    this.passImg2 = passImg2;
    this.titleFragment = titleFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through; the inflater always gets false and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_set_password, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null here, so callers asking to attach must
      // supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order and each sets id first. Example: with btnBack and btnContinue
    // present but btnPassV1 missing, the break leaves id = R.id.btnPassV1 and the later views are
    // never searched.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      id = R.id.editTextConfirmPass;
      // If the view with this id is not a BorderEditText, the implicit cast of the generic lookup
      // result throws ClassCastException at this assignment.
      BorderEditText editTextConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirmPass == null) {
        break missingId;
      }

      id = R.id.enterPassEditText;
      BorderEditText enterPassEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterPassEditText == null) {
        break missingId;
      }

      id = R.id.fragmentDescrp;
      TextView fragmentDescrp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDescrp == null) {
        break missingId;
      }

      id = R.id.pass_img1;
      ImageView passImg1 = ViewBindings.findChildViewById(rootView, id);
      if (passImg1 == null) {
        break missingId;
      }

      id = R.id.pass_img2;
      ImageView passImg2 = ViewBindings.findChildViewById(rootView, id);
      if (passImg2 == null) {
        break missingId;
      }

      id = R.id.titleFragment;
      TextView titleFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleFragment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentSetPasswordBinding((ConstraintLayout) rootView, btnBack, btnContinue,
          btnPassV1, btnPassV2, editTextConfirmPass, enterPassEditText, fragmentDescrp, passImg1,
          passImg2, titleFragment);
    }
    // Reached only through a break; the resource name replaces the bare integer id in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
