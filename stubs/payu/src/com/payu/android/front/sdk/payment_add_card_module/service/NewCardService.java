// Stand-in for the PayU SDK (payment_add_card_module): tokenises the card entered in a NewCardView. Billing: the
// card is refused (onError CARD_REFUSED) unless a test's own code sets testAccept; an invalid entry always gives
// onError INVALID_CARD_DATA.
package com.payu.android.front.sdk.payment_add_card_module.service;

import android.app.Activity;

import com.payu.android.front.sdk.payment_add_card_module.view.NewCardView;
import com.payu.android.front.sdk.payment_library_payment_methods.model.CardPaymentMethod;

import java.util.Calendar;
import java.util.UUID;

public class NewCardService {

    /** Billing switch for tests: true lets a valid card be tokenised; false (the default) refuses every card. */
    public static volatile boolean testAccept = false;

    private final NewCardView view;
    private final Activity activity;
    private final NewCardCallback callback;

    private NewCardService(NewCardView view, Activity activity, NewCardCallback callback) {
        this.view = view;
        this.activity = activity;
        this.callback = callback;
    }

    public static NewCardService newInstance(NewCardView view, Activity activity, NewCardCallback callback) {
        return new NewCardService(view, activity, callback);
    }

    /**
     * posId is ignored in this stub, unlike the PayU SDK, which sends it with the card data.
     */
    public void addCardWithAgreement(String posId) {
        String number = view.getCardNumber().replaceAll("[\\s-]", "");
        String[] expiry = view.getExpiryDate().trim().split("/");
        String cvv = view.getCvv().trim();
        final Object result;
        if (!validNumber(number) || !cvv.matches("\\d{3,4}") || expiry.length != 2
                || !expiry[0].trim().matches("\\d{1,2}") || !expiry[1].trim().matches("\\d{2}|\\d{4}")
                || !validExpiry(Integer.parseInt(expiry[0].trim()), expiryYear(expiry[1].trim()))) {
            result = new Error(Error.INVALID_CARD_DATA);
        } else if (!testAccept) {
            result = new Error(Error.CARD_REFUSED);
        } else {
            String masked = number.substring(0, 6) + "*".repeat(number.length() - 10) + number.substring(number.length() - 4);
            // The token is a local random value and no request reaches PayU, whose SDK gets the
            // token from its service.
            result = new CardPaymentMethod(masked, Integer.parseInt(expiry[0].trim()), expiryYear(expiry[1].trim()),
                    "TOKC_" + UUID.randomUUID().toString().replace("-", "").toUpperCase());
        }
        activity.runOnUiThread(() -> {
            if (result instanceof CardPaymentMethod) callback.onSuccess((CardPaymentMethod) result);
            else callback.onError((Error) result);
        });
    }

    private static int expiryYear(String year) {
        int y = Integer.parseInt(year);
        return year.length() == 2 ? 2000 + y : y;
    }

    private static boolean validExpiry(int month, int year) {
        if (month < 1 || month > 12) return false;
        Calendar now = Calendar.getInstance();
        int current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
        return year * 12 + month >= current;
    }

    /** 12 to 19 digits passing the Luhn check. */
    private static boolean validNumber(String number) {
        if (!number.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }
}
