/*
 * Gives typed access to the thirteen child views of the template_bottom_sheet_orders layout:
 * texts, images, the plus and minus buttons, and the containers around them. The inflate overloads
 * create the tree and call bind, which looks up each child by id in a fixed order. The binding is
 * built only when all of them are found; otherwise bind throws a NullPointerException carrying the
 * resource name of the first missing id. The root is exposed through getRoot as a LinearLayout.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class TemplateBottomSheetOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountItems;

  @NonNull
  public final ImageView btnBucket;

  @NonNull
  public final ImageButton btnMinus;

  @NonNull
  public final ImageButton btnPlus;

  @NonNull
  public final ImageView btnSchedule;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final LinearLayout counterView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageView imageProduct;

  /**
   * This is found by an id lookup under the root. It is a different field from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final LinearLayout layBtns;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  private TemplateBottomSheetOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountItems, @NonNull ImageView btnBucket, @NonNull ImageButton btnMinus,
      @NonNull ImageButton btnPlus, @NonNull ImageView btnSchedule, @NonNull CardView cardView2,
      @NonNull LinearLayout counterView, @NonNull TextView descriptionView,
      @NonNull ImageView imageProduct, @NonNull LinearLayout itemView,
      @NonNull LinearLayout layBtns, @NonNull TextView nameView, @NonNull TextView priceView) {
    this.rootView = rootView;
    this.amountItems = amountItems;
    this.btnBucket = btnBucket;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.btnSchedule = btnSchedule;
    this.cardView2 = cardView2;
    this.counterView = counterView;
    this.descriptionView = descriptionView;
    this.imageProduct = imageProduct;
    this.itemView = itemView;
    this.layBtns = layBtns;
    this.nameView = nameView;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateBottomSheetOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateBottomSheetOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the item root and not the parent. The
    // addView call that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.template_bottom_sheet_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateBottomSheetOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order and stop at the first null. If both btnMinus and
    // priceView were absent, id would still be R.id.btnMinus when the block exits, so only
    // btnMinus is reported.
    missingId: {
      id = R.id.amountItems;
      TextView amountItems = ViewBindings.findChildViewById(rootView, id);
      if (amountItems == null) {
        break missingId;
      }

      id = R.id.btnBucket;
      ImageView btnBucket = ViewBindings.findChildViewById(rootView, id);
      if (btnBucket == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      // The generic result is cast to ImageButton on assignment. A view with this id of another
      // type fails with ClassCastException rather than null.
      ImageButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      ImageButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btnSchedule;
      ImageView btnSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.counterView;
      LinearLayout counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.itemView;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.layBtns;
      LinearLayout layBtns = ViewBindings.findChildViewById(rootView, id);
      if (layBtns == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, because it is cast here without a check.
      return new TemplateBottomSheetOrdersBinding((LinearLayout) rootView, amountItems, btnBucket,
          btnMinus, btnPlus, btnSchedule, cardView2, counterView, descriptionView, imageProduct,
          itemView, layBtns, nameView, priceView);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
