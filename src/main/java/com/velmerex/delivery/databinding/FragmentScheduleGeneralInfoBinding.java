/*
 * Inflates the fragment_schedule_general_info layout and binds eleven child views and one included
 * sub-layout, which is wrapped in IncludeScheduleGeneralInfoBinding. inflate always ends in bind.
 * bind looks up amountItems, btnMinus, btnPlus and the rest in that order, builds the nested
 * binding when it reaches the include, and then calls the private constructor with everything it
 * found. The first absent id stops bind with a NullPointerException naming it, so no partly filled
 * binding is ever returned. getRoot exposes the ConstraintLayout root for use as the fragment's
 * content view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class FragmentScheduleGeneralInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView amountItems;

    @NonNull
    public final ImageButton btnMinus;

    @NonNull
    public final ImageButton btnPlus;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final LinearLayout counterView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final ImageView imageProduct;

    /**
     * This holds the included layout's own binding, not its root view, and is filled from the
     * include's root during bind.
     */
    @NonNull
    public final IncludeScheduleGeneralInfoBinding includeScheduleGeneralInfo;

    @NonNull
    public final LinearLayout linearLayout13;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView priceView;

    /**
     * Parameters are matched by position. btnMinus and btnPlus are both ImageButtons, and four
     * parameters are TextViews, so a reordered argument in bind would compile yet wire the wrong
     * view to a field.
     */
    private FragmentScheduleGeneralInfoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView amountItems,
            @NonNull ImageButton btnMinus,
            @NonNull ImageButton btnPlus,
            @NonNull CardView cardView2,
            @NonNull LinearLayout counterView,
            @NonNull TextView descriptionView,
            @NonNull ImageView imageProduct,
            @NonNull IncludeScheduleGeneralInfoBinding includeScheduleGeneralInfo,
            @NonNull LinearLayout linearLayout13,
            @NonNull TextView nameView,
            @NonNull TextView priceView
    ) {
        this.rootView = rootView;
        this.amountItems = amountItems;
        this.btnMinus = btnMinus;
        this.btnPlus = btnPlus;
        this.cardView2 = cardView2;
        this.counterView = counterView;
        this.descriptionView = descriptionView;
        this.imageProduct = imageProduct;
        this.includeScheduleGeneralInfo = includeScheduleGeneralInfo;
        this.linearLayout13 = linearLayout13;
        this.nameView = nameView;
        this.priceView = priceView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScheduleGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent, so the root's XML layout parameters
        // are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScheduleGeneralInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false in this call even when attachToParent is true. The parent supplies
        // layout parameters, and addView below does the attaching, which needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_schedule_general_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return FragmentScheduleGeneralInfoBinding.bind(view);
    }

    @NonNull
    public static FragmentScheduleGeneralInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id, looks it up and breaks out on null. The block therefore returns only
        // when all twelve lookups succeed.
        missingId:
        {
            id = R.id.amountItems;
            TextView amountItems = ViewBindings.findChildViewById(rootView, id);
            if (amountItems == null) {
                break missingId;
            }

            id = R.id.btnMinus;
            // The local's declared type fixes the cast. If a view with this id exists but is not
            // an ImageButton, a ClassCastException is thrown instead of the missing-id error.
            ImageButton btnMinus = ViewBindings.findChildViewById(rootView, id);
            if (btnMinus == null) {
                break missingId;
            }

            id = R.id.btnPlus;
            ImageButton btnPlus = ViewBindings.findChildViewById(rootView, id);
            if (btnPlus == null) {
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

            id = R.id.include_schedule_general_info;
            // The include is found as a plain View and checked for null before being handed to
            // IncludeScheduleGeneralInfoBinding.bind.
            View includeScheduleGeneralInfo = ViewBindings.findChildViewById(rootView, id);
            if (includeScheduleGeneralInfo == null) {
                break missingId;
            }
            IncludeScheduleGeneralInfoBinding binding_includeScheduleGeneralInfo = IncludeScheduleGeneralInfoBinding.bind(includeScheduleGeneralInfo);

            id = R.id.linearLayout13;
            LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout13 == null) {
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

            // The cast to ConstraintLayout fails with ClassCastException if the layout's root is
            // some other type.
            return new FragmentScheduleGeneralInfoBinding((ConstraintLayout) rootView, amountItems, btnMinus, btnPlus, cardView2, counterView, descriptionView,
                    imageProduct, binding_includeScheduleGeneralInfo, linearLayout13, nameView, priceView);
        }
        // Example: if amountItems is found but btnMinus is not, the block breaks with id equal to
        // R.id.btnMinus, and the exception message ends with that id's resource name. No later id
        // is checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
