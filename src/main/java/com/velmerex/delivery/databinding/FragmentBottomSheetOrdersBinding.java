/*
 * Gives typed access to the fragment_bottom_sheet_orders layout: a ConstraintLayout root and
 * twelve child views, among them two LinearLayout containers, three ImageButtons and two Buttons.
 * Callers get an instance from either inflate overload, or from bind on a view inflated elsewhere,
 * and every route ends in bind. bind checks each id in the order the fields are declared and
 * throws on the first one absent. Fields are final, so the binding is not updated if views under
 * the root are later swapped out.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class FragmentBottomSheetOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addItem;

  @NonNull
  public final TextView amountCount;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnMinus;

  @NonNull
  public final ImageButton btnPlus;

  @NonNull
  public final LinearLayout counterView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView orderDescription;

  @NonNull
  public final LinearLayout panelView;

  @NonNull
  public final Button scheduleWater;

  /**
   * Parameters come positionally from bind. btnBack, btnMinus and btnPlus are all ImageButton and
   * four fields are TextView, so reordering either side compiles yet wires the wrong view to a
   * field.
   */
  private FragmentBottomSheetOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addItem, @NonNull TextView amountCount, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnMinus, @NonNull ImageButton btnPlus,
      @NonNull LinearLayout counterView, @NonNull ImageView imageView3,
      @NonNull TextView itemDescription, @NonNull TextView itemName,
      @NonNull TextView orderDescription, @NonNull LinearLayout panelView,
      @NonNull Button scheduleWater) {
    this.rootView = rootView;
    this.addItem = addItem;
    this.amountCount = amountCount;
    this.btnBack = btnBack;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.counterView = counterView;
    this.imageView3 = imageView3;
    this.itemDescription = itemDescription;
    this.itemName = itemName;
    this.orderDescription = orderDescription;
    this.panelView = panelView;
    this.scheduleWater = scheduleWater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes are not turned into layout params, and
    // getRoot() must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the inflater returns the layout root, not parent, which is
    // what bind expects; parent still lends its layout params.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_orders, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetOrdersBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call straight to the
    // error code, with id left at the failing view; if btnPlus is missing, its check breaks and
    // later ids such as counterView are never looked up.
    missingId: {
      id = R.id.addItem;
      Button addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.amountCount;
      TextView amountCount = ViewBindings.findChildViewById(rootView, id);
      if (amountCount == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      ImageButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      ImageButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.counterView;
      LinearLayout counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.itemDescription;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.orderDescription;
      TextView orderDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderDescription == null) {
        break missingId;
      }

      id = R.id.panelView;
      LinearLayout panelView = ViewBindings.findChildViewById(rootView, id);
      if (panelView == null) {
        break missingId;
      }

      id = R.id.scheduleWater;
      Button scheduleWater = ViewBindings.findChildViewById(rootView, id);
      if (scheduleWater == null) {
        break missingId;
      }

      // Only reached after all twelve lookups return a view; the root cast throws
      // ClassCastException unless the layout's top element is a ConstraintLayout.
      return new FragmentBottomSheetOrdersBinding((ConstraintLayout) rootView, addItem,
          amountCount, btnBack, btnMinus, btnPlus, counterView, imageView3, itemDescription,
          itemName, orderDescription, panelView, scheduleWater);
    }
    // Converts the failing numeric id to its resource name so the exception text identifies the
    // view, such as a name ending in id/scheduleWater.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
