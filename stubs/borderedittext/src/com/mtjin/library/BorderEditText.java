// Stand-in for the BorderEditText library (com.mtjin.library): an AppCompatEditText usable from layouts.
package com.mtjin.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class BorderEditText extends AppCompatEditText {

    public BorderEditText(Context context) {
        super(context);
    }

    public BorderEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
