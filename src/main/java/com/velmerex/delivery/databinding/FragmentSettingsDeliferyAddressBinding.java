/*
 * Binds the delivery-address layout: a Button, a back ImageView, a CardView, a FrameLayout, a
 * SwipeableRecyclerView, a title TextView and one child view that is wrapped in its own binding.
 * inflate creates the tree and passes it to bind, which looks up each id in turn and throws a
 * NullPointerException naming the first one missing. Because the child under id load is bound here
 * too, callers reach its contents through the load field instead of searching the tree again.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tsuryo.swipeablerv.SwipeableRecyclerView;
import com.velmerex.delivery.R;

public final class FragmentSettingsDeliferyAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddAddress;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CardView formList;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final SwipeableRecyclerView listAddress;

  /**
   * A nested binding rather than a View, because the view found under id load is handed to
   * ItemLoaderBinding.bind.
   */
  @NonNull
  public final ItemLoaderBinding load;

  @NonNull
  public final TextView titleFragment;

  private FragmentSettingsDeliferyAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddAddress, @NonNull ImageView btnBack, @NonNull CardView formList,
      @NonNull FrameLayout frameLayout3, @NonNull SwipeableRecyclerView listAddress,
      @NonNull ItemLoaderBinding load, @NonNull TextView titleFragment) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.btnBack = btnBack;
    this.formList = formList;
    this.frameLayout3 = frameLayout3;
    this.listAddress = listAddress;
    this.load = load;
    this.titleFragment = titleFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsDeliferyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsDeliferyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_settings_delifery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsDeliferyAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddAddress;
      Button btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.formList;
      CardView formList = ViewBindings.findChildViewById(rootView, id);
      if (formList == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.listAddress;
      // SwipeableRecyclerView comes from an outside library, so the typed lookup needs that class
      // or a subclass at this id.
      SwipeableRecyclerView listAddress = ViewBindings.findChildViewById(rootView, id);
      if (listAddress == null) {
        break missingId;
      }

      id = R.id.load;
      // Looked up as a plain View because it is only passed on to ItemLoaderBinding.bind, which
      // builds the typed wrapper stored in load.
      View load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }
      // This nested bind runs before titleFragment is looked up, so the order of failures follows
      // the order of these statements.
      ItemLoaderBinding loadBinding = ItemLoaderBinding.bind(load);

      id = R.id.titleFragment;
      TextView titleFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleFragment == null) {
        break missingId;
      }

      // The ItemLoaderBinding, not the raw load view, is what the constructor receives.
      return new FragmentSettingsDeliferyAddressBinding((ConstraintLayout) rootView, btnAddAddress,
          btnBack, formList, frameLayout3, listAddress, loadBinding, titleFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
