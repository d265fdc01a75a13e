/*
 * Turns Retrofit callbacks into app outcomes for one BaseActivity. Subclasses supply onSuccess and
 * onFail, and onResponse and onFailure decide which of them runs. Each path first hides the
 * activity's progress bar. It then reads either the parsed body's status fields or the raw HTTP
 * code. Session errors log the user out and code 580 shows an error dialog, while other problems
 * show a snackbar from the top. onFail receives the call and the body only when the body itself
 * reported failure.
 */
package com.pritario.payix.network;

import com.pritario.payix.R;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.util.Utils;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseCallback<T extends BaseResponse> implements Callback<T> {
    public static final String TAG = BaseCallback.class.getSimpleName();

    /**
     * A body whose status equals this counts as failed; any other status value, such as 1 or 2,
     * goes to onSuccess.
     */
    private static final int STATUS_FAIL = 0;
    /**
     * 604 and 580 are compared with the body's statusCode, while 400, 422 and 580 are compared
     * with the raw HTTP code.
     */
    private static final int INVALID_SESSION = 604;
    private static final int ERROR_400 = 400;
    private static final int ERROR_422 = 422;
    private static final int CAP_ERROR = 580;

    /**
     * Held weakly so a pending call does not keep a finished activity in memory.
     */
    private final WeakReference<BaseActivity> ref;

    public abstract void onSuccess(T response);

    public abstract void onFail(Call<T> call, BaseResponse response);

    public BaseCallback(BaseActivity activity) {
        ref = new WeakReference<>(activity);
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // The activity can be collected before the response arrives; get() then returns null and
        // the response is dropped.
        BaseActivity activity = ref.get();
        if (activity == null) {
            return;
        }
        activity.hideProgressBar();
        if (response.isSuccessful()) {

            BaseResponse baseResponse = response.body();
            if (baseResponse == null) {
                // successful response without a usable body
                activity.showSnakBarFromTop(activity.getResources().getString(R.string.server_error),true);
                return;
            }
            // Example: HTTP 200 with status 0 and statusCode 604 shows the authentication snackbar
            // and logs out. statusCode 580 instead shows the message in a dialog, or the fallback
            // string when the message is null.
            if (baseResponse.getStatus() == STATUS_FAIL) {
                // server reported a failure
                if (baseResponse.getStatusCode() == INVALID_SESSION) {
                    activity.showSnakBarFromTop(activity.getResources().getString(R.string.authentication_error),true);
                    activity.logOut();
                } else if (baseResponse.getStatusCode() == CAP_ERROR) {
                    activity.showErrorDialog(baseResponse.getMessage() == null?activity.getString(R.string.cotact_service) : baseResponse.getMessage());
                } else {
                    onFail(call, baseResponse);
                }
            } else {
                onSuccess(response.body());
            }
        } else {
            // For non-2xx replies the error body is parsed only for 580 and 422, and onFail then
            // gets null for both arguments.
            if (response.raw().code() == ERROR_400) {
                Utils.logOut(activity);
            } else if (response.raw().code() == CAP_ERROR) {
                BaseResponse errorResponse = ErrorUtils.parseError(response);
                activity.showErrorDialog(errorResponse.getMessage() == null?activity.getString(R.string.cotact_service) : errorResponse.getMessage());
                onFail(null, null);
            } else if (response.raw().code() == ERROR_422) {
                BaseResponse errorResponse = ErrorUtils.parseError(response);
                activity.showSnakBarFromTop(errorResponse.getMessage() == null?activity.getString(R.string.cotact_service) : errorResponse.getMessage(),true);
                onFail(null, null);
            } else {
                activity.showSnakBarFromTop(activity.getResources().getString(R.string.server_error),true);
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        BaseActivity activity = ref.get();
        if (activity == null) {
            return;
        }
        activity.hideProgressBar();
        // Connection and DNS failures also show the no-internet snackbar; every failure then
        // reaches onFail with a null response.
        if (t instanceof ConnectException || t instanceof UnknownHostException) {
            activity.showSnakBarFromTop(activity.getResources().getString(R.string.no_internet),true);
            onFail(call, null);
        } else {
            onFail(call, null);
        }
    }
}
