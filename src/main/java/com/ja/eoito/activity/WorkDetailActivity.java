/*
 * Shows one saved work full screen: the "imgContent" extra names a local file that Glide loads
 * into imgWork, and the back button closes the screen.
 */
package com.ja.eoito.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.ja.eoito.R;
import com.ja.eoito.databinding.ActivityWorkDetailBinding;
import com.yy.base.BaseActivity;

import java.io.File;

/**
 * 作品详情：整张显示作品图片
 */
@Route(path = "/layout_module/work_detail_activity")
public class WorkDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is a local because nothing outside onCreate needs it.
        ActivityWorkDetailBinding detailBinding = DataBindingUtil.setContentView(this, R.layout.activity_work_detail);
        detailBinding.setDetailHandler(new DetailHandler());
        String imgContent = getIntent().getStringExtra("imgContent");
        // Without the extra no load is started and the image view stays empty.
        if (imgContent != null) {
            Glide.with(this).load(new File(imgContent)).into(detailBinding.imgWork);
        }
    }

    /**
     * Set on the binding above; only the back button is handled.
     */
    public class DetailHandler {

        public void onClick(View view) {
            if (view.getId() == R.id.tv_back) {
                finish();
            }
        }
    }
}
