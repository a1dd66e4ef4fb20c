/*
 * Resolves this module's two data-binding layouts to their binding classes, by layout id or by
 * root tag, and turns bindable ids back into names. Layouts it doesn't know give null or 0 here
 * and are left to the mappers from collectDependencies.
 */
package com.norbelia.wifi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbelia.wifi.databinding.ActivityWifiOptimizationBindingImpl;
import com.norbelia.wifi.databinding.ItemOptimizationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as a layout from another module.
   */
  private static final int LAYOUT_ACTIVITYWIFIOPTIMIZATION = 1;

  private static final int LAYOUT_ITEMOPTIMIZATION = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_optimization, LAYOUT_ACTIVITYWIFIOPTIMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_optimization, LAYOUT_ITEMOPTIMIZATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module maps to 0, skips the switch and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The inflated root must carry its layout tag. A view inflated without one, or whose tag was
      // already cleared, throws here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWIFIOPTIMIZATION: {
          // The tag must match exactly, including the _0 suffix. Any other tag for a known layout
          // throws IllegalArgumentException rather than returning null.
          if("layout/activity_wifi_optimization_0".equals(tag)) {
            return new ActivityWifiOptimizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_optimization is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIMIZATION: {
          if("layout/item_optimization_0".equals(tag)) {
            return new ItemOptimizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_optimization is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root to check, so the result is null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Neither layout here binds from several root views, so after the tag check this returns null
    // even for a known layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which marks the layout as not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id not listed in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the base adapters mapper and the core module's mapper, so layouts and bindable ids
    // those modules define can be resolved through them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norbelia.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_wifi_optimization_0", R.layout.activity_wifi_optimization);
      sKeys.put("layout/item_optimization_0", R.layout.item_optimization);
    }
  }
}
