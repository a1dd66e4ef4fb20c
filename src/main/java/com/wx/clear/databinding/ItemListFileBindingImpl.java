/*
 * Concrete binding for item_list_file that writes a FileBean into the row. setData and
 * invalidateAll each set their own dirty bit and request a rebind. executeBindings takes and
 * clears the flags under the lock. When either bit is set, it fills the name, size text and check
 * state from the bean, and it loads the icon or clears it for a null bean.
 */
package com.wx.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wx.clear.BR;
import com.wx.clear.R;

public class ItemListFileBindingImpl extends ItemListFileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.size, 3);
    sViewsWithIds.put(R.id.select, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemListFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemListFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses bit 0x2, separate from setData's 0x1, so either bit alone passes the 0x3 test in
        // executeBindings.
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
      // Only the data variable is known; any other id returns false and leaves the binding
      // unchanged.
      if (BR.data == variableId) {
          setData((com.wx.clear.entity.FileBean) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setData(@Nullable com.wx.clear.entity.FileBean Data) {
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
        // Copying and then zeroing inside the lock means a setData arriving during the view
        // updates sets a new bit and triggers another pass instead of being wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.wx.clear.entity.FileBean data = mData;
    java.lang.String dataName = null;
    java.lang.String dataSizeTransformUnit = null;
    boolean dataCheck = false;

    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the views are
    // written even before any bean is set.
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
            dataName = data.getName();
            dataSizeTransformUnit = com.norbelia.core.ext.LongKt.transformUnit(data.getSize());
            dataCheck = data.getCheck();
            com.wx.clear.ext.ImageViewKt.loadImage(this.icon, data);
        } else {
            // With no bean the icon is cleared here, while name and size fall back to null text
            // and select gets false.
            this.icon.setImageDrawable(null);
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, dataSizeTransformUnit);
        com.wx.clear.ext.TextViewKt.select_small(this.select, dataCheck);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
