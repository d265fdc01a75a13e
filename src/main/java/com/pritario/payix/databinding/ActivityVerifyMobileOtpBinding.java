/*
 * Wraps the inflated mobile-OTP verification layout, exposing its id-bearing views as final fields
 * and a nested ToolbarHeaderBinding for the included toolbar header. Static tables tell
 * mapBindings which of 12 slots each view fills. The constructor casts those slots into fields,
 * links the header as a contained binding and calls invalidateAll. mDirtyFlags, guarded by
 * synchronized(this), carries the rebind state: invalidateAll and header changes set bits,
 * hasPendingBindings also asks the header, and executeBindings clears the flags before running the
 * header's bindings. Static inflate and bind methods create instances once bind has checked the
 * root tag.
 */
package com.pritario.payix.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceButton;
import com.pritario.payix.ui.views.typeface.TypefaceEditTextView;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

public class ActivityVerifyMobileOtpBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root LinearLayout, slot 1 the FrameLayout holding the include, slot 2 the
    // header binding, and slots 3 to 11 the views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1,
        new String[] {"toolbar_header"},
        new int[] {2},
        new int[] {R.layout.toolbar_header});
    // Maps view id to slot, e.g. R.id.edit_code lands in bindings[6], read below as editCode.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_logo, 3);
    sViewsWithIds.put(R.id.tv_otp_msg, 4);
    sViewsWithIds.put(R.id.il_code, 5);
    sViewsWithIds.put(R.id.edit_code, 6);
    sViewsWithIds.put(R.id.text_resend_msg, 7);
    sViewsWithIds.put(R.id.tv_change_number, 8);
    sViewsWithIds.put(R.id.tv_resend_code, 9);
    sViewsWithIds.put(R.id.button_verify, 10);
    sViewsWithIds.put(R.id.button_verify_green, 11);
  }
  @NonNull
  public final TypefaceButton buttonVerify;
  @NonNull
  public final TypefaceButton buttonVerifyGreen;
  @NonNull
  public final TypefaceEditTextView editCode;
  /**
   * Binding of the included toolbar_header layout, taken from slot 2.
   */
  @Nullable
  public final ToolbarHeaderBinding headerID;
  @NonNull
  public final TextInputLayout ilCode;
  @NonNull
  public final ImageView imageLogo;
  @NonNull
  public final TypefaceTextView textResendMsg;
  @NonNull
  public final TypefaceTextView tvChangeNumber;
  @NonNull
  public final TypefaceTextView tvOtpMsg;
  @NonNull
  public final TypefaceTextView tvResendCode;
  /**
   * Root (slot 0) and the include's FrameLayout parent (slot 1), held privately with their binding
   * tags cleared in the constructor.
   */
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView1;
  // bit 0: included header changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  public ActivityVerifyMobileOtpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Reserves one observed field, the header, which onFieldChange sees as localFieldId 0.
    super(bindingComponent, root, 1);
    // Walks the view tree once, filling all 12 slots from sIncludes and sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.buttonVerify = (TypefaceButton) bindings[10];
    this.buttonVerifyGreen = (TypefaceButton) bindings[11];
    this.editCode = (TypefaceEditTextView) bindings[6];
    this.headerID = (ToolbarHeaderBinding) bindings[2];
    // Links the header as a contained binding, so its rebind requests go through this binding.
    setContainedBinding(this.headerID);
    this.ilCode = (TextInputLayout) bindings[5];
    this.imageLogo = (ImageView) bindings[3];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    // Clears the layout tags mapBindings read, since both views are now held in fields.
    this.mboundView1.setTag(null);
    this.textResendMsg = (TypefaceTextView) bindings[7];
    this.tvChangeNumber = (TypefaceTextView) bindings[8];
    this.tvOtpMsg = (TypefaceTextView) bindings[4];
    this.tvResendCode = (TypefaceTextView) bindings[9];
    // Stores this binding on the root so DataBindingUtil can look it up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with bit 1 alone, e.g. 0x1 left by a header change becomes 0x2.
        mDirtyFlags = 0x2L;
    }
    // The header tracks its own dirty state, so it is invalidated on its own before the rebind is
    // scheduled.
    headerID.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // A header with pending work makes this binding pending even when no local bit is set.
      if (headerID.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the header the same owner so both bindings observe under one lifecycle.
    headerID.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0, the header, is the only observed field; other ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderID((ToolbarHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderID(ToolbarHeaderBinding HeaderID, int fieldId) {
    switch (fieldId) {
      // Field id 0 means the whole header changed: bit 0 is set and true is returned so a rebind
      // follows, while other field ids leave the flags as they are.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshots and clears under the lock so bits set during the pass survive for the next
        // one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs the header's pending bindings on every pass.
    executeBindingsOn(headerID);
  }
  @NonNull
  public static ActivityVerifyMobileOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityVerifyMobileOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent or attaching, then validates the result through bind.
    return bind(inflater.inflate(R.layout.activity_verify_mobile_otp, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityVerifyMobileOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityVerifyMobileOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil chooses the binding class from the layout id and attaches the root when
    // attachToRoot is true.
    return (ActivityVerifyMobileOtpBinding)DataBindingUtil.<ActivityVerifyMobileOtpBinding>inflate(inflater, R.layout.activity_verify_mobile_otp, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityVerifyMobileOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityVerifyMobileOtpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects views not inflated from activity_verify_mobile_otp; a view with no tag fails with a
    // message ending in null.
    if (!"layout/activity_verify_mobile_otp_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityVerifyMobileOtpBinding(bindingComponent, view);
  }
}
