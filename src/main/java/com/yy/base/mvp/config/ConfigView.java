/*
 * Receives the config request's outcome: a parsed ConfigResponse or an error message.
 */
package com.yy.base.mvp.config;

import com.yy.base.entity.ConfigResponse;
import com.yy.base.mvp.BaseView;

public interface ConfigView extends BaseView{

    void getDataSuccess(ConfigResponse configResponse);

    void getDataFailed(String msg);
}
