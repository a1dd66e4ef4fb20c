/*
 * Concrete row binding that copies an Optimization's icon resource, name and sub-name into the
 * three views. setData, called directly or through setVariable with BR.data, stores the object,
 * sets dirty bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock, then writes the views when either bit is set.
 */
package com.velvolor.battery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvolor.battery.BR;
import com.velvolor.battery.R;
import com.velvolor.battery.data.local.Optimization;

public class ItemBatteryOptimizationBindingImpl extends ItemBatteryOptimizationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvSubName, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemBatteryOptimizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemBatteryOptimizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 becomes 0x2, which executeBindings treats the
        // same way through its 0x3 mask.
        mDirtyFlags = 0x2L;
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
    // Any other id returns false, and a value that is not an Optimization throws
    // ClassCastException from the cast.
    if (BR.data == variableId) {
        setData((Optimization) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Optimization Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Because the flags are copied and zeroed under the lock, a setData that arrives during
        // the view updates sets a fresh bit for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Optimization data = mData;
    // Example: after setData(x) the flags are 0x1 and the views take x's values. With data null,
    // the views keep whatever they showed before.
    if ((dirtyFlags & 0x3L) != 0 && data != null) {
        this.ivIcon.setImageResource(data.getSrc());
        this.tvName.setText(data.getName());
        this.tvSubName.setText(data.getSubName());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
