/*
 * Wraps the include_schedule_general_info layout, a FrameLayout root holding twelve TextViews, one
 * Spinner and two CardViews, and exposes each as a final field. Both inflate overloads end in
 * bind, which looks up all fifteen ids in a fixed order before calling the private constructor. A
 * binding is therefore either complete, with every field non-null, or not created at all, because
 * bind throws on the first id it cannot find.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class IncludeScheduleGeneralInfoBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView buildingText;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final TextView durText;

  /**
   * Despite its name this field is a Spinner, not a TextView, so its content comes from an adapter
   * and a selection rather than setText; IncludeScheduleInfoBinding binds a TextView under the
   * same field name.
   */
  @NonNull
  public final Spinner durationText;

  @NonNull
  public final TextView flatText;

  @NonNull
  public final TextView floorText;

  @NonNull
  public final TextView numBuilding;

  @NonNull
  public final TextView numFlat;

  @NonNull
  public final TextView numFloor;

  @NonNull
  public final TextView officeOpeningText;

  /**
   * timeFrom and timeTo are CardViews, not text views; the TextViews here are the separate fields
   * timeFromText and timeToText.
   */
  @NonNull
  public final CardView timeFrom;

  @NonNull
  public final TextView timeFromText;

  @NonNull
  public final CardView timeTo;

  @NonNull
  public final TextView timeToText;

  /**
   * Private, so the only way in is through bind once it has found every view; the argument order
   * must match the call at the end of bind.
   */
  private IncludeScheduleGeneralInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressText, @NonNull TextView buildingText,
      @NonNull TextView deliveryAddress, @NonNull TextView durText,
      @NonNull Spinner durationText, @NonNull TextView flatText, @NonNull TextView floorText,
      @NonNull TextView numBuilding, @NonNull TextView numFlat, @NonNull TextView numFloor,
      @NonNull TextView officeOpeningText, @NonNull CardView timeFrom,
      @NonNull TextView timeFromText, @NonNull CardView timeTo, @NonNull TextView timeToText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.buildingText = buildingText;
    this.deliveryAddress = deliveryAddress;
    this.durText = durText;
    this.durationText = durationText;
    this.flatText = flatText;
    this.floorText = floorText;
    this.numBuilding = numBuilding;
    this.numFlat = numFlat;
    this.numFloor = numFloor;
    this.officeOpeningText = officeOpeningText;
    this.timeFrom = timeFrom;
    this.timeFromText = timeFromText;
    this.timeTo = timeTo;
    this.timeToText = timeToText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScheduleGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScheduleGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's FrameLayout root instead of
    // parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.include_schedule_general_info, parent, false);
    // When true, parent must be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScheduleGeneralInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that misses breaks here to the throw, leaving id at the missed view. Checks run
    // from addressText to timeToText, so if numFlat and timeTo were both absent, only numFlat
    // would be named.
    missingId: {
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.buildingText;
      TextView buildingText = ViewBindings.findChildViewById(rootView, id);
      if (buildingText == null) {
        break missingId;
      }

      id = R.id.deliveryAddress;
      TextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.durText;
      TextView durText = ViewBindings.findChildViewById(rootView, id);
      if (durText == null) {
        break missingId;
      }

      id = R.id.durationText;
      // findChildViewById returns whatever type the variable asks for, so a view with this id that
      // is not a Spinner fails here with ClassCastException rather than with the missing-view
      // message.
      Spinner durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.flatText;
      TextView flatText = ViewBindings.findChildViewById(rootView, id);
      if (flatText == null) {
        break missingId;
      }

      id = R.id.floorText;
      TextView floorText = ViewBindings.findChildViewById(rootView, id);
      if (floorText == null) {
        break missingId;
      }

      id = R.id.numBuilding;
      TextView numBuilding = ViewBindings.findChildViewById(rootView, id);
      if (numBuilding == null) {
        break missingId;
      }

      id = R.id.numFlat;
      TextView numFlat = ViewBindings.findChildViewById(rootView, id);
      if (numFlat == null) {
        break missingId;
      }

      id = R.id.numFloor;
      TextView numFloor = ViewBindings.findChildViewById(rootView, id);
      if (numFloor == null) {
        break missingId;
      }

      id = R.id.officeOpeningText;
      TextView officeOpeningText = ViewBindings.findChildViewById(rootView, id);
      if (officeOpeningText == null) {
        break missingId;
      }

      id = R.id.timeFrom;
      CardView timeFrom = ViewBindings.findChildViewById(rootView, id);
      if (timeFrom == null) {
        break missingId;
      }

      id = R.id.timeFromText;
      TextView timeFromText = ViewBindings.findChildViewById(rootView, id);
      if (timeFromText == null) {
        break missingId;
      }

      id = R.id.timeTo;
      CardView timeTo = ViewBindings.findChildViewById(rootView, id);
      if (timeTo == null) {
        break missingId;
      }

      id = R.id.timeToText;
      TextView timeToText = ViewBindings.findChildViewById(rootView, id);
      if (timeToText == null) {
        break missingId;
      }

      // The FrameLayout cast holds only if the passed root is that type; otherwise this line
      // throws after all lookups succeed.
      return new IncludeScheduleGeneralInfoBinding((FrameLayout) rootView, addressText,
          buildingText, deliveryAddress, durText, durationText, flatText, floorText, numBuilding,
          numFlat, numFloor, officeOpeningText, timeFrom, timeFromText, timeTo, timeToText);
    }
    // The name, not the numeric id, goes into the message so the absent view can be traced to its
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
