/*
 * Feeds three results straight into a NetWorkCallBack's subscriber, with no network, and records
 * which callback runs each time. Code 1000 reaches onSuccess; another code reaches onFail with the
 * server's message; a null result reaches onFail with a null result and a fixed empty-result
 * message.
 */
package com.yy.base.net;

import static org.junit.Assert.assertEquals;

import com.yy.base.entity.NetWordResult;
import com.yy.base.utils.GsonUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The code rules of NetWorkCallBack. */
public class NetWorkCallBackTest {

    @Test
    public void successCodeSucceedsOthersFailWithServerMessage() {
        List<String> calls = new ArrayList<>();
        NetWorkCallBack cb = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                calls.add("ok " + result.getCode());
            }

            @Override
            public void onFail(NetWordResult result, String error) {
                calls.add("fail " + (result == null ? "-" : result.getCode()) + " " + error);
            }
        });
        cb.getNetWorkSubscriber().onNext(result(1000, "b"));
        cb.getNetWorkSubscriber().onNext(result(10003, "验证码错误"));
        cb.getNetWorkSubscriber().onNext(null);
        assertEquals(List.of("ok 1000", "fail 10003 验证码错误", "fail - 返回结果为空"), calls);
    }

    private static NetWordResult result(int code, String message) {
        // Builds the result by parsing JSON, as a server reply would be; the message is inserted
        // unescaped, so it must not contain quotes.
        return GsonUtil.GsonToBean("{\"code\":" + code + ",\"message\":\"" + message + "\"}", NetWordResult.class);
    }
}
