/*
 * Concrete binding for activity_battery_optimization, a layout with no variables. The constructor
 * has mapBindings walk the view tree into a nine-slot array, with the root at 0 and the eight id
 * views at 1 to 8 as set in sViewsWithIds. It hands these views to the base class, then schedules
 * a rebind. The dirty flag only tracks whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it, and there is nothing else to bind.
 */
package com.velvolor.battery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvolor.battery.R;

public class ActivityBatteryOptimizationBindingImpl extends ActivityBatteryOptimizationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.wpv, 2);
    sViewsWithIds.put(R.id.curBattery, 3);
    sViewsWithIds.put(R.id.rv, 4);
    sViewsWithIds.put(R.id.del, 5);
    sViewsWithIds.put(R.id.loadingRoot, 6);
    sViewsWithIds.put(R.id.loadingAnim, 7);
    sViewsWithIds.put(R.id.optimizationProgress, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityBatteryOptimizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 9 is the root plus the eight ids registered in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityBatteryOptimizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are taken by index, not in argument order: curBattery is slot 3 but the second
      // argument, and wpv is slot 2 but the last.
      super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.view.View) bindings[7]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.TextView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (com.velvolor.battery.view.BatteryLevelView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag that getDataBinder checked, before setRootTag marks the root for this
    // binding.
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
    // Returns true from construction until executeBindings first runs, since the field starts as
    // all ones and invalidateAll then sets it to 1.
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
