/*
 * Binds the fragment_bottom_sheed_question_not_delivered layout: a CardView root with two check
 * boxes, a notes EditText, two LinearLayout form sections, several text views, an image, confirm
 * and cancel controls, and two included sub-layouts. Instances come from inflate, which delegates
 * to bind, or from bind on an existing tree. bind resolves fourteen views in a fixed order. For
 * each include it finds the included root and passes it to
 * TemplateQuestionNotDeliveredBinding.bind, storing the nested binding rather than a raw view. Any
 * missing id stops the process with an exception naming it, so a returned instance has every field
 * set.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class FragmentBottomSheedQuestionNotDeliveredBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * This class only stores the two check boxes; it sets no listeners or checked state on either.
   */
  @NonNull
  public final CheckBox checkCancelDriver;

  @NonNull
  public final CheckBox checkReOpen;

  @NonNull
  public final EditText editNotes;

  @NonNull
  public final LinearLayout formCancelDriver;

  @NonNull
  public final LinearLayout formClickReopen;

  @NonNull
  public final TextView fragmentDescription;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final TextView notesText;

  /**
   * A nested binding, not a View: its own fields give access to the views inside the first
   * include.
   */
  @NonNull
  public final TemplateQuestionNotDeliveredBinding templateQuestionNotDelivered;

  /**
   * Same binding type as the field above but bound to the second include's subtree, so the same
   * child ids resolve to different views within each include.
   */
  @NonNull
  public final TemplateQuestionNotDeliveredBinding templateQuestionNotDelivered2;

  @NonNull
  public final TextView titlCancelDriver;

  @NonNull
  public final TextView titleReOpen;

  private FragmentBottomSheedQuestionNotDeliveredBinding(@NonNull CardView rootView,
      @NonNull TextView btnCancel, @NonNull Button btnConfirm,
      @NonNull CheckBox checkCancelDriver, @NonNull CheckBox checkReOpen,
      @NonNull EditText editNotes, @NonNull LinearLayout formCancelDriver,
      @NonNull LinearLayout formClickReopen, @NonNull TextView fragmentDescription,
      @NonNull ImageView imageView43, @NonNull TextView notesText,
      @NonNull TemplateQuestionNotDeliveredBinding templateQuestionNotDelivered,
      @NonNull TemplateQuestionNotDeliveredBinding templateQuestionNotDelivered2,
      @NonNull TextView titlCancelDriver, @NonNull TextView titleReOpen) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.checkCancelDriver = checkCancelDriver;
    this.checkReOpen = checkReOpen;
    this.editNotes = editNotes;
    this.formCancelDriver = formCancelDriver;
    this.formClickReopen = formClickReopen;
    this.fragmentDescription = fragmentDescription;
    this.imageView43 = imageView43;
    this.notesText = notesText;
    this.templateQuestionNotDelivered = templateQuestionNotDelivered;
    this.templateQuestionNotDelivered2 = templateQuestionNotDelivered2;
    this.titlCancelDriver = titlCancelDriver;
    this.titleReOpen = titleReOpen;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheedQuestionNotDeliveredBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, the same as passing null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheedQuestionNotDeliveredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the CardView that bind casts, rather than
    // parent. addView then attaches it by hand and requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_sheed_question_not_delivered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheedQuestionNotDeliveredBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.checkCancelDriver;
      CheckBox checkCancelDriver = ViewBindings.findChildViewById(rootView, id);
      if (checkCancelDriver == null) {
        break missingId;
      }

      id = R.id.checkReOpen;
      CheckBox checkReOpen = ViewBindings.findChildViewById(rootView, id);
      if (checkReOpen == null) {
        break missingId;
      }

      id = R.id.editNotes;
      EditText editNotes = ViewBindings.findChildViewById(rootView, id);
      if (editNotes == null) {
        break missingId;
      }

      id = R.id.formCancelDriver;
      LinearLayout formCancelDriver = ViewBindings.findChildViewById(rootView, id);
      if (formCancelDriver == null) {
        break missingId;
      }

      id = R.id.formClickReopen;
      LinearLayout formClickReopen = ViewBindings.findChildViewById(rootView, id);
      if (formClickReopen == null) {
        break missingId;
      }

      id = R.id.fragmentDescription;
      TextView fragmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDescription == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.notesText;
      TextView notesText = ViewBindings.findChildViewById(rootView, id);
      if (notesText == null) {
        break missingId;
      }

      // This is the include's id, not a view inside it. The lookup yields the included layout's
      // root as a plain View, which is then handed to the nested bind.
      id = R.id.template_question_not_delivered;
      View templateQuestionNotDelivered = ViewBindings.findChildViewById(rootView, id);
      if (templateQuestionNotDelivered == null) {
        break missingId;
      }
      // Runs the nested bind at once. An exception it throws for a view missing inside the include
      // propagates out of this method instead of reaching the missingId block, so its message
      // names the inner view.
      TemplateQuestionNotDeliveredBinding binding_templateQuestionNotDelivered = TemplateQuestionNotDeliveredBinding.bind(templateQuestionNotDelivered);

      // The second include is resolved and bound the same way, independently of the first.
      id = R.id.template_question_not_delivered2;
      View templateQuestionNotDelivered2 = ViewBindings.findChildViewById(rootView, id);
      if (templateQuestionNotDelivered2 == null) {
        break missingId;
      }
      TemplateQuestionNotDeliveredBinding binding_templateQuestionNotDelivered2 = TemplateQuestionNotDeliveredBinding.bind(templateQuestionNotDelivered2);

      id = R.id.titlCancelDriver;
      TextView titlCancelDriver = ViewBindings.findChildViewById(rootView, id);
      if (titlCancelDriver == null) {
        break missingId;
      }

      id = R.id.titleReOpen;
      TextView titleReOpen = ViewBindings.findChildViewById(rootView, id);
      if (titleReOpen == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups and both nested binds succeed. The CardView cast
      // fails if rootView is not this layout's root.
      return new FragmentBottomSheedQuestionNotDeliveredBinding((CardView) rootView, btnCancel,
          btnConfirm, checkCancelDriver, checkReOpen, editNotes, formCancelDriver, formClickReopen,
          fragmentDescription, imageView43, notesText, binding_templateQuestionNotDelivered,
          binding_templateQuestionNotDelivered2, titlCancelDriver, titleReOpen);
    }
    // id holds whichever lookup failed first. For example, if the second include is absent, id is
    // R.id.template_question_not_delivered2 and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
