/*
 * Binds the item-count row layout, a LinearLayout root with count and name labels, a count form
 * and plus and minus images. inflate builds the row and hands it to bind. bind looks up all eight
 * children by id and either returns a binding that holds them or throws, naming the first view it
 * could not find.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

/**
 * Fields are final and set only by the constructor, so they always refer to the hierarchy given to
 * bind.
 */
public final class TemplateCourierOrdersListCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countItem;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout formCount;

  @NonNull
  public final ImageView imageMinus;

  @NonNull
  public final ImageView imagePlus;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView point;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views that its null
   * checks let through.
   */
  private TemplateCourierOrdersListCountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countItem, @NonNull TextView countText, @NonNull LinearLayout formCount,
      @NonNull ImageView imageMinus, @NonNull ImageView imagePlus, @NonNull TextView itemCount,
      @NonNull TextView itemName, @NonNull TextView point) {
    this.rootView = rootView;
    this.countItem = countItem;
    this.countText = countText;
    this.formCount = formCount;
    this.imageMinus = imageMinus;
    this.imagePlus = imagePlus;
    this.itemCount = itemCount;
    this.itemName = itemName;
    this.point = point;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCourierOrdersListCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCourierOrdersListCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflated root, not the parent, is returned and can go to bind;
    // the parent argument is used only to produce matching LayoutParams.
    View root = inflater.inflate(R.layout.template_courier_orders_list_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCourierOrdersListCountBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below jumps straight to the error path after the block.
    missingId: {
      // Lookups run in this order. If countItem and countText exist but formCount does not, id
      // stays R.id.formCount and the error names that view.
      id = R.id.countItem;
      TextView countItem = ViewBindings.findChildViewById(rootView, id);
      if (countItem == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.formCount;
      LinearLayout formCount = ViewBindings.findChildViewById(rootView, id);
      if (formCount == null) {
        break missingId;
      }

      id = R.id.imageMinus;
      ImageView imageMinus = ViewBindings.findChildViewById(rootView, id);
      if (imageMinus == null) {
        break missingId;
      }

      id = R.id.imagePlus;
      ImageView imagePlus = ViewBindings.findChildViewById(rootView, id);
      if (imagePlus == null) {
        break missingId;
      }

      id = R.id.itemCount;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new TemplateCourierOrdersListCountBinding((LinearLayout) rootView, countItem,
          countText, formCount, imageMinus, imagePlus, itemCount, itemName, point);
    }
    // Converts the saved id into its full resource name, such as
    // "com.velmerex.delivery:id/formCount", so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
