/*
 * Drives the com.yy.base presenters against the local BackendServer on port 18080 and checks which
 * view callback each one fires first, and with what argument. Rec builds a dynamic-proxy
 * implementation of any view interface that records only the first callback, and await polls until
 * that record exists, so each check needs a fresh Rec. Presenters that need an account run after
 * login(). The last test points the shared API URL at a port with no listener and restores it in
 * finally, so later tests still reach the server.
 */
package com.yy.base.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.miriria.module_login_register.network.NetWorkRequest;
import com.yy.base.TestSupport;
import com.yy.base.entity.ArticleVo;
import com.yy.base.entity.ConfigResponse;
import com.yy.base.entity.ProtocolVo;
import com.yy.base.entity.VideoListResponse;
import com.yy.base.mvp.article.GetArticlePresenter;
import com.yy.base.mvp.article.GetArticleView;
import com.yy.base.mvp.banner.BannerPresenter;
import com.yy.base.mvp.banner.BannerViews;
import com.yy.base.mvp.config.ConfigPresenter;
import com.yy.base.mvp.config.ConfigView;
import com.yy.base.mvp.getCircle.GetCirclePresenter;
import com.yy.base.mvp.getCircle.GetCircleView;
import com.yy.base.mvp.getComment.GetCommentPresenter;
import com.yy.base.mvp.getComment.GetCommentView;
import com.yy.base.mvp.getUser.GetUserPresenter;
import com.yy.base.mvp.getUser.GetUserView;
import com.yy.base.mvp.loaddata.LoadDataPresenter;
import com.yy.base.mvp.loaddata.LoadDataView;
import com.yy.base.mvp.phoneUpdate.PhoneUpdatePresenter;
import com.yy.base.mvp.phoneUpdate.PhoneUpdateView;
import com.yy.base.mvp.protocol.ProtocolPresenter;
import com.yy.base.mvp.protocol.ProtocolView;
import com.yy.base.mvp.video.GetVideoPresenter;
import com.yy.base.mvp.video.GetVideoView;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.UrlValueUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.List;

import backend.BackendServer;

/** Each com.yy.base presenter answers from the backend stand-in through its view. */
@RunWith(RobolectricTestRunner.class)
public class BasePresentersTest {

    /** Records the first view callback: its method name and first argument. */
    static class Rec {
        /**
         * Name of the first view method called; it stays null until a callback arrives, and await
         * polls for exactly that change.
         */
        String method;
        /**
         * First argument of that callback, or null when the method was called with no arguments.
         */
        Object arg;

