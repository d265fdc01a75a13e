/*
 * Edits the first install address of the stored user. onCreate puts a placeholder row in the state
 * list, fills the fields from the stored user with setData, then asks the server for the states
 * with getStates. When they arrive, the user's state is selected in the hidden spinner. Tapping
 * the state field opens that spinner, and a pick updates mSelectedState and the field. Save, once
 * the validator accepts the binding, sends the whole address list with its first entry replaced.
 * mSelectedState links the three steps: setData or a pick sets it, and updateAddress reads it.
 */
package com.pritario.payix.ui.settings;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pritario.payix.R;
import com.pritario.payix.adapter.CustomSpinnerStateAdapter;
import com.pritario.payix.databinding.ActivityUpdateAddressBinding;
import com.pritario.payix.datamodel.Address;
import com.pritario.payix.datamodel.UserModel;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.EditProfileRequest;
import com.pritario.payix.network.request.auth.StatesModel;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.response.auth.MyProfileResult;
import com.pritario.payix.network.response.auth.StateResult;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.util.PreferenceUtil;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Edits the user's address (the first of the install addresses): street, apartment, city, state
 * and zip. The state is picked from the server's list in the spinner behind the state field; the
 * field shows the pick, or "Select State" while there is none.
 */
public class UpdateAddressActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Binding for the layout, set in onCreate before any listener or request can use it.
     */
    private ActivityUpdateAddressBinding mBinder;
    /**
     * The spinner's rows: a "Select State" entry first, then the server's states.
     */
    private final ArrayList<StatesModel> mStates = new ArrayList<>();
    /**
     * The state to save. It is the stored address's state from setData, replaced by any spinner
     * pick, and null while neither exists. getStates matches its id, and updateAddress sends it.
     */
    private StatesModel mSelectedState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_update_address);
        mBinder.headerID.imageInfo.setVisibility(View.INVISIBLE);
        mBinder.headerID.imageSetting.setImageResource(R.drawable.ic_back_arrow_white);
        mBinder.headerID.textTitle.setText(getString(R.string.update_address));
        WhiteLabel whiteLabel = DataController.getInstance().getWhiteLabel();
        if (whiteLabel != null) {
            mBinder.headerID.textTitle.setText(whiteLabel.getUpdateYourAddress());
        }
        mBinder.headerID.imageSetting.setOnClickListener(this);
        mBinder.buttonSave.setOnClickListener(this);
        mBinder.editState.setOnClickListener(this);

        // The spinner only holds the list and opens it; the state field in front shows the pick.
        StatesModel selectState = new StatesModel();
        // The placeholder goes in first so it is row 0 and the server's states start at row 1.
        // stateListener and the match loop in getStates both rely on that offset.
        selectState.setStateName(getString(R.string.select_state));
        mStates.add(selectState);
        // INVISIBLE, not GONE, so the spinner keeps its place in the layout while the state field
        // in front shows its value.
        mBinder.spinnerState.setVisibility(View.INVISIBLE);
        // The adapter is given mStates itself, so appending to the list and notifying the adapter
        // is enough to refresh the rows.
        mBinder.spinnerState.setAdapter(new CustomSpinnerStateAdapter(this, R.layout.item_text_spinner_state, mStates, getResources()));
        mBinder.spinnerState.setOnItemSelectedListener(stateListener);

        // setData sets mSelectedState here, before getStates' reply can look for it.
        setData();
        getStates();
    }

    private void setData() {
        UserModel user = PreferenceUtil.getUser();
        // With no install addresses, or a null first one, the fields stay as laid out and
        // mSelectedState stays null.
        if (user.getInstallAddresses() == null || user.getInstallAddresses().isEmpty()
                || user.getInstallAddresses().get(0) == null) {
            return;
        }
        Address address = user.getInstallAddresses().get(0);
        mBinder.editStreetNo.setText(address.getAddrStreet());
        mBinder.editApartmentNo.setText(address.getAddrApptNum());
        mBinder.editCity.setText(address.getAddrCity());
        mBinder.editZipCode.setText(address.getAddrZip());
        // The state is taken only if it has a name, so the field never gets null text. Otherwise
        // mSelectedState stays null.
        if (address.getTblState() != null && address.getTblState().getStateName() != null) {
            mSelectedState = address.getTblState();
            mBinder.editState.setText(mSelectedState.getStateName());
        }
    }

    /**
     * Receives both user picks and the setSelection call in getStates, which is how a matched
     * stored state reaches the field. Row 0, which the spinner reports when it first settles, is
     * ignored by the position check.
     */
    private final AdapterView.OnItemSelectedListener stateListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Row 0 is "Select State": it keeps the state already shown until one is picked.
            if (position > 0) {
                // Example: server states A, B, C give rows 0 placeholder, 1 A, 2 B, 3 C, so
                // position 2 picks B.
                mSelectedState = mStates.get(position);
                mBinder.editState.setText(mSelectedState.getStateName());
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_Setting:
                onBackPressed();
                break;
            case R.id.edit_state:
                // Tapping the visible state field opens the hidden spinner's list.
                mBinder.spinnerState.performClick();
                break;
            case R.id.button_save:
                hideKeyboard();
                // updateAddress runs only when the validator accepts the fields.
                if (EditProfileValidator.getInstance().validateAddress(this, mBinder)) {
                    updateAddress();
                }
                break;
        }
    }

    /**
     * Fills the spinner with the server's states and selects the user's state in it.
     */
    private void getStates() {
        Call<StateResult> call = RequestController.getInstance().createService(AuthWebServices.class, true).getStates();
        call.enqueue(new BaseCallback<StateResult>(this) {
            @Override
            public void onSuccess(StateResult response) {
                // A reply without a result or state list leaves only the placeholder row, so no
                // other state can be picked. Any state from setData still applies.
                if (response.getResult() == null || response.getResult().getStates() == null) {
                    return;
                }
                // The states are appended after the placeholder. Each successful reply appends
                // again; onCreate makes this call only once.
                mStates.addAll(response.getResult().getStates());
                ((CustomSpinnerStateAdapter) mBinder.spinnerState.getAdapter()).notifyDataSetChanged();
                // Starts at 1 to skip the placeholder. Selecting the row whose id matches the
                // stored state goes through stateListener, which swaps mSelectedState for the
                // list's own object and rewrites the field. With no match or no stored state, the
                // spinner stays on row 0.
                for (int i = 1; i < mStates.size(); i++) {
                    if (mSelectedState != null && mStates.get(i).getStateId() == mSelectedState.getStateId()) {
                        mBinder.spinnerState.setSelection(i);
                        break;
                    }
                }
            }

            @Override
            public void onFail(Call<StateResult> call, BaseResponse error) {
                if (error != null && error.getMessage() != null)
                    showSnakBarFromTop(error.getMessage(), false);
            }
        });
    }

    /**
     * Sends the user's addresses with the first one replaced by the edited address; the server
     * keeps the list it is sent.
     */
    private void updateAddress() {
        showProgressBar();

        // Only these five values are set on the new Address, all taken from the trimmed fields.
        Address address = new Address();
        address.setAddrStreet(mBinder.editStreetNo.getText().toString().trim());
        address.setAddrApptNum(mBinder.editApartmentNo.getText().toString().trim());
        address.setAddrCity(mBinder.editCity.getText().toString().trim());
        address.setAddrZip(mBinder.editZipCode.getText().toString().trim());
        address.setTblState(mSelectedState);

        UserModel user = PreferenceUtil.getUser();
        // Works on a copy of the stored list, so the stored user keeps its old list until the
        // server's reply replaces it. Example: stored [home, office] becomes [edited, office]; an
        // empty or missing list becomes [edited].
        ArrayList<Address> addresses = new ArrayList<>();
        if (user.getInstallAddresses() != null) {
            addresses.addAll(user.getInstallAddresses());
        }
        if (addresses.isEmpty()) {
            addresses.add(address);
        } else {
            addresses.set(0, address);
        }

        EditProfileRequest request = new EditProfileRequest();
        request.setInstallAddresses(addresses);
        // mSelectedState is dereferenced here, so this path needs a state set, from the stored
        // address or a pick, by the time Save is accepted.
        request.setStateId(mSelectedState.getStateId());

        Call<MyProfileResult> call = RequestController.getInstance().createService(AuthWebServices.class, true)
                .updateProfile(request);
        call.enqueue(new BaseCallback<MyProfileResult>(this) {
            @Override
            public void onSuccess(MyProfileResult response) {
                // The returned user replaces the stored one, so later PreferenceUtil.getUser calls
                // see the new address, and then the screen closes. Status 1 without a user falls
                // to the message branch.
                if (response.getStatus() == 1 && response.getResult() != null) {
                    PreferenceUtil.setUser(response.getResult());
                    finish();
                } else if (response.getMessage() != null) {
                    showSnakBarFromTop(response.getMessage(), false);
                }
            }

            @Override
            public void onFail(Call<MyProfileResult> call, BaseResponse error) {
                // A failure with no error object, or with no message in it, shows nothing.
                if (error != null && error.getMessage() != null)
                    showSnakBarFromTop(error.getMessage(), false);
            }
        });
    }

    @Override
    public String getActivityName() {
        return TAG;
    }
}
