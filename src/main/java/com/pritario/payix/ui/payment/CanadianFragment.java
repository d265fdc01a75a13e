/*
 * Shows a Canadian bank account form and submits it. The user enters a name, account number, bank
 * name, bank number and branch number. isInputValid checks these in a fixed order, and addAch
 * sends them as an AddAchRequest through the Retrofit service. On success the fragment shows a
 * toast and stores the returned details. It then posts a CardMessage on EventBus, saves the
 * details as the saved card when opened from the loan flow, and finishes the host activity. The
 * weak activity reference set in onCreateView is used by the network callbacks.
 */
package com.pritario.payix.ui.payment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.pritario.payix.R;
import com.pritario.payix.datamodel.CardMessage;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.AddAchRequest;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.response.auth.AddAchResult;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.ui.BaseFragment;
import com.pritario.payix.ui.views.typeface.TypefaceButton;
import com.pritario.payix.ui.views.typeface.TypefaceEditTextView;
import com.pritario.payix.util.PreferenceUtil;
import com.pritario.payix.util.Utils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class CanadianFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Bundle key for the loan-flow flag written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private TextInputLayout inputlayoutFirstname;
    private TextInputLayout inputlayoutAccountNumber;
    private TextInputLayout inputlayoutBankName;
    private TextInputLayout inputlayoutBankNumber;
    private TextInputLayout inputlayoutBranchNumber;
    private TypefaceEditTextView editFirstname;
    private TypefaceEditTextView editAccountNumber;
    private TypefaceEditTextView editBankName;
    private TypefaceEditTextView editBankNumber;
    private TypefaceEditTextView editBranchNumber;
    private TypefaceButton buttonSave;
    /**
     * Both states use the same color, so the tint does not change between enabled and disabled
     * fields.
     */
    final ColorStateList redColorStateList = new ColorStateList(
            new int[][]{
                    new int[]{-android.R.attr.state_enabled}, //disabled
                    new int[]{android.R.attr.state_enabled} //enabled
            },
            new int[] {
                    Color.parseColor("#fd5774"), //disabled
                    Color.parseColor("#fd5774") //enabled
            }
    );
    final ColorStateList greenColorStateList = new ColorStateList(
            new int[][]{
                    new int[]{-android.R.attr.state_enabled}, //disabled
                    new int[]{android.R.attr.state_enabled} //enabled
            },
            new int[] {
                    Color.parseColor("#00a757"), //disabled
                    Color.parseColor("#00a757") //enabled
            }
    );
    /**
     * Set in onCreateView and dereferenced in the request callbacks without a null check, so those
     * callbacks expect the activity to still exist.
     */
    private WeakReference<BaseActivity> mActivity;
    /**
     * True when the form was opened from the loan flow; a successful add then also stores the
     * result as the saved card.
     */
    private boolean isCalledFromLaonPage;

    public CanadianFragment() {
        // Required empty public constructor
    }


    /**
     * Packs the flag into arguments rather than a field so that a fragment recreated by the system
     * still gets it back in onCreate.
     */
    public static CanadianFragment newInstance(boolean param1) {
        CanadianFragment fragment = new CanadianFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            isCalledFromLaonPage= getArguments().getBoolean(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view =  inflater.inflate(R.layout.fragment_canadian, container, false);
        // Assumes the host is a BaseActivity; the cast fails for any other host.
        mActivity = new WeakReference<BaseActivity>((BaseActivity) getActivity());
        inputlayoutFirstname = (TextInputLayout)view.findViewById(R.id.inputlayout_firstname);
        inputlayoutAccountNumber= (TextInputLayout)view.findViewById(R.id.inputlayout_account_number);
        inputlayoutBankName = (TextInputLayout)view.findViewById(R.id.inputlayout_bank_name);
        inputlayoutBankNumber= (TextInputLayout)view.findViewById(R.id.inputlayout_bank_number);
        inputlayoutBranchNumber  = (TextInputLayout)view.findViewById(R.id.inputlayout_branch_number);

        editFirstname= (TypefaceEditTextView) view.findViewById(R.id.edit_firstname);
        editAccountNumber= (TypefaceEditTextView) view.findViewById(R.id.edit_account_number);
        editBankName= (TypefaceEditTextView) view.findViewById(R.id.edit_bank_name);
        editBankNumber= (TypefaceEditTextView) view.findViewById(R.id.edit_bank_number);
        editBranchNumber= (TypefaceEditTextView) view.findViewById(R.id.edit_branch_number);

        buttonSave = (TypefaceButton)view.findViewById(R.id.button_save);




        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hints and button label from the layout are replaced only when white-label text is
        // available.
        buttonSave.setOnClickListener(this);
        WhiteLabel whiteLabel = DataController.getInstance().getWhiteLabel();
        if (whiteLabel != null){
            inputlayoutFirstname.setHint(whiteLabel.getFinantialName());
            inputlayoutAccountNumber.setHint(whiteLabel.getBankAccountNumberACH());
            inputlayoutBankName.setHint(whiteLabel.getBankNickname());
            inputlayoutBankNumber.setHint(whiteLabel.getBankNumber());
            inputlayoutBranchNumber.setHint(whiteLabel.getBranchNumber());
            buttonSave.setText(whiteLabel.getAdd());
        }
    }


    @Override
    public void onClick(View v) {
        if(v==buttonSave){
            if (isInputValid())
                addAch();
        }

    }

    /**
     * Sends the raw field text, while validation checks trimmed text, so surrounding spaces reach
     * the request.
     */
    private void addAch() {
        AddAchRequest addAchRequest = new AddAchRequest();
        addAchRequest.setName(editFirstname.getText().toString());
        addAchRequest.setAccountNumber(editAccountNumber.getText().toString());
        addAchRequest.setBankName(editBankName.getText().toString());
        addAchRequest.setBankNumber(editBankNumber.getText().toString());
        addAchRequest.setBranchNumber(editBranchNumber.getText().toString());
        sendAchData(addAchRequest);
    }

    /**
     * Shows the progress bar before the request is queued. The true argument to createService is
     * passed through as the service's option.
     */
    public void sendAchData(AddAchRequest addAchRequest) {
        mActivity.get().showProgressBar();
        RequestController.getInstance().createService(AuthWebServices.class, true)
                .addAch(addAchRequest)
                .enqueue(new BaseCallback<AddAchResult>(mActivity.get()) {
                    @Override
                    public void onSuccess(AddAchResult addAchResult) {
                        // Counts only a non-null result with status 1 as success; any other status
                        // leaves the form open and shows nothing.
                        if (addAchResult.getResult() != null && addAchResult.getStatus() == 1) {
                            CardMessage addCardMessage = new CardMessage();
                            addCardMessage.messgage = addAchResult.getMessage();
                            if (CanadianFragment.this.getActivity() != null) {
                                Toast.makeText(CanadianFragment.this.getActivity(), addAchResult.getMessage(), Toast.LENGTH_LONG).show();
                            }
                            if (addAchResult.getResult() != null) {
                                DataController.with(mActivity.get()).setSingleCardInfo(addAchResult.getResult().getAchDetails());
                            }
                            // Posted after the details are stored, so listeners that react to this
                            // message can read the new entry.
                            EventBus.getDefault().post(addCardMessage);
                            if(isCalledFromLaonPage){
                                PreferenceUtil.setSavedCard(addAchResult.getResult().getAchDetails());
                            }
                            // Closes the host activity, so the whole add-payment screen goes away,
                            // not just this tab.
                            mActivity.get().finish();
                        }
                    }

                    @Override
                    public void onFail(Call<AddAchResult> call, BaseResponse bResponse) {
                        // Shows the server message as a snackbar in every case, and also as an
                        // error dialog unless the status is 201. Nothing is shown when the
                        // response or its message is null.
                        if (bResponse != null && bResponse.getMessage() != null) {
                            mActivity.get().showSnakBarFromTop(bResponse.getMessage(),true);
                            if (!(bResponse.getStatus() == 201)) {
                                mActivity.get().showErrorDialog(bResponse.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Returns false at the first failing field, checked in the order bank name, full name, bank
     * number, branch number, account number. The failing field is focused, tinted and has its
     * label turned red. Lengths are checked after trimming. For example, a bank number of " 12 "
     * trims to "12", has length 2 rather than 3, and stops validation at the bank number field.
     */
    private boolean isInputValid() {
        String bankName = editBankName.getText().toString().trim();
        String firstName = editFirstname.getText().toString().trim();
        String bankNumber = editBankNumber.getText().toString().trim();
        String branchNumber = editBranchNumber.getText().toString().trim();
        String accountNumber = editAccountNumber.getText().toString().trim();

        if(TextUtils.isEmpty(bankName)){
            editBankName.requestFocus();
            setGreenTheme(editBankName);
            showSnackBarFromTop(getString(R.string.enter_bank_name), true );
            // Has to come after setGreenTheme, which resets every label to the normal style;
            // called in the other order, the red label would be wiped.
            inputlayoutBankName.setHintTextAppearance(R.style.TextILLabelRed);
            return false;
        }
        else if(TextUtils.isEmpty(firstName)){
            editFirstname.requestFocus();
            setGreenTheme(editFirstname);
            showSnackBarFromTop(getString(R.string.enter_full_name), true );
            inputlayoutFirstname.setHintTextAppearance(R.style.TextILLabelRed);
            return false;
        }
        else if(bankNumber.length()!=3){
            editBankNumber.requestFocus();
            setGreenTheme(editBankNumber);
            showSnackBarFromTop("Bank number should be 3 digits long", true );
            inputlayoutBankNumber.setHintTextAppearance(R.style.TextILLabelRed);
            return false;
        }
        else if(branchNumber.length()!=5){
            editBranchNumber.requestFocus();
            setGreenTheme(editBranchNumber);
            showSnackBarFromTop("Branch number should be 5 digits long", true );
            inputlayoutBranchNumber.setHintTextAppearance(R.style.TextILLabelRed);
            return false;
        }
        else if(accountNumber.length()!=12){
            editAccountNumber.requestFocus();
            setGreenTheme(editAccountNumber);
            showSnackBarFromTop("Account Number should be 12 digits long", true );
            inputlayoutAccountNumber.setHintTextAppearance(R.style.TextILLabelRed);
            return false;
        }
        else if(TextUtils.isEmpty(accountNumber)){
            editAccountNumber.requestFocus();
            setGreenTheme(editAccountNumber);
            showSnackBarFromTop(getString(R.string.enter_account_no), true );
            inputlayoutAccountNumber.setHintTextAppearance(R.style.TextILLabelRed);
            return false;
        }

        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setRedTint(EditText editText){
        editText.setBackgroundTintList(redColorStateList);

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setGreenTint(EditText editText){
        editText.setBackgroundTintList(greenColorStateList);
    }

    /**
     * Tints all five fields green and then the given field red, then resets every label style and
     * clears every error. It leaves the form with only the one failing field marked.
     */
    private void setGreenTheme(EditText editText){
        // setBackgroundTintList needs API 21, so older devices skip the tinting and only get the
        // label and error reset below.
        if(Build.VERSION.SDK_INT>=21){
            setGreenTint(editFirstname);
            setGreenTint(editAccountNumber);
            setGreenTint(editBankNumber);
            setGreenTint(editBranchNumber);
            setGreenTint(editBankName);

            if(editText!=null){
                setRedTint(editText);
            }


        }

        inputlayoutFirstname.setHintTextAppearance(R.style.TextILLabel);
        inputlayoutAccountNumber.setHintTextAppearance(R.style.TextILLabel);
        inputlayoutBankName.setHintTextAppearance(R.style.TextILLabel);
        inputlayoutBranchNumber.setHintTextAppearance(R.style.TextILLabel);
        inputlayoutBankNumber.setHintTextAppearance(R.style.TextILLabel);


        inputlayoutFirstname.setErrorEnabled(false);
        inputlayoutAccountNumber.setErrorEnabled(false);
        inputlayoutBankName.setErrorEnabled(false);
        inputlayoutBranchNumber.setErrorEnabled(false);
        inputlayoutBankNumber.setErrorEnabled(false);

        inputlayoutFirstname.setError(null);
        inputlayoutAccountNumber.setError(null);
        inputlayoutBankName.setError(null);
        inputlayoutBranchNumber.setError(null);
        inputlayoutBankNumber.setError(null);
    }

    /**
     * Shows the snackbar over the activity's decor view, so it needs the fragment to be attached;
     * getActivity() is used without a null check.
     */
    @Override
    public void showSnackBarFromTop(String message, boolean isPositive) {
        Utils.showSnakbarFromTop(getActivity().getApplicationContext(),
                getActivity().getWindow().getDecorView().getRootView(),message, isPositive);
    }

    @Override
    public String getFragmentName() {
        return null;
    }
}
