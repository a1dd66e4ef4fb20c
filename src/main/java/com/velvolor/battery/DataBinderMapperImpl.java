/*
 * Maps this module's three layouts to their binding classes and back. getDataBinder turns a layout
 * resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against the expected string, and builds the matching BindingImpl; getLayoutId runs the other
 * way, from tag to resource id. The lookups by tag and by property id live in lazily loaded holder
 * classes, and collectDependencies names two further mappers for layouts outside this module.
 */
package com.velvolor.battery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvolor.battery.databinding.ActivityBatteryOptimizationBindingImpl;
import com.velvolor.battery.databinding.ActivityBatteryPowersavingBindingImpl;
import com.velvolor.battery.databinding.ItemBatteryOptimizationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these three.
   */
  private static final int LAYOUT_ACTIVITYBATTERYOPTIMIZATION = 1;

  private static final int LAYOUT_ACTIVITYBATTERYPOWERSAVING = 2;

  private static final int LAYOUT_ITEMBATTERYOPTIMIZATION = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery_optimization, LAYOUT_ACTIVITYBATTERYOPTIMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery_powersaving, LAYOUT_ACTIVITYBATTERYPOWERSAVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_battery_optimization, LAYOUT_ITEMBATTERYOPTIMIZATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: layoutId R.layout.activity_battery_powersaving maps to 2. The tag must then be
    // "layout/activity_battery_powersaving_0", and an ActivityBatteryPowersavingBindingImpl is
    // returned; a tag with any other value throws instead.
    if(localizedLayoutId > 0) {
      // A missing tag is an error rather than a null result, because the layout id has already
      // matched one of these layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBATTERYOPTIMIZATION: {
          if("layout/activity_battery_optimization_0".equals(tag)) {
            return new ActivityBatteryOptimizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_battery_optimization is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATTERYPOWERSAVING: {
          if("layout/activity_battery_powersaving_0".equals(tag)) {
            return new ActivityBatteryPowersavingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_battery_powersaving is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBATTERYOPTIMIZATION: {
          if("layout/item_battery_optimization_0".equals(tag)) {
            return new ItemBatteryOptimizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_battery_optimization is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form checks the first view's tag for a known layout, then returns null in every
    // case.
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
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, while "layout/item_battery_optimization_0" gives
    // R.layout.item_battery_optimization.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits the two mappers: the data binding base adapters' mapper and
    // com.norbelia.core's own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norbelia.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built when sKeys is first read, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_battery_optimization_0", R.layout.activity_battery_optimization);
      sKeys.put("layout/activity_battery_powersaving_0", R.layout.activity_battery_powersaving);
      sKeys.put("layout/item_battery_optimization_0", R.layout.item_battery_optimization);
    }
  }
}
