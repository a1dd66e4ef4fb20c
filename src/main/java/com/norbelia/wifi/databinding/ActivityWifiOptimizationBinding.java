/*
 * Base type for a screen binding that exposes an anim view and a RecyclerView and offers static
 * ways to inflate a new view tree or bind an existing one. Every route ends in inflateInternal or
 * bind with R.layout.activity_wifi_optimization, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.norbelia.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbelia.wifi.R;

public abstract class ActivityWifiOptimizationBinding extends ViewDataBinding {
  @NonNull
  public final View anim;

  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The Impl passes 0.
   */
  protected ActivityWifiOptimizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anim, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anim = anim;
    this.rv = rv;
  }

  /**
   * This has the signature BaseBindingFragment looks up by reflection, so renaming it or changing
   * its parameters breaks that lookup.
   */
  @NonNull
  public static ActivityWifiOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiOptimizationBinding>inflateInternal(inflater, R.layout.activity_wifi_optimization, root, attachToRoot, component);
  }

  /**
   * This has the signature BaseBindingActivity looks up by reflection. It inflates with no parent
   * and without attaching.
   */
  @NonNull
  public static ActivityWifiOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiOptimizationBinding>inflateInternal(inflater, R.layout.activity_wifi_optimization, null, false, component);
  }

  /**
   * Binding an existing view goes through the mapper's getDataBinder, which throws if the root has
   * no tag or a tag other than activity_wifi_optimization's.
   */
  public static ActivityWifiOptimizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiOptimizationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWifiOptimizationBinding)bind(component, view, R.layout.activity_wifi_optimization);
  }
}
