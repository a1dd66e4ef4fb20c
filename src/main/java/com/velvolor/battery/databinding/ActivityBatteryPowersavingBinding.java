/*
 * Abstract binding for activity_battery_powersaving with six final view references. These are the
 * same content, list, delete, loading and progress views as the optimization screen, without
 * curBattery and wpv. Its inflate overloads all end in inflateInternal with this layout id. Its
 * bind overloads cast what ViewDataBinding.bind returns, and ActivityBatteryPowersavingBindingImpl
 * fills in the fields.
 */
package com.velvolor.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvolor.battery.R;

public abstract class ActivityBatteryPowersavingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView del;

  @NonNull
  public final View loadingAnim;

  @NonNull
  public final LinearLayout loadingRoot;

  @NonNull
  public final TextView optimizationProgress;

  @NonNull
  public final RecyclerView rv;

  /**
   * The parameter order here is content, del, loadingAnim, loadingRoot, optimizationProgress, rv;
   * the Impl maps its view-array slots onto this order.
   */
  protected ActivityBatteryPowersavingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TextView del, View loadingAnim, LinearLayout loadingRoot,
      TextView optimizationProgress, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.del = del;
    this.loadingAnim = loadingAnim;
    this.loadingRoot = loadingRoot;
    this.optimizationProgress = optimizationProgress;
    this.rv = rv;
  }

  @NonNull
  public static ActivityBatteryPowersavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the four-argument form takes a component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatteryPowersavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBatteryPowersavingBinding>inflateInternal(inflater, R.layout.activity_battery_powersaving, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatteryPowersavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatteryPowersavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and no attaching.
    return ViewDataBinding.<ActivityBatteryPowersavingBinding>inflateInternal(inflater, R.layout.activity_battery_powersaving, null, false, component);
  }

  public static ActivityBatteryPowersavingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatteryPowersavingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns ActivityBatteryPowersavingBindingImpl when the view carries the tag
    // "layout/activity_battery_powersaving_0"; any other tag makes getDataBinder throw.
    return (ActivityBatteryPowersavingBinding)bind(component, view, R.layout.activity_battery_powersaving);
  }
}
