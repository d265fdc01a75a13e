/*
 * Binds the account-details layout to typed fields: a label, a RecyclerView, two RelativeLayout
 * rows and fourteen TypefaceTextViews for values such as principal balance, days past due and
 * promises kept. The static id-to-slot table drives the base class's mapBindings, and the
 * constructor casts each resulting array slot into its field. No data variables are bound, so the
 * only state is a dirty-flag word. It is set on construction and by invalidateAll, and cleared by
 * executeBindings. The inflate overloads and bind both end in the constructor, which requires the
 * view tag of this layout.
 */
package com.pritario.payix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

public class IncludeAccountDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout accountDetailLayout;
    @NonNull
    public final TypefaceTextView accountDetailsLabel;
    @NonNull
    public final RelativeLayout principalBalance;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout tenPayoffBalance;
    @NonNull
    public final TypefaceTextView text10PayoffBalance;
    @NonNull
    public final TypefaceTextView text10PayoffBalance2;
    @NonNull
    public final TypefaceTextView textDaysPastDue;
    @NonNull
    public final TypefaceTextView textLoanTerm;
    @NonNull
    public final TypefaceTextView textNextPromiseAmount;
    @NonNull
    public final TypefaceTextView textNextPromiseDate;
    @NonNull
    public final TypefaceTextView textPaymentFrequency;
    @NonNull
    public final TypefaceTextView textPaymentRemaining;
    @NonNull
    public final TypefaceTextView textPrincipalBalance;
    @NonNull
    public final TypefaceTextView textPromisesBroke;
    @NonNull
    public final TypefaceTextView textPromisesKept;
    @NonNull
    public final TypefaceTextView textRegularPayment;
    @NonNull
    public final TypefaceTextView textSocialSecurity;
    /**
     * Zero means no rebind is pending. Every write happens inside synchronized(this), so the
     * 64-bit value is never seen half-written.
     */
    private long mDirtyFlags;

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        // Slots follow this table rather than field order. For example, recycler_view is slot 2
        // and principal_balance is slot 4, so the constructor reads bindings[4] for
        // principalBalance. Slot 0 stays free for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_details_label, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.text_social_security, 3);
        sViewsWithIds.put(R.id.principal_balance, 4);
        sViewsWithIds.put(R.id.text_principal_balance, 5);
        sViewsWithIds.put(R.id.text_days_past_due, 6);
        sViewsWithIds.put(R.id.text_next_promise_date, 7);
        sViewsWithIds.put(R.id.text_next_promise_amount, 8);
        sViewsWithIds.put(R.id.text_promises_kept, 9);
        sViewsWithIds.put(R.id.text_promises_broke, 10);
        sViewsWithIds.put(R.id.text_payment_remaining, 11);
        sViewsWithIds.put(R.id.text_payment_frequency, 12);
        sViewsWithIds.put(R.id.text_loan_term, 13);
        sViewsWithIds.put(R.id.text_regular_payment, 14);
        sViewsWithIds.put(R.id.ten_payoff_balance, 15);
        sViewsWithIds.put(R.id.text_10_payoff_balance, 16);
        // text_10_payoff_balance2 takes slot 17, the highest, which sets the array length used
        // below.
        sViewsWithIds.put(R.id.text_10_payoff_balance2, 17);
    }

    public IncludeAccountDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 18 is one more than the highest slot (17). Adding a view id above 17 to the table needs
        // this length raised to match.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.accountDetailLayout = (LinearLayout) bindings[0];
        // The root is the only view not in sViewsWithIds. Its layout tag is dropped after mapping,
        // so passing this view to bind again would throw.
        this.accountDetailLayout.setTag(null);
        this.accountDetailsLabel = (TypefaceTextView) bindings[1];
        this.principalBalance = (RelativeLayout) bindings[4];
        this.recyclerView = (RecyclerView) bindings[2];
        // tenPayoffBalance (slot 15) is a row container, while text10PayoffBalance and
        // text10PayoffBalance2 (slots 16 and 17) are separate text views.
        this.tenPayoffBalance = (RelativeLayout) bindings[15];
        this.text10PayoffBalance = (TypefaceTextView) bindings[16];
        this.text10PayoffBalance2 = (TypefaceTextView) bindings[17];
        this.textDaysPastDue = (TypefaceTextView) bindings[6];
        this.textLoanTerm = (TypefaceTextView) bindings[13];
        this.textNextPromiseAmount = (TypefaceTextView) bindings[8];
        this.textNextPromiseDate = (TypefaceTextView) bindings[7];
        this.textPaymentFrequency = (TypefaceTextView) bindings[12];
        this.textPaymentRemaining = (TypefaceTextView) bindings[11];
        this.textPrincipalBalance = (TypefaceTextView) bindings[5];
        this.textPromisesBroke = (TypefaceTextView) bindings[10];
        this.textPromisesKept = (TypefaceTextView) bindings[9];
        this.textRegularPayment = (TypefaceTextView) bindings[14];
        this.textSocialSecurity = (TypefaceTextView) bindings[3];
        setRootTag(root);
        // The -1 above sets every flag bit. This call replaces it with 1 and schedules a rebind,
        // so hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returning false means no change in an observed field ever marks these bindings dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and keeps no reference to the value.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are copied and zeroed in one locked step. No view is updated afterwards,
            // so the pass only makes hasPendingBindings false.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static IncludeAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation through DataBindingUtil lets the optional parent supply layout params. With
        // attachToRoot true, the view is also added to that parent.
        return (IncludeAccountDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.include_account_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent means the XML root's layout params are not applied. The result
        // then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.include_account_details, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeAccountDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeAccountDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, including one whose tag was already cleared by a
        // constructor, fails this test. In that case a RuntimeException names the tag it found.
        if ("layout/include_account_details_0".equals(view.getTag())) {
            return new IncludeAccountDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
