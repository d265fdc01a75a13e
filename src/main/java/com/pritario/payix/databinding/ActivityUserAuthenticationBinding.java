/*
 * Wraps the inflated user-authentication layout, exposing its ten views, the root RelativeLayout
 * among them, as final fields. The static sViewsWithIds table tells mapBindings which of 10 slots
 * each id-bearing view fills, and the constructor casts the slots into fields and calls
 * invalidateAll. The layout has no include and observes no fields, so mDirtyFlags only records
 * whether a pass is pending. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it without touching any view. Static inflate and bind methods build
 * instances, and bind checks the root tag first.
 */
package com.pritario.payix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceButton;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

public class ActivityUserAuthenticationBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings fills slots only from the root and sViewsWithIds.
    sIncludes = null;
    // Maps view id to slot, e.g. R.id.button_signup_email goes to bindings[8], read below as
    // buttonSignupEmail; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_splash, 1);
    sViewsWithIds.put(R.id.view_user_auth_center, 2);
    sViewsWithIds.put(R.id.linear_layout, 3);
    sViewsWithIds.put(R.id.image_payix_logo, 4);
    sViewsWithIds.put(R.id.imagebutton_fb_login, 5);
    sViewsWithIds.put(R.id.imagebutton_gplus, 6);
    sViewsWithIds.put(R.id.viewCenterSocialButton, 7);
    sViewsWithIds.put(R.id.button_signup_email, 8);
    sViewsWithIds.put(R.id.text_already_account, 9);
  }
  @NonNull
  public final RelativeLayout activityUserAuthentication;
  @NonNull
  public final TypefaceButton buttonSignupEmail;
  @NonNull
  public final ImageView imagePayixLogo;
  @NonNull
  public final ImageView imageSplash;
  @NonNull
  public final ImageButton imagebuttonFbLogin;
  @NonNull
  public final ImageButton imagebuttonGplus;
  @NonNull
  public final LinearLayout linearLayout;
  @NonNull
  public final TypefaceTextView textAlreadyAccount;
  @NonNull
  public final View viewCenterSocialButton;
  @NonNull
  public final View viewUserAuthCenter;
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to bit 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityUserAuthenticationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observed fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0);
    // Walks the view tree once, filling 10 slots.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.activityUserAuthentication = (RelativeLayout) bindings[0];
    // Clears the root's layout tag once mapBindings has read it; setRootTag then stores this
    // binding on the root for DataBindingUtil lookups.
    this.activityUserAuthentication.setTag(null);
    this.buttonSignupEmail = (TypefaceButton) bindings[8];
    this.imagePayixLogo = (ImageView) bindings[4];
    this.imageSplash = (ImageView) bindings[1];
    this.imagebuttonFbLogin = (ImageButton) bindings[5];
    this.imagebuttonGplus = (ImageButton) bindings[6];
    this.linearLayout = (LinearLayout) bindings[3];
    this.textAlreadyAccount = (TypefaceTextView) bindings[9];
    this.viewCenterSocialButton = (View) bindings[7];
    this.viewUserAuthCenter = (View) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag and means a full pass is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // With no included bindings, pending state is just a nonzero flag.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshots and clears the flag under the lock; with no expressions to apply, the pass
        // only marks the binding clean.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityUserAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUserAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then validates the result through bind.
    return bind(inflater.inflate(R.layout.activity_user_authentication, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityUserAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUserAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the binding class from the layout id and attaches the root when
    // attachToRoot is true.
    return (ActivityUserAuthenticationBinding)DataBindingUtil.<ActivityUserAuthenticationBinding>inflate(inflater, R.layout.activity_user_authentication, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityUserAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUserAuthenticationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws when the view was not inflated from activity_user_authentication; a view with no tag
    // fails with a message ending in null.
    if (!"layout/activity_user_authentication_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityUserAuthenticationBinding(bindingComponent, view);
  }
}
