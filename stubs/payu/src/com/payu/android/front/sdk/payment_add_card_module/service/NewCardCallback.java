// Stand-in for the PayU SDK (payment_add_card_module): the result of adding a card.
package com.payu.android.front.sdk.payment_add_card_module.service;

import com.payu.android.front.sdk.payment_library_payment_methods.model.CardPaymentMethod;

public interface NewCardCallback {
    void onSuccess(CardPaymentMethod cardPaymentMethod);

    void onError(Error error);
}
