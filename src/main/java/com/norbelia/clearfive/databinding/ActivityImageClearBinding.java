/*
 * Typed binding for the activity_image_clear layout that exposes its fragment container view.
 * Callers create it with inflate, which hands the layout resource id to
 * ViewDataBinding.inflateInternal, or with bind for a view that is already inflated. Both paths
 * use the default component unless one is given, and the concrete object comes from the data
 * binding mapper.
 */
package com.norbelia.clearfive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.quavinia.lovefive.R;

public abstract class ActivityImageClearBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, from the slot the subclass maps to R.id.navHostFragment.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  protected ActivityImageClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityImageClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageClearBinding>inflateInternal(inflater, R.layout.activity_image_clear, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageClearBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated detached: the two-argument overload passes a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageClearBinding>inflateInternal(inflater, R.layout.activity_image_clear, null, false, component);
  }

  public static ActivityImageClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageClearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds ActivityImageClearBindingImpl for this layout; a
    // root whose tag does not match throws inside the mapper instead.
    return (ActivityImageClearBinding)bind(component, view, R.layout.activity_image_clear);
  }
}
