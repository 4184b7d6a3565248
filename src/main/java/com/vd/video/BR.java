/*
 * Holds one integer id per bindable variable name, numbered from 0 upward in alphabetical order of
 * the names, so data binding code can name a variable by number.
 */
package com.vd.video;

public class BR {
  /**
   * _all is 0, the id that by data binding convention stands for every bound property at once, so
   * named variables start at 1.
   */
  public static final int _all = 0;

  public static final int cameraHandler = 1;

  public static final int changeWatermarkHandler = 2;

  public static final int detailHandler = 3;

  public static final int editHandler = 4;

  public static final int editorHanlder = 5;

  public static final int edituserHandler = 6;

  public static final int feedbackHandler = 7;

  public static final int homeHandler = 8;

  public static final int inputHandler = 9;

  public static final int itemEventHandler = 10;

  public static final int layoutHandler = 11;

  public static final int loginHandler = 12;

  public static final int mainHandler = 13;

  public static final int mineHandler = 14;

  public static final int model = 15;

  public static final int pictureMosaicHandler = 16;

  public static final int settingHandler = 17;

  public static final int splicingHandler = 18;

  public static final int trimHandler = 19;

  public static final int videoSevenHandler = 20;

  public static final int viewHolder = 21;

  public static final int workHandler = 22;
}
