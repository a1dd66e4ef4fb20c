/*
 * Concrete binding for activity_uninstall that gathers the root and four id-bearing views from the
 * tree once and forwards them to the parent. It has no variables, so its binding cycle only sets
 * and clears one dirty bit.
 */
package com.wx.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wx.clear.R;

public class ActivityUninstallBindingImpl extends ActivityUninstallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 4 follow the listing order; slot 0 holds the ConstraintLayout root.
    sViewsWithIds.put(R.id.layoutTitle, 1);
    sViewsWithIds.put(R.id.rv, 2);
    sViewsWithIds.put(R.id.line, 3);
    sViewsWithIds.put(R.id.del, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityUninstallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 5 slots: the root and the four ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityUninstallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (com.norbelia.core.view.TitleView) bindings[1]
      , (android.view.View) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the new binding pending, so hasPendingBindings reports true until the first
    // executeBindings.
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

  /**
   * Ignores both arguments and returns true for any id, as there is no variable to store.
   */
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
