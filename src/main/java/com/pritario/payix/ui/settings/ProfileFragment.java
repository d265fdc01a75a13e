/*
 * Shows the signed-in user's profile screen: name, address, primary and secondary emails, phones,
 * a change-password button, version text and logout, and lets the user edit them. Each onResume
 * draws the user stored in PreferenceUtil and also fetches a fresh profile from the server, which
 * is stored before the screen is redrawn. setData reads only that stored user, so email edits that
 * return a profile write it back before calling setData, while phone edits refetch through
 * getUserDetail instead. All network calls are enqueued Retrofit calls whose callbacks reach the
 * host activity through a weak reference to show progress and snackbars.
 */
package com.pritario.payix.ui.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritario.payix.R;
import com.pritario.payix.databinding.FragmentProfileBinding;
import com.pritario.payix.datamodel.Address;
import com.pritario.payix.datamodel.EmailAddress;
import com.pritario.payix.datamodel.MobilePhone;
import com.pritario.payix.datamodel.UserModel;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.ChangePhoneNoRequest;
import com.pritario.payix.network.request.auth.DeleteEmailRequest;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.response.auth.ChangeMobileResponse;
import com.pritario.payix.network.response.auth.ClientInfo;
import com.pritario.payix.network.response.auth.LoanDetailResponse;
import com.pritario.payix.network.response.auth.MyProfileResult;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.util.Navigator;
import com.pritario.payix.util.PreferenceUtil;
import com.pritario.payix.util.Utils;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Comparator;

import retrofit2.Call;

/**
 * Implements View.OnClickListener so that one onClick handles the static controls by view id; the
 * rows built per email and per phone get their own anonymous listeners instead.
 */
public class ProfileFragment extends Fragment implements View.OnClickListener {


    /**
     * Request code for AddEmailActivity; onActivityResult matches it to show the verification-link
     * snackbar after an email is added.
     */
    private static final int EMAIL_ADDED_NOTIFICATION = 1002;
    /**
     * Set in onCreateView; every later method reaches views through it, so they can only run once
     * the view exists, as onResume and the click handlers do.
     */
    private FragmentProfileBinding mProfileBinder;
    /**
     * A WeakReference does not keep the host activity from being collected while network callbacks
     * are pending; every use dereferences it with get().
     */
    private WeakReference<BaseActivity> mActivity;

    /**
     * Factory that returns a new fragment carrying an empty arguments Bundle.
     */
    public static ProfileFragment newInstance(String param1, String param2) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the host activity to be a BaseActivity, and getActivity() is read
        // here, so the fragment must already be attached.
        mActivity = new WeakReference<BaseActivity>((BaseActivity) getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        mProfileBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);

        // init runs on every onCreateView, so listeners, labels and version text are applied again
        // whenever the view is recreated.
        init();

