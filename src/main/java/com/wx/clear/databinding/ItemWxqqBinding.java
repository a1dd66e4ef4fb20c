/*
 * Abstract base for the WeChat/QQ row binding: it exposes the icon, progress bar, size and title
 * views and keeps the bound WxQq. Each inflate variant calls inflateInternal with item_wxqq,
 * either against a parent or with none. The bind variants attach to a view that already came from
 * that layout. Variants without a component use DataBindingUtil's default. The concrete setData in
 * ItemWxqqBindingImpl stores the item and marks the row for rebinding.
 */
package com.wx.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wx.clear.R;
import com.wx.clear.entity.WxQq;

public abstract class ItemWxqqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView title;

  /**
   * This is the value getData returns, and it stays null until setData runs.
   */
  @Bindable
  protected WxQq mData;

  /**
   * View parameters arrive in alphabetical order of their ids, which differs from the slot order
   * the Impl class maps them from.
   */
  protected ItemWxqqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ProgressBar pb, TextView size, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.pb = pb;
    this.size = size;
    this.title = title;
  }

  public abstract void setData(@Nullable WxQq data);

  @Nullable
  public WxQq getData() {
    return mData;
  }

  @NonNull
  public static ItemWxqqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWxqqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new row is added to root or root only lends layout params.
    return ViewDataBinding.<ItemWxqqBinding>inflateInternal(inflater, R.layout.item_wxqq, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWxqqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWxqqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here the row is inflated with no parent at all.
    return ViewDataBinding.<ItemWxqqBinding>inflateInternal(inflater, R.layout.item_wxqq, null, false, component);
  }

  public static ItemWxqqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWxqqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from item_wxqq.
    return (ItemWxqqBinding)bind(component, view, R.layout.item_wxqq);
  }
}
