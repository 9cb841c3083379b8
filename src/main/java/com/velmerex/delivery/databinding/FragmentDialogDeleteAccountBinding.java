/*
 * Binds the four views of the fragment_dialog_delete_account layout, two Buttons and two
 * TextViews, to final fields. inflate creates the layout and passes its root to bind, which checks
 * cancelBtn, messageDialog, submitBtn and titleDialog in that order. It throws a
 * NullPointerException naming the first one absent, so a returned binding has no null field.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class FragmentDialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView messageDialog;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView titleDialog;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentDialogDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelBtn, @NonNull TextView messageDialog, @NonNull Button submitBtn,
      @NonNull TextView titleDialog) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.messageDialog = messageDialog;
    this.submitBtn = submitBtn;
    this.titleDialog = titleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply the root's layout params; attaching
    // happens in the next step only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDeleteAccountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // id is assigned before each lookup so that after a break it still names the absent view, for
    // example R.id.submitBtn when only that one is missing even though cancelBtn and messageDialog
    // were found.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.messageDialog;
      TextView messageDialog = ViewBindings.findChildViewById(rootView, id);
      if (messageDialog == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleDialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new FragmentDialogDeleteAccountBinding((ConstraintLayout) rootView, cancelBtn,
          messageDialog, submitBtn, titleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
