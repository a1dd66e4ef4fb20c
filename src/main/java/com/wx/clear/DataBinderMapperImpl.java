/*
 * Maps this module's layout resources to their generated binding classes for the data-binding
 * runtime. A static table turns each R.layout id into a small local index. getDataBinder switches
 * on that index, checks that the root view's tag names the same layout, then builds the matching
 * Impl. getLayoutId runs the reverse path from tag string to R.layout id, and convertBrIdToString
 * turns variable ids back into names. Layouts not in these tables yield null or 0 here, leaving
 * them to the mappers returned by collectDependencies.
 */
package com.wx.clear;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wx.clear.databinding.ActivityClearFileBindingImpl;
import com.wx.clear.databinding.ActivityRubbishBindingImpl;
import com.wx.clear.databinding.ActivityUninstallBindingImpl;
import com.wx.clear.databinding.ActivityWxQqBindingImpl;
import com.wx.clear.databinding.FragmentClearListBindingImpl;
import com.wx.clear.databinding.FragmentSdFileClearBindingImpl;
import com.wx.clear.databinding.FragmentWxQqBindingImpl;
import com.wx.clear.databinding.ItemChildOptimizeBindingImpl;
import com.wx.clear.databinding.ItemListFileBindingImpl;
import com.wx.clear.databinding.ItemListImgVideoBindingImpl;
import com.wx.clear.databinding.ItemOptimizeBindingImpl;
import com.wx.clear.databinding.ItemUninstallBindingImpl;
import com.wx.clear.databinding.ItemWxqqBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYCLEARFILE = 1;

  private static final int LAYOUT_ACTIVITYRUBBISH = 2;

  private static final int LAYOUT_ACTIVITYUNINSTALL = 3;

  private static final int LAYOUT_ACTIVITYWXQQ = 4;

  private static final int LAYOUT_FRAGMENTCLEARLIST = 5;

  private static final int LAYOUT_FRAGMENTSDFILECLEAR = 6;

  private static final int LAYOUT_FRAGMENTWXQQ = 7;

  private static final int LAYOUT_ITEMCHILDOPTIMIZE = 8;

  private static final int LAYOUT_ITEMLISTFILE = 9;

  private static final int LAYOUT_ITEMLISTIMGVIDEO = 10;

  private static final int LAYOUT_ITEMOPTIMIZE = 11;

  private static final int LAYOUT_ITEMUNINSTALL = 12;

  private static final int LAYOUT_ITEMWXQQ = 13;

  /**
   * Sized for the thirteen layouts put in the static block below; adding a layout needs an entry
   * here, a case in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clear_file, LAYOUT_ACTIVITYCLEARFILE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rubbish, LAYOUT_ACTIVITYRUBBISH);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uninstall, LAYOUT_ACTIVITYUNINSTALL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_qq, LAYOUT_ACTIVITYWXQQ);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clear_list, LAYOUT_FRAGMENTCLEARLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sd_file_clear, LAYOUT_FRAGMENTSDFILECLEAR);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wx_qq, LAYOUT_FRAGMENTWXQQ);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_optimize, LAYOUT_ITEMCHILDOPTIMIZE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_file, LAYOUT_ITEMLISTFILE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_img_video, LAYOUT_ITEMLISTIMGVIDEO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_optimize, LAYOUT_ITEMOPTIMIZE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_uninstall, LAYOUT_ITEMUNINSTALL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wxqq, LAYOUT_ITEMWXQQ);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0, which skips the whole switch and ends in the null return;
    // for example activity_rubbish maps to 2 and reaches the LAYOUT_ACTIVITYRUBBISH case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout it was inflated from; a view without one
      // throws here before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLEARFILE: {
          // Each case accepts only the exact tag string for its own layout; the same R.layout id
          // with any other tag throws IllegalArgumentException instead of building a mismatched
          // binding.
          if("layout/activity_clear_file_0".equals(tag)) {
            return new ActivityClearFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clear_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUBBISH: {
          if("layout/activity_rubbish_0".equals(tag)) {
            return new ActivityRubbishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rubbish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNINSTALL: {
          if("layout/activity_uninstall_0".equals(tag)) {
            return new ActivityUninstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_uninstall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXQQ: {
          if("layout/activity_wx_qq_0".equals(tag)) {
            return new ActivityWxQqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_qq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLEARLIST: {
          if("layout/fragment_clear_list_0".equals(tag)) {
            return new FragmentClearListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clear_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDFILECLEAR: {
          if("layout/fragment_sd_file_clear_0".equals(tag)) {
            return new FragmentSdFileClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sd_file_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWXQQ: {
          if("layout/fragment_wx_qq_0".equals(tag)) {
            return new FragmentWxQqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wx_qq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDOPTIMIZE: {
          if("layout/item_child_optimize_0".equals(tag)) {
            return new ItemChildOptimizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_optimize is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTFILE: {
          if("layout/item_list_file_0".equals(tag)) {
            return new ItemListFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTIMGVIDEO: {
          if("layout/item_list_img_video_0".equals(tag)) {
            return new ItemListImgVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_img_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIMIZE: {
          if("layout/item_optimize_0".equals(tag)) {
            return new ItemOptimizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_optimize is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNINSTALL: {
          if("layout/item_uninstall_0".equals(tag)) {
            return new ItemUninstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_uninstall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWXQQ: {
          if("layout/item_wxqq_0".equals(tag)) {
            return new ItemWxqqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wxqq is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP; every known id either returns
    // a binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null without consulting the table.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked: a known layout whose first view has no tag throws, and
    // every other path returns null, as no layout builds a binding from a view array here.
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
    // A null tag returns 0 straight away, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a miss must be caught as null before unboxing; for example
    // "layout/item_wxqq_0" yields R.layout.item_wxqq.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id other than 0 or 1 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The dependency mappers cover layouts and variable ids defined outside this module: the
    // library's base adapters and the core module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norbelia.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built on first access, which the JVM runs once under
   * class-initialization locking; its keys must match the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag string; each key must equal the string its
   * case in getDataBinder compares against, or getLayoutId and getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_clear_file_0", R.layout.activity_clear_file);
      sKeys.put("layout/activity_rubbish_0", R.layout.activity_rubbish);
      sKeys.put("layout/activity_uninstall_0", R.layout.activity_uninstall);
      sKeys.put("layout/activity_wx_qq_0", R.layout.activity_wx_qq);
      sKeys.put("layout/fragment_clear_list_0", R.layout.fragment_clear_list);
      sKeys.put("layout/fragment_sd_file_clear_0", R.layout.fragment_sd_file_clear);
      sKeys.put("layout/fragment_wx_qq_0", R.layout.fragment_wx_qq);
      sKeys.put("layout/item_child_optimize_0", R.layout.item_child_optimize);
      sKeys.put("layout/item_list_file_0", R.layout.item_list_file);
      sKeys.put("layout/item_list_img_video_0", R.layout.item_list_img_video);
      sKeys.put("layout/item_optimize_0", R.layout.item_optimize);
      sKeys.put("layout/item_uninstall_0", R.layout.item_uninstall);
      sKeys.put("layout/item_wxqq_0", R.layout.item_wxqq);
    }
  }
}
