/*
 * Gives typed access to the back button, language list and title of activity_setting_language. The
 * inflate methods inflate the layout, attach it only on request, and pass the root to bind. bind
 * looks each view up below that root and throws, naming the first id not found. A returned
 * instance has all three fields set.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

/**
 * Binds activity_setting_language: title, back button and the language list.
 */
public final class ActivitySettingLanguageBinding implements ViewBinding {
  /**
   * Set from bind's argument after a cast to ConstraintLayout, which fails if the top view is
   * another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Bound as a RecyclerView, so the element with id listLan must be that class or a subclass.
   */
  @NonNull
  public final RecyclerView listLan;

  @NonNull
  public final TextView titleFragment;

  private ActivitySettingLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull RecyclerView listLan, @NonNull TextView titleFragment) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.listLan = listLan;
    this.titleFragment = titleFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here, so that inflate returns the root itself for bind.
    View root = inflater.inflate(R.layout.activity_setting_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run as btnBack, listLan, titleFragment; a break at listLan means titleFragment is
    // never searched for.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.listLan;
      RecyclerView listLan = ViewBindings.findChildViewById(rootView, id);
      if (listLan == null) {
        break missingId;
      }

      id = R.id.titleFragment;
      TextView titleFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleFragment == null) {
        break missingId;
      }

      // All three lookups succeeded by this point.
      return new ActivitySettingLanguageBinding((ConstraintLayout) rootView, btnBack, listLan,
          titleFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
