/*
 * Lays out the text of the "content" extra in a view, snapshots that view into a PNG in the "work"
 * folder of the app's files dir, and puts the file's path at the head of the works list that
 * AppUtil stores as JSON. The save button leads to saveWork, which posts EditPicEven and closes
 * the screen on success, or shows a toast and keeps the screen open when the file can't be
 * written.
 */
package com.ja.eoito.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ja.eoito.R;
import com.ja.eoito.databinding.ActivityEditBinding;
import com.ja.eoito.entity.MyWorkEntity;
import com.ja.eoito.even.EditPicEven;
import com.yy.base.BaseActivity;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 把LayoutFragment传来的文字排版成图片，保存为我的作品
 */
@Route(path = "/layout_module/edit_activity")
public class EditActivity extends BaseActivity {

    /** 未测量时作品图片的边长 */
    private static final int DEFAULT_SIZE = 720;

    /**
     * Assigned in onCreate; saveWork and the handler rely on it.
     */
    private ActivityEditBinding editBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the handler and the text are set on it.
        editBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit);
        editBinding.setEditHandler(new EditHandler());
        editBinding.tvContent.setText(getIntent().getStringExtra("content"));
    }

    private void saveWork() {
        View work = editBinding.lyWork;
        // A view not yet laid out has width or height 0, and createBitmap throws for a zero size,
        // so both sides are then forced to DEFAULT_SIZE.
        if (work.getWidth() == 0 || work.getHeight() == 0) {
            work.measure(View.MeasureSpec.makeMeasureSpec(DEFAULT_SIZE, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(DEFAULT_SIZE, View.MeasureSpec.EXACTLY));
            work.layout(0, 0, DEFAULT_SIZE, DEFAULT_SIZE);
        }
        // ARGB_8888 uses 4 bytes a pixel, so a 720 by 720 work takes 720 × 720 × 4 = 2,073,600
        // bytes.
        Bitmap bitmap = Bitmap.createBitmap(work.getWidth(), work.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing into a canvas backed by the bitmap copies the view's current look into it.
        work.draw(new Canvas(bitmap));

        File dir = new File(getFilesDir(), "work");
        // The millisecond timestamp keeps each save's file name apart, for example
        // work_1234567.png.
        File file = new File(dir, "work_" + System.currentTimeMillis() + ".png");
        // The folder must exist before the stream opens; if it already exists mkdirs just returns
        // false.
        dir.mkdirs();
        // try-with-resources closes the stream even when compress fails; for PNG the quality 100
        // is ignored.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            showToast("保存失败");
            // Returning here leaves the stored list untouched, so no entry points at a file that
            // failed to save.
            return;
        }

        List<MyWorkEntity> works = GsonUtil.GsonToList(AppUtil.getWorkData(), MyWorkEntity.class);
        // Index 0 puts the newest work first in the list MyWorkActivity shows.
        works.add(0, new MyWorkEntity(file.getAbsolutePath()));
        AppUtil.saveWorkData(GsonUtil.GsonToString(works));
        // 清空编辑页的文字
        EventBus.getDefault().post(new EditPicEven());
        showToast("已保存到我的作品");
        // Closing only after the list is saved means MyWorkActivity reloads it with the new entry.
        finish();
    }

    /**
     * Set on the binding in onCreate; the back button closes without saving, the save button
     * saves, and any other id does nothing.
     */
    public class EditHandler {

        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_back) {
                finish();
            } else if (id == R.id.tv_save) {
                saveWork();
            }
        }
    }
}
