/*
 * Binds the day item of a date picker: a ConstraintLayout root holding a day label, a title label,
 * a LinearLayout form and a CardView called pointActive. inflate creates the view tree and passes
 * it to bind, which resolves the four children by id. bind either returns a binding holding all
 * four views or throws for the first one missing.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

/**
 * Only bind can create an instance, and every field is set once from views it has already
 * null-checked.
 */
public final class TemplateDateItemPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final LinearLayout formDay;

  @NonNull
  public final CardView pointActive;

  @NonNull
  public final TextView titleDay;

  private TemplateDateItemPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayTextView, @NonNull LinearLayout formDay, @NonNull CardView pointActive,
      @NonNull TextView titleDay) {
    this.rootView = rootView;
    this.dayTextView = dayTextView;
    this.formDay = formDay;
    this.pointActive = pointActive;
    this.titleDay = titleDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateDateItemPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateDateItemPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root, which bind requires;
    // attaching is done separately with addView.
    View root = inflater.inflate(R.layout.template_date_item_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateDateItemPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block to the throw, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.dayTextView;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.formDay;
      LinearLayout formDay = ViewBindings.findChildViewById(rootView, id);
      if (formDay == null) {
        break missingId;
      }

      // pointActive is looked up as a CardView, so a view of another class under this id throws
      // ClassCastException here rather than reporting a missing view.
      id = R.id.pointActive;
      CardView pointActive = ViewBindings.findChildViewById(rootView, id);
      if (pointActive == null) {
        break missingId;
      }

      id = R.id.titleDay;
      TextView titleDay = ViewBindings.findChildViewById(rootView, id);
      if (titleDay == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast to ConstraintLayout for
      // getRoot.
      return new TemplateDateItemPickerBinding((ConstraintLayout) rootView, dayTextView, formDay,
          pointActive, titleDay);
    }
    // For example, if only titleDay is absent, the message ends in
    // "com.velmerex.delivery:id/titleDay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
