/*
 * Wraps the courier order card layout, a CardView root holding address, floor, flat and building
 * labels, client name and message, order number, price, schedule, user type, action buttons and a
 * RecyclerView of order items. Callers either call inflate, which builds the hierarchy and passes
 * it to bind, or call bind directly on a view they already hold. bind resolves every child by its
 * resource id and returns a binding only when all of them exist; otherwise it throws. Each
 * instance keeps references to views of one hierarchy, and it does not own or change them.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

/**
 * Immutable holder: every field is assigned once in the private constructor and never reassigned,
 * so a binding keeps pointing at the views of the hierarchy it was built from.
 */
public final class TemplateCourierOrderBinding implements ViewBinding {
  /**
   * Same object as mainForm, because bind casts the root view for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView bilding;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final TextView btnCtext;

  @NonNull
  public final FrameLayout btnDriverComment;

  @NonNull
  public final LinearLayout btnRing;

  @NonNull
  public final TextView buildingText;

  @NonNull
  public final CardView cardMessage;

  @NonNull
  public final ConstraintLayout clUpcoming;

  @NonNull
  public final ConstraintLayout clUserType;

  @NonNull
  public final TextView clientMessageView;

  @NonNull
  public final TextView clientNameView;

  @NonNull
  public final LinearLayout confirmedView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView flat;

  @NonNull
  public final TextView flatText;

  @NonNull
  public final TextView floor;

  @NonNull
  public final TextView floorText;

  @NonNull
  public final LinearLayout formButton;

  @NonNull
  public final AppCompatImageView ivConfirm;

  @NonNull
  public final AppCompatImageView ivSchedule;

  @NonNull
  public final AppCompatImageView ivUserType;

  @NonNull
  public final RecyclerView listOrderItems;

  /**
   * Not found through an id lookup; bind sets it to the root view itself, so mainForm ==
   * getRoot().
   */
  @NonNull
  public final CardView mainForm;

  @NonNull
  public final AppCompatImageView navigation;

  @NonNull
  public final TextView orderNumberView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textRing;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final AppCompatTextView tvScheduleDate;

  @NonNull
  public final AppCompatTextView tvScheduleType;

  @NonNull
  public final AppCompatTextView tvUserType;

