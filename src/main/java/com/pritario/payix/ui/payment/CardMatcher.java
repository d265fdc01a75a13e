/*
 * Maps a card-number regex, as passed by the card form, to a CardInfo holding the brand name, its
 * drawable, the maximum number length and the CVV length. Visa, both Mastercard ranges and
 * Discover share 16 digits and a 3-digit CVV; American Express uses 15 and 4.
 */
package com.pritario.payix.ui.payment;

import com.pritario.payix.R;

public class CardMatcher {

    /* Credit card patterns defined for particular credit cards */
    private static final String VISA = "^4[0-9]{6,}$";
    /**
     * MASTER_CARD and MASTER_CARD_2 cover different leading digits but yield the same brand,
     * drawable and limits.
     */
    private static final String MASTER_CARD = "^5[1-5][0-9]{5,}$";
    private static final String MASTER_CARD_2 = "^2[1-5][0-9]{5,}$";
    private static final String DISCOVER = "^6(?:011|5[0-9]{2})[0-9]{3,}$";
    private static final String AMERICAN_EXPRESS = "^3[47][0-9]{5,}$";
    /**
     * No case in getCardType uses this pattern, so passing it returns a CardInfo with nothing set.
     */
    private static final String DINERS_CLUB = "^3(?:0[0-5]|[68][0-9])[0-9]{4,}$";

    /* CVV length limits for particular credit cards*/
    private static final int VISA_CVV = 3;
    private static final int AMERICAN_EXPRESS_CVV = 4;

    private static final int VISA_MAX_LENGTH = 16;
    private static final int AMERICAN_EXPRESS_MAX_LENGTH = 15;

    /**
     * Matches by string equality in the switch, not by running the regex, so the caller must pass
     * one of these exact constants. Any other string, DINERS_CLUB included, gets back a new, empty
     * CardInfo, never null.
     */
    public static CardInfo getCardType(String pattern) {
        CardInfo cardInfo = new CardInfo();
        switch (pattern) {
            case VISA:
                cardInfo.setCardType("VISA");
                cardInfo.setId(R.drawable.ic_visa);
                cardInfo.setMaxLength(VISA_MAX_LENGTH);
                cardInfo.setCvvLength(VISA_CVV);
                break;
            case MASTER_CARD:
                cardInfo.setCardType("MASTER_CARD");
                cardInfo.setId(R.drawable.ic_master_card);
                cardInfo.setMaxLength(VISA_MAX_LENGTH);
                cardInfo.setCvvLength(VISA_CVV);
                break;
            case MASTER_CARD_2:
                cardInfo.setCardType("MASTER_CARD");
                cardInfo.setId(R.drawable.ic_master_card);
                cardInfo.setMaxLength(VISA_MAX_LENGTH);
                cardInfo.setCvvLength(VISA_CVV);
                break;
            case DISCOVER:
                cardInfo.setCardType("DISCOVER");
                cardInfo.setId(R.drawable.ic_discover);
                cardInfo.setMaxLength(VISA_MAX_LENGTH);
                cardInfo.setCvvLength(VISA_CVV);
                break;
            case AMERICAN_EXPRESS:
                cardInfo.setCardType("AMERICAN_EXPRESS");
                cardInfo.setId(R.drawable.ic_american_express);
                cardInfo.setMaxLength(AMERICAN_EXPRESS_MAX_LENGTH);
                cardInfo.setCvvLength(AMERICAN_EXPRESS_CVV);
                break;
        }
        return cardInfo;
    }
}
