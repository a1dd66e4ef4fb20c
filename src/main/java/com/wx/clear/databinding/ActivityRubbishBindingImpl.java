/*
 * Concrete binding for activity_rubbish that collects the root and seven id-bearing views in one
 * mapBindings pass and forwards them to the parent. It declares no variables, so setVariable,
 * onFieldChange and executeBindings do no binding work and only the dirty flag cycles.
 */
package com.wx.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wx.clear.R;

public class ActivityRubbishBindingImpl extends ActivityRubbishBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers follow the order listed here, starting at 1 because slot 0 is the root.
    sViewsWithIds.put(R.id.topBg, 1);
    sViewsWithIds.put(R.id.titleView, 2);
    sViewsWithIds.put(R.id.size, 3);
    sViewsWithIds.put(R.id.unit, 4);
    sViewsWithIds.put(R.id.rv, 5);
    sViewsWithIds.put(R.id.line, 6);
    sViewsWithIds.put(R.id.clearBtn, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityRubbishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 8 slots: the root plus the seven ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityRubbishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are reordered to fit the parent's alphabetical parameters: for example clearBtn
      // takes slot 7, size slot 3 and unit slot 4.
      super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[7]
      , (android.view.View) bindings[6]
      , (android.widget.ExpandableListView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (com.norbelia.core.view.TitleView) bindings[2]
      , (android.view.View) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag to 1 and requesting a rebind keeps the binding pending until
        // executeBindings clears it.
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
    // No observable fields are bound, so no change ever triggers a rebind.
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
