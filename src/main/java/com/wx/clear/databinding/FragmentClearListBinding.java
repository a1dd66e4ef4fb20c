/*
 * Gives typed access to the delete text view and the RecyclerView of the fragment_clear_list
 * layout. A binding is created either by inflating that layout or by binding a view that was
 * already inflated from it. Each overload without a component argument supplies DataBindingUtil's
 * default component and forwards to the matching deprecated overload, which hands the layout id to
 * inflateInternal or to the base bind.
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

import com.wx.clear.R;

public abstract class FragmentClearListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView del;

  @NonNull
  public final RecyclerView rv;

  /**
   * The views are assigned after the base constructor has stored the root and component;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentClearListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView del, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.rv = rv;
  }

  @NonNull
  public static FragmentClearListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClearListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClearListBinding>inflateInternal(inflater, R.layout.fragment_clear_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClearListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClearListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout params no parent
    // has applied.
    return ViewDataBinding.<FragmentClearListBinding>inflateInternal(inflater, R.layout.fragment_clear_list, null, false, component);
  }

  public static FragmentClearListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClearListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClearListBinding)bind(component, view, R.layout.fragment_clear_list);
  }
}
