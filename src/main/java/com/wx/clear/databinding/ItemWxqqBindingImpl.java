/*
 * Fills a WeChat/QQ row from a WxQq: icon resource, title, a type-based treatment of the size
 * view, and either a progress bar or a formatted size depending on status. The dirty flags work as
 * in the uninstall row. setData ORs 0x1, invalidateAll sets 0x2, and executeBindings takes and
 * clears them under the lock, then rewrites every view if either bit is set. Only BR.data is
 * accepted by setVariable.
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

public class ItemWxqqBindingImpl extends ItemWxqqBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The slots are icon 1, title 2, pb 3 and size 4, plus the root in slot 0, which gives the
    // count of 5 passed below.
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.pb, 3);
    sViewsWithIds.put(R.id.size, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemWxqqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemWxqqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass wants icon, pb, size, title, so the slots go 1, 3, 4, 2.
      super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ProgressBar) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces a full rebind, and it falls inside the 0x3 mask checked in executeBindings.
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
      if (BR.data == variableId) {
          setData((com.wx.clear.entity.WxQq) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setData(@Nullable com.wx.clear.entity.WxQq Data) {
      this.mData = Data;
      synchronized(this) {
          // OR preserves a pending full-refresh bit, so invalidateAll followed by setData gives
          // 0x3.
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
        // Taking and zeroing the flags in one locked step lets a concurrent setData trigger a
        // further pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.wx.clear.entity.WxQq data = mData;
    int dataIcon = 0;
    java.lang.String dataTitle = null;
    int dataStatus = 0;
    java.lang.String dataSizeTransformUnit = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
            dataIcon = data.getIcon();
            dataTitle = data.getTitle();
            // Status 0 shows the progress bar and hides the size; any other value, for example 1,
            // does the reverse. With null data the status stays 0, so the bar shows.
            dataStatus = data.getStatus();
            // transformUnit formats a byte count. As LongTest shows, 1048576 (1 shl 20) becomes
            // "1.00 MB".
            dataSizeTransformUnit = com.norbelia.core.ext.LongKt.transformUnit(data.getSize());
            // This runs only for non-null data. With null data the size view keeps whatever this
            // call set before.
            com.wx.clear.ext.TextViewKt.arrow_right_green(this.size, data.getType());
        }
        this.icon.setImageResource(dataIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        this.pb.setVisibility(dataStatus == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        this.size.setVisibility(dataStatus == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, dataSizeTransformUnit);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
