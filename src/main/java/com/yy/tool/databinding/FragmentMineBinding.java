/*
 * Holds the profile screen's views, from avatar and name to version, list, watermark row and time
 * switch, plus the handler slot. The subclass wires only six of these views to the handler's
 * onClick. The rest, including the text fields, the image, the RecyclerView and the Switch, are
 * left for the owning fragment to fill or listen to directly.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yy.tool.fragment.MineFragment;

public abstract class FragmentMineBinding extends ViewDataBinding {
  public final TextView clearCache;

  public final ImageView imgHead;

  public final TextView imgSetting;

  public final LinearLayout llMyWork;

  public final TextView mVipTv;

  public final RelativeLayout rlInfo;

  /**
   * The RecyclerView's adapter and layout manager are not set by this binding; the host must
   * supply them.
   */
  public final RecyclerView rlv;

  public final TextView tvName;

  public final TextView tvVersion;

  public final LinearLayout vipLy;

  public final LinearLayout watermarkContent;

  /**
   * Shows the watermark text; nothing in the binding fills it, so the host must set it.
   */
  public final TextView watermarkContentText;

  /**
   * Gets no listener from the binding, so any on/off change must be observed by the host, for
   * example with a checked-change listener.
   */
  public final Switch watermarkTimeSwitch;

  /**
   * Null until setMineHandler runs; executeBindings copies it into the six row listeners.
   */
  protected MineFragment.MineHandler mMineHandler;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clearCache, ImageView imgHead, TextView imgSetting, LinearLayout llMyWork, TextView mVipTv, RelativeLayout rlInfo, RecyclerView rlv, TextView tvName, TextView tvVersion, LinearLayout vipLy, LinearLayout watermarkContent, TextView watermarkContentText, Switch watermarkTimeSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearCache = clearCache;
    this.imgHead = imgHead;
    this.imgSetting = imgSetting;
    this.llMyWork = llMyWork;
    this.mVipTv = mVipTv;
    this.rlInfo = rlInfo;
    this.rlv = rlv;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
    this.vipLy = vipLy;
    this.watermarkContent = watermarkContent;
    this.watermarkContentText = watermarkContentText;
    this.watermarkTimeSwitch = watermarkTimeSwitch;
  }

  public abstract void setMineHandler(MineFragment.MineHandler mineHandler);
}
