/*
 * Gives typed access to the image and selection views of the item_list_img_video layout and holds
 * the FileBean shown in that cell. getData returns the protected, @Bindable mData directly, while
 * setData is declared abstract for the subclass to store the bean and schedule an update.
 * Instances come from inflateInternal or from the base bind; overloads without a component use
 * DataBindingUtil's default component.
 */
package com.wx.clear.databinding;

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

import com.wx.clear.R;
import com.wx.clear.entity.FileBean;

public abstract class ItemListImgVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView select;

  /**
   * Null until setData is first called, so getData can return null.
   */
  @Bindable
  protected FileBean mData;

  /**
   * Only the two views are taken here; construction does not set mData.
   */
  protected ItemListImgVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.select = select;
  }

  public abstract void setData(@Nullable FileBean data);

  @Nullable
  public FileBean getData() {
    return mData;
  }

  @NonNull
  public static ItemListImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListImgVideoBinding>inflateInternal(inflater, R.layout.item_list_img_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListImgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cell root is returned without a parent and without being attached.
    return ViewDataBinding.<ItemListImgVideoBinding>inflateInternal(inflater, R.layout.item_list_img_video, null, false, component);
  }

  public static ItemListImgVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListImgVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_list_img_video.
    return (ItemListImgVideoBinding)bind(component, view, R.layout.item_list_img_video);
  }
}
