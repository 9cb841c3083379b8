/*
 * Gives typed access to the fragment_basic_information layout: a ConstraintLayout holding a back
 * image, a continue button, two BorderEditText inputs from an external library and two text views.
 * Callers get an instance through inflate, which builds the view tree and hands its root to bind,
 * or by calling bind on an existing tree. bind checks the six children in declaration order and
 * throws on the first one absent, so a returned binding never carries a null view.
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

import com.mtjin.library.BorderEditText;
import com.velmerex.delivery.R;

public final class FragmentBasicInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnContinue;

  /**
   * BorderEditText comes from com.mtjin.library. If the view under this id is a different class,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BorderEditText editEmail;

  @NonNull
  public final BorderEditText editName;

  @NonNull
  public final TextView fragmentDescrp;

  @NonNull
  public final TextView titleFragment;

  private FragmentBasicInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull Button btnContinue, @NonNull BorderEditText editEmail,
      @NonNull BorderEditText editName, @NonNull TextView fragmentDescrp,
      @NonNull TextView titleFragment) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.editEmail = editEmail;
    this.editName = editName;
    this.fragmentDescrp = fragmentDescrp;
    this.titleFragment = titleFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout root rather than parent.
    // Attaching is then done manually, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_basic_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicInformationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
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

      id = R.id.editEmail;
      BorderEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editName;
      BorderEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.fragmentDescrp;
      TextView fragmentDescrp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDescrp == null) {
        break missingId;
      }

      id = R.id.titleFragment;
      TextView titleFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleFragment == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. rootView must be a ConstraintLayout for
      // the cast to succeed.
      return new FragmentBasicInformationBinding((ConstraintLayout) rootView, btnBack, btnContinue,
          editEmail, editName, fragmentDescrp, titleFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
