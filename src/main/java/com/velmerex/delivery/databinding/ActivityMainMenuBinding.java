/*
 * Gives typed access to the three required views of activity_main_menu, found by bind under a
 * given root or under one that the inflate methods create. bind fails on the first view it cannot
 * find, so a returned instance has all three fields set. The fields are final and set once by the
 * private constructor.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velmerex.delivery.R;

/**
 * Binds activity_main_menu: the bottom navigation and the guest sign-up banner; the nav host is a fragment tag.
 */
public final class ActivityMainMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fomNotLogin;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView titleNotLogin;

  /**
   * Reached only from bind after all three lookups succeed.
   */
  private ActivityMainMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fomNotLogin, @NonNull BottomNavigationView navView,
      @NonNull TextView titleNotLogin) {
    this.rootView = rootView;
    this.fomNotLogin = fomNotLogin;
    this.navView = navView;
    this.titleNotLogin = titleNotLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so that bind receives the layout root and not the parent;
    // attaching, if requested, happens just after.
    View root = inflater.inflate(R.layout.activity_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fomNotLogin;
      LinearLayout fomNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (fomNotLogin == null) {
        break missingId;
      }

      // The field is called navView but the layout id is nav_view, and the lookup uses the id, so
      // the layout has to keep that id.
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.titleNotLogin;
      TextView titleNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (titleNotLogin == null) {
        break missingId;
      }

      return new ActivityMainMenuBinding((ConstraintLayout) rootView, fomNotLogin, navView,
          titleNotLogin);
    }
    // getResourceName gives the full name, for example the form package:id/nav_view, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
