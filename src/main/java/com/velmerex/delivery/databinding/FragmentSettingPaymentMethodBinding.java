/*
 * Holds typed references to the views of one settings layout (a Button, an ImageView, a
 * SwipeableRecyclerView, a TextView and a FrameLayout) so callers can reach them without repeated
 * lookups. Callers either inflate the layout through an inflate overload, which ends in bind, or
 * pass an already inflated root straight to bind. bind resolves each required child by id and
 * throws a NullPointerException naming the first id it cannot find, so a built instance has every
 * field set. getRoot hands back the ConstraintLayout that bind received.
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

import com.tsuryo.swipeablerv.SwipeableRecyclerView;
import com.velmerex.delivery.R;

public final class FragmentSettingPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addCardMethods;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final SwipeableRecyclerView paymentMethodsList;

  @NonNull
  public final TextView titleFragment;

  @NonNull
  public final FrameLayout toolBarPayment;

  private FragmentSettingPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addCardMethods, @NonNull ImageView btnBack,
      @NonNull SwipeableRecyclerView paymentMethodsList, @NonNull TextView titleFragment,
      @NonNull FrameLayout toolBarPayment) {
    this.rootView = rootView;
    this.addCardMethods = addCardMethods;
    this.btnBack = btnBack;
    this.paymentMethodsList = paymentMethodsList;
    this.titleFragment = titleFragment;
    this.toolBarPayment = toolBarPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by hand below, so parent must be
    // non-null whenever attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.fragment_setting_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was being looked up.
    missingId: {
      id = R.id.addCardMethods;
      Button addCardMethods = ViewBindings.findChildViewById(rootView, id);
      if (addCardMethods == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.paymentMethodsList;
      SwipeableRecyclerView paymentMethodsList = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsList == null) {
        break missingId;
      }

      id = R.id.titleFragment;
      TextView titleFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleFragment == null) {
        break missingId;
      }

      id = R.id.toolBarPayment;
      FrameLayout toolBarPayment = ViewBindings.findChildViewById(rootView, id);
      if (toolBarPayment == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root view itself to be a
      // ConstraintLayout.
      return new FragmentSettingPaymentMethodBinding((ConstraintLayout) rootView, addCardMethods,
          btnBack, paymentMethodsList, titleFragment, toolBarPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
