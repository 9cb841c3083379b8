/*
 * Gives typed access to the two views of the activity_courier_login layout, a back button and a
 * bottom navigation bar. inflate loads the layout and passes its root to bind, which checks both
 * ids before building the object and throws if either view is absent.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velmerex.delivery.R;

public final class ActivityCourierLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final BottomNavigationView navigationCourierLogin;

  private ActivityCourierLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull BottomNavigationView navigationCourierLogin) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.navigationCourierLogin = navigationCourierLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourierLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourierLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent only supplies layout parameters, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_courier_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnBack first, so when both views are missing the error names btnBack;
   * navigationCourierLogin is reported only when btnBack exists.
   */
  @NonNull
  public static ActivityCourierLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.navigationCourierLogin;
      BottomNavigationView navigationCourierLogin = ViewBindings.findChildViewById(rootView, id);
      if (navigationCourierLogin == null) {
        break missingId;
      }

      // Both views were found, but the cast still requires rootView itself to be a
      // ConstraintLayout.
      return new ActivityCourierLoginBinding((ConstraintLayout) rootView, btnBack,
          navigationCourierLogin);
    }
    // Converts whichever id failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
