// Stand-in for the PayU SDK (payment_add_card_module): the card entry form (card number, expiry MM/YY, CVV).
package com.payu.android.front.sdk.payment_add_card_module.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class NewCardView extends LinearLayout {

    private final EditText cardNumber;
    private final EditText expiryDate;
    private final EditText cvv;

    public NewCardView(Context context) {
        this(context, null);
    }

    public NewCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        cardNumber = field(context, "Card number", InputType.TYPE_CLASS_NUMBER, 23);
        addView(cardNumber, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        expiryDate = field(context, "MM/YY", InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE, 7);
        cvv = field(context, "CVV", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, 4);
        row.addView(expiryDate, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(cvv, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static EditText field(Context context, String hint, int inputType, int maxLength) {
        EditText e = new EditText(context);
        e.setHint(hint);
        e.setInputType(inputType);
        e.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        return e;
    }

    public String getCardNumber() {
        return cardNumber.getText().toString();
    }

    public String getExpiryDate() {
        return expiryDate.getText().toString();
    }

    public String getCvv() {
        return cvv.getText().toString();
    }
}
