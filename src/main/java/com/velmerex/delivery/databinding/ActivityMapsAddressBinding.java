/*
 * Gives typed access to the six required controls of activity_maps_address. The inflate methods
 * inflate the layout without attaching it, optionally add it to a parent, and pass the root to
 * bind. bind searches under that root for each view in a fixed order and builds the instance only
 * when all six are found. Otherwise it throws, naming the first missing id.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

/**
 * Binds activity_maps_address: the controls over the map; the map itself is a fragment tag with id map.
 */
public final class ActivityMapsAddressBinding implements ViewBinding {
  /**
   * bind casts the passed root to ConstraintLayout before storing it here, so only a root of that
   * type gets past bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnConfirmAddress;

  /**
   * Bound as a LinearLayout and not a Button, so click handling has to go through the layout
   * itself.
   */
  @NonNull
  public final LinearLayout btnSearch;

  /**
   * The name is spelled myCurentLocation in both the field and the layout id; the lookup depends
   * on that exact spelling.
   */
  @NonNull
  public final ImageView myCurentLocation;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  private ActivityMapsAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnConfirmAddress, @NonNull LinearLayout btnSearch,
      @NonNull ImageView myCurentLocation, @NonNull TextView textView17,
      @NonNull TextView textView18) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirmAddress = btnConfirmAddress;
    this.btnSearch = btnSearch;
    this.myCurentLocation = myCurentLocation;
    this.textView17 = textView17;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without attaching, so that bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_maps_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run in declaration order, so with both btnSearch and textView18 absent, only
    // btnSearch is reported.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirmAddress;
      Button btnConfirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAddress == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      LinearLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.myCurentLocation;
      ImageView myCurentLocation = ViewBindings.findChildViewById(rootView, id);
      if (myCurentLocation == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // All six lookups have returned non-null by this point.
      return new ActivityMapsAddressBinding((ConstraintLayout) rootView, btnBack, btnConfirmAddress,
          btnSearch, myCurentLocation, textView17, textView18);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
