/*
 * Gives fragments a name and lets them reach their host's progress bar and top snackbar; each
 * helper forwards only while the fragment is attached.
 */
package com.pritario.payix.ui;

import android.support.v4.app.Fragment;

/**
 * Base for the app's fragments: each names itself (the name is its tag and back stack entry in
 * BaseActivity.pushFragment) and reaches its host screen's progress bar and messages.
 */
public abstract class BaseFragment extends Fragment {

    public abstract String getFragmentName();

    /**
     * The host activity; every screen that shows these fragments is a BaseActivity.
     */
    public BaseActivity getBaseActivity() {
        // The cast fails if the host is any other activity type; the result is null while the
        // fragment is detached.
        return (BaseActivity) getActivity();
    }

    public void showProgressBar() {
        // getActivity is null before attach and after detach, for example when a reply arrives
        // after the screen has closed; in that case nothing is shown.
        if (getBaseActivity() != null) {
            getBaseActivity().showProgressBar();
        }
    }

    public void hideProgressBar() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideProgressBar();
        }
    }

    public void showSnackBarFromTop(String message, boolean success) {
        if (getBaseActivity() != null) {
            getBaseActivity().showSnakBarFromTop(message, success);
        }
    }
}
