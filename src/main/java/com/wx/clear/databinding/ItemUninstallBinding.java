/*
 * Abstract base for the uninstall list row: it holds the icon, name and select views plus the
 * bound AppEntity, and offers static ways to get an instance. All inflate overloads end in
 * inflateInternal with item_uninstall, either under a parent or standalone. bind wraps a view
 * already inflated from that layout. Overloads without a component pass DataBindingUtil's default
 * component. setData is abstract; the Impl class below stores the entity there and schedules a
 * rebind.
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
import com.wx.clear.entity.AppEntity;

public abstract class ItemUninstallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView select;

  /**
   * getData returns whatever setData stored last, and null before any call.
   */
  @Bindable
  protected AppEntity mData;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The Impl class passes 0.
   */
  protected ItemUninstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name, TextView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.select = select;
  }

  public abstract void setData(@Nullable AppEntity data);

  @Nullable
  public AppEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUninstallBinding>inflateInternal(inflater, R.layout.item_uninstall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root gets no layout params from a container.
    return ViewDataBinding.<ItemUninstallBinding>inflateInternal(inflater, R.layout.item_uninstall, null, false, component);
  }

  public static ItemUninstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUninstallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_uninstall.
    return (ItemUninstallBinding)bind(component, view, R.layout.item_uninstall);
  }
}
