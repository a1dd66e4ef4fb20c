/*
 * Concrete binding for activity_main, with no variables. The constructor walks the view tree once
 * through mapBindings. That fills a twelve-slot array with the root at slot 0 and each view that
 * has an id at the slot given by sViewsWithIds, and the constructor then passes those slots to the
 * base class. A rebind has no views to update.
 */
package com.norbelia.clearfive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinia.lovefive.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 11 index the array built by mapBindings. For example, R.id.clearfile goes to slot
    // 8, which the constructor passes first, as clearfile.
    sViewsWithIds.put(R.id.menu, 1);
    sViewsWithIds.put(R.id.ivAnim, 2);
    sViewsWithIds.put(R.id.score, 3);
    sViewsWithIds.put(R.id.startRubbish, 4);
    sViewsWithIds.put(R.id.imageClear, 5);
    sViewsWithIds.put(R.id.uninstall, 6);
    sViewsWithIds.put(R.id.wxClear, 7);
    sViewsWithIds.put(R.id.clearfile, 8);
    sViewsWithIds.put(R.id.llWifi, 9);
    sViewsWithIds.put(R.id.llBattery, 10);
    sViewsWithIds.put(R.id.llBattery2, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 12 is the 11 id slots plus slot 0 for the root.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[5]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the layout tag from the root after mapping; setRootTag then links the binding to the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. The constructor's call overwrites the all-ones initial value, so a
        // rebind is pending right after creation.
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
        // Clearing the flag is all a rebind does, so hasPendingBindings returns false afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
