/*
 * Wraps the inflated courier history layout in an object with one public field per required view:
 * eleven views, with no included layouts. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and then call bind. bind checks the ids one after
 * another, from FormEmpety through textView9, and passes the found views to the private
 * constructor in the same order. If any lookup returns null, bind gives up on the remaining ids
 * and throws a NullPointerException naming the id that failed. The only shared state is the view
 * tree under the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

/**
 * Every field is final and set only by the private constructor, which bind alone calls after all
 * eleven lookups have succeeded.
 */
public final class FragmentCourierHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capitalised spelling of the layout id FormEmpety.
   */
  @NonNull
  public final LinearLayout FormEmpety;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final RecyclerView historyOrderList;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout19;

  @NonNull
  public final TextView monthYearTextView;

  @NonNull
  public final ImageButton nextMonthButton;

  @NonNull
  public final ImageButton previousMonthButton;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView9;

  /**
   * Arguments are positional and several share a type, for example two RecyclerViews, two
   * ImageButtons and three TextViews. Reordering them at the call in bind still compiles but puts
   * views in the wrong fields.
   */
  private FragmentCourierHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout FormEmpety, @NonNull ConstraintLayout constraintLayout4,
      @NonNull RecyclerView historyOrderList, @NonNull ImageView imageView6,
      @NonNull LinearLayout linearLayout19, @NonNull TextView monthYearTextView,
      @NonNull ImageButton nextMonthButton, @NonNull ImageButton previousMonthButton,
      @NonNull RecyclerView recyclerView3, @NonNull TextView textView5,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.FormEmpety = FormEmpety;
    this.constraintLayout4 = constraintLayout4;
    this.historyOrderList = historyOrderList;
    this.imageView6 = imageView6;
    this.linearLayout19 = linearLayout19;
    this.monthYearTextView = monthYearTextView;
    this.nextMonthButton = nextMonthButton;
    this.previousMonthButton = previousMonthButton;
    this.recyclerView3 = recyclerView3;
    this.textView5 = textView5;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as the layout's ConstraintLayout root.
    return rootView;
  }

  @NonNull
  public static FragmentCourierHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root receives no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourierHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; inflating with
    // true would return parent instead, which bind could not use as the root.
    View root = inflater.inflate(R.layout.fragment_courier_history, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws, because parent is
      // dereferenced without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourierHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.FormEmpety;
      // Each lookup searches inside rootView for the id and casts the result to the variable's
      // type; null means the layout has no view with that id.
      LinearLayout FormEmpety = ViewBindings.findChildViewById(rootView, id);
      if (FormEmpety == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.historyOrderList;
      RecyclerView historyOrderList = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderList == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.linearLayout19;
      LinearLayout linearLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout19 == null) {
        break missingId;
      }

      id = R.id.monthYearTextView;
      // Lookups are independent of one another. If only monthYearTextView is missing, the six
      // earlier views are found, the remaining four are never looked up, and the error names
      // monthYearTextView.
      TextView monthYearTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthYearTextView == null) {
        break missingId;
      }

      id = R.id.nextMonthButton;
      ImageButton nextMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthButton == null) {
        break missingId;
      }

      id = R.id.previousMonthButton;
      ImageButton previousMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (previousMonthButton == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast requires the layout root
      // to be a ConstraintLayout, or a ClassCastException follows.
      return new FragmentCourierHistoryBinding((ConstraintLayout) rootView, FormEmpety,
          constraintLayout4, historyOrderList, imageView6, linearLayout19, monthYearTextView,
          nextMonthButton, previousMonthButton, recyclerView3, textView5, textView9);
    }
    // getResourceName turns the int id left by the failed step into a readable package:id/name
    // string for the message. The exception type is NullPointerException even though nothing was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
