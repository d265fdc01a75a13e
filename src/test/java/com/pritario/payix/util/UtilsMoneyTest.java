/*
 * Pins how Utils turns amounts into dollar text with separators and cents, reads that text back
 * into a number, and checks typed amounts for at most two decimals.
 */
package com.pritario.payix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Amounts as the payment screens show, read back and accept them.
 */
public class UtilsMoneyTest {

    @Test
    public void amountsShowAsDollarsWithSeparatorsAndCents() {
        assertEquals("$1,234.50", Utils.getDollarPrice("1234.5"));
        assertEquals("$0.00", Utils.getDollarPrice("0"));
        // The third decimal rounds up: "2.005" shows as $2.01.
        assertEquals("$2.01", Utils.getDollarPrice("2.005"));
        assertEquals("$102.50", Utils.getDollarPrice(100.0 + 2.5));
        // A null amount shows as $0.00 rather than failing.
        assertEquals("$0.00", Utils.getDollarPrice((String) null));
    }

    @Test
    public void dollarTextReadsBackAsTheNumberSent() {
        assertEquals(1234.5, Utils.getDoublePrice("$1,234.50"), 0);
        // The round trip gives back a Double whose text is "102.5", with no trailing zero.
        assertEquals("102.5", Utils.getDoublePrice(Utils.getDollarPrice("102.5")).toString());
        // A dollar sign without separators or cents also reads back.
        assertEquals(102.5, Utils.getDoublePrice("$" + "102.5"), 0);
    }

    @Test
    public void typedAmountsAllowAtMostTwoDecimals() {
        assertTrue(Utils.isValid(null, "12"));
        // A trailing dot is allowed while typing, and so is a leading one.
        assertTrue(Utils.isValid(null, "12."));
        assertTrue(Utils.isValid(null, "12.50"));
        assertTrue(Utils.isValid(null, ".5"));
        assertFalse(Utils.isValid(null, "12.505"));
        assertFalse(Utils.isValid(null, "1.2.3"));
        // A lone dot has no digits and is refused.
        assertFalse(Utils.isValid(null, "."));
        assertFalse(Utils.isValid(null, "12a"));
    }
}
