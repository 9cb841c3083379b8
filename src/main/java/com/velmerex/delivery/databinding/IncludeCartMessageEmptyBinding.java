/*
 * Holds a typed reference to the one named child of the include_cart_message_empty layout, a
 * TextView under a LinearLayout root. The inflate overloads inflate the layout and pass its root
 * to bind; bind requires that TextView and otherwise throws NullPointerException naming the
 * missing id.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class IncludeCartMessageEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Read from the id text_not_order, which uses underscores even though the field name is camel
   * case; search the layout for the underscore form.
   */
  @NonNull
  public final TextView textNotOrder;

  private IncludeCartMessageEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textNotOrder) {
    this.rootView = rootView;
    this.textNotOrder = textNotOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCartMessageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCartMessageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attach stays false so that inflate returns the
    // new root, and addView attaches it when asked.
    View root = inflater.inflate(R.layout.include_cart_message_empty, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCartMessageEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text_not_order;
      TextView textNotOrder = ViewBindings.findChildViewById(rootView, id);
      if (textNotOrder == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookup, so a root of another type throws
      // ClassCastException only once the text view has been found.
      return new IncludeCartMessageEmptyBinding((LinearLayout) rootView, textNotOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
