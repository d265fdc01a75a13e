/*
 * Declares the signed-in server calls as a Retrofit interface. Retrofit builds an implementation
 * that turns each method into an HTTP request, so callers get an instance from a service factory
 * and then enqueue or execute the returned Call, which runs once. Paths carry no leading slash, so
 * each one resolves under the base URL's own path instead of replacing it. Request objects go as
 * the JSON body; ids, paging and lookups go as query parameters. The one multipart upload puts a
 * filename into its image part name, because Retrofit writes the part name into the
 * Content-Disposition header, so the server receives a file named image.jpg.
 */
package com.pritario.payix.network.retrofit;

import com.pritario.payix.datamodel.FrequencyResponse;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.request.auth.AddAchRequest;
import com.pritario.payix.network.request.auth.AddCardRequest;
import com.pritario.payix.network.request.auth.AddEmailRequest;
import com.pritario.payix.network.request.auth.ChangePasswordRequest;
import com.pritario.payix.network.request.auth.ChangePhoneNoRequest;
import com.pritario.payix.network.request.auth.DeleteEmailRequest;
import com.pritario.payix.network.request.auth.EditProfileRequest;
import com.pritario.payix.network.request.auth.MakePaymentRequest;
import com.pritario.payix.network.request.auth.MessagePost;
import com.pritario.payix.network.request.auth.ReceiptEmail;
import com.pritario.payix.network.request.auth.ReceiptsRequest;
import com.pritario.payix.network.request.auth.RecieptRequest;
import com.pritario.payix.network.request.auth.RemoveAchRequest;
import com.pritario.payix.network.request.auth.RemoveCardRequest;
import com.pritario.payix.network.request.auth.RemoveScheduledRequest;
import com.pritario.payix.network.request.auth.SchedulePaymentRequest;
import com.pritario.payix.network.request.auth.ScheduleRequest;
import com.pritario.payix.network.request.auth.VerifyOtpRequest;
import com.pritario.payix.network.request.auth.WhiteLabelResponse;
import com.pritario.payix.network.request.auth.linkloan.LinkLoanRequest;
import com.pritario.payix.network.response.auth.AddAchResult;
import com.pritario.payix.network.response.auth.AddCardResult;
import com.pritario.payix.network.response.auth.CardResponse;
import com.pritario.payix.network.response.auth.ChangeMobileResponse;
import com.pritario.payix.network.response.auth.ChatResponse;
import com.pritario.payix.network.response.auth.ClientInfoResponse;
import com.pritario.payix.network.response.auth.ConvenienceFeesResult;
import com.pritario.payix.network.response.auth.DeleteAllSchedulesRequest;
import com.pritario.payix.network.response.auth.ImageUploadResult;
import com.pritario.payix.network.response.auth.ImagesResponse;
import com.pritario.payix.network.response.auth.LinkLoanResponse;
import com.pritario.payix.network.response.auth.LoanDetailResponse;
import com.pritario.payix.network.response.auth.MakePaymentResult;
import com.pritario.payix.network.response.auth.MyProfileResult;
import com.pritario.payix.network.response.auth.PaymentFreqResponse;
import com.pritario.payix.network.response.auth.ReceiptsResponse;
import com.pritario.payix.network.response.auth.SchPaymentsResponse;
import com.pritario.payix.network.response.auth.SchedulePaymentResponse;
import com.pritario.payix.network.response.auth.SendChatResponse;
import com.pritario.payix.network.response.auth.StateResult;
import com.pritario.payix.network.response.auth.TermsAndCondResponse;
import com.pritario.payix.network.response.auth.TransactionResponse;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The lender's server API, relative to BuildConfig.BASE_URL. Request objects travel as JSON
 * bodies; list paging and lookups go as query parameters.
 */
public interface AuthWebServices {

    /* Session, lender settings and terms */

    @POST("api/users/logout")
    Call<BaseResponse> logout();

    /**
     * SplashActivity stores the returned data only when the reply is successful with status 1, so
     * the shape of ClientInfoResponse must keep getResult().getData().
     */
    @GET("api/users/client-info")
    Call<ClientInfoResponse> getClientInfo();

    /**
     * Fetched at launch together with client info, images and profile; a failure here does not
     * stop startup, because the splash still counts the call as done.
     */
    @GET("api/users/white-label")
    Call<WhiteLabelResponse> getWhiteLabel();

