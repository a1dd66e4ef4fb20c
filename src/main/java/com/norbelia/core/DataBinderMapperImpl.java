/*
 * Maps this module's three data-bound layouts to their generated binding classes. A layout
 * resource id is first narrowed to a small local id through INTERNAL_LAYOUT_ID_LOOKUP, then the
 * root view's tag must match that layout's tag before the matching BindingImpl is built.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString turns BR ids
 * back into names. collectDependencies adds the base adapters mapper as a further mapper.
 */
package com.norbelia.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbelia.core.databinding.ActivityPrivacyPolicyBindingImpl;
import com.norbelia.core.databinding.DialogGpsBindingImpl;
import com.norbelia.core.databinding.DialogPrivacyPolicyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 1;

  private static final int LAYOUT_DIALOGGPS = 2;

  private static final int LAYOUT_DIALOGPRIVACYPOLICY = 3;

  /**
   * Maps resource id to local id; SparseIntArray.get yields 0 for an absent key, so the local ids
   * start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gps, LAYOUT_DIALOGGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_policy, LAYOUT_DIALOGPRIVACYPOLICY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module gives 0 here, the branch is skipped and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated without a binding tag cannot be matched to a layout, so this throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          // The tag must name this same layout with the _0 suffix; a dialog_gps root passed with
          // the activity_privacy_policy id reaches the exception below.
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGPS: {
          if ("layout/dialog_gps_0".equals(tag)) {
            return new DialogGpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gps is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYPOLICY: {
          if ("layout/dialog_privacy_policy_0".equals(tag)) {
            return new DialogPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; after that the method returns null for every layout
      // id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data binding library's base adapters mapper is the single dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so its table is built on first access through Java's lazy class initialization.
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
      sKeys.put("layout/activity_privacy_policy_0", com.norbelia.core.R.layout.activity_privacy_policy);
      sKeys.put("layout/dialog_gps_0", com.norbelia.core.R.layout.dialog_gps);
      sKeys.put("layout/dialog_privacy_policy_0", com.norbelia.core.R.layout.dialog_privacy_policy);
    }
  }
}
