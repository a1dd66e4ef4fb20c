/*
 * Typed binding for item_image_clear: one row with an image view, title and subtitle text views,
 * and an ImageClearList held in mData. setData is implemented by the subclass, which refreshes the
 * three views from the item; getData returns the stored item. inflate and bind create instances
 * for R.layout.item_image_clear, using the default component unless one is passed.
 */
package com.norbelia.clearfive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.lovefive.R;
import com.wx.clear.entity.ImageClearList;

public abstract class ItemImageClearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView src;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected ImageClearList mData;

  /**
   * Parameter order is src, subTitle, title, which is alphabetical by field name rather than by
   * slot number.
   */
  protected ItemImageClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView src, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.src = src;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * The subclass marks the data bit dirty and requests a rebind.
   */
  public abstract void setData(@Nullable ImageClearList data);

  @Nullable
  public ImageClearList getData() {
    return mData;
  }

  @NonNull
  public static ItemImageClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageClearBinding>inflateInternal(inflater, R.layout.item_image_clear, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemImageClearBinding>inflateInternal(inflater, R.layout.item_image_clear, null, false, component);
  }

  public static ItemImageClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageClearBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper returns ItemImageClearBindingImpl only for a root tagged for item_image_clear;
    // other tags throw there.
    return (ItemImageClearBinding)bind(component, view, R.layout.item_image_clear);
  }
}
