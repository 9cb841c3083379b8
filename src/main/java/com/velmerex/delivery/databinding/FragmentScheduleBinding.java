/*
 * Inflates the fragment_schedule layout and binds seven child views. One of them is an included
 * sub-layout, which is exposed through its own IncludeScheduleMessageEmptyBinding rather than as a
 * raw view. Data flows from inflate to bind to the private constructor. bind checks ids in field
 * order and stops at the first missing one with a NullPointerException that names it. getRoot
 * returns the ConstraintLayout root that every other field sits under.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentScheduleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bellIcon;

    @NonNull
    public final TextView btnOrderWater;

    @NonNull
    public final LinearLayout buttonOrder;

    /**
     * This is the binding of the included layout, built from the included view inside bind. Reach
     * the included layout's children through this object, not through a separate lookup.
     */
    @NonNull
    public final IncludeScheduleMessageEmptyBinding includeScheduleMessageEmpty;

    @NonNull
    public final RecyclerView scheduleItemList;

    @NonNull
    public final TextView titleFragment;

    @NonNull
    public final FrameLayout toolBarSchedule;

    private FragmentScheduleBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView bellIcon,
            @NonNull TextView btnOrderWater,
            @NonNull LinearLayout buttonOrder,
            @NonNull IncludeScheduleMessageEmptyBinding includeScheduleMessageEmpty,
            @NonNull RecyclerView scheduleItemList,
            @NonNull TextView titleFragment,
            @NonNull FrameLayout toolBarSchedule
    ) {
        this.rootView = rootView;
        this.bellIcon = bellIcon;
        this.btnOrderWater = btnOrderWater;
        this.buttonOrder = buttonOrder;
        this.includeScheduleMessageEmpty = includeScheduleMessageEmpty;
        this.scheduleItemList = scheduleItemList;
        this.titleFragment = titleFragment;
        this.toolBarSchedule = toolBarSchedule;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout parameters here because attach is false in this call. The
        // real attach happens below, and only when attachToParent is true, which also requires a
        // non-null parent.
        View view = inflater.inflate(R.layout.fragment_schedule, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return FragmentScheduleBinding.bind(view);
    }

    @NonNull
    public static FragmentScheduleBinding bind(@NonNull View rootView) {
        // A lookup failure leaves the failing id in this variable for the message built after the
        // labeled block.
        int id;
        missingId:
        {
            id = R.id.bellIcon;
            ImageView bellIcon = ViewBindings.findChildViewById(rootView, id);
            if (bellIcon == null) {
                break missingId;
            }

            // The layout id is spelled btn_order_water while the field is btnOrderWater, so an
            // error message shows the id spelling, not the field name.
            id = R.id.btn_order_water;
            TextView btnOrderWater = ViewBindings.findChildViewById(rootView, id);
            if (btnOrderWater == null) {
                break missingId;
            }

            id = R.id.buttonOrder;
            LinearLayout buttonOrder = ViewBindings.findChildViewById(rootView, id);
            if (buttonOrder == null) {
                break missingId;
            }

            id = R.id.include_schedule_message_empty;
            // This is looked up as a plain View because only its binding is kept. The null check
            // runs before IncludeScheduleMessageEmptyBinding.bind, so that bind is never given
            // null.
            View includeScheduleMessageEmpty = ViewBindings.findChildViewById(rootView, id);
            if (includeScheduleMessageEmpty == null) {
                break missingId;
            }
            // The included binding is created before the remaining lookups. If a later id is
            // missing, this object is dropped along with everything else when the exception is
            // thrown.
            IncludeScheduleMessageEmptyBinding binding_includeScheduleMessageEmpty = IncludeScheduleMessageEmptyBinding.bind(includeScheduleMessageEmpty);

            id = R.id.scheduleItemList;
            RecyclerView scheduleItemList = ViewBindings.findChildViewById(rootView, id);
            if (scheduleItemList == null) {
                break missingId;
            }

            id = R.id.titleFragment;
            TextView titleFragment = ViewBindings.findChildViewById(rootView, id);
            if (titleFragment == null) {
                break missingId;
            }

            id = R.id.toolBarSchedule;
            FrameLayout toolBarSchedule = ViewBindings.findChildViewById(rootView, id);
            if (toolBarSchedule == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if the layout's root is
            // another view type.
            return new FragmentScheduleBinding((ConstraintLayout) rootView, bellIcon, btnOrderWater, buttonOrder, binding_includeScheduleMessageEmpty,
                    scheduleItemList, titleFragment, toolBarSchedule);
        }
        // Example: if every view up to scheduleItemList is found but titleFragment is not, id
        // equals R.id.titleFragment, and getResourceName turns it into the full package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
