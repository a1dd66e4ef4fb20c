/*
 * Abstract binding for the dialog_privacy_policy layout, with the same title, agree and cancel
 * texts and two plain views as the GPS dialog, plus tv1. Inflation calls inflateInternal with
 * R.layout.dialog_privacy_policy. bind asks the static lookup, where DataBinderMapperImpl checks
 * for the tag layout/dialog_privacy_policy_0 before creating DialogPrivacyPolicyBindingImpl.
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

public abstract class DialogPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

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
   * The order of the view parameters must match what the generated subclass passes, since several
   * share the TextView type and a swap would still compile.
   */
  protected DialogPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tvAgree, TextView tvCancel, TextView tvTitle, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the inflated tree joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root view, for example as a dialog's
    // content.
    return ViewDataBinding.<DialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_privacy_policy, null, false, component);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose tag names a different layout makes the mapper throw IllegalArgumentException
    // before this cast.
    return (DialogPrivacyPolicyBinding)bind(component, view, R.layout.dialog_privacy_policy);
  }
}
