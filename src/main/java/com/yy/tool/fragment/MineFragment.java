package com.yy.tool.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ja.eoito.entity.MyWorkEntity;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.SharedPreferencesUtil;
import com.yy.base.utils.SystemUtil;
import com.yy.base.utils.GG_TimeUtil;
import com.yy.tool.R;
import com.ja.eoito.adapter.MyWorkAdapter;
import com.yy.tool.databinding.FragmentMineBinding;
import com.yy.tool.dialog.ChangeWatermarkTextDialog;

import java.io.File;
import java.util.ArrayList;

public class MineFragment extends Fragment {

    private FragmentMineBinding mineBinding;
    private MyWorkAdapter adapter;
    private ArrayList<MyWorkEntity> data = new ArrayList<>();

    public MineFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mineBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        mineBinding.setMineHandler(new MineHandler());
        mineBinding.watermarkTimeSwitch.setChecked(SharedPreferencesUtil.getSPWatermarkBoolean("WatermarkTime", "watermarkTime"));
        mineBinding.watermarkTimeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesUtil.saveSPBoolean("WatermarkTime", "watermarkTime", isChecked);
            }
        });
        initView();
        return mineBinding.getRoot();
    }

    public class MineHandler{
        public void onClick(View view){
            switch (view.getId()){
                case R.id.rl_info://进入个人信息
                    ARouter.getInstance().build("/editinformation/editPersonInfo").navigation();
                    break;
                case R.id.img_setting://设置
                    ARouter.getInstance().build("/app/setting_activity").navigation(MineFragment.this.getContext());
                    break;
                case R.id.ll_my_work://我的作品
                    ARouter.getInstance().build("/layout_module/my_work_activity").navigation();
                    break;
                case R.id.vipLy://vip
                    ARouter.getInstance().build("/vip/vip").navigation();
                    break;
                case R.id.clear_cache://清除缓存
                    AlertDialog alertDialog=new AlertDialog.Builder(MineFragment.this.getContext())
                            .setTitle("清除缓存")
                            .setMessage("确定要清除缓存吗？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Glide.get(MineFragment.this.getContext()).clearDiskCache();
                                        }
                                    }).start();
                                    Toast.makeText(MineFragment.this.getContext(),"清除成功",Toast.LENGTH_SHORT).show();

                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .create();
                    alertDialog.show();
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                    break;
                case R.id.watermark_content://水印内容
                    ChangeWatermarkTextDialog changeWatermarkTextDialog = new ChangeWatermarkTextDialog(MineFragment.this.getContext());
                    changeWatermarkTextDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            mineBinding.watermarkContentText.setText(SharedPreferencesUtil.getSPWatermarkString("Watermark", "watermark"));
                        }
                    });
                    changeWatermarkTextDialog.show();
                    break;
            }
        }
    }

    private void initView(){
        adapter = new MyWorkAdapter(getContext(), data, new MyWorkAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                ARouter.getInstance().build("/layout_module/work_detail_activity")
                        .withString("imgContent", data.get(position).getImgContent())
                        .navigation(getContext());
            }

            @Override
            public void onDel(int position) {
                new File(data.remove(position).getImgContent()).delete();
                AppUtil.saveWorkData(GsonUtil.GsonToString(data));
                adapter.notifyDataSetChanged();
            }
        });
        mineBinding.rlv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mineBinding.rlv.setAdapter(adapter);

        if(!AppUtil.getLoginResponse().getSwitchVo().isHasVipEntrance()){
            mineBinding.vipLy.setVisibility(View.GONE);
        }
    }

    private void setData(){
        data.clear();
        data.addAll(GsonUtil.GsonToList(AppUtil.getWorkData(), MyWorkEntity.class));
        adapter.notifyDataSetChanged();
    }

    private void setUserInfo(){
        Glide.with(getContext()).load(AppUtil.getLoginResponse().getUserVo().getFace()).circleCrop().into(mineBinding.imgHead);
        mineBinding.tvName.setText(AppUtil.getLoginResponse().getUserVo().getNick());
        mineBinding.tvVersion.setText(SystemUtil.getAppVersion(getContext()));
        String vip;
        if (AppUtil.getLoginResponse().getUserVo().getVip() == 0){
            vip = "未开通";
        }else {
            vip= GG_TimeUtil.longToString(AppUtil.getLoginResponse().getUserVo().getVipEndTime(), "yyyy-MM-dd")+"到期";
        }
        mineBinding.mVipTv.setText(vip);
    }

    @Override
    public void onResume() {
        super.onResume();
        setData();
        setUserInfo();
    }
}
