/*
 * Builds price text for the paywalls using the platform currency formatter and a strikethrough
 * span.
 */
package com.galtano.bqsdk.billing;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;

import java.text.NumberFormat;
import java.util.Currency;

/**
 * Price texts of the paywalls.
 */
public class BillingUtil {
    /**
     * Twice the price, in its currency and struck through: the "old price" of a sale.
     */
    public static CharSequence getDoublePrice(long priceMicros, String currencyCode) {
        // The formatter follows the device's default locale for symbol placement and separators;
        // only the currency comes from the code.
        NumberFormat format = NumberFormat.getCurrencyInstance();
        // Currency.getInstance throws IllegalArgumentException for a code that is not ISO 4217.
        format.setCurrency(Currency.getInstance(currencyCode));
        // Micros are millionths of a unit. For example, 4_990_000 micros doubles to 9_980_000,
        // which divides to 9.98.
        SpannableString text = new SpannableString(format.format(priceMicros * 2 / 1_000_000.0));
        text.setSpan(new StrikethroughSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
