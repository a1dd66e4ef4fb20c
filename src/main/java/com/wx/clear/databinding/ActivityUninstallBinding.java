/*
 * Abstract binding for the activity_uninstall layout, exposing del, layoutTitle, line and rv as
 * public fields. Its inflate overloads pass R.layout.activity_uninstall to
 * ViewDataBinding.inflateInternal. Its bind overloads go through the mapper, which builds
 * ActivityUninstallBindingImpl when the view's tag matches.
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

public abstract class ActivityUninstallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView del;

  @NonNull
  public final TitleView layoutTitle;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rv;

  /**
   * Parameter order is alphabetical by field name and must match what the Impl passes; each field
   * is final and set only here.
   */
  protected ActivityUninstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView del, TitleView layoutTitle, View line, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.layoutTitle = layoutTitle;
    this.line = line;
    this.rv = rv;
  }

  @NonNull
  public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUninstallBinding>inflateInternal(inflater, R.layout.activity_uninstall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not attached to any ViewGroup.
    return ViewDataBinding.<ActivityUninstallBinding>inflateInternal(inflater, R.layout.activity_uninstall, null, false, component);
  }

  public static ActivityUninstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUninstallBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws IllegalArgumentException through the mapper if the view's tag is set but names
    // another layout.
    return (ActivityUninstallBinding)bind(component, view, R.layout.activity_uninstall);
  }
}