        return mProfileBinder.getRoot();
    }

    private void init() {
        mProfileBinder.textFullName.setOnClickListener(this);
        mProfileBinder.buttonAddEmail.setOnClickListener(this);
        mProfileBinder.buttonAddPhone.setOnClickListener(this);
        mProfileBinder.buttonChangePassword.setOnClickListener(this);

        ClientInfo clientInfo = DataController.getInstance().getClientDetail();

        // The address row becomes tappable, and shows its edit arrow, only when the client detail
        // exists and its NlsPostProfile value is the string "true"; otherwise the address stays
        // read-only.
        if (clientInfo != null)
            if (clientInfo.getNlsPostProfile().equals("true")) {
                mProfileBinder.relTextAddress.setOnClickListener(this);
                mProfileBinder.arrowEdit.setVisibility(View.VISIBLE);
            }

        String version = "1.4.621";
        // A version string ending in "-Release" is shown without that suffix.
        if (version.contains("-Release"))
            version = version.replace("-Release", "");
        String versionText;
        String packageName = getActivity().getPackageName();
        // Package names containing "stag" get " Staging" appended, giving "<version label> 1.4.621
        // <app name> Staging"; any other package gets the same text without that suffix.
        if (packageName.contains("stag")) {
            versionText = getString(R.string.version) + " " + version + " " + getString(R.string.app_name) + " Staging";
        } else {
            versionText = getString(R.string.version) + " " + version + " " + getString(R.string.app_name);
        }

        mProfileBinder.textVersion.setText(versionText);

        WhiteLabel whiteLabel = DataController.getInstance().getWhiteLabel();

        // White-label texts replace the layout's labels for the email header, change-password
        // button and logout; with no white label, the labels defined in the layout stay.
        if (whiteLabel != null) {
            mProfileBinder.textEmailLabel.setText(whiteLabel.getEMAILADDRESSES());
            mProfileBinder.buttonChangePassword.setText(whiteLabel.getChangePassword());
            mProfileBinder.textLogout.setText(whiteLabel.getLogout());
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logout is wired here rather than in init and hands off to the host activity's logout
        // dialog.
        mProfileBinder.textLogout.setOnClickListener(logoutListner);
    }

    private View.OnClickListener logoutListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ((BaseActivity) mActivity.get()).showLogoutDialog();
        }
    };

    @Override
    public void onResume() {
        super.onResume();

        // getUserDetail only enqueues a request, so setData first draws the cached user; the
        // callback draws the screen again once the fresh profile is stored.
        getUserDetail();

        setData();
    }

    @Override
    public void onClick(View view) {
        // Read on every click; only the change-password case uses it, and it ignores taps from
        // social accounts (isSocial == 1), whose button setData also hides.
        UserModel user = PreferenceUtil.getUser();

        switch (view.getId()) {
            case R.id.text_full_name:
                Navigator.getInstance().navigateToActivity(mActivity.get(), UpdateNameActivity.class);
                break;

            case R.id.button_add_email:
                // Started from the fragment rather than the activity so that the result is
                // delivered to this fragment's onActivityResult.
                startActivityForResult(new Intent(getActivity(), AddEmailActivity.class), EMAIL_ADDED_NOTIFICATION);
                break;
            case R.id.button_add_phone:
                Navigator.getInstance().navigateToActivity(mActivity.get(), ChangeMobileNoActivity.class);
                break;
            case R.id.button_change_password:
                if (user.getIsSocial() != 1) {
                    Navigator.getInstance().navigateToActivity(mActivity.get(), ChangePasswordActivity.class);
                }
                break;
            case R.id.text_primary_email:
                EmailAddress primaryEmail = Utils.getPrimaryEmail(PreferenceUtil.getUser());

                // setData adds this listener only for an unverified primary email and never
                // removes it, so the check is repeated here; once the email is verified a tap does
                // nothing. The numeric id is turned into a string with + "".
                if (primaryEmail != null && primaryEmail.getIsVerified() == 0)
                    resendLinkDialog(primaryEmail.getId() + "");
                break;
            case R.id.rel_text_address:
                Navigator.getInstance().navigateToActivity(mActivity.get(), UpdateAddressActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or otherwise non-OK result is ignored, whatever the request code.
        if (resultCode != Activity.RESULT_OK)
            return;

        if (requestCode == EMAIL_ADDED_NOTIFICATION) {
            mActivity.get().showSnakBarFromTop(getString(R.string.verification_link), true);
        }
    }

    private void setData() {
        // Redraws the whole screen from the stored user, so it can be called again after any
        // change that writes a new user to PreferenceUtil.
        UserModel user = PreferenceUtil.getUser();

        if (user != null && user.getInstlFirstName() != null) {
            // Full name is the first name, a space, then the last name, shown only when the first
            // name is set.
            mProfileBinder.textFullName.setText(user.getInstlFirstName() + " " + user.getInstlLastName());

        }

        EmailAddress primaryEmail = Utils.getPrimaryEmail(user);
        if (primaryEmail != null) {
            mProfileBinder.textPrimaryEmail.setText(primaryEmail.getEmailAddrText());
            // The red warning icon and the tap-to-resend listener appear only for an email that is
            // both flagged primary and unverified; any other primary email has its drawables
            // cleared.
            if (primaryEmail.getIsPrimary() == 1 && (primaryEmail.getIsVerified() == 0)) {
                mProfileBinder.textPrimaryEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_warning_red, 0);
                mProfileBinder.textPrimaryEmail.setOnClickListener(this);
            } else {
                mProfileBinder.textPrimaryEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }

        // The password button is hidden for social accounts (isSocial == 1) and shown for all
        // others.
        if (user.getIsSocial() != 1) {
            mProfileBinder.buttonChangePassword.setVisibility(View.VISIBLE);
        } else {
            mProfileBinder.buttonChangePassword.setVisibility(View.GONE);
        }


        // Address, emails and phones each read the stored user again rather than taking it as a
        // parameter.
        updateAddress();

        updateEmails();

        updatePhones();
    }

    private void getUserDetail() {
        // Shows the progress bar and loads the profile. A reply is kept only when it has a
        // non-null result, status 1 and status code 200; it is then stored, the loans are
        // requested and the screen is redrawn.
        mActivity.get().showProgressBar();

        AuthWebServices authService = RequestController.getInstance().createService(AuthWebServices.class, true);

        Call<MyProfileResult> mCall = authService.getUserDetails();

        mCall.enqueue(new BaseCallback<MyProfileResult>(mActivity.get()) {
            @Override
            public void onSuccess(MyProfileResult response) {

                if (response.getResult() != null) {
                    if (response.getStatus() == 1 && response.getStatusCode() == 200) {
                        PreferenceUtil.setUser(response.getResult());

                        // The loans reply arrives in a later callback, after setData below has run
                        // updateAddress, so a borrower address from the first loan replaces the
                        // address built from the stored addresses.
                        getAllLoans();
                        setData();
                    }

                }

            }

            @Override
            public void onFail(Call<MyProfileResult> call, BaseResponse error) {
                // Failures show a snackbar only when the error carries a message; otherwise
                // nothing is shown.
                if (error != null && error.getMessage() != null)
                    ((BaseActivity) mActivity.get()).showSnakBarFromTop(error.getMessage(), true);
            }
        });
    }

    private void getAllLoans() {
        // Shows the progress bar again; both of its callbacks hide it.
        mActivity.get().showProgressBar();

        AuthWebServices authServiceCall = RequestController.getInstance().createService(AuthWebServices.class, true);

        Call<LoanDetailResponse> call = authServiceCall.getAllLoans();

        call.enqueue(new BaseCallback<LoanDetailResponse>(mActivity.get()) {
            @Override
            public void onSuccess(LoanDetailResponse response) {

                if (response != null) {

                    // An address is taken only when the message does not contain "No links" and
                    // the loan list is non-empty; only the first loan's borrower is used.
                    if (!response.getMessage().contains("No links") && response.getResult().getLoans() != null
                            && response.getResult().getLoans().size() > 0) {

                        // Formatted as street, city, state, zip, for example "12 Main St, Austin,
                        // TX, 78701"; nothing is written when street address 1 is null.
                        if (response.getResult().getLoans().get(0).getLoan().getBorrower().getStreetaddress1() != null) {


                            mProfileBinder.textAddress.setText(
                                    response.getResult().getLoans().get(0).getLoan().getBorrower().getStreetaddress1()
                                            + ", " + response.getResult().getLoans().get(0).getLoan().getBorrower().getCity()
                                            + ", " + response.getResult().getLoans().get(0).getLoan().getBorrower().getState()
                                            + ", " + response.getResult().getLoans().get(0).getLoan().getBorrower().getZip()

                            );

                        }

                    }

                }

                else {
                    if (response != null && response.getMessage() != null)
                        ((BaseActivity)mActivity.get()).showSnakBarFromTop(response.getMessage(), true);
                }

                ((BaseActivity) mActivity.get()).hideProgressBar();

            }

            @Override
            public void onFail(Call<LoanDetailResponse> call, BaseResponse error) {
                ((BaseActivity) mActivity.get()).hideProgressBar();
                // The progress bar is hidden before the optional error message is shown.
                if (error != null && error.getMessage() != null)
                    ((BaseActivity) mActivity.get()).showSnakBarFromTop(error.getMessage(), true);
            }
        });

    }

    private void updateAddress() {
        // Walks every stored address; each one with an empty apartment number overwrites the text,
        // so the last such address wins. If none qualifies, the text keeps what it had.
        UserModel user = PreferenceUtil.getUser();

        if (user != null && user.getInstallAddresses() != null && user.getInstallAddresses().size() > 0)
            for (Address installAddress : user.getInstallAddresses()) {
                if (installAddress != null && TextUtils.isEmpty(installAddress.getAddrApptNum())) {
                    // Without a state record or state name, the state is left out, for example "12
                    // Main St, Austin, 78701"; otherwise it sits between city and zip.
                    if (installAddress.getTblState() == null || installAddress.getTblState().getStateName() == null) {
                        mProfileBinder.textAddress.setText(installAddress.getAddrStreet() + ", " + installAddress.getAddrCity() + ", "
                                + installAddress.getAddrZip());
                    } else {
                        mProfileBinder.textAddress.setText(installAddress.getAddrStreet() + ", " + installAddress.getAddrCity() + ", " +
                                installAddress.getTblState().getStateName() + ", " + installAddress.getAddrZip());
                    }
                }
            }
    }


    private void updateEmails() {


        // Rows are rebuilt from scratch on each setData, so clearing first keeps repeated redraws
        // from duplicating them.
        mProfileBinder.layoutSecondaryEmails.removeAllViews();

        UserModel user = PreferenceUtil.getUser();
        if (user != null && user.getInstallEmailAddresses() != null && user.getInstallEmailAddresses().size() > 0) {

            // The count includes the primary email, so at five or more addresses the add button is
            // hidden; INVISIBLE keeps its space in the layout. An empty list leaves the button's
            // visibility as it was.
            if (user.getInstallEmailAddresses().size() >= 5) {
                mProfileBinder.buttonAddEmail.setVisibility(View.INVISIBLE);
            } else {
                mProfileBinder.buttonAddEmail.setVisibility(View.VISIBLE);
            }

            for (EmailAddress emailAddress : user.getInstallEmailAddresses()) {
                // The primary email is skipped because it is shown in textPrimaryEmail instead of
                // as a row.
                if (emailAddress.getIsPrimary() != 1) {
                    // Inflated with a null parent, so the row root's layout parameters are not
                    // applied until addView gives it the container's defaults.
                    View emailRowView = mActivity.get().getLayoutInflater().inflate(R.layout.item_email, null);

                    TextView textView =
                            emailRowView.findViewById(R.id.text_secondary_email);

                    ImageView imageOption =
                            emailRowView.findViewById(R.id.image_options);
                    textView.setText(emailAddress.getEmailAddrText());

                    // An unverified row shows the warning icon and opens the resend dialog on tap,
                    // reading the email id from the tag that is set a few lines below, before any
                    // tap can happen.
                    if (emailAddress.getIsVerified() == 0) {
                        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_warning_red, 0);
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                resendLinkDialog(textView.getTag() + "");
                            }
                        });

                    } else {
                        // Verified rows get no tap action.
                        textView.setOnClickListener(null);
                    }

                    mProfileBinder.layoutSecondaryEmails.addView(emailRowView);

                    // The email id is stored as a tag on both views: the text's tag feeds the
                    // resend dialog, and the options icon's tag feeds the popup actions.
                    imageOption.setTag(emailAddress.getId());
                    textView.setTag(emailAddress.getId());

                    imageOption.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Menu items are matched by their titles against string resources, so
                            // renaming a title in menu_email without changing the matching string
                            // leaves that item doing nothing.
                            PopupMenu popupMenu = new PopupMenu(mActivity.get(), view);
                            MenuInflater menuInflater = popupMenu.getMenuInflater();
                            menuInflater.inflate(R.menu.menu_email, popupMenu.getMenu());

                            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem item) {
                                    if (item.getTitle().toString().equals(getString(R.string.remove_email))) {
                                        // tag + "" turns the numeric id into the string the
                                        // request expects.
                                        deleteEmail(imageOption.getTag() + "");
                                    } else if (item.getTitle().toString().equals(getString(R.string.make_primary_email))) {
                                        makePrimaryEmail(imageOption.getTag() + "");
                                    }
                                    // Returning true marks the click as handled, whichever item
                                    // was chosen.
                                    return true;
                                }
                            });

                            popupMenu.show();

                        }
                    });

                }

            }
        }

    }

    private void updatePhones() {
        // Cleared first for the same reason as the email rows, since each setData rebuilds them.
        mProfileBinder.layoutSecondaryPhones.removeAllViews();

        UserModel user = PreferenceUtil.getUser();
        if (user != null && user.getInstallMobilePhones() != null && user.getInstallMobilePhones().size() > 0) {


            // The add button is hidden only when there are exactly three phones; any other count
            // shows it.
            if (user.getInstallMobilePhones().size() == 3) {
                mProfileBinder.buttonAddPhone.setVisibility(View.INVISIBLE);
            } else {
                mProfileBinder.buttonAddPhone.setVisibility(View.VISIBLE);
            }

            // Primary phone first
            Collections.sort(user.getInstallMobilePhones(), new Comparator<MobilePhone>() {
                @Override
                public int compare(MobilePhone mobilePhone, MobilePhone t1) {
                    // Compares the isPrimary strings in reverse order: for a primary a and a
                    // non-primary b, "false".compareTo("true") is negative, so a sorts first. The
                    // sort reorders the list inside the stored user object.
                    return t1.isPrimary().compareTo(mobilePhone.isPrimary());
                }
            });

            for (MobilePhone mobilePhone : user.getInstallMobilePhones()) {

                // Phone rows reuse the email row layout; its text_primary label marks the primary
                // number.
                View emailRowView = mActivity.get().getLayoutInflater().inflate(R.layout.item_email, null);

                TextView textView
                        = emailRowView.findViewById(R.id.text_secondary_email);

                ImageView imageOption = emailRowView.findViewById(R.id.image_options);

                TextView textPrimary = emailRowView.findViewById(R.id.text_primary);

                textView.setText(mobilePhone.getMobilePhoneNo());

                // The primary phone shows the primary label and hides its options icon, so it gets
                // no menu, tag or resend action.
                if (mobilePhone.isPrimary().equals("true")) {
                    textPrimary.setVisibility(View.VISIBLE);
                    imageOption.setVisibility(View.GONE);
                } else {
                    textPrimary.setVisibility(View.GONE);
                    imageOption.setVisibility(View.VISIBLE);


                    // An unverified secondary phone shows the warning icon, and a tap resends the
                    // code using the displayed number rather than the phone id.
                    if (!mobilePhone.getIsVerified()) {
                        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_warning_red, 0);
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                resendPhone(textView.getText().toString());
                            }
                        });
                    } else {
                        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }

                    // Only secondary phones get id tags; the options menu reads them.
                    imageOption.setTag(mobilePhone.getId());
                    textView.setTag(mobilePhone.getId());

                    imageOption.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PopupMenu popupMenu = new PopupMenu(mActivity.get(), view);
                            MenuInflater menuInflater = popupMenu.getMenuInflater();
                            menuInflater.inflate(R.menu.menu_email, popupMenu.getMenu());
                            // The first two items of menu_email are retitled by position, and the
                            // listener below matches those same literal titles, so the menu must
                            // keep at least two items.
                            Menu menu2 = popupMenu.getMenu();

                            MenuItem item = menu2.getItem(0);
                            item.setTitle("Make primary phone");

                            item = menu2.getItem(1);
                            item.setTitle("Remove phone");

                            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem item) {
                                    if (item.getTitle().toString().equals("Make primary phone")) {
                                        makePrimaryPhone(imageOption.getTag() + "");
                                    } else if (item.getTitle().toString().equals("Remove phone")) {
                                        deletePhone(imageOption.getTag() + "");
                                    }
                                    return true;
                                }
                            });

                            popupMenu.show();

                        }
                    });
                }

                // Every phone, primary included, is added in sorted order, so the primary row
                // comes first.
                mProfileBinder.layoutSecondaryPhones.addView(emailRowView);
            }
        }
    }

    private void deleteEmail(String emailId) {
        // Sends the email id for deletion; a reply with status 1 is accepted without checking the
        // status code, and its result is stored as the new user before redrawing.
        mActivity.get().showProgressBar();

        AuthWebServices authService = RequestController.getInstance().createService(AuthWebServices.class, true);

        DeleteEmailRequest deleteEmailRequest = new DeleteEmailRequest();
        deleteEmailRequest.setEmailId(emailId);

        Call<MyProfileResult> mCall = authService.deleteEmail(deleteEmailRequest);

        mCall.enqueue(new BaseCallback<MyProfileResult>(mActivity.get()) {
            @Override
            public void onSuccess(MyProfileResult response) {

                if (response != null && response.getStatus() == 1) {
                    PreferenceUtil.setUser(response.getResult());
                    mActivity.get().showSnakBarFromTop(response.getMessage(), true);
                    setData();
                } else {
                    if (response != null && response.getMessage() != null)
                        ((BaseActivity) mActivity.get()).showSnakBarFromTop(response.getMessage(), true);
                }

            }

            @Override
            public void onFail(Call<MyProfileResult> call, BaseResponse error) {
                if (error != null && error.getMessage() != null)
                    ((BaseActivity) mActivity.get()).showSnakBarFromTop(error.getMessage(), true);
            }
        });
    }

    private void deletePhone(String phone) {
        // Phone removal sends the chosen phone id together with an install account id; -1 is sent
        // when no account id is found.
        mActivity.get().showProgressBar();

        int accountId = -1;

        UserModel user = PreferenceUtil.getUser();

        // The account id comes from the list entry whose id equals the id of
        // getInstallMobilePhone(), not from the phone being removed.
        for (MobilePhone phoneTemp : user.getInstallMobilePhones()) {
            if (phoneTemp.getId() == user.getInstallMobilePhone().getId()) {
                accountId = phoneTemp.getInstallAccountId();
            }
        }

        AuthWebServices authService = RequestController.getInstance().createService(AuthWebServices.class, true);

        ChangePhoneNoRequest changePhoneNoRequest = new ChangePhoneNoRequest();
        changePhoneNoRequest.setPhoneId(phone);
        changePhoneNoRequest.setInstall_account_id(accountId);
        Call<MyProfileResult> mCall = authService.deletePhone(changePhoneNoRequest);

        mCall.enqueue(new BaseCallback<MyProfileResult>(mActivity.get()) {
            @Override
            public void onSuccess(MyProfileResult response) {

                if (response != null && response.getStatus() == 1) {
                    mActivity.get().showSnakBarFromTop(response.getMessage(), true);
                    // Instead of storing the reply, the full profile is fetched again, which
                    // redraws the screen once it arrives.
                    getUserDetail();
                } else {
                    if (response != null && response.getMessage() != null)
                        ((BaseActivity) mActivity.get()).showSnakBarFromTop(response.getMessage(), true);
                }

            }

            @Override
            public void onFail(Call<MyProfileResult> call, BaseResponse error) {
                if (error != null && error.getMessage() != null)
                    ((BaseActivity) mActivity.get()).showSnakBarFromTop(error.getMessage(), true);
            }
        });
    }

    private void makePrimaryEmail(String emailId) {
        // Carries the email id in a DeleteEmailRequest; unlike deleteEmail, it accepts the reply
        // only with status 1 and status code 200.
        mActivity.get().showProgressBar();

        AuthWebServices authService = RequestController.getInstance().createService(AuthWebServices.class, true);

        DeleteEmailRequest deleteEmailRequest = new DeleteEmailRequest();
        deleteEmailRequest.setEmailId(emailId);

        Call<MyProfileResult> mCall = authService.makePrimaryEmail(deleteEmailRequest);

        mCall.enqueue(new BaseCallback<MyProfileResult>(mActivity.get()) {
            @Override
            public void onSuccess(MyProfileResult response) {

                if (response != null && response.getStatus() == 1 && response.getStatusCode() == 200) {
                    PreferenceUtil.setUser(response.getResult());
                    mActivity.get().showSnakBarFromTop(response.getMessage(), true);
                    setData();
                } else {
                    if (response != null && response.getMessage() != null)
                        ((BaseActivity) mActivity.get()).showSnakBarFromTop(response.getMessage(), true);
                }

            }

            @Override
            public void onFail(Call<MyProfileResult> call, BaseResponse error) {
                if (error != null && error.getMessage() != null)
                    ((BaseActivity) mActivity.get()).showSnakBarFromTop(error.getMessage(), true);
            }
        });
    }

    private void makePrimaryPhone(String phoneString) {
        // Uses the same account-id lookup as deletePhone and, on success, refetches the profile
        // instead of storing the reply.
        mActivity.get().showProgressBar();

        int accountId = -1;

        UserModel user = PreferenceUtil.getUser();

        for (MobilePhone phoneTemp : user.getInstallMobilePhones()) {
            if (phoneTemp.getId() == user.getInstallMobilePhone().getId()) {
                accountId = phoneTemp.getInstallAccountId();
            }
        }

        AuthWebServices authService = RequestController.getInstance().createService(AuthWebServices.class, true);

        ChangePhoneNoRequest changePhoneNoRequest = new ChangePhoneNoRequest();
        changePhoneNoRequest.setPhoneId(phoneString);
        changePhoneNoRequest.setInstall_account_id(accountId);
        Call<MyProfileResult> mCall = authService.makePrimaryPhone(changePhoneNoRequest);

        mCall.enqueue(new BaseCallback<MyProfileResult>(mActivity.get()) {
            @Override
            public void onSuccess(MyProfileResult response) {

                if (response != null && response.getStatus() == 1 && response.getStatusCode() == 200) {

                    mActivity.get().showSnakBarFromTop(response.getMessage(), true);

                    getUserDetail();

                } else {
                    if (response != null && response.getMessage() != null)
                        ((BaseActivity) mActivity.get()).showSnakBarFromTop(response.getMessage(), true);
                }

            }

            @Override
            public void onFail(Call<MyProfileResult> call, BaseResponse error) {
                if (error != null && error.getMessage() != null)
                    ((BaseActivity) mActivity.get()).showSnakBarFromTop(error.getMessage(), true);
            }
        });
    }

    private void resendPhone(final String phoneNo) {
        // Requests a new code for the given number; a reply with status 1 and a non-null result
        // opens VerifyMobileOtpActivity, passing the reply message under "otp_msg" and the number
        // under "extra_mobile_no".
        mActivity.get().showProgressBar();

        AuthWebServices authService = RequestController.getInstance().createService(AuthWebServices.class, true);

        ChangePhoneNoRequest changePhoneNoRequest = new ChangePhoneNoRequest();
        changePhoneNoRequest.setPhoneno(phoneNo);

        Call<ChangeMobileResponse> response = authService.changePhone(changePhoneNoRequest);

        response.enqueue(new BaseCallback<ChangeMobileResponse>(mActivity.get()) {
            @Override
            public void onSuccess(ChangeMobileResponse response) {
                if (response.getResult() != null && response.getStatus() == 1) {
                    Bundle data = new Bundle();
                    data.putString("otp_msg", response.getMessage());
                    data.putString("extra_mobile_no", phoneNo);

                    Navigator.getInstance().navigateToActivityWithData(getActivity(), VerifyMobileOtpActivity.class, data);
                } else {
                    // Any other reply only shows its message in a snackbar.
                    mActivity.get().showSnakBarFromTop(response.getMessage(), true);
                }

            }

            @Override
            public void onFail(Call<ChangeMobileResponse> call, BaseResponse error) {

                if (error != null && error.getMessage() != null)
                    ((BaseActivity) mActivity.get()).showSnakBarFromTop(error.getMessage(), true);

            }

        });
    }

    /**
     * Builds a two-button dialog from the dialog_remove_card layout and gives its buttons new
     * roles: text_yes becomes Cancel and only dismisses, while text_no becomes the resend action,
     * which dismisses and then calls verifyEmail with the given id.
     */
    public void resendLinkDialog(final String emailId) {

        final Dialog dialog = new Dialog(mActivity.get(), R.style.Theme_Dialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_remove_card);

        TextView textFirstLabel =
                dialog.findViewById(R.id.text_first_label);

        TextView textSecondLabel =
                dialog.findViewById(R.id.text_second_label);

        // The second label is hidden in the layout's default use, so it is made visible here for
        // the resend question.
        textSecondLabel.setVisibility(View.VISIBLE);

        textFirstLabel.setText(mActivity.get().getString(R.string.email_address_is_not));

        textSecondLabel.setText(mActivity.get().getString(R.string.do_you_want_to_resend));

        TextView textYes = dialog.findViewById(R.id.text_yes);

        TextView textNo = dialog.findViewById(R.id.text_no);

        WhiteLabel whiteLabel = DataController.getInstance().getWhiteLabel();

        // Uses the white-label resend text when one exists and falls back to the app string
        // otherwise.
        if (whiteLabel != null)
            textNo.setText(whiteLabel.getResendLink());
        else
            textNo.setText(mActivity.get().getString(R.string.resend_link));

        textYes.setText(mActivity.get().getString(R.string.cancel));


        // Colours match the new roles: the cancel button in dark grey and the resend button in the
        // app's green.
        textYes.setTextColor(ContextCompat.getColor(mActivity.get(), R.color.black_color_80));
        textNo.setTextColor(ContextCompat.getColor(mActivity.get(), R.color.app_green));

        textYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        textNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                verifyEmail(emailId);
            }
        });

        dialog.show();

    }


    private void verifyEmail(String emailId) {

        mActivity.get().showProgressBar();

        AuthWebServices authService = RequestController.getInstance().createService(AuthWebServices.class, true);

        DeleteEmailRequest deleteEmailRequest = new DeleteEmailRequest();
        deleteEmailRequest.setEmailId(emailId);

        Call<MyProfileResult> mCall = authService.verifyEmail(deleteEmailRequest);

        mCall.enqueue(new BaseCallback<MyProfileResult>(mActivity.get()) {
            @Override
            public void onSuccess(MyProfileResult response) {


                if (response != null && response.getStatus() == 1 && response.getResult() != null) {
                    PreferenceUtil.setUser(response.getResult());
                    mActivity.get().showSnakBarFromTop(response.getMessage(), true);
                    setData();
                } else {
                    if (response != null && response.getMessage() != null)
                        ((BaseActivity) mActivity.get()).showSnakBarFromTop(response.getMessage(), true);
                }

            }

            @Override
            public void onFail(Call<MyProfileResult> call, BaseResponse error) {
                // As elsewhere, a failure shows only a message that the error itself carries.
                if (error != null && error.getMessage() != null)
                    ((BaseActivity) mActivity.get()).showSnakBarFromTop(error.getMessage(), true);
            }
        });
    }
}
