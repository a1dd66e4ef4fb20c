/*
 * Abstract binding for one item_battery_optimization row: an icon and two text views, plus a
 * bindable Optimization held in mData. setData is left to ItemBatteryOptimizationBindingImpl,
 * which also fills the views from the data, and getData returns whatever was last set. The inflate
 * and bind overloads mirror the activity bindings, resolving this layout id through
 * inflateInternal or ViewDataBinding.bind.
 */
package com.velvolor.battery.databinding;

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

import com.velvolor.battery.R;
import com.velvolor.battery.data.local.Optimization;

public abstract class ItemBatteryOptimizationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubName;

  /**
   * Protected so the Impl's setData can write it; it stays null until a row is given data.
   */
  @Bindable
  protected Optimization mData;

  protected ItemBatteryOptimizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName, TextView tvSubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
  }

  /**
   * The shown implementation stores the value, marks the binding dirty and notifies BR.data.
   */
  public abstract void setData(@Nullable Optimization data);

  @Nullable
  public Optimization getData() {
    return mData;
  }

  @NonNull
  public static ItemBatteryOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the parent, if given, is passed on to
    // inflateInternal together with the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatteryOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBatteryOptimizationBinding>inflateInternal(inflater, R.layout.item_battery_optimization, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBatteryOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatteryOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBatteryOptimizationBinding>inflateInternal(inflater, R.layout.item_battery_optimization, null, false, component);
  }

  public static ItemBatteryOptimizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBatteryOptimizationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the mapper's result, which is ItemBatteryOptimizationBindingImpl for a view tagged
    // "layout/item_battery_optimization_0".
    return (ItemBatteryOptimizationBinding)bind(component, view, R.layout.item_battery_optimization);
  }
}
