/*
 * Callbacks for the circle list request: the entries on success, or a failure message.
 */
package com.yy.base.mvp.getCircle;

import com.yy.base.entity.TotalCircleEntity;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface GetCircleView extends BaseView {
    void getCircleSuccess(List<TotalCircleEntity> entity);

    void getCircleFiled(String msg);
}
