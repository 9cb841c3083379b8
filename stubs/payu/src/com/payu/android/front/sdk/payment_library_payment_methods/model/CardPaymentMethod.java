// Stand-in for the PayU SDK (payment_library_payment_methods): a tokenised card (masked number, expiry, token value).
package com.payu.android.front.sdk.payment_library_payment_methods.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CardPaymentMethod implements Parcelable {

    private final String cardNumberMasked;
    private final int cardExpirationMonth;
    private final int cardExpirationYear;
    private final String value;

    public CardPaymentMethod(String cardNumberMasked, int cardExpirationMonth, int cardExpirationYear, String value) {
        this.cardNumberMasked = cardNumberMasked;
        this.cardExpirationMonth = cardExpirationMonth;
        this.cardExpirationYear = cardExpirationYear;
        this.value = value;
    }

    public String getCardNumberMasked() {
        return cardNumberMasked;
    }

    public int getCardExpirationMonth() {
        return cardExpirationMonth;
    }

    public int getCardExpirationYear() {
        return cardExpirationYear;
    }

    /** The card token. */
    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNumberMasked);
        dest.writeInt(cardExpirationMonth);
        dest.writeInt(cardExpirationYear);
        dest.writeString(value);
    }

    public static final Creator<CardPaymentMethod> CREATOR = new Creator<CardPaymentMethod>() {
        @Override
        public CardPaymentMethod createFromParcel(Parcel in) {
            return new CardPaymentMethod(in.readString(), in.readInt(), in.readInt(), in.readString());
        }

        @Override
        public CardPaymentMethod[] newArray(int size) {
            return new CardPaymentMethod[size];
        }
    };
}
