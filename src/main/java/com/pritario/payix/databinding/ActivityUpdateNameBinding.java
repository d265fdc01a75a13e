/*
 * Wraps the inflated update-name layout, exposing its id-bearing views as final fields and a
 * nested ToolbarHeaderBinding for the included toolbar header. The static tables tell mapBindings
 * which of 12 slots each view lands in. The constructor casts those slots into fields, links the
 * header as a contained binding and calls invalidateAll. Rebind state lives in mDirtyFlags,
 * guarded by synchronized(this): invalidateAll and header change callbacks set bits,
 * hasPendingBindings reads them, and executeBindings clears them and runs the header's own
 * bindings. Static inflate and bind methods build instances, and bind checks the root tag first.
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
import android.widget.RelativeLayout;

import com.pritario.payix.R;
import com.pritario.payix.ui.views.typeface.TypefaceButton;
import com.pritario.payix.ui.views.typeface.TypefaceEditTextView;
import com.pritario.payix.ui.views.typeface.TypefaceTextView;

public class ActivityUpdateNameBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots: 0 is the root LinearLayout, 1 the FrameLayout that holds the include, 2 the
    // included header binding, and 3 to 11 the views listed in sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1,
        new String[] {"toolbar_header"},
        new int[] {2},
        new int[] {R.layout.toolbar_header});
    // Maps each view id to its slot, e.g. R.id.edit_firstname lands in bindings[8], which the
    // constructor reads as editFirstname.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_logo, 3);
    sViewsWithIds.put(R.id.rel_sign_in, 4);
    sViewsWithIds.put(R.id.text_changing_no, 5);
    sViewsWithIds.put(R.id.view_center_horizontal_name, 6);
    sViewsWithIds.put(R.id.inputlayout_firstname, 7);
    sViewsWithIds.put(R.id.edit_firstname, 8);
    sViewsWithIds.put(R.id.inputlayout_lastname, 9);
    sViewsWithIds.put(R.id.edit_lastname, 10);
    sViewsWithIds.put(R.id.button_save, 11);
  }
  @NonNull
  public final TypefaceButton buttonSave;
  @NonNull
  public final TypefaceEditTextView editFirstname;
  @NonNull
  public final TypefaceEditTextView editLastname;
  /**
   * Binding of the included toolbar_header layout, taken from slot 2.
   */
  @Nullable
  public final ToolbarHeaderBinding headerID;
  @NonNull
  public final ImageView imageLogo;
  @NonNull
  public final TextInputLayout inputlayoutFirstname;
  @NonNull
  public final TextInputLayout inputlayoutLastname;
  @NonNull
  public final RelativeLayout relSignIn;
  @NonNull
  public final TypefaceTextView textChangingNo;
  @NonNull
  public final View viewCenterHorizontalName;
  /**
   * The root (slot 0) and the include's FrameLayout parent (slot 1) are held privately, and the
   * constructor clears their binding tags.
   */
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView1;
  // bit 0: included header changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  public ActivityUpdateNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 reserves one observed field slot; the header is that field and reaches onFieldChange
    // as localFieldId 0.
    super(bindingComponent, root, 1);
    // Walks the view tree once, filling all 12 slots from sIncludes and sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.buttonSave = (TypefaceButton) bindings[11];
    this.editFirstname = (TypefaceEditTextView) bindings[8];
    this.editLastname = (TypefaceEditTextView) bindings[10];
    this.headerID = (ToolbarHeaderBinding) bindings[2];
    // Links the header as a contained binding, so a rebind request raised by the header is routed
    // through this binding.
    setContainedBinding(this.headerID);
    this.imageLogo = (ImageView) bindings[3];
    this.inputlayoutFirstname = (TextInputLayout) bindings[7];
    this.inputlayoutLastname = (TextInputLayout) bindings[9];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tags that mapBindings relied on, now that both views are held in fields.
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.relSignIn = (RelativeLayout) bindings[4];
    this.textChangingNo = (TypefaceTextView) bindings[5];
    this.viewCenterHorizontalName = (View) bindings[6];
    // Stores this binding on the root view so DataBindingUtil can find it again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with bit 1 alone, e.g. a pending 0x1 from a header change
        // becomes 0x2.
        mDirtyFlags = 0x2L;
    }
    // The header keeps its own dirty state, so it is invalidated separately before the rebind is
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
      // Even with no local bits set, a header with pending work still counts as pending here.
      if (headerID.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the header so both bindings observe with one lifecycle.
    headerID.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the header, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderID((ToolbarHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderID(ToolbarHeaderBinding HeaderID, int fieldId) {
    switch (fieldId) {
      // Field id 0 stands for the header as a whole; it sets bit 0 and returns true so a rebind
      // follows, while other field ids leave the flags untouched.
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
        // Snapshots and clears under the lock, so bits set while bindings run are kept for the
        // next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs the header's pending bindings on every pass.
    executeBindingsOn(headerID);
  }
  @NonNull
  public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then validates the result through bind.
    return bind(inflater.inflate(R.layout.activity_update_name, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the binding class from the layout id and attaches the root when
    // attachToRoot is true.
    return (ActivityUpdateNameBinding)DataBindingUtil.<ActivityUpdateNameBinding>inflate(inflater, R.layout.activity_update_name, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityUpdateNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUpdateNameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects views not inflated from activity_update_name; a view with no tag fails with a
    // message ending in null.
    if (!"layout/activity_update_name_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityUpdateNameBinding(bindingComponent, view);
  }
}
