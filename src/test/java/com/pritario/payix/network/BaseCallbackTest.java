/*
 * Checks how BaseCallback routes each outcome of a call: to onSuccess, to onFail, to a message on
 * screen, or to ending the session. A Robolectric TransparentPopupActivity serves as the screen,
 * and a logout Call from RequestController serves as the call. Each test feeds parsed bodies
 * through answer, HTTP errors through answerHttp, or exceptions through onFailure. It then
 * compares what the callbacks recorded in successes and fails with what appears on screen. setUp
 * must run before callback(), because each callback captures the activity field at the moment it
 * is created.
 */
package com.pritario.payix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.google.gson.Gson;
import com.pritario.payix.AppDriver;
import com.pritario.payix.R;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.ui.SplashActivity;
import com.pritario.payix.ui.home.TransparentPopupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * How BaseCallback routes the server's answers: to onSuccess, to onFail, to a message on screen, or
 * to the end of the session.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseCallbackTest {

    private AppDriver driver;
    private BaseActivity activity;
    private Call<BaseResponse> call;
    /**
     * Shared by every callback made in one test, in the order onSuccess was called; nothing clears
     * it between answers.
     */
    private final List<Object> successes = new ArrayList<>();
    /**
     * Each entry is a pair: the call (or "no call" when onFail got null) and the answer's message
     * (or "no answer" when onFail got no response). One assertEquals can then compare the whole
     * sequence.
     */
    private final List<List<Object>> fails = new ArrayList<>();

    @Before
    public void setUp() {
        driver = new AppDriver();
        activity = Robolectric.buildActivity(TransparentPopupActivity.class).setup().get();
        // The call is only built here, never executed; it is the identity that onFail is expected
        // to echo back.
        call = RequestController.getInstance().createService(AuthWebServices.class, true).logout();
    }

    private BaseCallback<BaseResponse> callback() {
        // A fresh callback per answer, bound to whatever activity holds right now. After activity
        // is set to null, later callbacks have no screen at all.
        return new BaseCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(BaseResponse response) {
                successes.add(response);
            }

            @Override
            public void onFail(Call<BaseResponse> call, BaseResponse response) {
                fails.add(Arrays.asList(call == null ? "no call" : call, response == null ? "no answer" : response.getMessage()));
            }
        };
    }

    private void answer(String json) {
        // Response.success gives HTTP 200, so any routing other than onSuccess must come from the
        // body's status and statusCode fields.
        callback().onResponse(call, Response.success(new Gson().fromJson(json, BaseResponse.class)));
    }

    private void answerHttp(int code, String json) {
        // An error response has no parsed body, only raw JSON in its error body, so any message
        // shown must be read from that JSON.
        callback().onResponse(call, Response.error(code, ResponseBody.create(MediaType.parse("application/json"), json)));
    }

    private void waitForMessage(String message) {
        AppDriver.waitUntil(() -> AppDriver.texts(activity.getWindow().getDecorView()).contains(message));
    }

    private static String shownError() {
        return ((TextView) AppDriver.dialogWith(R.id.button_try_again).findViewById(R.id.text_first_label)).getText().toString();
    }

    @Test
    public void aSuccessGoesToOnSuccessARefusalToOnFailWithTheAnswerAndNoConnectionToOnFailWithNone() {
        // A body with status 1 goes to onSuccess. The status 0 / 400 body goes to onFail with its
        // message. Both exception types go to onFail with a null response, recorded as "no
        // answer".
        answer("{\"status\":1,\"statusCode\":200,\"message\":\"Done\"}");
        answer("{\"status\":0,\"statusCode\":400,\"message\":\"Please enter a valid email address\"}");
        callback().onFailure(call, new SocketTimeoutException());
        callback().onFailure(call, new ConnectException());

        assertEquals(1, successes.size());
        assertEquals(Arrays.asList(Arrays.asList(call, "Please enter a valid email address"), Arrays.asList(call, "no answer"),
                Arrays.asList(call, "no answer")), fails);
        // The failures also put a no-connection text on screen, besides calling onFail.
        waitForMessage("No internet connection.");
    }

    @Test
    public void anAnswerOrFailureForAScreenThatIsGoneIsDropped() {
        // As when the screen was closed and collected before its call ended.
        activity = null;
        answer("{\"status\":1,\"statusCode\":200,\"message\":\"Done\"}");
        callback().onFailure(call, new ConnectException());
        assertTrue(successes.isEmpty() && fails.isEmpty());
    }

    @Test
    public void capAndValidationErrorsShowTheServersMessageAndOtherHttpErrorsAGenericOne() {
        // statusCode 580 in the body opens the try-again dialog, whose first label carries the
        // server's message.
        answer("{\"status\":0,\"statusCode\":580,\"message\":\"Your daily payment limit is reached\"}");
        assertEquals("Your daily payment limit is reached", shownError());
        // Closes the first dialog so shownError finds the second one, not the old one still
        // showing.
        AppDriver.tap(AppDriver.dialogWith(R.id.button_try_again).findViewById(R.id.button_try_again));
        // The same code without a message falls back to the generic text. Neither 580 answer
        // reaches onFail, as the following assertion checks.
        answer("{\"status\":0,\"statusCode\":580}");
        assertEquals("Something went wrong. Please contact customer service.", shownError());
        assertTrue(fails.isEmpty());

        answerHttp(422, "{\"status\":0,\"statusCode\":422,\"message\":\"The amount field is required.\"}");
        waitForMessage("The amount field is required.");
        // The 422 reaches onFail with neither the call nor a parsed body, so the pair is "no
        // call", "no answer". The on-screen message came from the error body's JSON.
        assertEquals(Arrays.asList(Arrays.asList("no call", "no answer")), fails);
        answerHttp(500, "{}");
        waitForMessage("Something went wrong on the server. Please try again.");
        // A 500 shows a generic server text and adds nothing to fails, so fails still holds only
        // the 422 entry.
        assertEquals(1, fails.size());
    }

    @Test
    public void anInvalidSessionOrHttp400EndsTheSessionWithoutOnFail() {
        answer("{\"status\":0,\"statusCode\":604,\"message\":\"Your session has ended. Please sign in again.\"}");
        // The text shown is the app's own, not the 604 body's message.
        waitForMessage("Your session has expired. Please log in again.");
        AppDriver.waitUntil(activity::isFinishing);
        // The fake server counts one logout request, made as the session ended.
        assertEquals(1, driver.server().state().logouts());
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A fresh activity and call for the HTTP 400 case. The lists are not reset, but they are
        // still empty at this point.
        setUp();
        answerHttp(400, "{}");
        // Checked without waiting: the 400 ends the session within onResponse itself.
        assertTrue(activity.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fails.isEmpty() && successes.isEmpty());
    }
}
