/*
 * Abstract binding for activity_wx_qq, whose one bound view is the FragmentContainerView
 * navHostFragment. The inflate overloads route to inflateInternal with R.layout.activity_wx_qq,
 * taking the default component from DataBindingUtil unless one is given. bind casts the result of
 * ViewDataBinding.bind, and ActivityWxQqBindingImpl supplies the field.
 */
package com.wx.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.wx.clear.R;

public abstract class ActivityWxQqBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * navHostFragment is final and set only here, from slot 1 of the Impl's view array.
   */
  protected ActivityWxQqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityWxQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.<ActivityWxQqBinding>inflateInternal(inflater, R.layout.activity_wx_qq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxQqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWxQqBinding>inflateInternal(inflater, R.layout.activity_wx_qq, null, false, component);
  }

  public static ActivityWxQqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxQqBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind resolves for R.layout.activity_wx_qq.
    return (ActivityWxQqBinding)bind(component, view, R.layout.activity_wx_qq);
  }
}
