// Stand-in for the PayU SDK (payment_add_card_module): why adding a card failed.
package com.payu.android.front.sdk.payment_add_card_module.service;

public class Error {

    /** The entered card number, expiry date or CVV is not a valid card. */
    public static final String INVALID_CARD_DATA = "INVALID_CARD_DATA";
    /** The card was not accepted (billing: the stand-in refuses unless a test accepts cards). */
    public static final String CARD_REFUSED = "CARD_REFUSED";

    private final String errorCode;

    public Error(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