    /**
     * No parameters; the splash hands the reply's data to PreferenceUtil.setImages.
     */
    @GET("api/users/app-images")
    Call<ImagesResponse> getAppImages();

    /**
     * The acceptance call below sends no body or parameters, so it names no particular terms
     * version.
     */
    @GET("api/users/terms-version")
    Call<TermsAndCondResponse> checkTermsAndConditionVersion();

    /**
     * TermsAndConditionsUpdateActivity calls this, and on success it stores null as the
     * terms-update value and closes.
     */
    @POST("api/users/accept-terms")
    Call<BaseResponse> acceptTermsAndCondition();

    /* Loans */

    @GET("api/users/list-loan-account")
    Call<LoanDetailResponse> getLoans();

    /**
     * Parsed into the same LoanDetailResponse as getLoans, so both can be read by the same code.
     */
    @GET("api/users/all-loans")
    Call<LoanDetailResponse> getAllLoans();

    /**
     * Shares LinkLoanRequest with notifyLender, so any change to that class changes the body of
     * both calls.
     */
    @POST("api/users/link-loan")
    Call<LinkLoanResponse> linkLoan(@Body LinkLoanRequest request);

    /**
     * Same body as linkLoan; only the path tells the two actions apart.
     */
    @POST("api/users/notify-lender")
    Call<BaseResponse> notifyLender(@Body LinkLoanRequest request);

    /** Removes a linked loan from the borrower's profile. */
    @POST("api/users/delete-loan")
    Call<BaseResponse> deleteLoan(@Query("loanId") int loanId);

    /** imageType "1" is the vehicle photo and "2" the borrower's; id is the loan id. */
    @Multipart
    @POST("api/users/upload-image")
    Call<ImageUploadResult> uploadImage(@Part("imageType") RequestBody imageType, @Part("id") RequestBody id,
                                        @Part("image\"; filename=\"image.jpg") RequestBody image);

    /* Payments and receipts */

    @POST("api/users/make-payment")
    Call<MakePaymentResult> makePayment(@Body MakePaymentRequest request);

    /**
     * loanId and paymentType are sent as decimal text, and Retrofit leaves a null cardBrand out of
     * the URL.
     */
    @GET("api/users/convenience-fees")
    Call<ConvenienceFeesResult> getConvenienceFees(@Query("loanId") int loanId, @Query("cardBrand") String cardBrand,
                                                   @Query("paymentType") int paymentType);

    /**
     * Takes no parameters; the reply's result carries one data string (TransactionResult).
     */
    @GET("api/users/transaction-margin")
    Call<TransactionResponse> getTransactionMargin();

    /**
     * Reads a list but is sent as a POST, so the ReceiptsRequest filter travels as a JSON body.
     */
    @POST("api/users/receipts")
    Call<ReceiptsResponse> getReceipts(@Body ReceiptsRequest request);

    /**
     * Replies with only BaseResponse, so callers get a status and message but no data.
     */
    @POST("api/users/send-receipt")
    Call<BaseResponse> sendPaymentReceipts(@Body RecieptRequest request);

    /* Saved cards and bank accounts */

    @GET("api/users/cards")
    Call<CardResponse> getCards(@Query("limit") int limit, @Query("offset") int offset);

    /**
     * Adding a card or a bank account returns its own result type, while the matching removals
     * return a plain BaseResponse.
     */
    @POST("api/users/add-card")
    Call<AddCardResult> addCard(@Body AddCardRequest request);

    /**
     * ACH counterpart of addCard, with its own request and result types.
     */
    @POST("api/users/add-ach")
    Call<AddAchResult> addAch(@Body AddAchRequest request);

    /**
     * Removal needs only a RemoveCardRequest body; nothing comes back beyond status and message.
     */
    @POST("api/users/remove-card")
    Call<BaseResponse> removeCard(@Body RemoveCardRequest request);

    /**
     * Removes a bank account; it mirrors removeCard but takes its own request type.
     */
    @POST("api/users/remove-ach")
    Call<BaseResponse> removeAch(@Body RemoveAchRequest request);

    /* Scheduled payments */

    @GET("api/users/payment-frequencies")
    Call<PaymentFreqResponse> getPaymentFrequencies();

    /**
     * getScheduleFrequency, schedulePayment and editSchedule all send a ScheduleRequest; this one
     * parses into FrequencyResponse from the datamodel package, not the response package.
     */
    @POST("api/users/schedule-frequency")
    Call<FrequencyResponse> getScheduleFrequency(@Body ScheduleRequest request);

