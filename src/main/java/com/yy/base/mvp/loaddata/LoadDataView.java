/*
 * Receives load data results; the failure callback also carries the raw NetWordResult, not just a
 * message.
 */
package com.yy.base.mvp.loaddata;

import com.yy.base.entity.LoadDataEntity;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BaseView;

public interface LoadDataView extends BaseView {
    void loadDataSuccess(LoadDataEntity data);

    void loadDataFiled( NetWordResult netWordResult,String msg);
}
