/*
 * Shows saved works in a three-column grid and reloads them from the stored JSON list in every
 * onResume, so a work saved in EditActivity appears on return. A tap opens the detail route with
 * that work's image path; a delete takes the entry out, deletes its file and writes the shorter
 * list back. The list is only changed in place, and each change is followed by refresh.
 */
package com.ja.eoito.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ja.eoito.R;
import com.ja.eoito.adapter.MyWorkAdapter;
import com.ja.eoito.databinding.ActivityMyWorkBinding;
import com.ja.eoito.entity.MyWorkEntity;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * 我的作品：列出保存的作品，点开看详情，可删除
 */
@Route(path = "/layout_module/my_work_activity")
public class MyWorkActivity extends BaseActivity implements MyWorkAdapter.OnClickListener {

    private ActivityMyWorkBinding workBinding;
    /**
     * Final and handed to the adapter at creation, so it is cleared and refilled rather than
     * replaced.
     */
    private final ArrayList<MyWorkEntity> data = new ArrayList<>();
    private MyWorkAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        workBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_work);
        workBinding.setWorkHandler(new WorkHandler());
        // The activity is both context and click listener for the adapter.
        adapter = new MyWorkAdapter(this, data, this);
        // Three spans: seven works fill two full rows and one cell of a third.
        workBinding.rlv.setLayoutManager(new GridLayoutManager(this, 3));
        workBinding.rlv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        data.clear();
        // Reading storage here rather than in onCreate also picks up works saved while this screen
        // was paused.
        data.addAll(GsonUtil.GsonToList(AppUtil.getWorkData(), MyWorkEntity.class));
        refresh();
    }

    private void refresh() {
        // 删除后位置会变，整体重绑让每行拿到新的position
        adapter.notifyDataSetChanged();
        // The empty hint shows only when the list has no works.
        workBinding.tvEmpty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(int position) {
        // The position indexes data, so it must match the list the adapter drew.
        ARouter.getInstance().build(Constant.WORK_DETAIL_ACTIVITY)
                .withString("imgContent", data.get(position).getImgContent())
                .navigation(this);
    }

    @Override
    public void onDel(int position) {
        // remove(int) returns the removed entry, whose path names the file to delete.
        MyWorkEntity work = data.remove(position);
        // A failed delete returns false and is not checked; the entry is still dropped from the
        // list.
        new File(work.getImgContent()).delete();
        // Saves what remains: with works A, B, C, deleting position 1 removes B's file and stores
        // A, C.
        AppUtil.saveWorkData(GsonUtil.GsonToString(data));
        refresh();
    }

    /**
     * Set on the binding in onCreate; only the back button is handled.
     */
    public class WorkHandler {

        public void onClick(View view) {
            if (view.getId() == R.id.tv_back) {
                finish();
            }
        }
    }
}
