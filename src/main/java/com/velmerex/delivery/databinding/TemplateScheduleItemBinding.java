/*
 * Binds the template_schedule_item layout, whose root is a CardView, to typed fields. It also
 * holds a nested binding for an included layout. inflate inflates the layout and passes the root
 * to bind. bind finds each child by id in order, hands the included layout's root to
 * IncludeScheduleFrameItemsBinding.bind, and builds this binding only when every lookup succeeds.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class TemplateScheduleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imageProduct;

  /**
   * Holds the binding for the included layout rather than a View. Its inner views are reached
   * through this field's own members.
   */
  @NonNull
  public final IncludeScheduleFrameItemsBinding includeScheduleFrameItems;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView periodText;

  private TemplateScheduleItemBinding(@NonNull CardView rootView, @NonNull CardView cardView2,
      @NonNull ImageView imageProduct, @NonNull IncludeScheduleFrameItemsBinding includeScheduleFrameItems,
      @NonNull TextView itemAddress, @NonNull TextView itemCount, @NonNull TextView periodText) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.imageProduct = imageProduct;
    this.includeScheduleFrameItems = includeScheduleFrameItems;
    this.itemAddress = itemAddress;
    this.itemCount = itemCount;
    this.periodText = periodText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateScheduleItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cardView2;
      // cardView2 is a CardView nested under the root CardView. Lookups search beneath the root,
      // so this id resolves to the inner card.
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.include_schedule_frame_items;
      // Looked up as a plain View because the included layout's root type is handled by the nested
      // binding. Only its presence is checked here.
      View includeScheduleFrameItems = ViewBindings.findChildViewById(rootView, id);
      if (includeScheduleFrameItems == null) {
        break missingId;
      }
      // Runs before itemAddress, itemCount and periodText are looked up. Any failure from the
      // nested bind surfaces before those three ids are checked.
      IncludeScheduleFrameItemsBinding binding_includeScheduleFrameItems = IncludeScheduleFrameItemsBinding.bind(includeScheduleFrameItems);

      id = R.id.itemAddress;
      TextView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.itemCount;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.periodText;
      TextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included view. The root must be a CardView, or the
      // cast throws a ClassCastException.
      return new TemplateScheduleItemBinding((CardView) rootView, cardView2, imageProduct,
          binding_includeScheduleFrameItems, itemAddress, itemCount, periodText);
    }
    // id is the first id whose lookup returned null. A failure inside the nested bind never
    // reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
