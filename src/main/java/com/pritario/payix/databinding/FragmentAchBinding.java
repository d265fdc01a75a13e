/*
 * Binds the views of the fragment_ach layout to typed fields, grouping text inputs with their
 * labelled containers, the info images, the account-type spinner and the save button. A caller
 * obtains an instance through inflate or bind; each path checks or produces the layout's root tag
 * and then runs the constructor. The constructor asks mapBindings to walk the tree once and fill a
 * twenty-slot array, and each public field is cast from its slot. Because the layout has no
 * variables, the dirty flag only reflects whether a pass was requested, and a pass simply clears
 * it.
 */
package com.pritario.payix.databinding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceButton;
import com.pritario.payix.ui.views.typeface.TypefaceEditTextView;

public class FragmentAchBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.activity_sign_up, 1);
    sViewsWithIds.put(R.id.view_center_horizontal_name, 2);
    sViewsWithIds.put(R.id.inputlayout_bank_name, 3);
    sViewsWithIds.put(R.id.edit_bank_name, 4);
    sViewsWithIds.put(R.id.relative_account_type, 5);
    sViewsWithIds.put(R.id.inputlayout_account_type, 6);
    sViewsWithIds.put(R.id.edit_account_type, 7);
    sViewsWithIds.put(R.id.spinner_account_type, 8);
    sViewsWithIds.put(R.id.inputlayout_firstname, 9);
    sViewsWithIds.put(R.id.edit_firstname, 10);
    sViewsWithIds.put(R.id.routing_layout, 11);
    sViewsWithIds.put(R.id.inputlayout_routing_number, 12);
    sViewsWithIds.put(R.id.edit_routing_number, 13);
    sViewsWithIds.put(R.id.image_info_routing, 14);
    sViewsWithIds.put(R.id.account_layout, 15);
    sViewsWithIds.put(R.id.inputlayout_account_number, 16);
    sViewsWithIds.put(R.id.edit_account_number, 17);
    sViewsWithIds.put(R.id.image_info_account, 18);
    sViewsWithIds.put(R.id.button_save, 19);
  }

  @NonNull
  public final LinearLayout accountLayout;
  @NonNull
  public final RelativeLayout activitySignUp;
  @NonNull
  public final TypefaceButton buttonSave;
  @NonNull
  public final TypefaceEditTextView editAccountNumber;
  @NonNull
  public final TypefaceEditTextView editAccountType;
  @NonNull
  public final TypefaceEditTextView editBankName;
  @NonNull
  public final TypefaceEditTextView editFirstname;
  @NonNull
  public final TypefaceEditTextView editRoutingNumber;
  @NonNull
  public final ImageView imageInfoAccount;
  @NonNull
  public final ImageView imageInfoRouting;
  @NonNull
  public final TextInputLayout inputlayoutAccountNumber;
  @NonNull
  public final TextInputLayout inputlayoutAccountType;
  @NonNull
  public final TextInputLayout inputlayoutBankName;
  @NonNull
  public final TextInputLayout inputlayoutFirstname;
  @NonNull
  public final TextInputLayout inputlayoutRoutingNumber;
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  public final RelativeLayout relativeAccountType;
  @NonNull
  public final LinearLayout routingLayout;
  @NonNull
  public final Spinner spinnerAccountType;
  @NonNull
  public final View viewCenterHorizontalName;
  /**
   * Initialised with every bit set so a pass is pending before the first invalidateAll; accessed
   * only under this object's lock.
   */
  private long mDirtyFlags = -1L;

  public FragmentAchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes 0 observable fields to the superclass, so onFieldChange is never asked to handle a
    // change.
    super(bindingComponent, root, 0);
    // Twenty slots cover the root and the nineteen ids; for example, button_save was assigned 19
    // and so fills the last slot, bindings[19].
    final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
    // Field order differs from slot order, so each cast must use the slot number from
    // sViewsWithIds rather than its position in this list.
    this.accountLayout = (LinearLayout) bindings[15];
    this.activitySignUp = (RelativeLayout) bindings[1];
    this.buttonSave = (TypefaceButton) bindings[19];
    this.editAccountNumber = (TypefaceEditTextView) bindings[17];
    this.editAccountType = (TypefaceEditTextView) bindings[7];
    this.editBankName = (TypefaceEditTextView) bindings[4];
    this.editFirstname = (TypefaceEditTextView) bindings[10];
    this.editRoutingNumber = (TypefaceEditTextView) bindings[13];
    this.imageInfoAccount = (ImageView) bindings[18];
    this.imageInfoRouting = (ImageView) bindings[14];
    this.inputlayoutAccountNumber = (TextInputLayout) bindings[16];
    this.inputlayoutAccountType = (TextInputLayout) bindings[6];
    this.inputlayoutBankName = (TextInputLayout) bindings[3];
    this.inputlayoutFirstname = (TextInputLayout) bindings[9];
    this.inputlayoutRoutingNumber = (TextInputLayout) bindings[12];
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's layout tag after mapping, so a later bind on this same view would throw.
    this.mboundView0.setTag(null);
    this.relativeAccountType = (RelativeLayout) bindings[5];
    this.routingLayout = (LinearLayout) bindings[11];
    this.spinnerAccountType = (Spinner) bindings[8];
    // Slot 2 is cast to plain View, so it can be any view type in the layout.
    this.viewCenterHorizontalName = (View) bindings[2];
    // Records this binding on the root so the library can find it from the view.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FragmentAchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil performs the inflation and construction, honouring root and attachToRoot.
    return (FragmentAchBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_ach, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attaching, the root's layout parameters are not resolved against a
    // container before bind runs.
    return bind(inflater.inflate(R.layout.fragment_ach, null, false), bindingComponent);
  }

  @NonNull
  public static FragmentAchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view whose tag is not exactly this layout's root tag, including a null tag.
    if (!"layout/fragment_ach_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentAchBinding(bindingComponent, view);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x1 is used, because there is nothing else to track separately.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True whenever any bit is set, including the all-bits value held before the first pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so the value is ignored and every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so a change is never reported as requiring a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are read and reset together under the lock; nothing is applied to the views
      // afterward.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
