/*
 * Binds the template_question_not_delivered layout to typed fields: a CheckBox, a LinearLayout and
 * two TextViews under a ConstraintLayout root. inflate inflates the layout and passes the root to
 * bind. bind finds each view by id in order and builds the binding only when all four are present.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class TemplateQuestionNotDeliveredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final LinearLayout formClick;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, so no field is ever null.
   */
  private TemplateQuestionNotDeliveredBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox check, @NonNull LinearLayout formClick, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.check = check;
    this.formClick = formClick;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateQuestionNotDeliveredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateQuestionNotDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false. Attaching to parent happens
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.template_question_not_delivered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateQuestionNotDeliveredBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.check;
      // A view under this id must be a CheckBox; any other type throws a ClassCastException on
      // assignment.
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.formClick;
      // formClick is held as a LinearLayout. A layout that changes this view's type would need
      // this field's type changed to match.
      LinearLayout formClick = ViewBindings.findChildViewById(rootView, id);
      if (formClick == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root must be that type.
      return new TemplateQuestionNotDeliveredBinding((ConstraintLayout) rootView, check, formClick,
          message, title);
    }
    // Reports the id where the lookups stopped, by resource name, as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
