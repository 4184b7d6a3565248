/*
 * Turns an inflated root view of one of this module's thirteen layouts into its typed binding
 * class, and answers the reverse and naming queries the data-binding library asks of a mapper. A
 * layout resource id is first mapped to a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * The view's tag is then checked against the expected "layout/<name>_0" string before the matching
 * binding is built. getLayoutId reverses the tag-to-layout relation with InnerLayoutIdLookup, and
 * convertBrIdToString maps BR ids back to names with InnerBrLookup. collectDependencies returns
 * one mapper for each of ten other packages.
 */
package com.yy.tool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.databinding.ActivityEditUserBindingImpl;
import com.yy.tool.databinding.ActivityFeedbackBindingImpl;
import com.yy.tool.databinding.ActivityHomeBindingImpl;
import com.yy.tool.databinding.ActivityMainBindingImpl;
import com.yy.tool.databinding.ActivitySettingBindingImpl;
import com.yy.tool.databinding.ActivitySysMsgBindingImpl;
import com.yy.tool.databinding.ActivityTermsBindingImpl;
import com.yy.tool.databinding.DialogChangeWatermarkBindingImpl;
import com.yy.tool.databinding.FragmentMessageBindingImpl;
import com.yy.tool.databinding.FragmentMineBindingImpl;
import com.yy.tool.databinding.FragmentSplicingBindingImpl;
import com.yy.tool.databinding.FragmentWaterCameraBindingImpl;
import com.yy.tool.databinding.TlActivityLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because a miss in INTERNAL_LAYOUT_ID_LOOKUP yields 0, and both
   * getDataBinder methods treat only values above 0 as this module's layouts.
   */
  private static final int LAYOUT_ACTIVITYEDITUSER = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYSETTING = 5;

  private static final int LAYOUT_ACTIVITYSYSMSG = 6;

  private static final int LAYOUT_ACTIVITYTERMS = 7;

  private static final int LAYOUT_DIALOGCHANGEWATERMARK = 8;

  private static final int LAYOUT_FRAGMENTMESSAGE = 9;

  private static final int LAYOUT_FRAGMENTMINE = 10;

  private static final int LAYOUT_FRAGMENTSPLICING = 11;

  private static final int LAYOUT_FRAGMENTWATERCAMERA = 12;

  private static final int LAYOUT_TLACTIVITYLOGIN = 13;

  /**
   * Maps an R.layout resource id to the local LAYOUT_ constants. SparseIntArray.get returns 0 for
   * a key that was never put, which is how foreign layouts are told apart. The capacity of 13
   * matches the entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // A layout added here also needs a LAYOUT_ constant, a case in getDataBinder and a tag entry
    // in InnerLayoutIdLookup. Without its case it falls through the switch and getDataBinder
    // returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user, LAYOUT_ACTIVITYEDITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sys_msg, LAYOUT_ACTIVITYSYSMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_watermark, LAYOUT_DIALOGCHANGEWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splicing, LAYOUT_FRAGMENTSPLICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_water_camera, LAYOUT_FRAGMENTWATERCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tl_activity_login, LAYOUT_TLACTIVITYLOGIN);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.activity_home maps
   * to 3, the tag "layout/activity_home_0" matches, and an ActivityHomeBindingImpl is returned. A
   * layout id not in the table maps to 0, and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and a known layout whose view has no tag fails at
      // once with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITUSER: {
          // The "_0" tag is the only accepted form for each layout. Any other non-null tag on a
          // known layout raises IllegalArgumentException naming the layout and the tag received.
          if ("layout/activity_edit_user_0".equals(tag)) {
            return new ActivityEditUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSMSG: {
          if ("layout/activity_sys_msg_0".equals(tag)) {
            return new ActivitySysMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sys_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEWATERMARK: {
          if ("layout/dialog_change_watermark_0".equals(tag)) {
            return new DialogChangeWatermarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLICING: {
          if ("layout/fragment_splicing_0".equals(tag)) {
            return new FragmentSplicingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splicing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATERCAMERA: {
          if ("layout/fragment_water_camera_0".equals(tag)) {
            return new FragmentWaterCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_water_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_TLACTIVITYLOGIN: {
          if ("layout/tl_activity_login_0".equals(tag)) {
            return new TlActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tl_activity_login is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a binding whose root is several views. It returns null for a null or empty array.
   * For a known layout it still requires the first view to carry a tag and throws otherwise. In
   * every remaining case it returns null, as no layout here has a case in this method.
   */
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
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it looks a tag up in InnerLayoutIdLookup and
   * returns the R.layout id, or 0 for a null or unknown tag, the same miss value the forward
   * lookup uses. For example, "layout/fragment_mine_0" gives R.layout.fragment_mine, while
   * "layout/fragment_mine_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id through InnerBrLookup; for example, 14 gives
   * "mineHandler". An id outside 0 to 22 is not in the SparseArray and comes back as null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list holding a new mapper object for each of the ten other packages on every
   * call. The initial capacity of 10 matches the number of entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.miriria.module_vip.DataBinderMapperImpl());
    result.add(new com.ja.eoito.DataBinderMapperImpl());
    result.add(new com.lg.video_splicing.DataBinderMapperImpl());
    result.add(new com.vd.video.DataBinderMapperImpl());
    result.add(new com.yy.yy_edit_video.DataBinderMapperImpl());
    result.add(new com.yy.yy_image_editor.DataBinderMapperImpl());
    result.add(new com.yy.yy_picture_mosaic.DataBinderMapperImpl());
    result.add(new com.yy.yy_watermark_camera.DataBinderMapperImpl());
    result.add(new com.yy.yy_web_screenshot.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because the table sits in a nested class, it is filled only when that class is first used, on
   * the first convertBrIdToString call. Its 23 entries mirror the BR constants one for one, so a
   * variable added to BR needs its name added here under the same number.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cameraHandler");
      sKeys.put(2, "changeWatermarkHandler");
      sKeys.put(3, "detailHandler");
      sKeys.put(4, "editHandler");
      sKeys.put(5, "editorHanlder");
      sKeys.put(6, "edituserHandler");
      sKeys.put(7, "feedbackHandler");
      sKeys.put(8, "homeHandler");
      sKeys.put(9, "inputHandler");
      sKeys.put(10, "itemEventHandler");
      sKeys.put(11, "layoutHandler");
      sKeys.put(12, "loginHandler");
      sKeys.put(13, "mainHandler");
      sKeys.put(14, "mineHandler");
      sKeys.put(15, "model");
      sKeys.put(16, "pictureMosaicHandler");
      sKeys.put(17, "settingHandler");
      sKeys.put(18, "splicingHandler");
      sKeys.put(19, "trimHandler");
      sKeys.put(20, "videoSevenHandler");
      sKeys.put(21, "viewHolder");
      sKeys.put(22, "workHandler");
    }
  }

  /**
   * Maps each layout's "_0" tag string to its R.layout id, the inverse of the tags checked in
   * getDataBinder, and is filled on first use by getLayoutId. A layout added to
   * INTERNAL_LAYOUT_ID_LOOKUP without a tag entry here makes getLayoutId return 0 for it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_edit_user_0", com.yy.tool.R.layout.activity_edit_user);
      sKeys.put("layout/activity_feedback_0", com.yy.tool.R.layout.activity_feedback);
      sKeys.put("layout/activity_home_0", com.yy.tool.R.layout.activity_home);
      sKeys.put("layout/activity_main_0", com.yy.tool.R.layout.activity_main);
      sKeys.put("layout/activity_setting_0", com.yy.tool.R.layout.activity_setting);
      sKeys.put("layout/activity_sys_msg_0", com.yy.tool.R.layout.activity_sys_msg);
      sKeys.put("layout/activity_terms_0", com.yy.tool.R.layout.activity_terms);
      sKeys.put("layout/dialog_change_watermark_0", com.yy.tool.R.layout.dialog_change_watermark);
      sKeys.put("layout/fragment_message_0", com.yy.tool.R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", com.yy.tool.R.layout.fragment_mine);
      sKeys.put("layout/fragment_splicing_0", com.yy.tool.R.layout.fragment_splicing);
      sKeys.put("layout/fragment_water_camera_0", com.yy.tool.R.layout.fragment_water_camera);
      sKeys.put("layout/tl_activity_login_0", com.yy.tool.R.layout.tl_activity_login);
    }
  }
}
