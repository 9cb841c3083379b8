/*
 * Gathers the seven required children of the fragment_orders layout into one object. Two of them
 * are included layouts, wrapped in IncludeOrdersMessageEmptyBinding and ItemLoaderBinding, so
 * their inner views are reached through those nested bindings. inflate creates the tree and calls
 * bind. bind looks up each id in turn and binds each include as soon as it is found. It throws
 * with the resource name of the first missing view; otherwise one constructor call fills all
 * fields.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.velmerex.delivery.R;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bellIcon;

  /**
   * Holds the binding of the included layout under id include_orders_message_empty, not the raw
   * view.
   */
  @NonNull
  public final IncludeOrdersMessageEmptyBinding includeOrdersMessageEmpty;

  /**
   * Holds the binding of the included layout under id load, built with ItemLoaderBinding.bind.
   */
  @NonNull
  public final ItemLoaderBinding load;

  @NonNull
  public final RecyclerView ordersList;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView titleFragment;

  @NonNull
  public final FrameLayout toolBarOrders;

  private FragmentOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bellIcon,
      @NonNull IncludeOrdersMessageEmptyBinding includeOrdersMessageEmpty,
      @NonNull ItemLoaderBinding load, @NonNull RecyclerView ordersList,
      @NonNull CircularProgressIndicator progressBar, @NonNull TextView titleFragment,
      @NonNull FrameLayout toolBarOrders) {
    this.rootView = rootView;
    this.bellIcon = bellIcon;
    this.includeOrdersMessageEmpty = includeOrdersMessageEmpty;
    this.load = load;
    this.ordersList = ordersList;
    this.progressBar = progressBar;
    this.titleFragment = titleFragment;
    this.toolBarOrders = toolBarOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the unattached layout root, because attaching is left to
    // addView; that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return to the throw below, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.bellIcon;
      ImageView bellIcon = ViewBindings.findChildViewById(rootView, id);
      if (bellIcon == null) {
        break missingId;
      }

      id = R.id.include_orders_message_empty;
      View includeOrdersMessageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeOrdersMessageEmpty == null) {
        break missingId;
      }
      IncludeOrdersMessageEmptyBinding bindincludeOrdersMessageEmpty = IncludeOrdersMessageEmptyBinding.bind(includeOrdersMessageEmpty);

      id = R.id.load;
      // load is checked for null before ItemLoaderBinding.bind runs, so a missing include is
      // reported here under its own id rather than failing inside the nested bind.
      View load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }
      ItemLoaderBinding bindload = ItemLoaderBinding.bind(load);

      id = R.id.ordersList;
      RecyclerView ordersList = ViewBindings.findChildViewById(rootView, id);
      if (ordersList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // findChildViewById is generic and the result is cast on assignment, so a view of another
      // class under this id throws ClassCastException instead of taking the missing-id path.
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleFragment;
      TextView titleFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleFragment == null) {
        break missingId;
      }

      id = R.id.toolBarOrders;
      FrameLayout toolBarOrders = ViewBindings.findChildViewById(rootView, id);
      if (toolBarOrders == null) {
        break missingId;
      }

      // Runs only when all seven lookups have succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentOrdersBinding((ConstraintLayout) rootView, bellIcon,
          bindincludeOrdersMessageEmpty, bindload, ordersList, progressBar, titleFragment,
          toolBarOrders);
    }
    // Turns the last id tried, which is the one that was not found, into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
