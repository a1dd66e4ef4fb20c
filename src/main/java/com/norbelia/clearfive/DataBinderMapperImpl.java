/*
 * Maps this module's five binding layouts to their binding classes and back again. getDataBinder
 * looks the layout resource id up in INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag
 * equals the tag string for that layout, and then builds the matching binding implementation.
 * getLayoutId goes the other way, from tag string to resource id, and convertBrIdToString turns a
 * BR id into its name. Both reverse tables live in nested holder classes that are initialized only
 * when first read. collectDependencies returns the other mappers to combine with this one.
 */
package com.norbelia.clearfive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbelia.clearfive.databinding.ActivityImageClearBindingImpl;
import com.norbelia.clearfive.databinding.ActivityMainBindingImpl;
import com.norbelia.clearfive.databinding.ActivitySplashBindingImpl;
import com.norbelia.clearfive.databinding.FragmentImageClearBindingImpl;
import com.norbelia.clearfive.databinding.ItemImageClearBindingImpl;
import com.quavinia.lovefive.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYIMAGECLEAR = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_FRAGMENTIMAGECLEAR = 4;

  private static final int LAYOUT_ITEMIMAGECLEAR = 5;

  /**
   * Maps each layout resource id to a local constant from 1 to 5. SparseIntArray.get returns 0 for
   * a missing key, so the constants start at 1 and 0 marks a layout this mapper does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_clear, LAYOUT_ACTIVITYIMAGECLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_clear, LAYOUT_FRAGMENTIMAGECLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_clear, LAYOUT_ITEMIMAGECLEAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id from another module is not in the table, so get yields 0, this branch
    // is skipped and the method returns null, meaning this mapper has no binding for that layout.
    if(localizedLayoutId > 0) {
      // The root's tag must equal the tag string listed for the layout; an untagged view fails
      // here, before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMAGECLEAR: {
          // Each case accepts exactly one tag string, the same one getLayoutId maps back to this
          // layout. Any other tag value throws, with the received tag in the message.
          if("layout/activity_image_clear_0".equals(tag)) {
            return new ActivityImageClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGECLEAR: {
          if("layout/fragment_image_clear_0".equals(tag)) {
            return new FragmentImageClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGECLEAR: {
          if("layout/item_image_clear_0".equals(tag)) {
            return new ItemImageClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_clear is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts that are not in the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked. The method returns null whether
      // or not that tag matches, and throws only when the tag is null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reading InnerLayoutIdLookup, so the holder class is not
    // initialized for it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For an unknown tag, get returns null and the result is 0. A known tag such as
    // "layout/activity_main_0" unboxes to R.layout.activity_main.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1, so an unknown BR id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds the library's base-adapters mapper first, then four module mappers; the
    // capacity of 5 matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norbelia.core.DataBinderMapperImpl());
    result.add(new com.wx.clear.DataBinderMapperImpl());
    result.add(new com.norbelia.wifi.DataBinderMapperImpl());
    result.add(new com.velvolor.battery.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java initializes it, and fills sKeys, only when convertBrIdToString first reads
   * it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Lazy holder for the tag strings. Its entries must match the tag checks in getDataBinder and
   * the keys of INTERNAL_LAYOUT_ID_LOOKUP, or getLayoutId and getDataBinder will disagree about a
   * layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_image_clear_0", R.layout.activity_image_clear);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/fragment_image_clear_0", R.layout.fragment_image_clear);
      sKeys.put("layout/item_image_clear_0", R.layout.item_image_clear);
    }
  }
}
