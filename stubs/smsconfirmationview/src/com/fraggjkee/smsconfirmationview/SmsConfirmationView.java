// Stand-in for the SmsConfirmationView library (com.fraggjkee.smsconfirmationview): a code entry (one digit field
// limited to the code length) that tells its listener the code on each change and whether it is complete.
package com.fraggjkee.smsconfirmationview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class SmsConfirmationView extends LinearLayout {

    public interface OnChangeListener {
        void onCodeChange(String code, boolean isComplete);
    }

    /**
     * Code length is fixed at 4 and layout attributes are ignored here, unlike the
     * SmsConfirmationView library, which reads its code length from attributes.
     */
    private static final int CODE_LENGTH = 4;

    private final EditText codeField;
    @Nullable
    private OnChangeListener onChangeListener;

    public SmsConfirmationView(Context context) {
        this(context, null);
    }

    public SmsConfirmationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // One text field takes the place of the library's row of digit cells.
        codeField = new EditText(context);
        codeField.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        codeField.setGravity(Gravity.CENTER);
        codeField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        codeField.setLetterSpacing(0.6f);
        codeField.setEms(CODE_LENGTH + 2);
        codeField.setHint("••••");
        codeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onChangeListener != null) {
                    String code = s.toString();
                    onChangeListener.onCodeChange(code, code.length() == CODE_LENGTH);
                }
            }
        });
        addView(codeField, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnChangeListener(@Nullable OnChangeListener listener) {
        this.onChangeListener = listener;
    }
}
