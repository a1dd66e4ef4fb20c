/*
 * Abstract binding for the activity_clear_file layout that exposes its title, tab strip and pager
 * views as public fields and offers static inflate and bind entry points. The inflate overloads
 * all lead to ViewDataBinding.inflateInternal with this layout id. The bind overloads go through
 * the mapper lookup, which for this layout builds ActivityClearFileBindingImpl.
 */
package com.wx.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norbelia.core.view.TitleView;
import com.wx.clear.R;

public abstract class ActivityClearFileBinding extends ViewDataBinding {
  @NonNull
  public final TitleView layoutTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only subclasses call this, passing the views already found in the inflated tree; each field is
   * final and set once here.
   */
  protected ActivityClearFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView layoutTitle, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityClearFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClearFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClearFileBinding>inflateInternal(inflater, R.layout.activity_clear_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClearFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClearFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.<ActivityClearFileBinding>inflateInternal(inflater, R.layout.activity_clear_file, null, false, component);
  }

  public static ActivityClearFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClearFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClearFileBinding)bind(component, view, R.layout.activity_clear_file);
  }
}
