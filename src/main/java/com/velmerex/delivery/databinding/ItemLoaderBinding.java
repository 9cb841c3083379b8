/*
 * Gives typed access to the loader section of item_loader: a FrameLayout root with a required
 * ConstraintLayout child. Callers inflate it here or bind a root that already exists, as the
 * courier phone login binding does for its include.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

/**
 * Binds item_loader: a wrapper whose child ConstraintLayout loader is the overlay that showLoader toggles.
 */
public final class ItemLoaderBinding implements ViewBinding {
  /**
   * bind casts the passed root to FrameLayout, unlike the other bindings, which expect a
   * ConstraintLayout root.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The child ConstraintLayout found by the id loader under the FrameLayout root, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout loader;

  private ItemLoaderBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left detached so that bind receives this layout's FrameLayout root.
    View root = inflater.inflate(R.layout.item_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one lookup, a break always leaves id as R.id.loader.
    missingId: {
      id = R.id.loader;
      ConstraintLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException, even though loader
      // was found.
      return new ItemLoaderBinding((FrameLayout) rootView, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
