/*
 * Concrete binding for item_image_clear that copies an ImageClearList's image source, title and
 * subtitle into the row's views. Setting the item through setData, or setVariable with BR.data,
 * marks bit 0x1 and requests a rebind, while invalidateAll marks 0x2. executeBindings reads and
 * clears the flags under the lock and, when either bit is set, pushes all three values together.
 */
package com.norbelia.clearfive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbelia.clearfive.BR;
import com.quavinia.lovefive.R;
import com.wx.clear.entity.ImageClearList;

public class ItemImageClearBindingImpl extends ItemImageClearBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 3 hold src at 1, title at 2 and subTitle at 3. The constructor passes slot 3
    // before slot 2 because the base parameters run src, subTitle, title.
    sViewsWithIds.put(R.id.src, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.subTitle, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemImageClearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 4 is the three id slots plus the root at slot 0.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemImageClearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2 and drops any pending 0x1; the 0x3 mask still covers it.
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
    // Ids other than BR.data return false. A value that is not an ImageClearList fails the cast.
    if (BR.data == variableId) {
      setData((ImageClearList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable ImageClearList Data) {
    this.mData = Data;
    synchronized(this) {
        // The OR keeps a pending invalidation bit.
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int dataSrc = 0;
    String dataTitle = null;
    String dataSubTitle = null;
    ImageClearList data = mData;

    if ((dirtyFlags & 0x3L) != 0) {
        // With null data the defaults stay: a source of 0 and null texts, which TextView.setText
        // shows as empty.
        if (data != null) {
            dataSrc = data.getSrc();
            dataTitle = data.getTitle();
            dataSubTitle = data.getSubTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The image goes through the loadImage extension with the int source; the two texts are
        // set directly.
        com.norbelia.core.ext.ImageViewKt.loadImage(this.src, dataSrc);
        this.subTitle.setText(dataSubTitle);
        this.title.setText(dataTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
