/*
 * Abstract base for the app's activities that bundles shared screen helpers. These include a
 * loading dialog that can appear after a delay, single-toast display, keyboard hiding, snackbars,
 * fragment transactions chosen from a Constants.FRAGMENTS value, several dialog layouts and a
 * logout request. The lifecycle overrides keep one static flag shared by every subclass: onStart,
 * onRestart and onResume set it, and onPause clears it. That flag gates the loading dialog and is
 * read by the push service. setContentView also prebuilds the loading dialog and logs the signing
 * key hash, and onDestroy dismisses the dialog and snackbar and closes the data controller for
 * this activity.
 */
package com.pritario.payix.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pritario.payix.R;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.home.HomeFragment;
import com.pritario.payix.ui.home.TransparentPopupActivity;
import com.pritario.payix.ui.linkaccount.AddAccountFragment;
import com.pritario.payix.ui.linkaccount.LinkAccountFragment;
import com.pritario.payix.ui.receipts.FiltersFragment;
import com.pritario.payix.ui.receipts.ReceiptsFragment;
import com.pritario.payix.ui.schedule.ScheduleFragment;
import com.pritario.payix.ui.settings.SettingsBaseFragment;
import com.pritario.payix.util.Alert;
import com.pritario.payix.util.Constants;
import com.pritario.payix.util.Navigator;
import com.pritario.payix.util.Utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import retrofit2.Call;

