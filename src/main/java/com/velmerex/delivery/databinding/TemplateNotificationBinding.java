/*
 * Binds a notification row, a ConstraintLayout root holding a date label and a message label.
 * inflate creates the row and passes it to bind. bind returns a binding once both labels are
 * found, and otherwise throws with the name of the missing id.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

/**
 * Instances come only from bind, and its fields are final and non-null.
 */
public final class TemplateNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView messageText;

  private TemplateNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind, instead of the parent.
    View root = inflater.inflate(R.layout.template_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateNotificationBinding bind(@NonNull View rootView) {
    int id;
    // dateText is checked before messageText, so if both are missing the error names dateText.
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Reached only when both labels were found.
      return new TemplateNotificationBinding((ConstraintLayout) rootView, dateText, messageText);
    }
    // If messageText is the missing view, the message ends in
    // "com.velmerex.delivery:id/messageText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
