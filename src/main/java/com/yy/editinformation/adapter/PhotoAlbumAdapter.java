/*
 * Binds each string of the album list to one cell. A blank string shows the add icon with the
 * delete button gone, and any other string is loaded by Glide as a centre-cropped photo with the
 * delete button shown. Taps on either view reach the adapter's child-click listener.
 */
package com.yy.editinformation.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yy.base.utils.StringUtil;
import com.yy.editinformation.R;

import java.util.List;

/**
 * 相册：空字符串是"添加"位，其它是照片，照片带删除按钮
 */
public class PhotoAlbumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PhotoAlbumAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        boolean addSlot = StringUtil.isBlank(item);
        if (addSlot) {
            helper.setImageResource(R.id.photo, R.mipmap.icon_add_photo);
        } else {
            Glide.with(mContext).load(item).centerCrop().into((ImageView) helper.getView(R.id.photo));
        }
        helper.setGone(R.id.delete, !addSlot)
                .addOnClickListener(R.id.photo, R.id.delete);
    }
}
