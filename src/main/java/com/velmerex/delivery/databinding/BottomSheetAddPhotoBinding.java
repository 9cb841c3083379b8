/*
 * Binds the bottom_sheet_add_photo layout: a LinearLayout root holding two Buttons and an
 * ImageView. inflate creates the layout and delegates to bind, which finds the three children by
 * id and fails fast with the missing view's resource name. The root itself also serves as the
 * linearLayout10 field, so the same object is reachable through both getRoot and that field.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class BottomSheetAddPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addPhoto;

  @NonNull
  public final Button addPicture;

  @NonNull
  public final ImageView imageView43;

  /**
   * Refers to the same object as rootView, not to a child.
   */
  @NonNull
  public final LinearLayout linearLayout10;

  private BottomSheetAddPhotoBinding(@NonNull LinearLayout rootView, @NonNull Button addPhoto,
      @NonNull Button addPicture, @NonNull ImageView imageView43,
      @NonNull LinearLayout linearLayout10) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.addPicture = addPicture;
    this.imageView43 = imageView43;
    this.linearLayout10 = linearLayout10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached guarantees root is the LinearLayout itself, which bind relies on when
    // it casts rootView. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddPhotoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.addPhoto;
      Button addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.addPicture;
      Button addPicture = ViewBindings.findChildViewById(rootView, id);
      if (addPicture == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      // The root carries this id, and ViewBindings.findChildViewById searches only the root's
      // children, so the root is taken directly. No null check is needed because rootView is
      // already non-null.
      LinearLayout linearLayout10 = (LinearLayout) rootView;

      return new BottomSheetAddPhotoBinding((LinearLayout) rootView, addPhoto, addPicture,
          imageView43, linearLayout10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
