/*
 * Typed binding for the activity_main layout. It holds eleven views (seven text views, one image
 * view and three linear layouts), all set once at construction. The inflate overloads pass
 * R.layout.activity_main to ViewDataBinding.inflateInternal, with the default component unless one
 * is supplied. bind turns a view that is already inflated into this type through the data binding
 * mapper.
 */
package com.norbelia.clearfive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.lovefive.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearfile;

  @NonNull
  public final TextView imageClear;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final LinearLayout llBattery2;

  @NonNull
  public final LinearLayout llWifi;

  @NonNull
  public final TextView menu;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView startRubbish;

  @NonNull
  public final TextView uninstall;

  @NonNull
  public final TextView wxClear;

  /**
   * Parameters follow alphabetical field order, not slot order. The subclass passes each view from
   * its mapped slot in this order, so adding a view means updating both lists together.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearfile, TextView imageClear, ImageView ivAnim, LinearLayout llBattery,
      LinearLayout llBattery2, LinearLayout llWifi, TextView menu, TextView score,
      TextView startRubbish, TextView uninstall, TextView wxClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearfile = clearfile;
    this.imageClear = imageClear;
    this.ivAnim = ivAnim;
    this.llBattery = llBattery;
    this.llBattery2 = llBattery2;
    this.llWifi = llWifi;
    this.menu = menu;
    this.score = score;
    this.startRubbish = startRubbish;
    this.uninstall = uninstall;
    this.wxClear = wxClear;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root is only used
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind, which gets the object from the mapper. The cast relies
    // on that mapper returning ActivityMainBindingImpl for a root tagged for activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
