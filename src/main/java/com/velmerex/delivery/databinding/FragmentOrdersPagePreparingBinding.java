/*
 * Binds the fragment_orders_page_preparing layout: an image button, two buttons, two text views, a
 * nested ConstraintLayout, a NestedProgress, a WaveLoadingView and four included layouts, each
 * include wrapped in its own binding class. inflate creates the view tree and calls bind. bind
 * walks twelve ids in a fixed order, binds each include right after finding it, and throws at the
 * first missing id with that id's resource name. Once bind returns, every field is set; the object
 * holds no other state and its fields never change.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sn.lib.NestedProgress;
import com.velmerex.delivery.R;
import com.velmerex.delivery.view.component.WaveLoadingView;

public final class FragmentOrdersPagePreparingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBackPrepare;

  @NonNull
  public final Button btnOrderAgain;

  @NonNull
  public final Button contactManager;

  /**
   * Holds the binding of the included layout under id formAddress, not the raw view, as do the
   * next three include fields.
   */
  @NonNull
  public final IncludePreparingInfoBinding formAddress;

  @NonNull
  public final IncludePreparingOrdersBinding formOrderItem;

  @NonNull
  public final IncludePreparingTotalBinding formPrices;

  @NonNull
  public final IncludePreparingOrderStatusBinding includePreparingOrderStatus;

  /**
   * A ConstraintLayout nested inside the layout; it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout loader;

  @NonNull
  public final NestedProgress nestedProgress;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView textTime;

  /**
   * View class from the app's own view.component package, looked up like any other required child.
   */
  @NonNull
  public final WaveLoadingView waveLoadingView;

  private FragmentOrdersPagePreparingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBackPrepare, @NonNull Button btnOrderAgain,
      @NonNull Button contactManager, @NonNull IncludePreparingInfoBinding formAddress,
      @NonNull IncludePreparingOrdersBinding formOrderItem,
      @NonNull IncludePreparingTotalBinding formPrices,
      @NonNull IncludePreparingOrderStatusBinding includePreparingOrderStatus,
      @NonNull ConstraintLayout loader, @NonNull NestedProgress nestedProgress,
      @NonNull TextView orderNumber, @NonNull TextView textTime,
      @NonNull WaveLoadingView waveLoadingView) {
    this.rootView = rootView;
    this.btnBackPrepare = btnBackPrepare;
    this.btnOrderAgain = btnOrderAgain;
    this.contactManager = contactManager;
    this.formAddress = formAddress;
    this.formOrderItem = formOrderItem;
    this.formPrices = formPrices;
    this.includePreparingOrderStatus = includePreparingOrderStatus;
    this.loader = loader;
    this.nestedProgress = nestedProgress;
    this.orderNumber = orderNumber;
    this.textTime = textTime;
    this.waveLoadingView = waveLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersPagePreparingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersPagePreparingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root is returned; when attachToParent is
    // true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_orders_page_preparing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersPagePreparingBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and goes to the throw below, with id
    // naming the lookup that failed.
    missingId: {
      id = R.id.btnBackPrepare;
      ImageButton btnBackPrepare = ViewBindings.findChildViewById(rootView, id);
      if (btnBackPrepare == null) {
        break missingId;
      }

      id = R.id.btnOrderAgain;
      Button btnOrderAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderAgain == null) {
        break missingId;
      }

      id = R.id.contactManager;
      Button contactManager = ViewBindings.findChildViewById(rootView, id);
      if (contactManager == null) {
        break missingId;
      }

      id = R.id.formAddress;
      // formAddress, formOrderItem and formPrices are each found as a plain View and bound at
      // once; a nested bind that throws ends this method before the later ids are checked.
      View formAddress = ViewBindings.findChildViewById(rootView, id);
      if (formAddress == null) {
        break missingId;
      }
      IncludePreparingInfoBinding bindformAddress = IncludePreparingInfoBinding.bind(formAddress);

      id = R.id.formOrderItem;
      View formOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (formOrderItem == null) {
        break missingId;
      }
      IncludePreparingOrdersBinding bindformOrderItem = IncludePreparingOrdersBinding.bind(formOrderItem);

      id = R.id.formPrices;
      View formPrices = ViewBindings.findChildViewById(rootView, id);
      if (formPrices == null) {
        break missingId;
      }
      IncludePreparingTotalBinding bindformPrices = IncludePreparingTotalBinding.bind(formPrices);

      id = R.id.include_preparing_order_status;
      // The include uses id include_preparing_order_status, while its field is named
      // includePreparingOrderStatus.
      View includePreparingOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (includePreparingOrderStatus == null) {
        break missingId;
      }
      IncludePreparingOrderStatusBinding bindincludePreparingOrderStatus = IncludePreparingOrderStatusBinding.bind(includePreparingOrderStatus);

      id = R.id.loader;
      // Typed as ConstraintLayout on assignment; if the view under this id is another class, this
      // throws ClassCastException rather than taking the missing-id path.
      ConstraintLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nestedProgress;
      NestedProgress nestedProgress = ViewBindings.findChildViewById(rootView, id);
      if (nestedProgress == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.waveLoadingView;
      WaveLoadingView waveLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (waveLoadingView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups and the four nested binds have succeeded; the cast
      // requires a ConstraintLayout root.
      return new FragmentOrdersPagePreparingBinding((ConstraintLayout) rootView, btnBackPrepare,
          btnOrderAgain, contactManager, bindformAddress, bindformOrderItem, bindformPrices,
          bindincludePreparingOrderStatus, loader, nestedProgress, orderNumber, textTime,
          waveLoadingView);
    }
    // Gives the message the resource name of the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
