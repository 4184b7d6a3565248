package com.yy.base;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yy.base.entity.ConfigResponse;
import com.yy.base.entity.LoginResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.UserDetailResponse;
import com.yy.base.entity.UserVo;
import com.yy.base.net.CommonParams;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** Shared test steps: waiting for work off the main thread, the stand-in's address files, a login. */
public final class TestSupport {

    private TestSupport() {
    }

    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ARouter is initialised once per process and keeps the first test's Application for
     * navigation without a context; this points it at the current test's Application.
     */
    public static void routeFromCurrentApplication() throws ReflectiveOperationException {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** Points the address and protocol files at the backend stand-in and clears the stored login. */
    public static void startFromStandInFiles() {
        String files = "http://localhost:18080/icon/";
        Constant.PROXY_SERVER_URL1 = files + "1.jpg";
        Constant.PROXY_SERVER_URL2 = files + "2.jpg";
        Constant.PROXY_SERVER_PROTOCOL = files + "p/1.jpg";
        AppUtil.saveLoginResponse(new LoginResponse());
    }

    /** Signs in a new account through the login module's one-key login and loads the config. */
    public static void login(String loginToken) {
        final int[] done = {0};
        com.miriria.module_login_register.network.NetWorkRequest.userLoginOauth(loginToken, 1, callBack(r -> {
            AppUtil.saveLoginResponse(GsonUtil.GsonToBean(r.getData(), LoginResponse.class));
            done[0]++;
        }));
        NetWorkRequest.loadConfigData(CommonParams.commonParam(), callBack(r -> {
            AppUtil.saveConfigResponse(GsonUtil.GsonToBean(r.getData(), ConfigResponse.class));
            done[0]++;
        }));
        waitUntil(() -> done[0] == 2);
    }

    /** The user as the stand-in holds it. */
    public static UserVo servedUser(long id) {
        UserDetailResponse[] user = {null};
        NetWorkRequest.getUserInfo(id, id, callBack(r -> user[0] = GsonUtil.GsonToBean(r.getData(), UserDetailResponse.class)));
        waitUntil(() -> user[0] != null);
        return user[0].getUserVo();
    }

    /** A callback that hands a success on and fails the test on a failure. */
    public static NetWorkCallBack callBack(Consumer<NetWordResult> onSuccess) {
        return new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                onSuccess.accept(result);
            }

            @Override
            public void onFail(NetWordResult netWordResult, String error) {
                fail(error);
            }
        });
    }
}