import static com.pritario.payix.util.LogUtils.LOGE;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Holds the simple name of the runtime subclass, so logs from shared code name the concrete
     * screen.
     */
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Static, so every activity writes the same flag. Android pauses the leaving activity before
     * starting and resuming the next one, so the flag reads true while any subclass is in the
     * foreground and false after the last one pauses.
     */
    private static boolean mAlive;
    private boolean mActive;
    private Dialog mLoadingDialog;
    private Toast mToast;
    /**
     * Created lazily by the first delayed showProgressBar; both hide methods clear its pending
     * posts.
     */
    private Handler mDelayHandler;

    public static boolean ismAlive() {
        return mAlive;
    }

    private void setmAlive(boolean mAlive) {
        BaseActivity.mAlive = mAlive;
    }

    /**
     * Builds a new fragment for the given enum value. A value with no case returns null, which
     * pushFragment passes on as a null result.
     */
    private BaseFragment getFragment(Constants.FRAGMENTS fragment) {

        BaseFragment baseFragment = null;

        switch (fragment) {
            case TAB_CHAT:
                baseFragment = new ScheduleFragment();
                break;
            case TAB_HOME:
                baseFragment = new HomeFragment();
                break;
            case TAB_RECEIPT:
                baseFragment = new ReceiptsFragment();
                break;
            case TAB_SCHEDULE:
                baseFragment = new ScheduleFragment();
                break;
            case TAB_SETTINGS:
                baseFragment = new SettingsBaseFragment();
                break;
            case LINKACCOUNT_FRAGMENT:
                baseFragment = new LinkAccountFragment();
                break;
            case FILTERS_FRAGMENT:
                baseFragment = new FiltersFragment();
                break;
            case ADDACCOUNT_FRAGMENT:
                baseFragment = new AddAccountFragment();
                break;
        }

        return baseFragment;
    }

    public abstract String getActivityName();

    /**
     * Every layout set through here also gets a freshly built loading dialog and another key-hash
     * log.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {

        super.setContentView(layoutResID);
        mLoadingDialog = new Dialog(this, R.style.TransDialog);
        mLoadingDialog.setContentView(R.layout.view_progress_dialog);

        getKeyhash();

    }

    /**
     * Anchors the snackbar on the window's content root, so the subclass does not have to pass a
     * view.
     */
    public void showSnackBar(String message) {

        Alert.showSnackBar(this.findViewById(android.R.id.content), message);
    }

    public void showSnackBar(String message, String buttonTitle, View.OnClickListener onClickListener) {
        Alert.showSnackBar(this.findViewById(android.R.id.content), message,buttonTitle,onClickListener);
    }

    public boolean isActive() {
        return mActive;
    }

    private boolean isAlive() {
        return mAlive;
    }

    public enum ANIMATION_TYPE {
        SLIDE,
        FADE,
        DEFAULT,
        NONE,
        SLIDE_LEFT
    }
    /**
     * Dismisses the loading dialog and any snackbar, and closes the DataController bound to this
     * activity, all before super.onDestroy.
     */
    @Override
    protected void onDestroy() {

        hideHud();
        Alert.dismissSnackBar();
        DataController.getInstance().with(this).closeRealm();

        super.onDestroy();
    }

    /**
     * Sets the shared foreground flag and logs the key hash again on every start.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setmAlive(true);
        getKeyhash();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        setmAlive(true);
    }

    /**
     * The flag turns false as soon as this screen leaves the foreground; the next activity's
     * onResume sets it back.
     */
    @Override
    protected void onPause() {
        super.onPause();
        setmAlive(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setmAlive(true);
    }

    /**
     * Shows the loading dialog at once, with no title, message or anchor view.
     */
    public void showProgressBar() {
        showProgressBar(null, null, null, 0);
    }

    /**
     * Cancels any delayed show still pending, dismisses the dialog if it is visible and drops the
     * reference, so the next show builds a new one. Works like hideHud except that it logs only
     * exceptions that have a message.
     */
    public void hideProgressBar() {
        try {
            if (mDelayHandler != null) mDelayHandler.removeCallbacksAndMessages(null);
            if ((mLoadingDialog != null) && (mLoadingDialog.isShowing())) {
                mLoadingDialog.dismiss();
            }

            mLoadingDialog = null;

        } catch (Exception e) {
            if (e.getMessage() != null) {
                LOGE(TAG, e.getMessage());
            }
        }
    }
    /**
     * Any showing dialog is dismissed first. Nothing is shown while no screen is in the
     * foreground. A positive delay posts the show through a Handler on the looper of the thread
     * that first posts one.
     */
    public void showProgressBar(final String view_title, final String view_message, final View view, int delayInMilliSeconds) {
        // Hiding first also cancels a delayed show queued by an earlier call, so only the latest
        // request can appear.
        if (mLoadingDialog != null)
            hideHud();
        // The foreground flag is read once, at call time; the posted Runnable does not read it
        // again.
        if (isAlive()) {
            if (delayInMilliSeconds > 0) {
                // For example, a delay of 500 posts processToShowDialog to run about 500 ms later,
                // while a delay of 0 or less shows the dialog at once.
                if (mDelayHandler == null) mDelayHandler = new Handler();
                mDelayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        processToShowDialog(view_title, view_message, view);
                    }
                }, delayInMilliSeconds);
            } else {
                processToShowDialog(view_title, view_message, view);
            }
        }
    }

    /**
     * Builds a dialog when a hide has left the field null, marks it non-cancelable so that back
     * presses and outside taps do not close it, then shows it. Any failure is logged instead of
     * thrown.
     */
    private void processToShowDialog(String view_title, String view_message, View view) {
        try {
            if (mLoadingDialog == null) {
                mLoadingDialog = new Dialog(this, R.style.TransDialog);
                mLoadingDialog.setContentView(R.layout.view_progress_dialog);
            }


            mLoadingDialog.setCancelable(false);

            mLoadingDialog.show();

        } catch (Exception ex) {
            if (ex.getMessage() != null) {
                LOGE(TAG, ex.getMessage());
            }
        }
    }

    /**
     * Same steps as hideProgressBar; showProgressBar and onDestroy call this one.
     */
    public void hideHud() {
        try {
            if (mDelayHandler != null) mDelayHandler.removeCallbacksAndMessages(null);
            if ((mLoadingDialog != null) && (mLoadingDialog.isShowing())) {
                mLoadingDialog.dismiss();
            }

            mLoadingDialog = null;

        } catch (Exception ex) {
            LOGE(TAG, ex.getMessage());
        }
    }

    /**
     * Cancelling the previous toast makes a new message replace it instead of waiting behind it.
     */
    public void showToast(String message) {
        if (mToast != null) {
            mToast.cancel();
        }

        mToast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        mToast.show();
    }

    /**
     * Works on whichever view has focus; if no view is focused, nothing happens.
     */
    public void hideKeyboard() {
        try {
            hideKeyboard(getCurrentFocus());
        } catch (Exception e) {
            if (e.getMessage() != null) {
                LOGE(TAG, e.getMessage());
            }
        }
    }

    private void hideKeyboard(View view) {

        if (view != null) {

            try {
                // Focus is cleared first, then the input method is asked to hide using the view's
                // window token. HIDE_NOT_ALWAYS leaves alone a keyboard the user opened
                // explicitly.
                view.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                if (e.getMessage() != null) {
                    LOGE(TAG, e.getMessage());
                }
            }
        }

    }


    /**
     * Core fragment push: builds the fragment, attaches its arguments, picks the enter, exit and
     * pop animations, then adds or replaces it in the container with the fragment's name as its
     * tag. Returns the new fragment, or null when the enum has no fragment or the transaction
     * throws.
     */
    Fragment pushFragment(Constants.FRAGMENTS fragment, Bundle bundle, int container, boolean isAddToBackStack, boolean isAdd, ANIMATION_TYPE animationType) {
        try {
            BaseFragment mFragment = getFragment(fragment);
            if (mFragment == null) {
                return null;
            } else if (bundle != null) {
                mFragment.setArguments(bundle);
            }
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // NONE has no case, so no custom animations are set; DEFAULT shares SLIDE's
            // right-to-left set.
            switch (animationType) {
                case DEFAULT:
                case SLIDE:
                    ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                    break;
                case SLIDE_LEFT:
                    ft.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
                    break;
                case FADE:
                    ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
                    break;
            }
            // Add keeps the fragments already in the container beneath the new one, while replace
            // removes them.
            if (isAdd)
                ft.add(container, mFragment, mFragment.getFragmentName());
            else
                ft.replace(container, mFragment, mFragment.getFragmentName());

            // The back-stack entry is named after the fragment, so it can be popped by that name.
            if (isAddToBackStack) ft.addToBackStack(mFragment.getFragmentName());
            // Adds use commit, which throws if the activity state is already saved and so lands in
            // the catch. Replaces use commitAllowingStateLoss, which goes through but may be lost
            // when the state is restored.
            if (isAdd) {
                ft.commit();
            } else {
                ft.commitAllowingStateLoss();
            }
            return mFragment;
        } catch (Exception e) {
            if (e.getMessage() != null) {
                LOGE(TAG, e.getMessage());
            }
            return null;
        }
    }

    /**
     * Replaces the container's fragment using the default slide animation.
     */
    public Fragment pushFragment(Constants.FRAGMENTS fragment, Bundle bundle, int container, boolean isAddToBackStack) {
        return pushFragment(fragment, bundle, container, isAddToBackStack, false, ANIMATION_TYPE.DEFAULT);
    }

    /**
     * Picks the slide direction from two positions. If x1 is greater than x2, for example 3 and 1,
     * the fragment slides in from the right; if it is equal or smaller, for example 2 and 2, it
     * slides in from the left.
     */
    public Fragment pushFragment(Constants.FRAGMENTS fragment, Bundle bundle, int container, boolean isAddToBackStack, int x1, int x2) {
        if (x1 > x2) {
            LOGE(TAG, "Right");
            return pushFragment(fragment, bundle, container, isAddToBackStack, false, ANIMATION_TYPE.SLIDE);
        } else {
            LOGE(TAG, "Left");
            return pushFragment(fragment, bundle, container, isAddToBackStack, false, ANIMATION_TYPE.SLIDE_LEFT);
        }

    }

    /**
     * Logs a Base64 SHA digest of each signing certificate of this package; lookup and digest
     * errors are logged and ignored.
     */
    private void getKeyhash() {
        /*
         * get key hashes dynamically
         */
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String myKeyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                LOGE("MY KEY HASH:", myKeyHash);
            }
        } catch (PackageManager.NameNotFoundException e) {
            LOGE(TAG, e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            LOGE(TAG, e.getMessage());
        }
    }

    /**
     * Reuses the link-account dialog layout with the second label hidden. The button_notify_lender
     * button becomes the stay button and button_try_again becomes the logout button, which closes
     * the dialog and calls logOut.
     */
    public void showLogoutDialog() {

        final Dialog dialog = new Dialog(BaseActivity.this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_link_account);
        TextView textFirstLabel = (TextView) dialog.findViewById(R.id.text_first_label);
        TextView textSecondLabel = (TextView) dialog.findViewById(R.id.text_second_label);
        textFirstLabel.setText(getString(R.string.logout_message));
        textSecondLabel.setVisibility(View.GONE);
        ImageView image_info = (ImageView) dialog.findViewById(R.id.image_info);
        image_info.setImageResource(R.drawable.ic_info_grey);
        final Button btnLogout = (Button) dialog.findViewById(R.id.button_notify_lender);
        btnLogout.setText(getString(R.string.dont_logout));
        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        final Button btLogin = (Button) dialog.findViewById(R.id.button_try_again);
        btLogin.setText(getString(R.string.logout));
        btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                logOut();
            }
        });

        // When a white-label configuration is stored, its texts override the default button labels
        // set above.
        WhiteLabel whiteLabel = DataController.getInstance().getWhiteLabel();
        if (whiteLabel != null) {
            btnLogout.setText(whiteLabel.getDontLogout());
            btLogin.setText(whiteLabel.getLogout());
        }

        dialog.show();
    }

    public void showSnakBarFromTop(String message, boolean success) {
        Utils.showSnakbarFromTop(getApplicationContext(), getWindow().getDecorView().getRootView(), message, success);
    }

    public void showSnakBarFromTop(String message, View view, boolean success) {
        Utils.showSnakbarFromTop(getApplicationContext(), view, message, success);
    }

    /**
     * Shows the loading dialog, then sends the logout request asynchronously; only a successful
     * response runs Utils.logOut for this activity.
     */
    public void logOut() {
        Call<BaseResponse> call = RequestController.getInstance().createService(AuthWebServices.class, true).logout();
        showProgressBar();
        call.enqueue(new BaseCallback<BaseResponse>(BaseActivity.this) {
            @Override
            public void onFail(Call<BaseResponse> call, BaseResponse baseResponse) {

            }

            @Override
            public void onSuccess(BaseResponse response) {

                Utils.logOut(BaseActivity.this);
            }
        });
    }

    /**
     * Opens TransparentPopupActivity through Navigator from the given activity.
     */
    public void showInfoPopup(Activity context) {
        Navigator.getInstance().navigateToActivity(context, TransparentPopupActivity.class);
    }

    /**
     * Fills the message and then the title in the simple-message layout, reusing one label
     * variable for both; the single button only dismisses the dialog.
     */
    public void showSimpleMessage(String title, String message) {
        final Dialog dialog = new Dialog(BaseActivity.this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_simple_message);
        TextView textFirstLabel = (TextView) dialog.findViewById(R.id.text_first_label);
        textFirstLabel.setText(message);
        textFirstLabel = (TextView) dialog.findViewById(R.id.text_title);
        textFirstLabel.setText(title);
        final View btnLogout = dialog.findViewById(R.id.button_notify_lender);
        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Shows the message in the payment-decline layout with the button's default text; the button
     * only dismisses the dialog.
     */
    public void showErrorDialog(String message) {
        final Dialog dialog = new Dialog(BaseActivity.this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_payment_decline);
        TextView textFirstLabel = (TextView) dialog.findViewById(R.id.text_first_label);
        textFirstLabel.setText(message);
        final Button btLogin = (Button) dialog.findViewById(R.id.button_try_again);
        btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Uses the same layout as showErrorDialog, but sets the button text from the ok string
     * resource.
     */
    public void showPasswordPolicyDialog(String message) {
        final Dialog dialog = new Dialog(BaseActivity.this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_payment_decline);
        TextView textFirstLabel = (TextView) dialog.findViewById(R.id.text_first_label);
        textFirstLabel.setText(message);
        final Button btLogin = (Button) dialog.findViewById(R.id.button_try_again);
        btLogin.setText(getString(R.string.ok));
        btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