  private TemplateCourierOrderBinding(@NonNull CardView rootView, @NonNull TextView address,
      @NonNull TextView bilding, @NonNull Button btnCancel, @NonNull LinearLayout btnConfirm,
      @NonNull TextView btnCtext, @NonNull FrameLayout btnDriverComment,
      @NonNull LinearLayout btnRing, @NonNull TextView buildingText, @NonNull CardView cardMessage,
      @NonNull ConstraintLayout clUpcoming, @NonNull ConstraintLayout clUserType,
      @NonNull TextView clientMessageView, @NonNull TextView clientNameView,
      @NonNull LinearLayout confirmedView, @NonNull TextView countText, @NonNull TextView flat,
      @NonNull TextView flatText, @NonNull TextView floor, @NonNull TextView floorText,
      @NonNull LinearLayout formButton, @NonNull AppCompatImageView ivConfirm,
      @NonNull AppCompatImageView ivSchedule, @NonNull AppCompatImageView ivUserType,
      @NonNull RecyclerView listOrderItems, @NonNull CardView mainForm,
      @NonNull AppCompatImageView navigation, @NonNull TextView orderNumberView,
      @NonNull TextView priceView, @NonNull TextView textComment, @NonNull TextView textRing,
      @NonNull TextView tvDot, @NonNull AppCompatTextView tvScheduleDate,
      @NonNull AppCompatTextView tvScheduleType, @NonNull AppCompatTextView tvUserType) {
    this.rootView = rootView;
    this.address = address;
    this.bilding = bilding;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnCtext = btnCtext;
    this.btnDriverComment = btnDriverComment;
    this.btnRing = btnRing;
    this.buildingText = buildingText;
    this.cardMessage = cardMessage;
    this.clUpcoming = clUpcoming;
    this.clUserType = clUserType;
    this.clientMessageView = clientMessageView;
    this.clientNameView = clientNameView;
    this.confirmedView = confirmedView;
    this.countText = countText;
    this.flat = flat;
    this.flatText = flatText;
    this.floor = floor;
    this.floorText = floorText;
    this.formButton = formButton;
    this.ivConfirm = ivConfirm;
    this.ivSchedule = ivSchedule;
    this.ivUserType = ivUserType;
    this.listOrderItems = listOrderItems;
    this.mainForm = mainForm;
    this.navigation = navigation;
    this.orderNumberView = orderNumberView;
    this.priceView = priceView;
    this.textComment = textComment;
    this.textRing = textRing;
    this.tvDot = tvDot;
    this.tvScheduleDate = tvScheduleDate;
    this.tvScheduleType = tvScheduleType;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind received, typed as CardView because of the covariant override
    // of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static TemplateCourierOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, because
    // LayoutInflater needs a parent to build them; the caller must set params when adding the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCourierOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, which bind
    // needs. Passing parent still lets the root get LayoutParams that match that parent's type.
    View root = inflater.inflate(R.layout.template_courier_order, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required child missing from the inflated layout makes bind throw, so inflate either
    // returns a complete binding or nothing.
    return bind(root);
  }

  @NonNull
  public static TemplateCourierOrderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: any break jumps past the return to the throw below, and the code never
    // reaches that throw on success.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure. If address is present but
      // bilding is absent, id is left as R.id.bilding and none of the later ids are checked.
      id = R.id.address;
      // ViewBindings.findChildViewById searches below rootView for a view with this id and returns
      // null when none exists. The result is assigned to the declared type unchecked, so a view of
      // a different class under this id fails with ClassCastException on assignment.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bilding;
      TextView bilding = ViewBindings.findChildViewById(rootView, id);
      if (bilding == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      LinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnCtext;
      TextView btnCtext = ViewBindings.findChildViewById(rootView, id);
      if (btnCtext == null) {
        break missingId;
      }

      id = R.id.btnDriverComment;
      FrameLayout btnDriverComment = ViewBindings.findChildViewById(rootView, id);
      if (btnDriverComment == null) {
        break missingId;
      }

      id = R.id.btnRing;
      LinearLayout btnRing = ViewBindings.findChildViewById(rootView, id);
      if (btnRing == null) {
        break missingId;
      }

      id = R.id.buildingText;
      TextView buildingText = ViewBindings.findChildViewById(rootView, id);
      if (buildingText == null) {
        break missingId;
      }

      id = R.id.cardMessage;
      CardView cardMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMessage == null) {
        break missingId;
      }

      // Resource ids written with underscores in the layout, such as cl_upcoming, are exposed as
      // camelCase fields, here clUpcoming.
      id = R.id.cl_upcoming;
      ConstraintLayout clUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (clUpcoming == null) {
        break missingId;
      }

      id = R.id.cl_user_type;
      ConstraintLayout clUserType = ViewBindings.findChildViewById(rootView, id);
      if (clUserType == null) {
        break missingId;
      }

      id = R.id.clientMessageView;
      TextView clientMessageView = ViewBindings.findChildViewById(rootView, id);
      if (clientMessageView == null) {
        break missingId;
      }

      id = R.id.clientNameView;
      TextView clientNameView = ViewBindings.findChildViewById(rootView, id);
      if (clientNameView == null) {
        break missingId;
      }

      id = R.id.confirmedView;
      LinearLayout confirmedView = ViewBindings.findChildViewById(rootView, id);
      if (confirmedView == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.flat;
      TextView flat = ViewBindings.findChildViewById(rootView, id);
      if (flat == null) {
        break missingId;
      }

      id = R.id.flatText;
      TextView flatText = ViewBindings.findChildViewById(rootView, id);
      if (flatText == null) {
        break missingId;
      }

      id = R.id.floor;
      TextView floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.floorText;
      TextView floorText = ViewBindings.findChildViewById(rootView, id);
      if (floorText == null) {
        break missingId;
      }

      id = R.id.formButton;
      LinearLayout formButton = ViewBindings.findChildViewById(rootView, id);
      if (formButton == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      AppCompatImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_schedule;
      AppCompatImageView ivSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivSchedule == null) {
        break missingId;
      }

      id = R.id.iv_user_type;
      AppCompatImageView ivUserType = ViewBindings.findChildViewById(rootView, id);
      if (ivUserType == null) {
        break missingId;
      }

      id = R.id.listOrderItems;
      RecyclerView listOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (listOrderItems == null) {
        break missingId;
      }

      // No null check is needed here, because the root passed in is already non-null; the only way
      // this can fail is a root that is not a CardView.
      CardView mainForm = (CardView) rootView;

      id = R.id.navigation;
      AppCompatImageView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.orderNumberView;
      TextView orderNumberView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.textComment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.textRing;
      TextView textRing = ViewBindings.findChildViewById(rootView, id);
      if (textRing == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_schedule_date;
      AppCompatTextView tvScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDate == null) {
        break missingId;
      }

      id = R.id.tv_schedule_type;
      AppCompatTextView tvScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleType == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      AppCompatTextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The same root is passed both as rootView
      // and, through mainForm, as a public field.
      return new TemplateCourierOrderBinding((CardView) rootView, address, bilding, btnCancel,
          btnConfirm, btnCtext, btnDriverComment, btnRing, buildingText, cardMessage, clUpcoming,
          clUserType, clientMessageView, clientNameView, confirmedView, countText, flat, flatText,
          floor, floorText, formButton, ivConfirm, ivSchedule, ivUserType, listOrderItems, mainForm,
          navigation, orderNumberView, priceView, textComment, textRing, tvDot, tvScheduleDate,
          tvScheduleType, tvUserType);
    }
    // Resources.getResourceName gives the full package:type/entry name, for example
    // "com.velmerex.delivery:id/bilding" when the bilding lookup failed. It throws
    // Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries the resource
    // name, so callers cannot tell it apart by type from other null errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
