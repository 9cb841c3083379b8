/*
 * Binds the triple picker layout, which is merged into a parent the caller supplies instead of
 * having its own root. It exposes the layout's left, middle and right TextWheelPickerView
 * children. inflate adds the layout's views straight into parent and then binds parent itself, so
 * getRoot returns that parent. bind checks the three pickers in order and fails on the first one
 * absent.
 */
package sh.tyy.wheelpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sh.tyy.wheelpicker.R;
import sh.tyy.wheelpicker.core.TextWheelPickerView;

public final class TriplePickerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextWheelPickerView leftPicker;

  @NonNull
  public final TextWheelPickerView midPicker;

  @NonNull
  public final TextWheelPickerView rightPicker;

  private TriplePickerViewBinding(@NonNull View rootView, @NonNull TextWheelPickerView leftPicker,
      @NonNull TextWheelPickerView midPicker, @NonNull TextWheelPickerView rightPicker) {
    this.rootView = rootView;
    this.leftPicker = leftPicker;
    this.midPicker = midPicker;
    this.rightPicker = rightPicker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TriplePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent. That is why no addView
    // follows and why bind receives parent instead of a separate root.
    inflater.inflate(R.layout.triple_picker_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TriplePickerViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the missing picker. For
    // example, if mid_picker is absent, the exception reports that resource name.
    missingId: {
      id = R.id.left_picker;
      TextWheelPickerView leftPicker = rootView.findViewById(id);
      if (leftPicker == null) {
        break missingId;
      }

      id = R.id.mid_picker;
      TextWheelPickerView midPicker = rootView.findViewById(id);
      if (midPicker == null) {
        break missingId;
      }

      id = R.id.right_picker;
      TextWheelPickerView rightPicker = rootView.findViewById(id);
      if (rightPicker == null) {
        break missingId;
      }

      return new TriplePickerViewBinding(rootView, leftPicker, midPicker, rightPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
