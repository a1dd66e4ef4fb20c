/*
 * Abstract binding for the dialog_gps layout, exposing a title, agree and cancel texts and two
 * plain views. Inflating goes through inflateInternal with R.layout.dialog_gps, and binding an
 * existing view goes through the static bind lookup. DataBinderMapperImpl accepts the view only
 * when its root tag is layout/dialog_gps_0, and then creates DialogGpsBindingImpl.
 */
package com.norbelia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbelia.core.R;

public abstract class DialogGpsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Every field is final and set once here, so the view references stay fixed for the life of the
   * binding.
   */
  protected DialogGpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree, TextView tvCancel, TextView tvTitle, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then takes the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGpsBinding>inflateInternal(inflater, R.layout.dialog_gps, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false.
    return ViewDataBinding.<DialogGpsBinding>inflateInternal(inflater, R.layout.dialog_gps, null, false, component);
  }

  @NonNull
  public static DialogGpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGpsBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws from the mapper when the view's tag names another layout, so a view from a different
    // layout never reaches the cast.
    return (DialogGpsBinding)bind(component, view, R.layout.dialog_gps);
  }
}
