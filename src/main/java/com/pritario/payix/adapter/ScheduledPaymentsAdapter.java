/*
 * Shows a list of scheduled payments in a RecyclerView with a loading footer always at the last
 * position, and lets the user edit or delete each schedule. Each row is filled from a
 * ScheduledPayment plus client permissions and white-label wording, which are read from
 * DataController when the adapter is built. Edit copies the row into a ScheduleRequest and opens
 * EditScheduleActivity. Delete goes through a confirmation dialog and a remove call on
 * AuthWebServices, then reloads loan data into DataController. The view holder takes its views
 * from the shared mBinder field, so onCreateViewHolder must bind the layout before it builds the
 * holder.
 */
package com.pritario.payix.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pritario.payix.R;
import com.pritario.payix.databinding.ItemSchedulePaymentBinding;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.RemoveScheduledRequest;
import com.pritario.payix.network.request.auth.ScheduleRequest;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.response.auth.ClientInfo;
import com.pritario.payix.network.response.auth.LoanDetailResponse;
import com.pritario.payix.network.response.auth.ScheduledPayment;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.ui.schedule.EditScheduleActivity;
import com.pritario.payix.util.LogUtils;
import com.pritario.payix.util.PreferenceUtil;
import com.pritario.payix.util.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * One adapter serves two view types: payment rows for list entries and a single footer row whose
 * position equals the list size.
 */
