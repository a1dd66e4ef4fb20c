/*
 * Gives typed access to the text views, title bar, top background view and RecyclerView of the
 * fragment_wx_qq layout. Instances come from inflating that layout through inflateInternal or from
 * wrapping an inflated view with the base bind. Overloads lacking a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads that accept one.
 */
package com.wx.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbelia.core.view.TitleView;
import com.wx.clear.R;

public abstract class FragmentWxQqBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView del;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final TitleView titleView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View topBg;

  @NonNull
  public final AppCompatTextView unit;

  /**
   * The parameters follow field order, not the layout's slot order; the caller supplies the right
   * slot for each.
   */
  protected FragmentWxQqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView del, RecyclerView rv, AppCompatTextView size, TitleView titleView, View topBg, AppCompatTextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.rv = rv;
    this.size = size;
    this.titleView = titleView;
    this.topBg = topBg;
    this.unit = unit;
  }

  @NonNull
  public static FragmentWxQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWxQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWxQqBinding>inflateInternal(inflater, R.layout.fragment_wx_qq, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWxQqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWxQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root comes back detached.
    return ViewDataBinding.<FragmentWxQqBinding>inflateInternal(inflater, R.layout.fragment_wx_qq, null, false, component);
  }

  public static FragmentWxQqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWxQqBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWxQqBinding)bind(component, view, R.layout.fragment_wx_qq);
  }
}
