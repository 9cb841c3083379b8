/*
 * Holds typed references to the views of the fragment_settings_personal_information layout, so
 * callers reach each view through a field instead of searching for it. Either inflate overload
 * creates the layout and hands the new root to bind; a caller that already has an inflated root
 * can call bind directly. bind looks up thirteen child ids in a fixed order and builds the holder
 * only when every one is found; otherwise it throws with the resource name of the first id that
 * was not found. Every field is final and set once in the private constructor.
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

import io.getstream.avatarview.AvatarView;

public final class FragmentSettingsPersonalInformationBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the given root to ConstraintLayout
   * only after every child lookup has succeeded, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPhoto;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button deleteAccount;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final TextView fullNameText;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * Typed as the library BorderEditText, so the view with this id in the layout must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BorderEditText personalInformationEmailEdit;

  @NonNull
  public final BorderEditText personalInformationNameEdit;

  @NonNull
  public final Button saveChanges;

  @NonNull
  public final TextView titleFragment;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * for null.
   */
  private FragmentSettingsPersonalInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addPhoto, @NonNull AvatarView avatarView, @NonNull ImageView btnBack,
      @NonNull Button deleteAccount, @NonNull TextView emailText,
      @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3,
      @NonNull TextView fullNameText, @NonNull LinearLayout linearLayout6,
      @NonNull BorderEditText personalInformationEmailEdit,
      @NonNull BorderEditText personalInformationNameEdit, @NonNull Button saveChanges,
      @NonNull TextView titleFragment) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.avatarView = avatarView;
    this.btnBack = btnBack;
    this.deleteAccount = deleteAccount;
    this.emailText = emailText;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.fullNameText = fullNameText;
    this.linearLayout6 = linearLayout6;
    this.personalInformationEmailEdit = personalInformationEmailEdit;
    this.personalInformationNameEdit = personalInformationNameEdit;
    this.saveChanges = saveChanges;
    this.titleFragment = titleFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attaching; with no
   * parent, the inflater does not apply layout parameters declared on the layout's root element.
   */
  @NonNull
  public static FragmentSettingsPersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that inflate returns the new root rather than parent;
    // the parent is passed only to build layout parameters, and any attaching is done by the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_settings_personal_information, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown while root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsPersonalInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup jumps past the return to the shared throw below, and id always holds the
    // last id tried. Example: if emailText and saveChanges are both absent, the sequence stops at
    // emailText, the fifth lookup, and only emailText is named in the message.
    missingId: {
      id = R.id.addPhoto;
      ImageView addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.deleteAccount;
      Button deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.fullNameText;
      TextView fullNameText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameText == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.personalInformationEmailEdit;
      BorderEditText personalInformationEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationEmailEdit == null) {
        break missingId;
      }

      id = R.id.personalInformationNameEdit;
      BorderEditText personalInformationNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationNameEdit == null) {
        break missingId;
      }

      id = R.id.saveChanges;
      Button saveChanges = ViewBindings.findChildViewById(rootView, id);
      if (saveChanges == null) {
        break missingId;
      }

      id = R.id.titleFragment;
      TextView titleFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleFragment == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new FragmentSettingsPersonalInformationBinding((ConstraintLayout) rootView, addPhoto,
          avatarView, btnBack, deleteAccount, emailText, frameLayout2, frameLayout3, fullNameText,
          linearLayout6, personalInformationEmailEdit, personalInformationNameEdit, saveChanges,
          titleFragment);
    }
    // getResourceName returns the package:type/entry form, so the message names the exact id that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
