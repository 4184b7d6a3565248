/*
 * Callbacks the photo presenter uses: the full result on success, text on failure.
 */
package com.yy.base.mvp.addPhoto;

import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BaseView;

public interface AddPhotoView extends BaseView {
    void addPhotoSuccess(NetWordResult netWordResult);
    void addPhotoFailed(String message);
}
