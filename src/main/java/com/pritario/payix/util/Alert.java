/*
 * Builds the app's modal dialogs and shows snackbars from any screen. The yes/no builders forward
 * each button tap to one OnAlertClickListener. The plain alert shows at once, with an OK button
 * that only closes it. Both snackbar methods store what they show in one static field, which
 * dismissSnackBar later closes and clears, so only the most recent snackbar can be dismissed from
 * here.
 */
package com.pritario.payix.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.pritario.payix.R;

/**
 * Dialogs and bottom snackbars.
 */
public final class Alert {

    /**
     * The last snackbar shown, so the activity can dismiss it when it goes away.
     */
    private static Snackbar sSnackbar;

    private Alert() {
    }

    /**
     * The two answers of a yes/no dialog. The dialog closes itself after either.
     */
    public interface OnAlertClickListener {
        void onPositive(DialogInterface dialog);

        void onNegative(DialogInterface dialog);
    }

    /**
     * A yes/no dialog with the default OK and Cancel buttons; the caller shows or creates it.
     */
    public static AlertDialog.Builder createYesNoAlert(Context context, String title, CharSequence message,
                                                       OnAlertClickListener listener) {
        // The button labels come from the ok and cancel string resources, read through the given
        // context.
        return createYesNoAlert(context, title, message, context.getString(R.string.ok),
                context.getString(R.string.cancel), listener);
    }

    public static AlertDialog.Builder createYesNoAlert(Context context, String title, CharSequence message,
                                                       String positiveText, String negativeText,
                                                       final OnAlertClickListener listener) {
        // The dialog is not cancelable, so back and outside taps don't close it. A button tap, and
        // with it one of the listener's two calls, is the only way out. The listener is called
        // only on a tap, and it must not be null then.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onPositive(dialog);
                    }
                })
                .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onNegative(dialog);
                    }
                });
    }

    /**
     * Shows a message dialog with an OK button.
     */
    public static void alert(Context context, String title, String message) {
        // With no click listener, the OK button just closes the dialog; nothing reports back to
        // the caller.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    public static void showSnackBar(View view, String message) {
        // This replaces the stored reference without dismissing the previous snackbar here;
        // LENGTH_LONG lets the new one hide by itself.
        sSnackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        sSnackbar.show();
    }

    /**
     * A snackbar with an action button stays until the button is tapped or it is dismissed.
     */
    public static void showSnackBar(View view, String message, String buttonTitle, View.OnClickListener onClickListener) {
        sSnackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE).setAction(buttonTitle, onClickListener);
        sSnackbar.show();
    }

    public static void dismissSnackBar() {
        // The null check makes repeat calls, or calls before any snackbar was shown, do nothing.
        // Clearing the field stops the static reference from keeping the snackbar and its view
        // after dismissal.
        if (sSnackbar != null) {
            sSnackbar.dismiss();
            sSnackbar = null;
        }
    }
}
