/*
 * Inflates the fragment_question_page layout and wraps its ConstraintLayout root. It exposes no
 * child views, so bind does no lookups and only wraps the root. Both inflate overloads end in
 * bind, and getRoot returns the wrapped root.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velmerex.delivery.R;

public final class FragmentQuestionPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentQuestionPageBinding(
            @NonNull ConstraintLayout rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuestionPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuestionPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_question_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return FragmentQuestionPageBinding.bind(view);
    }

    @NonNull
    public static FragmentQuestionPageBinding bind(@NonNull View rootView) {
        // With no lookups there is no missing-id path, so null is the only input rejected here. A
        // root that is not a ConstraintLayout fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentQuestionPageBinding((ConstraintLayout) rootView);
    }
}