    /**
     * Shares its body type with editSchedule, and both reply with SchPaymentsResponse.
     */
    @POST("api/users/schedule-payment")
    Call<SchPaymentsResponse> schedulePayment(@Body ScheduleRequest request);

    /**
     * Same request and reply types as schedulePayment; only the path marks the request as an edit.
     */
    @POST("api/users/edit-schedule")
    Call<SchPaymentsResponse> editSchedule(@Body ScheduleRequest request);

    /**
     * Removes one schedule, while deleteAllSchedule below takes its own request type.
     */
    @POST("api/users/remove-schedule")
    Call<BaseResponse> removeScheduled(@Body RemoveScheduledRequest request);

    /**
     * Counterpart of removeScheduled for every schedule, with a separate request class.
     */
    @POST("api/users/delete-all-schedules")
    Call<BaseResponse> deleteAllSchedule(@Body DeleteAllSchedulesRequest request);

    /** type "0" scheduled, "1" completed, "2" cancelled. */
    @POST("api/users/scheduled-payments")
    Call<SchedulePaymentResponse> getScheduledPayment(@Body SchedulePaymentRequest request);

    /**
     * Replies with only BaseResponse; the ReceiptEmail body is sent as JSON.
     */
    @POST("api/users/receipt-email")
    Call<BaseResponse> addReceiptEmail(@Body ReceiptEmail request);

    /* Chat */

    /** lastMessageId 0 gives the newest messages; "down" pages to older ones, "up" to newer. */
    @GET("api/users/chat")
    Call<ChatResponse> getChatMessages(@Query("limit") int limit, @Query("lastMessageId") int lastMessageId,
                                       @Query("direction") String direction);

    /**
     * Uses the same path as getChatMessages but as a POST, so the HTTP method alone separates
     * sending from reading.
     */
    @POST("api/users/chat")
    Call<SendChatResponse> sendChatMessages(@Body MessagePost messagePost);

    /* Profile */

    @GET("api/users/profile")
    Call<MyProfileResult> getUserDetails();

    /** Name (instlFirstName, instlLastName) and/or address (installAddresses). */
    @POST("api/users/update-profile")
    Call<MyProfileResult> updateProfile(@Body EditProfileRequest request);

    /**
     * Takes no parameters; the reply parses into StateResult.
     */
    @GET("api/users/states")
    Call<StateResult> getStates();

    /**
     * Unlike the other profile edits here, this one replies with a plain BaseResponse instead of
     * the updated MyProfileResult.
     */
    @POST("api/users/change-password")
    Call<BaseResponse> changePassword(@Body ChangePasswordRequest request);

    /**
     * Returns the whole updated profile, so the caller can refresh its view from the reply.
     */
    @POST("api/users/add-email")
    Call<MyProfileResult> addEmail(@Body AddEmailRequest request);

    /**
     * deleteEmail, makePrimaryEmail and verifyEmail all send a DeleteEmailRequest; only the path
     * chooses the action.
     */
    @POST("api/users/delete-email")
    Call<MyProfileResult> deleteEmail(@Body DeleteEmailRequest request);

    /**
     * Same body as deleteEmail; the reply is the updated profile.
     */
    @POST("api/users/primary-email")
    Call<MyProfileResult> makePrimaryEmail(@Body DeleteEmailRequest request);

    /**
     * Also reuses DeleteEmailRequest and returns MyProfileResult.
     */
    @POST("api/users/verify-email")
    Call<MyProfileResult> verifyEmail(@Body DeleteEmailRequest request);

    /** Adds the number if new and sends it a verification code. */
    @POST("api/users/change-phone")
    Call<ChangeMobileResponse> changePhone(@Body ChangePhoneNoRequest request);

    /** Checks the code sent by changePhone (phoneno and otp). */
    @POST("api/users/verify-phone-otp")
    Call<MyProfileResult> verifyMobileOtp(@Body VerifyOtpRequest request);

    /**
     * Reuses ChangePhoneNoRequest, the body that changePhone sends, but returns MyProfileResult,
     * while changePhone returns ChangeMobileResponse.
     */
    @POST("api/users/delete-phone")
    Call<MyProfileResult> deletePhone(@Body ChangePhoneNoRequest request);

    /**
     * Same body as deletePhone; only the path makes the number primary.
     */
    @POST("api/users/primary-phone")
    Call<MyProfileResult> makePrimaryPhone(@Body ChangePhoneNoRequest request);
}
