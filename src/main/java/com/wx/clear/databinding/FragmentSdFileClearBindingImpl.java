/*
 * Concrete binding for fragment_sd_file_clear with no layout variables. The constructor finds the
 * root LinearLayoutCompat and the three views with ids in one mapBindings pass, passes them up,
 * tags the root and marks the binding dirty through invalidateAll. executeBindings has no
 * expressions, so it only resets the dirty flag that hasPendingBindings checks.
 */
package com.wx.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wx.clear.R;

public class FragmentSdFileClearBindingImpl extends FragmentSdFileClearBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layoutTitle, 1);
    sViewsWithIds.put(R.id.rv, 2);
    sViewsWithIds.put(R.id.del, 3);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public FragmentSdFileClearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 4 is the root plus the three views with ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentSdFileClearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts pull slots 3, 1 and 2 so that del, layoutTitle and rv match the parent
      // constructor's parameter order.
      super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (com.norbelia.core.view.TitleView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
