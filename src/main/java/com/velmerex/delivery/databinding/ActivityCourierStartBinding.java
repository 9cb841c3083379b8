/*
 * Collects the views of the activity_courier_start layout, a button, three text views, an image
 * and two linear layouts, into one object with typed, non-null fields. inflate loads the layout
 * and passes its root to bind, which looks up each id in turn and calls the private constructor
 * only once all were found. A missing view stops bind with an exception naming its resource id, so
 * callers never hold a partly filled binding.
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

public final class ActivityCourierStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLoginToDriver;

  @NonNull
  public final TextView dontHaveCred;

  @NonNull
  public final TextView driverAccountText;

  @NonNull
  public final TextView enterCredForDriverText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout11;

  /**
   * Typed as LinearLayout, so a view of another class under R.id.textLayout makes bind fail with a
   * cast error rather than the missing-view message.
   */
  @NonNull
  public final LinearLayout textLayout;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ActivityCourierStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLoginToDriver, @NonNull TextView dontHaveCred,
      @NonNull TextView driverAccountText, @NonNull TextView enterCredForDriverText,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout11,
      @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.btnLoginToDriver = btnLoginToDriver;
    this.dontHaveCred = dontHaveCred;
    this.driverAccountText = driverAccountText;
    this.enterCredForDriverText = enterCredForDriverText;
    this.imageView = imageView;
    this.linearLayout11 = linearLayout11;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityCourierStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourierStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a non-null parent only supplies layout parameters, and the
    // attach below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_courier_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnLoginToDriver first and textLayout last, stopping at the first null, so with
   * several views missing only the earliest in that order is reported.
   */
  @NonNull
  public static ActivityCourierStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Storing the id before each lookup is what lets the error name the failing view; for
      // example, with dontHaveCred missing, id holds R.id.dontHaveCred at the break.
      id = R.id.btnLoginToDriver;
      Button btnLoginToDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginToDriver == null) {
        break missingId;
      }

      id = R.id.dontHaveCred;
      TextView dontHaveCred = ViewBindings.findChildViewById(rootView, id);
      if (dontHaveCred == null) {
        break missingId;
      }

      id = R.id.driverAccountText;
      TextView driverAccountText = ViewBindings.findChildViewById(rootView, id);
      if (driverAccountText == null) {
        break missingId;
      }

      id = R.id.enterCredForDriverText;
      TextView enterCredForDriverText = ViewBindings.findChildViewById(rootView, id);
      if (enterCredForDriverText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; the cast still throws if rootView is not a
      // ConstraintLayout.
      return new ActivityCourierStartBinding((ConstraintLayout) rootView, btnLoginToDriver,
          dontHaveCred, driverAccountText, enterCredForDriverText, imageView, linearLayout11,
          textLayout);
    }
    // Translates the failing numeric id into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
