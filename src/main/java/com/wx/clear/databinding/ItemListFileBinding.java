/*
 * Gives typed access to the icon, name, size and selection views of the item_list_file layout and
 * holds the FileBean they display. mData is protected and @Bindable; getData reads it directly,
 * while setData is left to the subclass to store the bean and schedule the view updates. Instances
 * come from inflateInternal or from the base bind, with component-less overloads using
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

public abstract class ItemListFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView size;

  /**
   * Assigned by setData; it is null until setData is first called, so getData may return null.
   */
  @Bindable
  protected FileBean mData;

  protected ItemListFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name, TextView select, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.select = select;
    this.size = size;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind; null is allowed and clears
   * the row's views.
   */
  public abstract void setData(@Nullable FileBean data);

  @Nullable
  public FileBean getData() {
    return mData;
  }

  @NonNull
  public static ItemListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListFileBinding>inflateInternal(inflater, R.layout.item_list_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached root: no parent and attachToRoot false.
    return ViewDataBinding.<ItemListFileBinding>inflateInternal(inflater, R.layout.item_list_file, null, false, component);
  }

  public static ItemListFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListFileBinding)bind(component, view, R.layout.item_list_file);
  }
}
