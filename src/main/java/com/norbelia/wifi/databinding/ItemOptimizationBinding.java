/*
 * Base type for a list item binding with a progress bar, two text views and one bindable Security
 * value. Callers pass the item through setData, which the Impl stores in mData before scheduling a
 * rebind, and getData returns whatever was last stored. Every inflate and bind overload targets
 * item_optimization, using the default component when none is given.
 */
package com.norbelia.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbelia.wifi.R;
import com.norbelia.wifi.data.local.Security;

public abstract class ItemOptimizationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Protected so the Impl can write it directly. It stays null until setData runs, and a rebind
   * with null leaves the views unchanged.
   */
  @Bindable
  protected Security mData;

  protected ItemOptimizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbStatus, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbStatus = pbStatus;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  /**
   * ItemOptimizationBindingImpl supplies the dirty-flag, notify and rebind steps.
   */
  public abstract void setData(@Nullable Security data);

  @Nullable
  public Security getData() {
    return mData;
  }

  /**
   * With a parent and attachToRoot false, LayoutInflater builds the root's layout params from that
   * parent but leaves adding the view to the caller.
   */
  @NonNull
  public static ItemOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOptimizationBinding>inflateInternal(inflater, R.layout.item_optimization, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to build params from.
   */
  @NonNull
  public static ItemOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOptimizationBinding>inflateInternal(inflater, R.layout.item_optimization, null, false, component);
  }

  /**
   * Goes through the mapper's getDataBinder, which requires the root tag for item_optimization and
   * otherwise throws.
   */
  public static ItemOptimizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptimizationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOptimizationBinding)bind(component, view, R.layout.item_optimization);
  }
}
