/*
 * Binds the fragment_setting_delivery_address_edit_address layout: a back image, a save button, a
 * frame, a title text and an included layout wrapped in IncludeAddNewAddressBinding. Either
 * inflate overload creates the tree and passes its root to bind. bind finds the five children in
 * order and builds the binding only when all are present. The first missing one ends binding with
 * an exception naming its id.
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

import com.velmerex.delivery.R;

public final class FragmentSettingDeliveryAddressEditAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds the nested binding, not the include's root view; that view is found in bind and passed
   * to IncludeAddNewAddressBinding.bind.
   */
  @NonNull
  public final IncludeAddNewAddressBinding includeAddNewAddress;

  @NonNull
  public final TextView titleFragment;

  private FragmentSettingDeliveryAddressEditAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull Button buttonSave, @NonNull FrameLayout frameLayout,
      @NonNull IncludeAddNewAddressBinding includeAddNewAddress,
      @NonNull TextView titleFragment) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.buttonSave = buttonSave;
    this.frameLayout = frameLayout;
    this.includeAddNewAddress = includeAddNewAddress;
    this.titleFragment = titleFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingDeliveryAddressEditAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingDeliveryAddressEditAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, so the inflater always gets false, and a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_delivery_address_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingDeliveryAddressEditAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The id is assigned before each search. Example: if btnBack, buttonSave and frameLayout are
    // found but include_add_new_address is not, id keeps that value and titleFragment is never
    // looked up.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.include_add_new_address;
      View includeAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (includeAddNewAddress == null) {
        break missingId;
      }
      // The nested binding is made right after its root is found, before titleFragment is
      // searched.
      IncludeAddNewAddressBinding binding_includeAddNewAddress = IncludeAddNewAddressBinding.bind(includeAddNewAddress);

      id = R.id.titleFragment;
      TextView titleFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleFragment == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FragmentSettingDeliveryAddressEditAddressBinding((ConstraintLayout) rootView,
          btnBack, buttonSave, frameLayout, binding_includeAddNewAddress, titleFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
