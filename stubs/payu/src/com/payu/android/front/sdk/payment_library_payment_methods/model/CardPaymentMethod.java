// Stand-in for the PayU SDK (payment_library_payment_methods): a tokenised card (masked number, expiry, token value).
package com.payu.android.front.sdk.payment_library_payment_methods.model;

public class CardPaymentMethod {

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

    /** The app's card screen logs it; always 0. */
    public int describeContents() {
        return 0;
    }
}
