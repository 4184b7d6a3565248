/*
 * Maps four layout resources and their root-view tags to generated binding classes, and translates
 * between tags, layout ids and binding-variable ids. getDataBinder turns a layout id into a small
 * private number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the
 * matching binding. getLayoutId and convertBrIdToString serve the reverse lookups.
 * collectDependencies adds the base-adapters library mapper.
 */
package com.ja.eoito;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.databinding.ActivityEditBindingImpl;
import com.ja.eoito.databinding.ActivityMyWorkBindingImpl;
import com.ja.eoito.databinding.ActivityWorkDetailBindingImpl;
import com.ja.eoito.databinding.FragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYEDIT = 1;

  private static final int LAYOUT_ACTIVITYMYWORK = 2;

  private static final int LAYOUT_ACTIVITYWORKDETAIL = 3;

  private static final int LAYOUT_FRAGMENTLAYOUT = 4;

  /**
   * Keys are R.layout ids and values run from 1 to 4. SparseIntArray.get returns 0 for an unknown
   * key, which is why 0 is never used as a value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_work, LAYOUT_ACTIVITYMYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_detail, LAYOUT_ACTIVITYWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layout, LAYOUT_FRAGMENTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: any layout outside the four gives 0, the check below fails, and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws instead of returning null, because the layout id has already matched
      // one of the four.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDIT: {
          // Only this exact tag string matches; any other tag on the view falls through to the
          // exception.
          if ("layout/activity_edit_0".equals(tag)) {
            return new ActivityEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWORK: {
          if ("layout/activity_my_work_0".equals(tag)) {
            return new ActivityMyWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKDETAIL: {
          if ("layout/activity_work_detail_0".equals(tag)) {
            return new ActivityWorkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAYOUT: {
          if ("layout/fragment_layout_0".equals(tag)) {
            return new FragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that is not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets the data-binding library's base-adapters mapper handle layouts and ids that this mapper
    // does not know.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds its own numbering of variable names from 0 to 7, in alphabetical order with _all first.
   * It covers fewer names than BR and numbers them differently.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "detailHandler");
      sKeys.put(2, "editHandler");
      sKeys.put(3, "itemEventHandler");
      sKeys.put(4, "layoutHandler");
      sKeys.put(5, "model");
      sKeys.put(6, "viewHolder");
      sKeys.put(7, "workHandler");
    }
  }

  /**
   * The reverse of getDataBinder's tag checks: each accepted tag string maps back to its R.layout
   * id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_edit_0", com.ja.eoito.R.layout.activity_edit);
      sKeys.put("layout/activity_my_work_0", com.ja.eoito.R.layout.activity_my_work);
      sKeys.put("layout/activity_work_detail_0", com.ja.eoito.R.layout.activity_work_detail);
      sKeys.put("layout/fragment_layout_0", com.ja.eoito.R.layout.fragment_layout);
    }
  }
}
