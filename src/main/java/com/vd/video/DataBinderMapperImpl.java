/*
 * Maps layout resource ids and view tags to the binding classes of eight layouts, so the androidx
 * data binding runtime can build the right binding for an inflated view. A layout resource id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant. getDataBinder
 * switches on that constant and checks the root view's tag before constructing the matching
 * binding. getLayoutId goes the other way, from tag string to resource id, and convertBrIdToString
 * turns a variable id into its name. Static initializers fill every table, and the code only reads
 * them afterwards.
 */
package com.vd.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vd.video.databinding.ActivityPlayVBindingImpl;
import com.vd.video.databinding.FragmentVideoFiveBindingImpl;
import com.vd.video.databinding.FragmentVideoFourBindingImpl;
import com.vd.video.databinding.FragmentVideoOneBindingImpl;
import com.vd.video.databinding.FragmentVideoSevenBindingImpl;
import com.vd.video.databinding.FragmentVideoSixBindingImpl;
import com.vd.video.databinding.FragmentVideoThreeBindingImpl;
import com.vd.video.databinding.FragmentVideoTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can mean the layout is not one of these eight.
   */
  private static final int LAYOUT_ACTIVITYPLAYV = 1;

  private static final int LAYOUT_FRAGMENTVIDEOFIVE = 2;

  private static final int LAYOUT_FRAGMENTVIDEOFOUR = 3;

  private static final int LAYOUT_FRAGMENTVIDEOONE = 4;

  private static final int LAYOUT_FRAGMENTVIDEOSEVEN = 5;

  private static final int LAYOUT_FRAGMENTVIDEOSIX = 6;

  private static final int LAYOUT_FRAGMENTVIDEOTHREE = 7;

  private static final int LAYOUT_FRAGMENTVIDEOTWO = 8;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; the capacity of 8
   * matches the eight entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vd.video.R.layout.activity_play_v, LAYOUT_ACTIVITYPLAYV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vd.video.R.layout.fragment_video_five, LAYOUT_FRAGMENTVIDEOFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vd.video.R.layout.fragment_video_four, LAYOUT_FRAGMENTVIDEOFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vd.video.R.layout.fragment_video_one, LAYOUT_FRAGMENTVIDEOONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vd.video.R.layout.fragment_video_seven, LAYOUT_FRAGMENTVIDEOSEVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vd.video.R.layout.fragment_video_six, LAYOUT_FRAGMENTVIDEOSIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vd.video.R.layout.fragment_video_three, LAYOUT_FRAGMENTVIDEOTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vd.video.R.layout.fragment_video_two, LAYOUT_FRAGMENTVIDEOTWO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a resource id that is not in the table yields 0, skips the switch and returns null,
    // so the caller can try another mapper, such as the one from collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view must carry a tag, because the tag names the inflated layout and each case
      // below compares it with one exact string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPLAYV: {
          // Only this exact tag string is accepted. Any other tag means view and layoutId
          // disagree, and the code throws instead of building a binding over the wrong views.
          if ("layout/activity_play_v_0".equals(tag)) {
            return new ActivityPlayVBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_v is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOFIVE: {
          if ("layout/fragment_video_five_0".equals(tag)) {
            return new FragmentVideoFiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_five is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOFOUR: {
          if ("layout/fragment_video_four_0".equals(tag)) {
            return new FragmentVideoFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOONE: {
          if ("layout/fragment_video_one_0".equals(tag)) {
            return new FragmentVideoOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOSEVEN: {
          if ("layout/fragment_video_seven_0".equals(tag)) {
            return new FragmentVideoSevenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_seven is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOSIX: {
          if ("layout/fragment_video_six_0".equals(tag)) {
            return new FragmentVideoSixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_six is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOTHREE: {
          if ("layout/fragment_video_three_0".equals(tag)) {
            return new FragmentVideoThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOTWO: {
          if ("layout/fragment_video_two_0".equals(tag)) {
            return new FragmentVideoTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_two is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With several root views, a null or empty array returns null before any lookup, while a known
    // layout whose first view has no tag still throws.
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
    // A null tag returns 0, the same value as an unknown tag, so 0 always signals no match.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null from the HashMap, and the code turns it into 0 instead of unboxing
    // it and throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that is not in InnerBrLookup, since SparseArray.get yields null for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper from the androidx library is the single dependency, so bindings
    // from that library are resolved as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from variable id to name used by convertBrIdToString; as a nested class, its
   * static block runs on first use rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "itemEventHandler");
      sKeys.put(2, "model");
      sKeys.put(3, "videoSevenHandler");
      sKeys.put(4, "viewHolder");
    }
  }

  /**
   * Reverse table from tag string to R.layout id for getLayoutId, listing the same eight layouts
   * as INTERNAL_LAYOUT_ID_LOOKUP; a layout added to one table needs its twin in the other and a
   * case in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_play_v_0", com.vd.video.R.layout.activity_play_v);
      sKeys.put("layout/fragment_video_five_0", com.vd.video.R.layout.fragment_video_five);
      sKeys.put("layout/fragment_video_four_0", com.vd.video.R.layout.fragment_video_four);
      sKeys.put("layout/fragment_video_one_0", com.vd.video.R.layout.fragment_video_one);
      sKeys.put("layout/fragment_video_seven_0", com.vd.video.R.layout.fragment_video_seven);
      sKeys.put("layout/fragment_video_six_0", com.vd.video.R.layout.fragment_video_six);
      sKeys.put("layout/fragment_video_three_0", com.vd.video.R.layout.fragment_video_three);
      sKeys.put("layout/fragment_video_two_0", com.vd.video.R.layout.fragment_video_two);
    }
  }
}
