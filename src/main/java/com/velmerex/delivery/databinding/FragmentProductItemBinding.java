/*
 * Inflates the fragment_product_item layout and holds typed references to seven of its child
 * views, so callers do not search the view tree themselves. Both inflate overloads inflate the
 * layout and pass the result to bind. bind looks up each required id in a fixed order, casts the
 * root to ConstraintLayout and calls the private constructor, and getRoot returns that root. If
 * any id is absent, bind throws a NullPointerException naming the first absent view, so a caller
 * gets either a complete binding or none.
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

public final class FragmentProductItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final LinearLayout button;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView goToCardButton;

    @NonNull
    public final RecyclerView ordersList;

    @NonNull
    public final TextView textEmpety;

    @NonNull
    public final TextView titleFragment;

    /**
     * The arguments are positional, and three of them are TextViews, so swapping two of them in
     * the call from bind would still compile but would bind the wrong views.
     */
    private FragmentProductItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBack,
            @NonNull LinearLayout button,
            @NonNull FrameLayout frameLayout,
            @NonNull TextView goToCardButton,
            @NonNull RecyclerView ordersList,
            @NonNull TextView textEmpety,
            @NonNull TextView titleFragment
    ) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.button = button;
        this.frameLayout = frameLayout;
        this.goToCardButton = goToCardButton;
        this.ordersList = ordersList;
        this.textEmpety = textEmpety;
        this.titleFragment = titleFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so it only supplies layout parameters;
        // attaching happens on the next lines. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View view = inflater.inflate(R.layout.fragment_product_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return FragmentProductItemBinding.bind(view);
    }

    @NonNull
    public static FragmentProductItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the id that was not found.
        int id;
        missingId:
        {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            // A null result jumps out of the labeled block to the error path below and skips every
            // later lookup.
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.button;
            LinearLayout button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.goToCardButton;
            TextView goToCardButton = ViewBindings.findChildViewById(rootView, id);
            if (goToCardButton == null) {
                break missingId;
            }

            id = R.id.ordersList;
            RecyclerView ordersList = ViewBindings.findChildViewById(rootView, id);
            if (ordersList == null) {
                break missingId;
            }

            id = R.id.textEmpety;
            TextView textEmpety = ViewBindings.findChildViewById(rootView, id);
            if (textEmpety == null) {
                break missingId;
            }

            id = R.id.titleFragment;
            TextView titleFragment = ViewBindings.findChildViewById(rootView, id);
            if (titleFragment == null) {
                break missingId;
            }

            // This is reached only when all seven lookups succeed. The cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentProductItemBinding((ConstraintLayout) rootView, btnBack, button, frameLayout, goToCardButton, ordersList,
                    textEmpety, titleFragment);
        }
        // Example: if btnBack and button are found but frameLayout is not, id holds
        // R.id.frameLayout here, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
