/*
 * Wraps the include_courier_history layout in a binding that keeps only its root LinearLayout and
 * no child views. inflate builds the tree, adds it to parent only when asked, and passes the root
 * to bind, which checks it for null and casts it.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velmerex.delivery.R;

public final class IncludeCourierHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeCourierHistoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCourierHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCourierHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_courier_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCourierHistoryBinding bind(@NonNull View rootView) {
    // The annotation enforces nothing at run time, so this check is what rejects null. With no ids
    // to look up, the only other failure is the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeCourierHistoryBinding((LinearLayout) rootView);
  }
}
