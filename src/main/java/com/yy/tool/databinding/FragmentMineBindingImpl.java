/*
 * Looks up the profile screen's thirteen views by id, each cast to its declared widget type. A
 * handler change schedules a rebind. executeBindings then attaches one shared listener to the info
 * row, settings, my work, VIP, clear cache and watermark rows, and the handler must branch on view
 * id.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.yy.tool.R;
import com.yy.tool.fragment.MineFragment;

public class FragmentMineBindingImpl extends FragmentMineBinding {

  public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.clear_cache),
        (ImageView) root.findViewById(R.id.img_head),
        (TextView) root.findViewById(R.id.img_setting),
        (LinearLayout) root.findViewById(R.id.ll_my_work),
        (TextView) root.findViewById(R.id.m_vip_tv),
        (RelativeLayout) root.findViewById(R.id.rl_info),
        (RecyclerView) root.findViewById(R.id.rlv),
        (TextView) root.findViewById(R.id.tv_name),
        (TextView) root.findViewById(R.id.tv_version),
        (LinearLayout) root.findViewById(R.id.vipLy),
        (LinearLayout) root.findViewById(R.id.watermark_content),
        (TextView) root.findViewById(R.id.watermark_content_text),
        (Switch) root.findViewById(R.id.watermark_time_switch));
    // Ensures the first binding pass runs so the six rows get their listeners, or null ones,
    // without an explicit handler change.
    invalidateAll();
  }

  @Override
  public void setMineHandler(MineFragment.MineHandler mineHandler) {
    this.mMineHandler = mineHandler;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // android:onClick="@{mineHandler::onClick}" on each clickable row
    final MineFragment.MineHandler mineHandler = mMineHandler;
    // A null handler yields a null listener, which removes the click handling from all six rows at
    // once.
    View.OnClickListener listener = mineHandler == null ? null : mineHandler::onClick;
    rlInfo.setOnClickListener(listener);
    imgSetting.setOnClickListener(listener);
    llMyWork.setOnClickListener(listener);
    vipLy.setOnClickListener(listener);
    clearCache.setOnClickListener(listener);
    // imgHead, mVipTv, tvName, tvVersion, watermarkContentText, watermarkTimeSwitch and rlv get no
    // listener here.
    watermarkContent.setOnClickListener(listener);
  }
}
