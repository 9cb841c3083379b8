/*
 * Gives typed access to the views of the fragment_bottom_sheet_courier_delivered_order layout:
 * nine child views plus a CardView root. Both inflate overloads end in bind. bind looks up each
 * child id in a fixed order, then either builds an instance through the private constructor or
 * throws naming the first id it could not find. Every field is final and set once, so an instance
 * reflects the view tree as it stood when bind ran.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;
import com.velmerex.delivery.view.component.SlidingButton;

public final class FragmentBottomSheetCourierDeliveredOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText editNotes;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final TextView messageFragment;

  @NonNull
  public final TextView notesText;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final SlidingButton slidingButton;

  @NonNull
  public final TextView titleFragment;

  /**
   * Private, so instances come only from bind once every reference has been found. Arguments are
   * positional, and several share the TextView type, so a reordered call would still compile but
   * fill the wrong fields.
   */
  private FragmentBottomSheetCourierDeliveredOrderBinding(@NonNull CardView rootView,
      @NonNull TextView btnCancel, @NonNull Button btnConfirm, @NonNull EditText editNotes,
      @NonNull ImageView imageView43, @NonNull TextView messageFragment,
      @NonNull TextView notesText, @NonNull TextView orderNumber,
      @NonNull SlidingButton slidingButton, @NonNull TextView titleFragment) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.editNotes = editNotes;
    this.imageView43 = imageView43;
    this.messageFragment = messageFragment;
    this.notesText = notesText;
    this.orderNumber = orderNumber;
    this.slidingButton = slidingButton;
    this.titleFragment = titleFragment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetCourierDeliveredOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout_ attributes have no container to turn them into
    // layout params, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetCourierDeliveredOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // parent instead of the layout root and bind would search the wrong view; parent here only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_courier_delivered_order, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetCourierDeliveredOrderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // id is assigned before each lookup so that after a break it still names the view that failed;
    // with editNotes and orderNumber both absent, the checks stop at editNotes and only that name
    // is reported.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editNotes;
      EditText editNotes = ViewBindings.findChildViewById(rootView, id);
      if (editNotes == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.messageFragment;
      TextView messageFragment = ViewBindings.findChildViewById(rootView, id);
      if (messageFragment == null) {
        break missingId;
      }

      id = R.id.notesText;
      TextView notesText = ViewBindings.findChildViewById(rootView, id);
      if (notesText == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.slidingButton;
      SlidingButton slidingButton = ViewBindings.findChildViewById(rootView, id);
      if (slidingButton == null) {
        break missingId;
      }

      id = R.id.titleFragment;
      TextView titleFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleFragment == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's root element is not a CardView.
      return new FragmentBottomSheetCourierDeliveredOrderBinding((CardView) rootView, btnCancel,
          btnConfirm, editNotes, imageView43, messageFragment, notesText, orderNumber,
          slidingButton, titleFragment);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message
    // carries a readable name ending in id/btnCancel rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
