/*
 * Gives typed access to the name and size text views and the ProgressBar of the
 * item_child_optimize layout. A binding comes from inflating that layout with inflateInternal or
 * from wrapping an inflated view with the base bind. Overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.wx.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wx.clear.R;

public abstract class ItemChildOptimizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView size;

  /**
   * The base constructor runs first; the three views are then stored in the parameter order name,
   * pb, size.
   */
  protected ItemChildOptimizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, ProgressBar pb, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.pb = pb;
    this.size = size;
  }

  @NonNull
  public static ItemChildOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root's layout params come from root, but
    // the view is not added to it.
    return ViewDataBinding.<ItemChildOptimizeBinding>inflateInternal(inflater, R.layout.item_child_optimize, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item root is returned detached.
    return ViewDataBinding.<ItemChildOptimizeBinding>inflateInternal(inflater, R.layout.item_child_optimize, null, false, component);
  }

  public static ItemChildOptimizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildOptimizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChildOptimizeBinding)bind(component, view, R.layout.item_child_optimize);
  }
}
