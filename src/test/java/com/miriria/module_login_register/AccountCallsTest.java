/*
 * Robolectric test of the login module's account calls against the local backend on port 18080. It
 * covers requesting and checking an SMS code, logging in with the code, and login verification.
 * Every callback appends to answers, and await takes the oldest entry. The calls therefore run
 * strictly one at a time, and each assertion reads the reply to the call just made. Before each
 * test, ARouter is pointed at that test's Application so the screens it starts are captured by the
 * shadow application.
 */
package com.miriria.module_login_register;

import static com.yy.base.TestSupport.routeFromCurrentApplication;
import static com.yy.base.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.miriria.module_login_register.activity.VerifyPhoneActivity;
import com.miriria.module_login_register.mvp.autoLogin.AutoLoginPresenter;
import com.miriria.module_login_register.mvp.autoLogin.AutoLoginViews;
import com.miriria.module_login_register.mvp.loginVerify.LoginVerifyPresenter;
import com.miriria.module_login_register.mvp.loginVerify.LoginVerifyViews;
import com.miriria.module_login_register.mvp.userLogin.UserLoginPresenter;
import com.miriria.module_login_register.mvp.userLogin.UserLoginView;
import com.miriria.module_login_register.network.NetWorkRequest;
import com.yy.base.entity.LoginResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.utils.AppUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Account calls of the login module and the verify-phone screen that code 200000 opens. */
@RunWith(RobolectricTestRunner.class)
public class AccountCallsTest {

    private static final String PHONE = "13800000002";
    /**
     * Replies in arrival order. Successes add result codes, failures add error texts, and the
     * presenter views below add their own results.
     */
    private final List<Object> answers = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        BackendServer.start(18080);
    }

    @Before
    public void arouterContext() throws Exception {
        routeFromCurrentApplication();
    }

    /**
     * Success records the result code and failure records the error message. A test can therefore
     * tell them apart by type, for example 1000 against a String.
     */
    private NetWorkCallBack callBack() {
        return new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                answers.add(result.getCode());
            }

            @Override
            public void onFail(NetWordResult result, String error) {
                answers.add(error);
            }
        });
    }

    /**
     * Waits, within TestSupport's time limit, for a reply and removes it, so each answer is
     * consumed exactly once.
     */
    private Object await() {
        waitUntil(() -> !answers.isEmpty());
        return answers.remove(0);
    }

    @Test
    public void codeValidLoginVerifyAndVerifyPhoneRoute() {
        NetWorkRequest.codeGet(PHONE, callBack());
        assertEquals(1000, await());
        // The code the backend issued for this phone is read straight from the backend and used as
        // the correct one.
        String code = BackendServer.smsCode(PHONE);
        NetWorkRequest.codeValid(PHONE, code, callBack());
        assertEquals(1000, await());
        // Prefixing x makes the code wrong. The backend refuses it, and the message arrives
        // through onFail.
        NetWorkRequest.codeValid(PHONE, "x" + code, callBack());
        assertEquals("验证码错误", await());

        new UserLoginPresenter(new UserLoginView() {
            // The login is saved so that the verify call that follows runs as this account.
            public void loginSuccess(LoginResponse r) { AppUtil.saveLoginResponse(r); answers.add(r); }
            public void loginFailed(String msg) { answers.add(msg); }
            public void unRegistered() { }
            public void onMessageShow(String msg) { }
        }).userLoginMsg(PHONE, code);
        assertTrue(await() instanceof LoginResponse);

        LoginVerifyViews verifyViews = new LoginVerifyViews() {
            public void getDataSuccess(boolean isNormal) { answers.add(isNormal); }
            public void getDataFailed(String msg) { answers.add(msg); }
            public void onMessageShow(String msg) { }
        };
        new LoginVerifyPresenter(verifyViews).loginVerify();
        // true is the isNormal flag that getDataSuccess reports for this account.
        assertEquals(true, await());

        // The server asks this account to verify its phone: any call answers 200000.
        BackendServer.requirePhoneVerify(10002);
        new AutoLoginPresenter(new AutoLoginViews() {
            public void loginSuccess(LoginResponse r) { answers.add(r); }
            public void loginFailed(String msg) { answers.add(msg); }
            public void onMessageShow(String msg) { }
        }).autoLogin(10002);
        // The reply itself is not checked. What the test needs is the verify-phone screen started
        // as a side effect of the 200000 answer.
        await();
        Intent verify = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VerifyPhoneActivity.class.getName(), verify.getComponent().getClassName());

        VerifyPhoneActivity screen = Robolectric.buildActivity(VerifyPhoneActivity.class, verify).setup().get();
        ((EditText) screen.findViewById(R.id.et_phone)).setText(PHONE);
        screen.findViewById(R.id.tv_get_code).performClick();
        // Waits until the request triggered by tv_get_code has reached the backend, then types the
        // code it issued.
        waitUntil(() -> BackendServer.smsCode(PHONE) != null);
        ((EditText) screen.findViewById(R.id.et_code)).setText(BackendServer.smsCode(PHONE));
        screen.findViewById(R.id.tv_confirm).performClick();
        // The screen is expected to finish once the confirm request succeeds.
        waitUntil(screen::isFinishing);
    }
}
