/*
 * Gives typed get/set pairs over Hawk's key-value store for the login token, user, images, payment
 * card, push token, terms check, notification flags and receipt filters. Every setter goes through
 * put, so passing null removes the key and a later get returns its default. Getters without a
 * default (token, card, FCM token, terms, loan list) return null when nothing is stored. The user
 * and images fall back to a new empty object, and the boolean flags to false.
 */
package com.pritario.payix.util;

import com.orhanobut.hawk.Hawk;
import com.pritario.payix.datamodel.AppImages;
import com.pritario.payix.datamodel.SelectedLoan;
import com.pritario.payix.datamodel.UserModel;
import com.pritario.payix.network.response.auth.SavedCard;
import com.pritario.payix.network.response.auth.TermsAndCondResponse;

import java.util.ArrayList;

/**
 * The app's stored session and choices, kept with Hawk (initialised by PayixApp).
 */
public final class PreferenceUtil {

    /**
     * These strings are the stored keys; changing one leaves values saved under the old key
     * unreachable.
     */
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_USER = "user";
    private static final String KEY_IMAGES = "images";
    private static final String KEY_SAVED_CARD = "saved_card";
    private static final String KEY_FCM_TOKEN = "fcm_token";
    private static final String KEY_TERMS_UPDATE = "terms_update_required";
    private static final String KEY_EXPIRY_DATE_NOTIF = "expiry_date_notif";
    private static final String KEY_LAST_LOAN_ADDED = "last_loan_added";
    private static final String KEY_LOAN_DELETED = "loan_deleted";
    private static final String KEY_LOAN_NO = "filter_loan_no";
    private static final String KEY_CREDIT_CARD = "filter_credit_card";
    private static final String KEY_CHEQUE = "filter_cheque";

    private PreferenceUtil() {
    }

    public static String getAccessToken() {
        // This returns null when no token is stored, for example after Utils.logOut has deleted
        // every Hawk value.
        return Hawk.get(KEY_ACCESS_TOKEN);
    }

    /**
     * Never null: several callers read the user at once, so an empty user stands for none stored.
     */
    public static UserModel getUser() {
        // When nothing is stored, the default is a fresh object on each call, so changes made to
        // it are lost unless passed to setUser.
        return Hawk.get(KEY_USER, new UserModel());
    }

    public static void setUser(UserModel user) {
        put(KEY_USER, user);
    }

    /**
     * Never null: callers read the images at once, so an empty set stands for none stored.
     */
    public static AppImages getImages() {
        return Hawk.get(KEY_IMAGES, new AppImages());
    }

    public static void setImages(AppImages images) {
        put(KEY_IMAGES, images);
    }

    /**
     * The card or bank account just added, for the payment screens to pick up; null clears it.
     */
    public static void setSavedCard(SavedCard savedCard) {
        put(KEY_SAVED_CARD, savedCard);
    }

    public static SavedCard getCard() {
        // This returns null when no card is stored or when setSavedCard(null) has removed it.
        return Hawk.get(KEY_SAVED_CARD);
    }

    public static String getFCMToken() {
        return Hawk.get(KEY_FCM_TOKEN);
    }

    public static void setFCMToken(String token) {
        put(KEY_FCM_TOKEN, token);
    }

    /**
     * The last terms check that asked for acceptance, or null when none is pending.
     */
    public static TermsAndCondResponse isTermsUpdateRequired() {
        return Hawk.get(KEY_TERMS_UPDATE);
    }

    public static void setTermsUpdateRequired(TermsAndCondResponse response) {
        put(KEY_TERMS_UPDATE, response);
    }

    public static boolean isExpiryDateNoti() {
        // The flag reads false until it is set, and again after Hawk is cleared.
        return Hawk.get(KEY_EXPIRY_DATE_NOTIF, false);
    }

    public static void setKeyExpiryDateNotif(boolean notified) {
        put(KEY_EXPIRY_DATE_NOTIF, notified);
    }

    public static boolean islastLoanAdded() {
        return Hawk.get(KEY_LAST_LOAN_ADDED, false);
    }

    public static void setLastLoanAdded(boolean added) {
        put(KEY_LAST_LOAN_ADDED, added);
    }

    public static void setLoanDelated(boolean deleted) {
        put(KEY_LOAN_DELETED, deleted);
    }

    public static ArrayList<SelectedLoan> getLoanNo() {
        // Unlike getUser, this has no default: it returns null when no loans were chosen or the
        // list was set to null.
        return Hawk.get(KEY_LOAN_NO);
    }

    public static void setLoanNo(ArrayList<SelectedLoan> loans) {
        put(KEY_LOAN_NO, loans);
    }

    public static boolean isCreditCard() {
        return Hawk.get(KEY_CREDIT_CARD, false);
    }

    public static void setCreditCard(boolean creditCard) {
        put(KEY_CREDIT_CARD, creditCard);
    }

    public static boolean isCheque() {
        return Hawk.get(KEY_CHEQUE, false);
    }

    public static void setCheque(boolean cheque) {
        put(KEY_CHEQUE, cheque);
    }

    /**
     * Hawk refuses null values, so storing null removes the key.
     */
    private static void put(String key, Object value) {
        // Only a null argument removes the key. The boolean setters box their value, so they
        // always store it, false included.
        if (value == null) {
            Hawk.delete(key);
        } else {
            Hawk.put(key, value);
        }
    }
}
