/*
 * Inflates the fragment_schedule_item_page layout and binds fourteen child views plus two included
 * sub-layouts, each wrapped in its own binding class. Both inflate overloads pass the inflated
 * root to bind. bind resolves the ids in field order, builds each nested binding as soon as its
 * include is found, and passes all sixteen results to the private constructor. Any absent id
 * aborts bind with a NullPointerException naming it, so callers never receive a binding with a
 * missing field. getRoot returns the outer ConstraintLayout, which is distinct from the nested
 * ConstraintLayout held in linearLayout20.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class FragmentScheduleItemPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final CardView cardItemList;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final Button contactManager;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final FrameLayout frameLayout6;

    @NonNull
    public final ImageView imageProduct;

    /**
     * This wraps the view found under R.id.include6 in IncludeScheduleFrameBinding. Its children
     * are reached through this object.
     */
    @NonNull
    public final IncludeScheduleFrameBinding include6;

    /**
     * This is the binding for the view under R.id.include_schedule_info, built the same way as
     * include6.
     */
    @NonNull
    public final IncludeScheduleInfoBinding includeScheduleInfo;

    @NonNull
    public final AppCompatImageView ivConfirm;

    @NonNull
    public final ImageView ivEditOrder;

    /**
     * This is declared as a ConstraintLayout, so bind's lookup casts the view under
     * R.id.linearLayout20 to that type.
     */
    @NonNull
    public final ConstraintLayout linearLayout20;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final RecyclerView rwItemList;

    @NonNull
    public final ImageView settingSchedule;

    /**
     * There are seventeen positional parameters. cardItemList and cardView2 are both CardViews,
     * and btnBack, imageProduct, ivEditOrder and settingSchedule are all ImageViews, so any
     * reordering among same-typed arguments compiles but binds fields to the wrong views.
     */
    private FragmentScheduleItemPageBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBack,
            @NonNull CardView cardItemList,
            @NonNull CardView cardView2,
            @NonNull Button contactManager,
            @NonNull TextView descriptionView,
            @NonNull FrameLayout frameLayout6,
            @NonNull ImageView imageProduct,
            @NonNull IncludeScheduleFrameBinding include6,
            @NonNull IncludeScheduleInfoBinding includeScheduleInfo,
            @NonNull AppCompatImageView ivConfirm,
            @NonNull ImageView ivEditOrder,
            @NonNull ConstraintLayout linearLayout20,
            @NonNull TextView nameView,
            @NonNull TextView priceView,
            @NonNull RecyclerView rwItemList,
            @NonNull ImageView settingSchedule
    ) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.cardItemList = cardItemList;
        this.cardView2 = cardView2;
        this.contactManager = contactManager;
        this.descriptionView = descriptionView;
        this.frameLayout6 = frameLayout6;
        this.imageProduct = imageProduct;
        this.include6 = include6;
        this.includeScheduleInfo = includeScheduleInfo;
        this.ivConfirm = ivConfirm;
        this.ivEditOrder = ivEditOrder;
        this.linearLayout20 = linearLayout20;
        this.nameView = nameView;
        this.priceView = priceView;
        this.rwItemList = rwItemList;
        this.settingSchedule = settingSchedule;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScheduleItemPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not applied against a container,
        // and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScheduleItemPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters because attach is false here. The addView
        // below performs the attach, which fails on a null parent.
        View view = inflater.inflate(R.layout.fragment_schedule_item_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return FragmentScheduleItemPageBinding.bind(view);
    }

    @NonNull
    public static FragmentScheduleItemPageBinding bind(@NonNull View rootView) {
        // This tracks the id being resolved, so the error path after the labeled block can report
        // the one that was missing.
        int id;
        missingId:
        {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // The layout ids use underscores in several places (card_item_list, iv_confirm,
            // iv_edit_order, rw_item_list), while the fields use camel case. Error messages show
            // the id spelling.
            id = R.id.card_item_list;
            CardView cardItemList = ViewBindings.findChildViewById(rootView, id);
            if (cardItemList == null) {
                break missingId;
            }

            id = R.id.cardView2;
            CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.contactManager;
            Button contactManager = ViewBindings.findChildViewById(rootView, id);
            if (contactManager == null) {
                break missingId;
            }

            id = R.id.descriptionView;
            TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.frameLayout6;
            FrameLayout frameLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout6 == null) {
                break missingId;
            }

            id = R.id.imageProduct;
            ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
            if (imageProduct == null) {
                break missingId;
            }

            id = R.id.include6;
            // The include is looked up as a plain View. The null check must come first so that
            // IncludeScheduleFrameBinding.bind is never passed null.
            View include6 = ViewBindings.findChildViewById(rootView, id);
            if (include6 == null) {
                break missingId;
            }
            // This nested binding is built mid-sequence. If a later lookup fails, it is discarded
            // along with the rest when the exception is thrown.
            IncludeScheduleFrameBinding binding_include6 = IncludeScheduleFrameBinding.bind(include6);

            id = R.id.include_schedule_info;
            View includeScheduleInfo = ViewBindings.findChildViewById(rootView, id);
            if (includeScheduleInfo == null) {
                break missingId;
            }
            // This is built only after include6's binding, because the lookup order follows field
            // order.
            IncludeScheduleInfoBinding binding_includeScheduleInfo = IncludeScheduleInfoBinding.bind(includeScheduleInfo);

            id = R.id.iv_confirm;
            // The declared type is AppCompatImageView, so the view under R.id.iv_confirm must be
            // that class or a subclass. Otherwise the assignment throws ClassCastException.
            AppCompatImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
            if (ivConfirm == null) {
                break missingId;
            }

            id = R.id.iv_edit_order;
            ImageView ivEditOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivEditOrder == null) {
                break missingId;
            }

            id = R.id.linearLayout20;
            ConstraintLayout linearLayout20 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout20 == null) {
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

            id = R.id.rw_item_list;
            RecyclerView rwItemList = ViewBindings.findChildViewById(rootView, id);
            if (rwItemList == null) {
                break missingId;
            }

            id = R.id.settingSchedule;
            ImageView settingSchedule = ViewBindings.findChildViewById(rootView, id);
            if (settingSchedule == null) {
                break missingId;
            }

            // This is reached only after all sixteen lookups succeed. The root cast to
            // ConstraintLayout throws ClassCastException for any other root type.
            return new FragmentScheduleItemPageBinding((ConstraintLayout) rootView, btnBack, cardItemList, cardView2, contactManager, descriptionView,
                    frameLayout6, imageProduct, binding_include6, binding_includeScheduleInfo, ivConfirm, ivEditOrder, linearLayout20, nameView,
                    priceView, rwItemList, settingSchedule);
        }
        // Example: if every view through imageProduct is found but nothing has R.id.include6, id
        // holds R.id.include6 here. The message then ends with that id's full resource name, and
        // include_schedule_info is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
