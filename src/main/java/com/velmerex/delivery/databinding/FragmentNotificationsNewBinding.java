/*
 * Binds the four required child views of the fragment_notifications_new layout to final fields.
 * inflate builds the view tree and passes its root to bind. bind looks up formList, iconNot,
 * notificationList and titleNotification in that order and throws at the first one that is
 * missing, so a returned binding never holds a null view.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class FragmentNotificationsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView formList;

  @NonNull
  public final ImageView iconNot;

  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final TextView titleNotification;

  private FragmentNotificationsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView formList, @NonNull ImageView iconNot,
      @NonNull RecyclerView notificationList, @NonNull TextView titleNotification) {
    this.rootView = rootView;
    this.formList = formList;
    this.iconNot = iconNot;
    this.notificationList = notificationList;
    this.titleNotification = titleNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. A given parent only
    // shapes layout params until addView attaches the root, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsNewBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still set to the lookup that failed, which skips the
    // constructor call.
    missingId: {
      id = R.id.formList;
      CardView formList = ViewBindings.findChildViewById(rootView, id);
      if (formList == null) {
        break missingId;
      }

      id = R.id.iconNot;
      ImageView iconNot = ViewBindings.findChildViewById(rootView, id);
      if (iconNot == null) {
        break missingId;
      }

      id = R.id.notificationList;
      RecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.titleNotification;
      TextView titleNotification = ViewBindings.findChildViewById(rootView, id);
      if (titleNotification == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast still requires the root to be a
      // ConstraintLayout.
      return new FragmentNotificationsNewBinding((ConstraintLayout) rootView, formList, iconNot,
          notificationList, titleNotification);
    }
    // Names the failed id in the message. For example, if iconNot is the first lookup to return
    // null, the name ends in iconNot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
