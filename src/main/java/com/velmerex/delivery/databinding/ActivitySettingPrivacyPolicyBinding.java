/*
 * Exposes the activity_setting_privacy_policy layout, whose root is a ConstraintLayout, as typed
 * fields for a back control, a title, an image, an inner layout and a WebView. Callers either use
 * an inflate overload, each of which ends in bind, or call bind directly on an already-inflated
 * root. bind looks up each child by id and throws if any is absent, so a constructed instance
 * always holds all five views. The fields are final and never reassigned.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class ActivitySettingPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final WebView web;

  private ActivitySettingPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnBack, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView imageView7, @NonNull TextView textTitle, @NonNull WebView web) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.constraintLayout2 = constraintLayout2;
    this.imageView7 = imageView7;
    this.textTitle = textTitle;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout root rather than
    // parent, and bind needs that root. When parent is non-null it still supplies layout params.
    // If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_setting_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnBack;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout.
      return new ActivitySettingPrivacyPolicyBinding((ConstraintLayout) rootView, btnBack,
          constraintLayout2, imageView7, textTitle, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
