/*
 * Typed binding for fragment_image_clear. It exposes the layout's image view, progress bar,
 * recycler view and progress text, plus an ImageClearEntity held in mData. setData is left to the
 * subclass, which stores the entity and schedules a refresh of the views from it; getData returns
 * what was stored. inflate and bind create instances for R.layout.fragment_image_clear, using the
 * default component unless one is passed.
 */
package com.norbelia.clearfive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.lovefive.R;
import com.quavinia.lovefive.entity.ImageClearEntity;

public abstract class FragmentImageClearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvProgress;

  @Bindable
  protected ImageClearEntity mData;

  /**
   * Views arrive in alphabetical field order; the subclass chooses which mapped slot feeds each
   * parameter.
   */
  protected FragmentImageClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnim, ProgressBar progress, RecyclerView rv, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnim = ivAnim;
    this.progress = progress;
    this.rv = rv;
    this.tvProgress = tvProgress;
  }

  /**
   * The implementation stores the value and also triggers a rebind of the progress views.
   */
  public abstract void setData(@Nullable ImageClearEntity data);

  @Nullable
  public ImageClearEntity getData() {
    return mData;
  }

  @NonNull
  public static FragmentImageClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageClearBinding>inflateInternal(inflater, R.layout.fragment_image_clear, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentImageClearBinding>inflateInternal(inflater, R.layout.fragment_image_clear, null, false, component);
  }

  public static FragmentImageClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageClearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds FragmentImageClearBindingImpl for a root tagged for
    // this layout.
    return (FragmentImageClearBinding)bind(component, view, R.layout.fragment_image_clear);
  }
}