public class ScheduledPaymentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and checked again in onCreateViewHolder to pick
     * the layout.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Backing list, final, so add, remove and clear change it in place. The three-argument
     * constructor stores the caller's list reference, so changes made here are visible to that
     * caller.
     */
    private final List<ScheduledPayment> mScheduleList;
    private final BaseActivity mActivity;
    private boolean loading = true;
    private Context mContext;
    /**
     * Binding from the latest onCreateViewHolder call. MyViewHolder's constructor reads its child
     * views from here, so the field must point at the layout just inflated.
     */
    private ItemSchedulePaymentBinding mBinder;
    /**
     * Client permissions and white-label wording, fetched once in the three-argument constructor;
     * whiteLabel may be null, and then the default strings stay in place.
     */
    private ClientInfo info;
    private WhiteLabel whiteLabel;
    /**
     * Message for the Learn More dialog. It is written on each bind of a final row and read only
     * when the dialog opens, so the last final row bound decides its text.
     */
    private String finalTileMessage;

    /**
     * Leaves mContext, info and whiteLabel null. Binding an item row dereferences mContext and
     * info, which only the three-argument constructor sets.
     */
    public ScheduledPaymentsAdapter(BaseActivity baseActivity) {
        mScheduleList = new ArrayList<>();
        mActivity=baseActivity;
    }

    /**
     * The list passed in is used directly, not copied, and may be null, in which case getItemCount
     * reports zero rows.
     */
    public ScheduledPaymentsAdapter(List<ScheduledPayment> mScheduleList, Context mContext, BaseActivity baseActivity) {
        this.mScheduleList = mScheduleList;
        this.mContext = mContext;
        mActivity=baseActivity;

        // Both references are fetched once here and are not refreshed for the life of the adapter.
        info=DataController.getInstance().getClientDetail();
        whiteLabel=DataController.getInstance().getWhiteLabel();
    }

    /**
     * Notifies at size minus one, which is the new item's index; the footer moves down one place
     * along with it.
     */
    private void add(ScheduledPayment mc) {
        mScheduleList.add(mc);
        notifyItemInserted(mScheduleList.size() - 1);
    }

    /**
     * Null or empty input is ignored; otherwise items are appended and notified one at a time, in
     * order.
     */
    public void addAll(List<ScheduledPayment> mcList) {
        if (mcList != null && mcList.size() > 0) {
            for (ScheduledPayment mc : mcList) {
                add(mc);
            }
        }
    }

    /**
     * Finds the item with equals, so only its first match is removed; an item not in the list is
     * ignored without any notification.
     */
    public void remove(ScheduledPayment city) {
        int position = mScheduleList.indexOf(city);
        if (position > -1) {
            mScheduleList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // the item count includes the loading footer, which is not in the list
        while (getItemCount() > 1) {
            // Always removes index 0, so the rest shift down on each pass; the loop ends once only
            // the footer is counted.
            remove(getItem(0));
        }
    }

    /**
     * Reads the list directly, so the footer position, one past the last item, is not a valid
     * argument.
     */
    public ScheduledPayment getItem(int position) {
        return mScheduleList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with three payments the count is four, so positions 0 to 2 are items and
        // position 3 is the footer.
        return isPositionFooter(position) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    /**
     * The footer is always the last position, so an empty list yields a single footer row and no
     * items.
     */
    private boolean isPositionFooter(int position) {
        return position == getItemCount() - 1;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // mBinder must be assigned before MyViewHolder is constructed, because its constructor
        // reads the views from it.
        if (viewType == VIEW_TYPE_ITEM) {
            mBinder = DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_payment, parent, false));
            return new MyViewHolder(mBinder.getRoot());
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_loading, parent, false);
            return new LoadingViewHolder(view);
        }
        // Reached only for a view type other than the two that getItemViewType produces.
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int positionNow) {
        // Fills one payment row. positionNow is captured by the click listeners created below and
        // used again when they fire.
        if (holder instanceof MyViewHolder) {
            final MyViewHolder memberViewHolder = (MyViewHolder) holder;

            ScheduledPayment scheduledPayment = mScheduleList.get(positionNow);
            // Concatenating with an empty string turns the loan number into text whatever its
            // type.
            String loanNumber = "" + scheduledPayment.getLoan().getLoanNo();

            // With white-label wording loaded, the row labels take its text; mTvLoanNumber and
            // mGroupId are given their values again further down.
            if(whiteLabel!=null){
                memberViewHolder.mTvLoanNumber.setText(whiteLabel.getLoanNumber());
                memberViewHolder.mGroupId.setText(whiteLabel.getGroup());
                memberViewHolder.mTextLoanNumberLabel.setText(whiteLabel.getLoanNumber());
                memberViewHolder.mLabelConvenience.setText(whiteLabel.getConvenienceFee());
            }

            // Type 1 reads the card method, 2 the ACH method and 3 the PAD method. Each shows the
            // xxxx_dash string followed by the last four digits, or empty text when the method or
            // its last four is missing. Any other type leaves both card views as they were.
            if (scheduledPayment.getPaymentType() == 1) {
                String lastFor = scheduledPayment.getCardMethod() != null && scheduledPayment.getCardMethod().getLastFour() != null ? mContext.getString(R.string.xxxx_dash) + scheduledPayment.getCardMethod().getLastFour() : "";
                memberViewHolder.mTvCardNumber.setText(lastFor);

                // The brand is set only when present; without it the view keeps whatever text it
                // already had.
                if(scheduledPayment.getCardMethod()!=null && scheduledPayment.getCardMethod().getCardBrand()!=null){
                    memberViewHolder.mTvCardType.setText(scheduledPayment.getCardMethod().getCardBrand());
                }

            } else if (scheduledPayment.getPaymentType() == 2) {
                String lastFor = scheduledPayment.getAchMethod() != null && scheduledPayment.getAchMethod().getLastFour() != null ? mContext.getString(R.string.xxxx_dash) + scheduledPayment.getAchMethod().getLastFour() : "";
                memberViewHolder.mTvCardNumber.setText(lastFor);

                if(scheduledPayment.getAchMethod()!=null && scheduledPayment.getAchMethod().getBankName()!=null){
                    memberViewHolder.mTvCardType.setText(scheduledPayment.getAchMethod().getBankName());
                }

            } else  if (scheduledPayment.getPaymentType() == 3) {
                String lastFor = scheduledPayment.getPadMethod() != null && scheduledPayment.getPadMethod().getLastFour() != null ? mContext.getString(R.string.xxxx_dash) + scheduledPayment.getPadMethod().getLastFour() : "";
                memberViewHolder.mTvCardNumber.setText(lastFor);

                if(scheduledPayment.getPadMethod()!=null && scheduledPayment.getPadMethod().getBankName()!=null){
                    memberViewHolder.mTvCardType.setText(scheduledPayment.getPadMethod().getBankName());
                }
            }
            // Shows the base amount first; it is replaced by the total when a convenience fee
            // applies.
            memberViewHolder.mTvAmount.setText(Utils.getDollarPrice("" + scheduledPayment.getPmtAmt()));

            if(scheduledPayment.getConvenienceFee()>0){
                memberViewHolder.mAmountConvenience.setText(Utils.getDollarPrice("" + scheduledPayment.getConvenienceFee()));
                memberViewHolder.mAmountConvenience.setVisibility(View.VISIBLE);
                memberViewHolder.mLabelConvenience.setVisibility(View.VISIBLE);

                // Example: a payment of 100 with a fee of 2.5 shows 102.5 as the amount, formatted
                // by Utils.getDollarPrice, with the fee of 2.5 shown beside it.
                float amount=  (scheduledPayment.getPmtAmt()+scheduledPayment.getConvenienceFee());
                memberViewHolder.mTvAmount.setText(Utils.getDollarPrice("" + amount));

            }else {
                // Without a fee both fee views are hidden, so a recycled row does not keep an
                // earlier payment's fee.
                memberViewHolder.mAmountConvenience.setVisibility(View.GONE);
                memberViewHolder.mLabelConvenience.setVisibility(View.GONE);
            }

            // Recurring schedules show their group id, prefixed with the white-label group word,
            // or with GROUP when no white label is loaded.
            if(scheduledPayment.getRecurringId()!=null) {
                if(whiteLabel!=null){
                    memberViewHolder.mGroupId.setText(whiteLabel.getGroup() + ": " + scheduledPayment.getRecurringId());
                }else {
                    memberViewHolder.mGroupId.setText("GROUP: " + scheduledPayment.getRecurringId());
                }
                memberViewHolder.mGroupId.setVisibility(View.VISIBLE);
            } else {
                memberViewHolder.mGroupId.setVisibility(View.GONE);
            }
            memberViewHolder.mTvLoanNumber.setText(loanNumber);
            memberViewHolder.mTvCardType.setVisibility(View.VISIBLE);
            memberViewHolder.mTvCardNumber.setVisibility(View.VISIBLE);
            // Collateral texts are cleared first so a payment without collateral shows nothing in
            // those views.
            memberViewHolder.mTvCarModel.setText("");
            memberViewHolder.mTvSportWagen.setText("");

            // getLoan is dereferenced without a check here and for the loan number above, so each
            // payment is expected to carry a loan.
            if (scheduledPayment.getLoan().getLoanCollateral() != null) {
                memberViewHolder.mTvCarModel.setText(scheduledPayment.getLoan().getLoanCollateral().getCollatModel());

                // A year of "0" is left out: year Y with make M prints "Y M", while year "0"
                // prints just "M".
                if (!scheduledPayment.getLoan().getLoanCollateral().getCollatYear().equals("0"))
                    memberViewHolder.mTvSportWagen.setText(scheduledPayment.getLoan().getLoanCollateral().getCollatYear() + " " + scheduledPayment.getLoan().getLoanCollateral().getCollatMake());
                else
                    memberViewHolder.mTvSportWagen.setText(scheduledPayment.getLoan().getLoanCollateral().getCollatMake());
            }

            // Without a date, the month and date views are left empty.
            memberViewHolder.mTvMonth.setText("");
            memberViewHolder.mTvDateYear.setText("");
            if (scheduledPayment.getNextExecutionDate() != null && scheduledPayment.getNextExecutionDate().getDate() != null) {
                // Both texts come from the same timestamp, parsed with the microsecond pattern
                // yyyy-MM-dd HH:mm:ss.SSSSSS; one view shows the short month name and the other
                // shows day, comma and year.
                String month = Utils.formatDateFromOnetoAnother(scheduledPayment.getNextExecutionDate().getDate(), "yyyy-MM-dd HH:mm:ss.SSSSSS", "MMM");
                String month_year = Utils.formatDateFromOnetoAnother(scheduledPayment.getNextExecutionDate().getDate(), "yyyy-MM-dd HH:mm:ss.SSSSSS", "dd, yyyy");
                memberViewHolder.mTvMonth.setText(month);
                memberViewHolder.mTvDateYear.setText(month_year);
            }
            // Only the text before the first pipe is shown: "Monthly|x" displays "Monthly".
            // getPaymentText is dereferenced directly, so it must not be null.
            if (scheduledPayment.getPaymentText().contains("|")) {
                String paymentText = "";
                String[] separated = scheduledPayment.getPaymentText().toString().split("\\|");
                paymentText = separated[0];
                memberViewHolder.mTvRepeatType.setText(paymentText);
            } else {
                memberViewHolder.mTvRepeatType.setText(scheduledPayment.getPaymentText());
            }


            if(whiteLabel!=null) {
                // These checks compare the whole payment text, so a text containing a pipe never
                // matches and keeps the split value set above.
                if (scheduledPayment.getPaymentText().equals("Only Once")) {
                    memberViewHolder.mTvRepeatType.setText(whiteLabel.getOneTime());
                }else if (scheduledPayment.getPaymentText().equals("Monthly")) {
                    memberViewHolder.mTvRepeatType.setText(whiteLabel.getMonthly());
                }
            }


            String statusText = "";
            // Status 0, 1 and 2 pick the label text and background; any other value leaves the
            // text empty and the background as it was.
            if (scheduledPayment.getStatus() == 0) {//Scheduled
                statusText = mContext.getResources().getString(R.string.scheduled_s);
                memberViewHolder.mTextPmtLabel.setBackground(ContextCompat.getDrawable(mContext,R.drawable.btn_primary));
            } else if (scheduledPayment.getStatus() == 1) { //Paid
                statusText = mContext.getResources().getString(R.string.completed_s);
                memberViewHolder.mTextPmtLabel.setBackground(ContextCompat.getDrawable(mContext,R.drawable.btn_primary));
            }else if (scheduledPayment.getStatus() == 2) { //Canceled
                statusText = mContext.getResources().getString(R.string.canceled_s);
                memberViewHolder.mTextPmtLabel.setBackgroundColor(ContextCompat.getColor(mContext,R.color.app_red));
            }

            // A final payment overrides the status label, but only when the client info enables
            // final schedules; it also turns the label red and shows Learn More.
            if (info.isFinalSchedule() && scheduledPayment.isFinal()) {
                statusText = mContext.getResources().getString(R.string.final_schedule);
                memberViewHolder.mTextPmtLabel.setBackgroundColor(ContextCompat.getColor(mContext,R.color.app_red));
                memberViewHolder.mTextLearnMore.setVisibility(View.VISIBLE);

                // Default message, replaced by the white-label text whenever a white label is
                // loaded.
                finalTileMessage="This payment may not payoff your account. The total amount you owe over the life of your account is affected by the timing and amounts of all your payments. Please call us to obtain your payoff amount";

                if(whiteLabel!=null){
                    finalTileMessage=whiteLabel.getFinalTileMessage();
                }

                // The listener reads finalTileMessage when clicked, not the value it had at bind
                // time.
                memberViewHolder.mTextLearnMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        new AlertDialog.Builder(mContext)
                                .setMessage(finalTileMessage)
                                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).setCancelable(true).show();
                    }
                });

            }else {
                memberViewHolder.mTextLearnMore.setVisibility(View.GONE);
            }

            // Set after the final-schedule check so the final label wins over the plain status
            // text.
            memberViewHolder.mTextPmtLabel.setText(statusText);
            // Builds whose package name contains kitch always show the edit/delete text and the
            // full menu, skipping the permission checks used in the else branch.
            if (mContext.getPackageName().contains("kitch")) {
                memberViewHolder.mEditDeleteTxt.setVisibility(View.VISIBLE);
                memberViewHolder.mEditDeleteTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The popup is anchored to imageOption even though the click arrives on
                        // the edit/delete text.
                        PopupMenu popup = new PopupMenu(mContext, memberViewHolder.imageOption);
                        MenuInflater inflater = popup.getMenuInflater();
                        inflater.inflate(R.menu.menu_delete_scheduled, popup.getMenu());
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                // Edit copies the row into a ScheduleRequest for
                                // EditScheduleActivity; any other menu item opens the delete
                                // confirmation.
                                if (item.getItemId() == R.id.edit) {
                                    ScheduleRequest scheduleRequest = new ScheduleRequest();
                                    // When both methods exist the card id is written last and
                                    // wins; a PAD method sets no id.
                                    if (mScheduleList.get(positionNow).getAchMethod() != null)
                                        scheduleRequest.setId("" + mScheduleList.get(positionNow).getAchMethod().getId());
                                    if (mScheduleList.get(positionNow).getCardMethod() != null)
                                        scheduleRequest.setId("" + mScheduleList.get(positionNow).getCardMethod().getId());
                                    scheduleRequest.setLoanAmount("" + mScheduleList.get(positionNow).getPmtAmt());
                                    scheduleRequest.setLoanId("" + mScheduleList.get(positionNow).getLoanId());
                                    scheduleRequest.setLoanNumber(mScheduleList.get(positionNow).getLoan().getLoanNo());
                                    scheduleRequest.setConvenienceFee(mScheduleList.get(positionNow).getConvenienceFee());
                                    scheduleRequest.setPaymentType(mScheduleList.get(positionNow).getPaymentType());
                                    scheduleRequest.setScheduleDate1(mScheduleList.get(positionNow).getNextExecutionDate().getDate());
                                    scheduleRequest.setScheduleId(mScheduleList.get(positionNow).getId());
                                    scheduleRequest.setRepeatingType(mScheduleList.get(positionNow).getPaymentText());
                                    scheduleRequest.setChannel("Android");
                                    Intent intent = new Intent(mContext, EditScheduleActivity.class);
                                    // The request travels as an intent extra under the key
                                    // edit_payment, so ScheduleRequest must be Parcelable or
                                    // Serializable.
                                    intent.putExtra("edit_payment", scheduleRequest);
                                    mContext.startActivity(intent);
                                } else {
                                    // Passes the bound position, the schedule id used by the
                                    // remove call, and the payment used to find it in the list.
                                    showScheduleDeleteDialog(positionNow, mScheduleList.get(positionNow).getId(), mScheduleList.get(positionNow));
                                }
                                // Returning true marks the menu click as handled.
                                return true;
                            }
                        });
                        popup.show();//showing popup menu
                    }
                });
            } else {
                // Role 2 uses the collector permissions, held as strings and compared with
                // "false"; other roles use boolean flags. Only when both edit and delete are
                // disabled is the menu icon hidden and the call-to-edit text shown instead.
                if (scheduledPayment.getRole() == 2) {
                    if (info.isCollectorScheduledDelete() != null && info.isCollectorScheduledDelete().equals("false") && info.isCollectorScheduledEdit() != null && info.isCollectorScheduledEdit().equals("false")) {
                        memberViewHolder.imageOption.setVisibility(View.GONE);
                        memberViewHolder.mCallToEdit.setVisibility(View.VISIBLE);
                    } else {
                        memberViewHolder.imageOption.setVisibility(View.VISIBLE);
                        memberViewHolder.mCallToEdit.setVisibility(View.GONE);
                    }
                } else {
                    if (!info.isScheduleDelete() && !info.isScheduleEdit()) {
                        memberViewHolder.imageOption.setVisibility(View.GONE);
                        memberViewHolder.mCallToEdit.setVisibility(View.VISIBLE);
                    } else {
                        memberViewHolder.imageOption.setVisibility(View.VISIBLE);
                        memberViewHolder.mCallToEdit.setVisibility(View.GONE);
                    }
                }

                // The menu is chosen at click time from the same permissions: delete disabled
                // inflates menu_delete_hide_scheduled, otherwise edit disabled inflates
                // menu_edit_hide_scheduled, otherwise the full menu_delete_scheduled. A null
                // collector flag counts as allowed.
                memberViewHolder.imageOption.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PopupMenu popup = new PopupMenu(mContext, memberViewHolder.imageOption);

                        // Reads the item at the bound position when clicked, so it acts on
                        // whatever payment sits at that index at that moment.
                        if (mScheduleList.get(positionNow).getRole() == 2) {
                            if (info.isCollectorScheduledDelete() != null && info.isCollectorScheduledDelete().equals("false")) {
                                MenuInflater inflater = popup.getMenuInflater();
                                inflater.inflate(R.menu.menu_delete_hide_scheduled, popup.getMenu());
                            } else if (info.isCollectorScheduledEdit() != null && info.isCollectorScheduledEdit().equals("false")) {
                                MenuInflater inflater = popup.getMenuInflater();
                                inflater.inflate(R.menu.menu_edit_hide_scheduled, popup.getMenu());
                            } else {
                                MenuInflater inflater = popup.getMenuInflater();
                                inflater.inflate(R.menu.menu_delete_scheduled, popup.getMenu());
                            }
                        } else {
                            if (!info.isScheduleDelete()) {
                                MenuInflater inflater = popup.getMenuInflater();
                                inflater.inflate(R.menu.menu_delete_hide_scheduled, popup.getMenu());
                            } else if (!info.isScheduleEdit()) {
                                MenuInflater inflater = popup.getMenuInflater();
                                inflater.inflate(R.menu.menu_edit_hide_scheduled, popup.getMenu());
                            } else {
                                MenuInflater inflater = popup.getMenuInflater();
                                inflater.inflate(R.menu.menu_delete_scheduled, popup.getMenu());
                            }
                        }

                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                if (item.getItemId() == R.id.edit) {
                                    // Built the same way as in the kitch branch above; a field
                                    // added to one request should be added to the other.
                                    ScheduleRequest scheduleRequest = new ScheduleRequest();
                                    if (mScheduleList.get(positionNow).getAchMethod() != null)
                                        scheduleRequest.setId("" + mScheduleList.get(positionNow).getAchMethod().getId());
                                    if (mScheduleList.get(positionNow).getCardMethod() != null)
                                        scheduleRequest.setId("" + mScheduleList.get(positionNow).getCardMethod().getId());
                                    scheduleRequest.setLoanAmount("" + mScheduleList.get(positionNow).getPmtAmt());
                                    scheduleRequest.setLoanId("" + mScheduleList.get(positionNow).getLoanId());
                                    scheduleRequest.setLoanNumber(mScheduleList.get(positionNow).getLoan().getLoanNo());
                                    scheduleRequest.setConvenienceFee(mScheduleList.get(positionNow).getConvenienceFee());
                                    scheduleRequest.setPaymentType(mScheduleList.get(positionNow).getPaymentType());

                                    scheduleRequest.setScheduleDate1(mScheduleList.get(positionNow).getNextExecutionDate().getDate());
                                    scheduleRequest.setScheduleId(mScheduleList.get(positionNow).getId());
                                    scheduleRequest.setRepeatingType(mScheduleList.get(positionNow).getPaymentText());
                                    scheduleRequest.setChannel("Android");

                                    Intent intent = new Intent(mContext, EditScheduleActivity.class);
                                    intent.putExtra("edit_payment", scheduleRequest);
                                    mContext.startActivity(intent);

                                } else {
                                    showScheduleDeleteDialog(positionNow, mScheduleList.get(positionNow).getId(), mScheduleList.get(positionNow));
                                }
                                return true;
                            }
                        });
                        popup.show();//showing popup menu
                    }
                });//closing the setOnClickListener method
            }
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            // The footer only spins; nothing in this adapter decides whether it is shown.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }



    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer; a null list gives zero rows and no footer.
        return mScheduleList == null ? 0 : mScheduleList.size() + 1;
    }


    /**
     * Inner rather than static so its constructor can read the adapter's mBinder field.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public final TextView mTvAmount, mTvRepeatType, mTvSportWagen, mTvCarModel, mTvLoanNumber, mTvCardNumber, mTvMonth, mTvDateYear, mTvCardType, mTvOutSidePayix, mTextPmtLabel, mEditDeleteTxt, mCallToEdit,mAmountConvenience,mLabelConvenience, mGroupId,mTextLearnMore, mTextLoanNumberLabel;
        public final ImageView imageOption;

        /**
         * The view goes to the base class, while the child views come from mBinder, whose root is
         * that same view when built by onCreateViewHolder.
         */
        public MyViewHolder(View view) {
            super(view);
            mTvAmount = mBinder.textLoanAmount;
            mTvRepeatType = mBinder.textConfirmationNoLabel;
            mTvSportWagen = mBinder.textGolfSportwagen;
            mTvCarModel = mBinder.textGolfSportwagenLabel;
            mTvLoanNumber = mBinder.textLoanNumber;
            mTvCardNumber = mBinder.textCardNo;
            mTvMonth = mBinder.textMonth;
            mTvDateYear = mBinder.textDateYear;
            mTvCardType = mBinder.textCardType;
            mTvOutSidePayix = mBinder.textCardNoOutside;
            mTextPmtLabel = mBinder.textPmtLable;
            imageOption = mBinder.imageMenuOptions;
            mEditDeleteTxt = mBinder.editDeleteTxt;
            mCallToEdit = mBinder.callToEditTxt;
            mAmountConvenience=mBinder.amountConvenience;
            mLabelConvenience=mBinder.labelConvenience;
            mGroupId=mBinder.groupId;
            mTextLearnMore=mBinder.textLearnMore;
            mTextLoanNumberLabel=mBinder.textLoanNumberLabel;
        }

    }

    /**
     * Static because it needs nothing from the adapter; it finds its progress bar by id in the
     * footer layout.
     */
    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.loading);
        }
    }

    /**
     * Removes by equals and then redraws the whole list rather than a single position.
     */
    public void removeACard(ScheduledPayment city) {
        if (mScheduleList != null) {
            if (mScheduleList.contains(city))
                mScheduleList.remove(city);
            notifyDataSetChanged();
        }
    }

    public void showScheduleDeleteDialog(final int position, final int scheduleId, final ScheduledPayment card) {

        // Built on mActivity rather than mContext, using the activity's dialog theme and a layout
        // with two labels and yes and no texts.
        final Dialog dialog = new Dialog(mActivity, R.style.Theme_Dialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_remove_card);


        TextView textFirstLabel = (TextView) dialog.findViewById(R.id.text_first_label);
        TextView textSecondLabel = (TextView) dialog.findViewById(R.id.text_second_label);

        // Only the first label is used, asking the user to confirm the delete.
        textSecondLabel.setVisibility(View.GONE);

        textFirstLabel.setText(mActivity.getString(R.string.do_you_want_to_schedule));

        TextView yes = (TextView) dialog.findViewById(R.id.text_yes);
        TextView no = (TextView) dialog.findViewById(R.id.text_no);

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Yes starts the remove call and closes the dialog at once; the result arrives later
        // through the callback.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeCard(position, scheduleId, card);
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Shows the activity's progress bar until the call returns; both callbacks hide it before
     * doing anything else.
     */
    private void removeCard(final int position, final int scheduleId, final ScheduledPayment card) {
        AuthWebServices mAuthWebService = RequestController.getInstance().createService(AuthWebServices.class, true);
        mActivity.showProgressBar();
        RemoveScheduledRequest removeCardRequest = new RemoveScheduledRequest();
        removeCardRequest.setScheduleId(scheduleId);

        // The schedule is identified only by its id; the position and payment are kept for
        // updating the list afterwards.
        mAuthWebService.removeScheduled(removeCardRequest).enqueue(new BaseCallback<BaseResponse>(mActivity) {
            @Override
            public void onSuccess(BaseResponse response) {
                mActivity.hideProgressBar();

                // The row is removed only when the response carries a message; a success without
                // one just hides the progress bar.
                if (response != null && response.getMessage() != null) {
                    mActivity.showSnakBarFromTop(response.getMessage(), true);
                    // The payment is matched by equals, so the list entry goes even if its
                    // position changed since the dialog opened.
                    removeACard(card);
                    notifyItemRemoved(position);

                    // After a successful delete the loan list is reloaded and a flag is set
                    // through PreferenceUtil.
                    checkUpdatedLoanDataAvailable();

                    PreferenceUtil.setLoanDelated(true);
                }
            }

            @Override
            public void onFail(Call<BaseResponse> call, BaseResponse errorResponse) {
                mActivity.hideProgressBar();

                // A failure leaves the list untouched and shows the server message when one is
                // present.
                if (errorResponse != null && errorResponse.getMessage() != null)
                    mActivity.showSnakBarFromTop(errorResponse.getMessage(), true);
            }

        });

    }

    /**
     * Shows its own progress bar, which both callbacks hide again.
     */
    private void checkUpdatedLoanDataAvailable() {
        mActivity.showProgressBar();
        AuthWebServices mWebServices = RequestController.getInstance().createService(AuthWebServices.class, true);

        mWebServices.getLoans().enqueue(new BaseCallback<LoanDetailResponse>(mActivity) {
            @Override
            public void onSuccess(LoanDetailResponse response) {
                mActivity.hideProgressBar();

                // Loans are stored only when the result holds at least one; an empty or missing
                // list leaves DataController unchanged.
                if (response.getResult() != null && response.getResult().getLoans() != null && response.getResult().getLoans().size() > 0) {
                    // Creates the DataController with the activity when no instance exists yet, so
                    // the store below has a target.
                    if (DataController.getInstance() == null)
                        DataController.with(mActivity);

                    DataController.getInstance().setLoanData(response.getResult().getLoans());
                    LogUtils.LOGE("fetch details","details success");
                }
            }

            @Override
            public void onFail(Call<LoanDetailResponse> call, BaseResponse errorResponse) {
                // A failed reload is only logged; the deleted row stays removed from the list.
                LogUtils.LOGE("fetch details","details fail");
                mActivity.hideProgressBar();
            }
        });

    }


}
