// Stand-in for the NestedProgress library (com.sn.lib): an indeterminate progress indicator usable from layouts.
package com.sn.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

public class NestedProgress extends ProgressBar {

    public NestedProgress(Context context) {
        super(context);
    }

    public NestedProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
