/*
 * Gives typed access to the seven required children of the fragment_order_cart layout, one of them
 * an included layout wrapped in IncludeCartMessageEmptyBinding. inflate builds the view tree and
 * passes its root to bind. bind finds each child by id in field order, stops at the first one
 * missing and throws with its resource name; otherwise it builds the object through the private
 * constructor. A returned instance therefore has every field set and non-null.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class FragmentOrderCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final TextView confOrder;

  @NonNull
  public final LinearLayout confirmOrder;

  /**
   * Holds the binding of the included empty-cart layout, not its root view; its inner views are
   * reached through this object.
   */
  @NonNull
  public final IncludeCartMessageEmptyBinding includeCartMessageEmpty;

  @NonNull
  public final TextView textPriceTotal;

  @NonNull
  public final TextView titleFragment;

  @NonNull
  public final FrameLayout toolBarCart;

  private FragmentOrderCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cartList, @NonNull TextView confOrder,
      @NonNull LinearLayout confirmOrder,
      @NonNull IncludeCartMessageEmptyBinding includeCartMessageEmpty,
      @NonNull TextView textPriceTotal, @NonNull TextView titleFragment,
      @NonNull FrameLayout toolBarCart) {
    this.rootView = rootView;
    this.cartList = cartList;
    this.confOrder = confOrder;
    this.confirmOrder = confirmOrder;
    this.includeCartMessageEmpty = includeCartMessageEmpty;
    this.textPriceTotal = textPriceTotal;
    this.titleFragment = titleFragment;
    this.toolBarCart = toolBarCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root. Attaching happens only through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so when several views are missing,
      // the exception names only the earliest one.
      id = R.id.cartList;
      RecyclerView cartList = ViewBindings.findChildViewById(rootView, id);
      if (cartList == null) {
        break missingId;
      }

      id = R.id.confOrder;
      TextView confOrder = ViewBindings.findChildViewById(rootView, id);
      if (confOrder == null) {
        break missingId;
      }

      id = R.id.confirmOrder;
      LinearLayout confirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrder == null) {
        break missingId;
      }

      id = R.id.include_cart_message_empty;
      // Found as a plain View and then passed to IncludeCartMessageEmptyBinding.bind, which checks
      // the included layout's own children and can throw before textPriceTotal and the later ids
      // are looked up.
      View includeCartMessageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeCartMessageEmpty == null) {
        break missingId;
      }
      IncludeCartMessageEmptyBinding bindincludeCartMessageEmpty = IncludeCartMessageEmptyBinding.bind(includeCartMessageEmpty);

      id = R.id.textPriceTotal;
      TextView textPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (textPriceTotal == null) {
        break missingId;
      }

      id = R.id.titleFragment;
      TextView titleFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleFragment == null) {
        break missingId;
      }

      id = R.id.toolBarCart;
      FrameLayout toolBarCart = ViewBindings.findChildViewById(rootView, id);
      if (toolBarCart == null) {
        break missingId;
      }

      // Reached only after all seven lookups and the nested bind have succeeded; the cast requires
      // a ConstraintLayout root.
      return new FragmentOrderCartBinding((ConstraintLayout) rootView, cartList, confOrder,
          confirmOrder, bindincludeCartMessageEmpty, textPriceTotal, titleFragment, toolBarCart);
    }
    // Converts the id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
