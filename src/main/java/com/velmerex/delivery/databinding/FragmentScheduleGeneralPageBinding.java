/*
 * Inflates the fragment_schedule_general_page layout and binds eight child views, among them a
 * Material BottomNavigationView and a Button. The inflate overloads pass the new view to bind.
 * bind resolves each id in turn and hands the views to the private constructor. A missing id ends
 * bind with a NullPointerException carrying that id's resource name. getRoot returns the
 * ConstraintLayout root.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velmerex.delivery.R;

public final class FragmentScheduleGeneralPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final Button btnSaveChanges;

    @NonNull
    public final CardView cardView4;

    @NonNull
    public final LinearLayout linearLayout12;

    @NonNull
    public final BottomNavigationView navigationSchedule;

    @NonNull
    public final TextView titleFragment;

    @NonNull
    public final FrameLayout toolBarScheduleGeneral;

    @NonNull
    public final TextView totalPriceText;

    /**
     * Arguments are positional. titleFragment and totalPriceText are both TextViews, so swapping
     * them in bind's call would compile but bind each field to the other's view.
     */
    private FragmentScheduleGeneralPageBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBack,
            @NonNull Button btnSaveChanges,
            @NonNull CardView cardView4,
            @NonNull LinearLayout linearLayout12,
            @NonNull BottomNavigationView navigationSchedule,
            @NonNull TextView titleFragment,
            @NonNull FrameLayout toolBarScheduleGeneral,
            @NonNull TextView totalPriceText
    ) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSaveChanges = btnSaveChanges;
        this.cardView4 = cardView4;
        this.linearLayout12 = linearLayout12;
        this.navigationSchedule = navigationSchedule;
        this.titleFragment = titleFragment;
        this.toolBarScheduleGeneral = toolBarScheduleGeneral;
        this.totalPriceText = totalPriceText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScheduleGeneralPageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without container layout parameters and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScheduleGeneralPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here so the parent only supplies layout parameters. When attachToParent
        // is true, addView below attaches the view, and parent must not be null.
        View view = inflater.inflate(R.layout.fragment_schedule_general_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return FragmentScheduleGeneralPageBinding.bind(view);
    }

    @NonNull
    public static FragmentScheduleGeneralPageBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so on a break it names the view that was not found.
        int id;
        missingId:
        {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnSaveChanges;
            Button btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveChanges == null) {
                break missingId;
            }

            id = R.id.cardView4;
            CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
            if (cardView4 == null) {
                break missingId;
            }

            id = R.id.linearLayout12;
            LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout12 == null) {
                break missingId;
            }

            id = R.id.navigationSchedule;
            // The declared type makes this lookup expect a BottomNavigationView. A view of another
            // class with this id causes ClassCastException, not the missing-id error.
            BottomNavigationView navigationSchedule = ViewBindings.findChildViewById(rootView, id);
            if (navigationSchedule == null) {
                break missingId;
            }

            id = R.id.titleFragment;
            TextView titleFragment = ViewBindings.findChildViewById(rootView, id);
            if (titleFragment == null) {
                break missingId;
            }

            id = R.id.toolBarScheduleGeneral;
            FrameLayout toolBarScheduleGeneral = ViewBindings.findChildViewById(rootView, id);
            if (toolBarScheduleGeneral == null) {
                break missingId;
            }

            id = R.id.totalPriceText;
            TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceText == null) {
                // A null here, the last of eight checks, means every earlier view was found.
                break missingId;
            }

            // The cast to ConstraintLayout fails with ClassCastException for any other root type.
            return new FragmentScheduleGeneralPageBinding((ConstraintLayout) rootView, btnBack, btnSaveChanges, cardView4, linearLayout12,
                    navigationSchedule, titleFragment, toolBarScheduleGeneral, totalPriceText);
        }
        // Example: if btnBack and btnSaveChanges are found but cardView4 is not, id is
        // R.id.cardView4, and getResourceName gives its full package:type/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
