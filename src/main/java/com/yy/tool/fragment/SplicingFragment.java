/*
 * Shows four tool tiles in a horizontal list. Tapping a tile records which tool was chosen and,
 * once the storage permissions are granted, opens a Matisse picker for images or MP4 videos with a
 * limit set per tool. The picker's result arrives in onActivityResult, which reads the paths,
 * checks the count that tool needs and opens that tool's screen through ARouter with the paths as
 * extras. toolType links the tap to the result, so a result is ignored until a tile has been
 * tapped.
 */
package com.yy.tool.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.base.Constant;
import com.yy.tool.R;
import com.yy.tool.adapter.SplicingAdapter;
import com.yy.tool.databinding.FragmentSplicingBinding;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;

public class SplicingFragment extends Fragment {

    private FragmentSplicingBinding splicingBinding;

    // 0、拼接合成 1、编辑图片 2、截取视频 3、合并视频
    private int toolType = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        splicingBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_splicing, container, false);
        initView();
        return splicingBinding.getRoot();
    }

    private void initView() {
        splicingBinding.rlv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The order of these images fixes the positions that onClick switches on, so reordering
        // them changes which tool each tile opens.
        ArrayList<Integer> list = new ArrayList<>();
        list.add(R.mipmap.img_splicing1);
        list.add(R.mipmap.img_splicing2);
        list.add(R.mipmap.img_splicing3);
        list.add(R.mipmap.img_splicing4);
        SplicingAdapter splicingAdapter = new SplicingAdapter(getContext(), list, new SplicingAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Tile positions are not toolType values: position 1 is video merging (type 3) and
                // position 2 is image editing (type 1). For example, tapping position 1 stores 3
                // and lets the user pick up to two MP4 files.
                switch (position) {
                    case 0:
                        toolType = 0;
                        getPhotoOrVideo(MimeType.ofImage(), 10);
                        break;
                    case 1:
                        toolType = 3;
                        getPhotoOrVideo(MimeType.of(MimeType.MP4), 2);
                        break;
                    case 2:
                        toolType = 1;
                        getPhotoOrVideo(MimeType.ofImage(), 1);
                        break;
                    case 3:
                        toolType = 2;
                        getPhotoOrVideo(MimeType.of(MimeType.MP4), 1);
                        break;
                    default:

                }

            }
        });
        splicingBinding.rlv.setAdapter(splicingAdapter);
    }

    /**
     * Requests both storage permissions, then opens the picker limited to mimeTypes with at most
     * count items, numbered in the order they are picked.
     */
    private void getPhotoOrVideo(Set<MimeType> mimeTypes, int count) {
        // The picker opens once the permission is answered: at once when it is held, after the
        // user's answer to the request otherwise.
        checkPermissions(granted -> {
            if (!granted) {
                showToast("未授予读写SD卡权限，请手动授权");
                return;
            }
            // The request code must match the check in onActivityResult.
            Matisse.from(getActivity())
                    .choose(mimeTypes)
                    .countable(true)
                    .maxSelectable(count)
                    .imageEngine(new GlideEngine())
                    .forResult(Constant.CHOOSE_PHOTO_REQUEST_CODE);
        });
    }

    /**
     * RxPermissions emits one Boolean for the pair, true only when both read and write storage are
     * granted, and onResult receives it.
     */
    private void checkPermissions(Action1<Boolean> onResult) {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(onResult);
    }

    private void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled picks and missing data all fall through with no action.
        if (requestCode == Constant.CHOOSE_PHOTO_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            if (toolType == -1) {
                return;
            }
            List<String> photoPaths = Matisse.obtainPathResult(data);

            // Splicing needs at least two images, so a single image is rejected here even though
            // the empty check below would let it pass.
            if (toolType == 0 && photoPaths.size() < 2) {
                showToast("拼接需要图片数量大于2");
                return;
            }

            // For the other tools an empty selection stops here, so every get(0) call below has an
            // element to read.
            if (photoPaths.size() <= 0) {
                showToast("图片数量小于等于0");
                return;
            }

            switch (toolType) {
                case 0:
                    // The mosaic screen gets the whole list, and withStringArrayList takes an
                    // ArrayList, hence the cast of the picker's List.
                    ARouter.getInstance()
                            .build("/yy_picture_mosaic/picture_mosaic_activity")
                            .withStringArrayList("photoPaths", (ArrayList<String>) photoPaths)
                            .navigation();
                    break;
                case 1:
                    // Editing and trimming read only the first path, because the picker allowed a
                    // single item for these tools.
                    ARouter.getInstance()
                            .build("/yy_image_editor/editor_image_activity")
                            .withString("imagePath", photoPaths.get(0))
                            .navigation();
                    break;
                case 2:
                    ARouter.getInstance()
                            .build("/yy_edit_video/trim_video_activity")
                            .withString("videoPath", photoPaths.get(0))
                            .navigation();
                    break;
                case 3:
                    // The picker caps merging at two, so this accepts exactly two videos;
                    // selecting only one ends here with a toast.
                    if (photoPaths.size() < 2) {
                        showToast("需要选择2个视频");
                        return;
                    }
                    ARouter.getInstance()
                            .build("/video_splicing/splicing_activity")
                            .withStringArrayList("videoPaths", (ArrayList<String>) photoPaths)
                            .navigation();
                    break;
                default:
            }

        }

    }
}
