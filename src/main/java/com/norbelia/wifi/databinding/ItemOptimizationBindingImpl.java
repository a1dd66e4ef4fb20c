/*
 * Binds one Security item to its row. setData stores the item, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings then writes the name, progress visibility, status text and text
 * colour. Bit 0x2 comes from invalidateAll, which the constructor calls so a first rebind runs
 * before any data arrives, though with null data it writes nothing.
 */
package com.norbelia.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbelia.wifi.BR;
import com.norbelia.wifi.R;
import com.norbelia.wifi.data.local.Security;

public class ItemOptimizationBindingImpl extends ItemOptimizationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvName, 1);
    sViewsWithIds.put(R.id.pbStatus, 2);
    sViewsWithIds.put(R.id.tvStatus, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemOptimizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemOptimizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (android.widget.ProgressBar) bindings[2]
      , (android.widget.TextView) bindings[1]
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
        // Bit 0x2 is separate from setData's 0x1. Assigning drops a pending 0x1, but
        // executeBindings tests 0x3, so the data is still written.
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
    // Only BR.data (1) is handled, and any other id, such as BR._all (0), returns false. A value
    // that is not a Security fails the cast.
    if (BR.data == variableId) {
        setData((Security) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Security Data) {
    // The field is set before the flag, so a rebind triggered by the flag reads the new item.
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells registered property listeners that data changed, then schedules executeBindings.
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
        // The flags are copied and cleared under the lock, so a setData during the rebind sets a
        // fresh bit and causes another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Security data = mData;
    // For example, dirtyFlags 0x1 with status 1 shows the progress bar and the fixed text in the
    // first colour. Any other status hides the bar and shows getChildStatus() in the second
    // colour, and null data skips every write.
    if ((dirtyFlags & 0x3L) != 0 && data != null) {
        boolean waiting = data.getStatus() == 1;
        this.tvName.setText(data.getName());
        this.pbStatus.setVisibility(waiting ? View.VISIBLE : View.GONE);
        this.tvStatus.setText(waiting ? "检测中" : data.getChildStatus());
        this.tvStatus.setTextColor(waiting ? 0xFF9E9E9E : 0xFF4CAF50);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
