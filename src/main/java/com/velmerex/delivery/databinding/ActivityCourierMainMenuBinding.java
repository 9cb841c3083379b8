/*
 * Binds the activity_courier_main_menu layout, whose one required child is a bottom navigation
 * view, to a typed object. inflate loads the layout and passes its root to bind, which looks up
 * that single view and throws if it is absent, so a returned binding always holds a non-null
 * navCourierView.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velmerex.delivery.R;

public final class ActivityCourierMainMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView navCourierView;

  private ActivityCourierMainMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView navCourierView) {
    this.rootView = rootView;
    this.navCourierView = navCourierView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourierMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourierMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent, when given, only shapes the root's layout parameters,
    // and attaching follows by hand.
    View root = inflater.inflate(R.layout.activity_courier_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourierMainMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The layout id is nav_courier_view; the field uses the camel-case form navCourierView.
      id = R.id.nav_courier_view;
      BottomNavigationView navCourierView = ViewBindings.findChildViewById(rootView, id);
      if (navCourierView == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws even though the
      // navigation view was found.
      return new ActivityCourierMainMenuBinding((ConstraintLayout) rootView, navCourierView);
    }
    // With a single lookup, the only id that can reach this point is R.id.nav_courier_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