        /**
         * Returns a proxy of the given view interface that answers every view method with null and
         * records only the first call.
         */
        @SuppressWarnings("unchecked")
        <T> T view(Class<T> type) {
            return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
                // equals, hashCode and toString go to this Rec itself, so the proxy still behaves
                // as an ordinary object and these calls are never recorded as callbacks.
                if (m.getDeclaringClass() == Object.class) return m.invoke(this, a);
                // Later callbacks are ignored, so a presenter that reports one outcome and then
                // another still shows the first one.
                if (method == null) {
                    arg = a == null || a.length == 0 ? null : a[0];
                    method = m.getName();
                }
                return null;
            });
        }

        /**
         * Blocks through TestSupport.waitUntil until some callback has been recorded, then returns
         * this Rec so a check can read r.await().method.
         */
        Rec await() {
            TestSupport.waitUntil(() -> method != null);
            return this;
        }
    }

    @BeforeClass
    public static void startBackend() {
        // Starts the backend once for the class; the URL restored in the last test uses this same
        // port.
        BackendServer.start(18080);
    }

    @Test
    public void listsAnswerFromBackend() {
        Rec r = new Rec();
        new BannerPresenter(r.view(BannerViews.class)).getBanner(1);
        assertEquals("onGetBanner", r.await().method);
        assertEquals(2, ((List<?>) r.arg).size());

        r = new Rec();
        new GetCirclePresenter(r.view(GetCircleView.class)).getCirCle(0, 10, 0, 1);
        assertEquals("getCircleSuccess", r.await().method);
        assertEquals(2, ((List<?>) r.arg).size());

        r = new Rec();
        new GetCommentPresenter(r.view(GetCommentView.class)).getComment(1, 1L);
        assertEquals("getCommentSuccess", r.await().method);
        assertEquals(1, ((List<?>) r.arg).size());

        // The video request runs after a login; the three entries it returns must have URLs on
        // this same server, as the prefix check below shows.
        login();
        r = new Rec();
        new GetVideoPresenter(r.view(GetVideoView.class)).getVideo(3, 1);
        assertEquals("getVideoSuccess", r.await().method);
        List<?> videos = (List<?>) r.arg;
        assertEquals(3, videos.size());
        assertTrue(((VideoListResponse) videos.get(0)).getVideoVo().getVideoUrl().startsWith("http://localhost:18080/"));

        // The app asks for a random page (1-20) of users, here of size 1: with 20 accounts
        // registered every page has one.
        for (int i = 0; i < 20; i++) login();
        r = new Rec();
        new GetUserPresenter(r.view(GetUserView.class)).GetUser(1, 0);
        assertEquals("GetUserSuccess", r.await().method);
        assertEquals(1, ((List<?>) r.arg).size());
    }

    @Test
    public void documentsAndConfigAnswerFromBackend() {
        Rec r = new Rec();
        new GetArticlePresenter(r.view(GetArticleView.class)).getArticleData();
        assertEquals("getArticleSuccess", r.await().method);
        assertTrue(((ArticleVo) r.arg).getUserProtocol().startsWith("用户协议"));

        r = new Rec();
        new ProtocolPresenter(r.view(ProtocolView.class)).getProtocol();
        assertEquals("getProtocolSucceed", r.await().method);
        assertNotNull(r.arg);

        r = new Rec();
        new LoadDataPresenter(r.view(LoadDataView.class)).getLoadData("com.qiaodirmimi.gohggome", "1.0.0", "", "app", "");
        assertEquals("loadDataSuccess", r.await().method);
        assertNotNull(r.arg);

        r = new Rec();
        new ConfigPresenter(r.view(ConfigView.class)).getConfigData();
        assertEquals("getDataSuccess", r.await().method);
        // A non-zero unique id shows that the init data was actually filled from the response,
        // since an unset int would read 0.
        assertTrue(((ConfigResponse) r.arg).getInitDataVo().getUniqueId() != 0);
    }

    @Test
    public void phoneUpdateChecksTheCode() {
        login();
        // Builds an 11-digit number from 139 and the last eight digits of nanoTime, zero-padded;
        // for example nanoTime ending in 00012345 gives 13900012345.
        String phone = String.format("139%08d", System.nanoTime() % 100000000L);
        Rec sms = new Rec();
        NetWorkRequest.codeGet(phone, callBack(sms));
        assertEquals("onSuccess", sms.await().method);
        // Reads back the code the server stored for this phone, which exists only after codeGet
        // has reported success.
        String code = BackendServer.smsCode(phone);

        Rec wrong = new Rec();
        // Picks a code that surely differs from the real one: 000000, unless that is the real
        // code, in which case 111111.
        new PhoneUpdatePresenter(wrong.view(PhoneUpdateView.class)).updatePhone(phone, code.equals("000000") ? "111111" : "000000");
        assertEquals("updateFail", wrong.await().method);
        assertEquals("验证码错误", wrong.arg);

        Rec ok = new Rec();
        new PhoneUpdatePresenter(ok.view(PhoneUpdateView.class)).updatePhone(phone, code);
        assertEquals("updateSuccess", ok.await().method);
    }

    @Test
    public void unreachableServerGivesNetworkMessage() {
        // Nothing listens on port 1, so the banner request fails to connect and the presenter
        // reports its network message instead of a success callback.
        UrlValueUtils.setApiUrl("http://localhost:1/");
        try {
            Rec r = new Rec();
            new BannerPresenter(r.view(BannerViews.class)).getBanner(1);
            assertEquals("onMessageShow", r.await().method);
            assertEquals("网络不可用", r.arg);
        } finally {
            // Restores the normal API URL even when an assertion fails, since the URL is static
            // state shared with every other test.
            UrlValueUtils.setApiUrl("http://localhost:18080/");
        }
    }

    private static void login() {
        // Registers and logs in a new account each call, named uniquely by nanoTime.
        TestSupport.login("base-" + System.nanoTime());
    }

    private static NetWorkCallBack callBack(Rec r) {
        // Wraps a Rec proxy of BaseCallBack in a NetWorkCallBack, so raw calls such as codeGet
        // report through the same first-callback record.
        return new NetWorkCallBack(r.view(NetWorkCallBack.BaseCallBack.class));
    }
}
