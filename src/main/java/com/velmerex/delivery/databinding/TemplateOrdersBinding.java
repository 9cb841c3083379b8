/*
 * Binds the template_orders layout, whose root is a CardView, to typed fields. inflate inflates
 * the layout and passes the root to bind. bind looks up fourteen child views by id in a fixed
 * order: the upcoming container, the car and schedule images, the order address, date,
 * description, id and price texts, the status button, image and text, and the schedule date and
 * type texts. Only when every lookup succeeds does it build the binding. The views are then held
 * in final fields for the caller to fill.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class TemplateOrdersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clUpcoming;

  @NonNull
  public final ImageView imageCar;

  @NonNull
  public final ImageView imageSchedule;

  @NonNull
  public final AppCompatImageView ivSchedule;

  @NonNull
  public final TextView ordersAddress;

  @NonNull
  public final TextView ordersDate;

  @NonNull
  public final TextView ordersDescription;

  @NonNull
  public final TextView ordersId;

  @NonNull
  public final TextView ordersPrice;

  @NonNull
  public final CardView statusBtn;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatTextView tvScheduleDate;

  @NonNull
  public final AppCompatTextView tvScheduleType;

  /**
   * Takes the root plus every looked-up view in the order bind finds them. Being private, it is
   * reached only after all fourteen null checks pass.
   */
  private TemplateOrdersBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clUpcoming, @NonNull ImageView imageCar,
      @NonNull ImageView imageSchedule, @NonNull AppCompatImageView ivSchedule,
      @NonNull TextView ordersAddress, @NonNull TextView ordersDate,
      @NonNull TextView ordersDescription, @NonNull TextView ordersId,
      @NonNull TextView ordersPrice, @NonNull CardView statusBtn, @NonNull ImageView statusImg,
      @NonNull TextView statusText, @NonNull AppCompatTextView tvScheduleDate,
      @NonNull AppCompatTextView tvScheduleType) {
    this.rootView = rootView;
    this.clUpcoming = clUpcoming;
    this.imageCar = imageCar;
    this.imageSchedule = imageSchedule;
    this.ivSchedule = ivSchedule;
    this.ordersAddress = ordersAddress;
    this.ordersDate = ordersDate;
    this.ordersDescription = ordersDescription;
    this.ordersId = ordersId;
    this.ordersPrice = ordersPrice;
    this.statusBtn = statusBtn;
    this.statusImg = statusImg;
    this.statusText = statusText;
    this.tvScheduleDate = tvScheduleDate;
    this.tvScheduleType = tvScheduleType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // the root from parent, yet returns the card itself rather than parent.
    View root = inflater.inflate(R.layout.template_orders, parent, false);
    if (attachToParent) {
      // Adds the root by hand only when asked; the view is then in the hierarchy before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateOrdersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookup order decides which id is reported when several are absent. For example, if both
    // cl_upcoming and statusText are missing, the message names cl_upcoming, because the block
    // breaks at the first null.
    missingId: {
      id = R.id.cl_upcoming;
      // The declared variable type is the type expected for this id. A view of another type under
      // this id fails the assignment with a ClassCastException rather than reaching the null
      // check.
      ConstraintLayout clUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (clUpcoming == null) {
        break missingId;
      }

      id = R.id.imageCar;
      ImageView imageCar = ViewBindings.findChildViewById(rootView, id);
      if (imageCar == null) {
        break missingId;
      }

      id = R.id.imageSchedule;
      ImageView imageSchedule = ViewBindings.findChildViewById(rootView, id);
      if (imageSchedule == null) {
        break missingId;
      }

      id = R.id.iv_schedule;
      AppCompatImageView ivSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivSchedule == null) {
        break missingId;
      }

      id = R.id.ordersAddress;
      TextView ordersAddress = ViewBindings.findChildViewById(rootView, id);
      if (ordersAddress == null) {
        break missingId;
      }

      id = R.id.ordersDate;
      TextView ordersDate = ViewBindings.findChildViewById(rootView, id);
      if (ordersDate == null) {
        break missingId;
      }

      id = R.id.ordersDescription;
      TextView ordersDescription = ViewBindings.findChildViewById(rootView, id);
      if (ordersDescription == null) {
        break missingId;
      }

      id = R.id.ordersId;
      TextView ordersId = ViewBindings.findChildViewById(rootView, id);
      if (ordersId == null) {
        break missingId;
      }

      id = R.id.ordersPrice;
      TextView ordersPrice = ViewBindings.findChildViewById(rootView, id);
      if (ordersPrice == null) {
        break missingId;
      }

      id = R.id.statusBtn;
      // statusBtn is a CardView nested inside the root CardView. Lookups search below the root, so
      // this id resolves to the inner card.
      CardView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.statusImg;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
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

      // Reached only when all fourteen lookups returned views. The cast requires the inflated root
      // to be a CardView.
      return new TemplateOrdersBinding((CardView) rootView, clUpcoming, imageCar, imageSchedule,
          ivSchedule, ordersAddress, ordersDate, ordersDescription, ordersId, ordersPrice,
          statusBtn, statusImg, statusText, tvScheduleDate, tvScheduleType);
    }
    // id holds the last id tried, which is the missing one. Its resource name makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
