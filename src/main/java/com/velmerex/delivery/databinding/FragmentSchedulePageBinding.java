/*
 * Holds direct references to the views of the fragment_schedule_page layout, so callers can reach
 * them without repeated lookups. Either inflate overload creates the view tree and hands its root
 * to bind. bind finds each required child by id in a fixed order and only then calls the private
 * constructor. Two children are included layouts, kept as their own bindings,
 * IncludeScheduleFrameBinding and IncludeScheduleInfoBinding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class FragmentSchedulePageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout, so any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageView imageProduct;

  /**
   * Holds the nested binding built from the include's root view, not that view itself.
   */
  @NonNull
  public final IncludeScheduleFrameBinding include3;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final IncludeScheduleInfoBinding load;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  /**
   * Private, so instances come only from bind and only after every lookup has succeeded, which is
   * what keeps each field non-null.
   */
  private FragmentSchedulePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull TextView descriptionView,
      @NonNull ImageView imageProduct, @NonNull IncludeScheduleFrameBinding include3,
      @NonNull LinearLayout linearLayout10, @NonNull IncludeScheduleInfoBinding load,
      @NonNull TextView nameView, @NonNull TextView priceView) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.descriptionView = descriptionView;
    this.imageProduct = imageProduct;
    this.include3 = include3;
    this.linearLayout10 = linearLayout10;
    this.load = load;
    this.nameView = nameView;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; the inflater is always
    // given false, so attaching never happens here.
    View root = inflater.inflate(R.layout.fragment_schedule_page, parent, false);
    // Attaching is a separate addView step, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulePageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step sets id before searching, so when a lookup returns null and breaks out, id still
    // holds the missing view's id. Example: if cardView2 is found but descriptionView is not, the
    // break leaves id as R.id.descriptionView and the later views are never searched.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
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

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      IncludeScheduleFrameBinding binding_include3 = IncludeScheduleFrameBinding.bind(include3);

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.load;
      View load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }
      IncludeScheduleInfoBinding binding_load = IncludeScheduleInfoBinding.bind(load);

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

      return new FragmentSchedulePageBinding((ConstraintLayout) rootView, cardView2, descriptionView,
          imageProduct, binding_include3, linearLayout10, binding_load, nameView, priceView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
