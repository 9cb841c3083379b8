/*
 * Wraps the action-sheet content layout, a LinearLayout root holding a FrameLayout container and a
 * TextView OK button, and gives typed access to both children. Both inflate overloads build the
 * view tree and pass it to bind, which finds each child by id and creates the binding.
 */
package sh.tyy.wheelpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sh.tyy.wheelpicker.R;

public final class PickerActionSheetContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final TextView okButton;

  private PickerActionSheetContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerView, @NonNull TextView okButton) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerActionSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerActionSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view, which happens only below. So when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.picker_action_sheet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerActionSheetContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the missing child's id, so
    // the exception names exactly that view. container_view is checked before ok_button.
    missingId: {
      id = R.id.container_view;
      FrameLayout containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new PickerActionSheetContentBinding((LinearLayout) rootView, containerView, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
