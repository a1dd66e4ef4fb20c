/*
 * Gives typed access to the delete text view, the TitleView header and the RecyclerView of the
 * fragment_sd_file_clear layout. A binding is obtained by inflating that layout through
 * inflateInternal or by wrapping an already inflated view through the base bind. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one.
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

public abstract class FragmentSdFileClearBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView del;

  @NonNull
  public final TitleView layoutTitle;

  @NonNull
  public final RecyclerView rv;

  /**
   * The three views are stored after the base constructor in parameter order, which is not the
   * order of their slots in the bindings array.
   */
  protected FragmentSdFileClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView del, TitleView layoutTitle, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.layoutTitle = layoutTitle;
    this.rv = rv;
  }

  @NonNull
  public static FragmentSdFileClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdFileClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSdFileClearBinding>inflateInternal(inflater, R.layout.fragment_sd_file_clear, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSdFileClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdFileClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the detached root is returned and is attached by whoever adds
    // it to a container.
    return ViewDataBinding.<FragmentSdFileClearBinding>inflateInternal(inflater, R.layout.fragment_sd_file_clear, null, false, component);
  }

  public static FragmentSdFileClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSdFileClearBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSdFileClearBinding)bind(component, view, R.layout.fragment_sd_file_clear);
  }
}
