package com.lg.video_splicing;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper of the video_splicing module. Its layouts are not in this part, so it binds no layout;
 * variable names come from this module's BR.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.cameraHandler, "cameraHandler");
      sKeys.put(BR.changeWatermarkHandler, "changeWatermarkHandler");
      sKeys.put(BR.detailHandler, "detailHandler");
      sKeys.put(BR.editHandler, "editHandler");
      sKeys.put(BR.editorHanlder, "editorHanlder");
      sKeys.put(BR.edituserHandler, "edituserHandler");
      sKeys.put(BR.feedbackHandler, "feedbackHandler");
      sKeys.put(BR.homeHandler, "homeHandler");
      sKeys.put(BR.inputHandler, "inputHandler");
      sKeys.put(BR.itemEventHandler, "itemEventHandler");
      sKeys.put(BR.layoutHandler, "layoutHandler");
      sKeys.put(BR.loginHandler, "loginHandler");
      sKeys.put(BR.mainHandler, "mainHandler");
      sKeys.put(BR.mineHandler, "mineHandler");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.pictureMosaicHandler, "pictureMosaicHandler");
      sKeys.put(BR.settingHandler, "settingHandler");
      sKeys.put(BR.splicingHandler, "splicingHandler");
      sKeys.put(BR.trimHandler, "trimHandler");
      sKeys.put(BR.videoSevenHandler, "videoSevenHandler");
      sKeys.put(BR.viewHolder, "viewHolder");
      sKeys.put(BR.workHandler, "workHandler");
    }
  }
}
