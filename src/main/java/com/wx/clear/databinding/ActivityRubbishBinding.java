/*
 * Abstract binding for the activity_rubbish layout, exposing seven views (clearBtn, line, rv,
 * size, titleView, topBg, unit) as public fields. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.activity_rubbish. The bind overloads resolve
 * through the mapper, which for this layout builds ActivityRubbishBindingImpl.
 */
package com.wx.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbelia.core.view.TitleView;
import com.wx.clear.R;

public abstract class ActivityRubbishBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final View line;

  @NonNull
  public final ExpandableListView rv;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View topBg;

  @NonNull
  public final AppCompatTextView unit;

  /**
   * Parameters follow alphabetical field order, not the slot order used by the Impl, so callers
   * must pass each view in this exact position.
   */
  protected ActivityRubbishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearBtn, View line, ExpandableListView rv, AppCompatTextView size,
      TitleView titleView, View topBg, AppCompatTextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearBtn = clearBtn;
    this.line = line;
    this.rv = rv;
    this.size = size;
    this.titleView = titleView;
    this.topBg = topBg;
    this.unit = unit;
  }

  @NonNull
  public static ActivityRubbishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRubbishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload ends here or in the null-parent variant below, and each passes
    // this layout's id.
    return ViewDataBinding.<ActivityRubbishBinding>inflateInternal(inflater, R.layout.activity_rubbish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRubbishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRubbishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRubbishBinding>inflateInternal(inflater, R.layout.activity_rubbish, null, false, component);
  }

  public static ActivityRubbishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRubbishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast applies to the mapper's result for R.layout.activity_rubbish, which throws if the
    // view's tag names another layout.
    return (ActivityRubbishBinding)bind(component, view, R.layout.activity_rubbish);
  }
}
