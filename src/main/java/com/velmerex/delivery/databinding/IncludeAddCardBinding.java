/*
 * Wraps the root of the include_add_card layout as a ConstraintLayout and looks up no child views,
 * so bind only checks the root for null and casts it. Both inflate overloads end in bind.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velmerex.delivery.R;

public final class IncludeAddCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeAddCardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new root rather than parent; attaching is
    // done by addView.
    View root = inflater.inflate(R.layout.include_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddCardBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this check alone rejects a null root; without it,
    // casting null would succeed and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeAddCardBinding((ConstraintLayout) rootView);
  }
}
