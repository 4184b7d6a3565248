/*
 * Adapts a BaseCallBack to an RxJava subscriber. getNetWorkSubscriber returns the one subscriber
 * created with this object, which turns each NetWordResult or stream error into a single onSuccess
 * or onFail. Codes 0 and 1000 count as success. Any other code, a null result or a stream error is
 * a failure.
 */
package com.yy.base.net;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.entity.NetWordResult;
import com.yy.base.utils.RxExceptionUtil;

public class NetWorkCallBack {

    private BaseCallBack callBack = null;

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    private NetWorkSubscriber netWorkSubscriber = new NetWorkSubscriber() {

        @Override
        public void onStart() {

        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            if (callBack != null) {
                // result is null for stream errors, and the message comes from RxExceptionUtil.
                callBack.onFail(null, RxExceptionUtil.exceptionHandler(e));
            }
        }

        @Override
        public void onNext(NetWordResult result) {
            // Exceptions thrown by the callback are caught and printed, so they do not reach
            // onError and do not cause a second callback.
            try {
                if (callBack == null) {
                    return;
                }
                if (result == null) {
                    callBack.onFail(null, "返回结果为空");
                    return;
                }
                if (result.getCode() != 0
                        && result.getCode() != 1000) {
                    // 需要重新验证手机号
                    if(result.getCode() == 200000){
                        // The route is opened first, and the callback still receives onFail for
                        // this code.
                        ARouter.getInstance().build("/login_register/verifyPhone").navigation();
                    }
                    callBack.onFail(result, result.getMessage());
                    return;
                }
                callBack.onSuccess(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    public NetWorkSubscriber getNetWorkSubscriber() {
        return netWorkSubscriber;
    }

    public interface BaseCallBack {
        void onSuccess(NetWordResult result);

        void onFail(NetWordResult netWordResult, String error);
    }

}
