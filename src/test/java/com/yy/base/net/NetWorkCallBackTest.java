package com.yy.base.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.yy.base.aes.AESStringUtil;
import com.yy.base.aes.AESUtil;
import com.yy.base.entity.NetWordResult;

import org.junit.Test;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

/** The AES encoding of the protocol and the code rules of NetWorkCallBack. */
public class NetWorkCallBackTest {

    @Test
    public void aesRoundTripAndBadInput() {
        String json = "{\"phone\":\"13800000000\",\"nick\":\"小雨\"}";
        String req = AESStringUtil.requestString(json);
        assertEquals(json, AESUtil.decrypt(req, AESUtil.REQUEST_KEY, AESUtil.REQUEST_IV));
        String res = AESUtil.encrypt(json, AESUtil.RESPONSE_KEY, AESUtil.RESPONSE_IV);
        assertEquals(json, AESStringUtil.responseString(res));
        // Text that is not the response cipher (e.g. an error page, or request-key text) reads as null.
        assertNull(AESStringUtil.responseString("<html>502</html>"));
        assertNull(AESStringUtil.responseString(req));
    }

    @Test
    public void codesZeroAndThousandSucceedOthersFailWithServerMessage() {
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
        cb.getNetWorkSubscriber().onNext(result(0, "a"));
        cb.getNetWorkSubscriber().onNext(result(1000, "b"));
        cb.getNetWorkSubscriber().onNext(result(10003, "验证码错误"));
        cb.getNetWorkSubscriber().onNext(result(11004, "未注册"));
        cb.getNetWorkSubscriber().onNext(null);
        cb.getNetWorkSubscriber().onError(new ConnectException());
        assertEquals(List.of("ok 0", "ok 1000", "fail 10003 验证码错误", "fail 11004 未注册",
                "fail - 返回结果为空", "fail - 网络不可用"), calls);
    }

    private static NetWordResult result(int code, String message) {
        NetWordResult r = new NetWordResult();
        r.setCode(code);
        r.setMessage(message);
        return r;
    }
}
