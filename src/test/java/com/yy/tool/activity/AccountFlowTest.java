/*
 * Runs the account screens under Robolectric against a local BackendServer on port 18080: launch,
 * SMS login, registration of a new number through the sex screen, the agreement link, and the home
 * tabs. start builds MainActivity and returns the intent it launches, login fills the phone,
 * requests a code, reads it back from BackendServer.smsCode and taps login, and nextStarted waits
 * for and consumes a screen's next started activity. The tests read and write static Constant
 * addresses and the login kept by AppUtil, so one test's state can be visible to the next.
 */
package com.yy.tool.activity;

import static com.yy.base.TestSupport.routeFromCurrentApplication;
import static com.yy.base.TestSupport.startFromStandInFiles;
import static com.yy.base.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miriria.module_login_register.activity.ProtocolActivity;
import com.miriria.module_login_register.activity.SexActivity;
import com.yy.base.Constant;
import com.yy.base.event.RedPointEventMessage;
import com.yy.base.utils.AppUtil;
import com.yy.tool.R;
import com.yy.tool.fragment.MessageFragment;
import com.yy.tool.fragment.MineFragment;
import com.yy.tool.fragment.SplicingFragment;
import com.yy.tool.fragment.VideoFragment;


import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Start, SMS login, register and home against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {

    @BeforeClass
    public static void backend() {
        // SettingsTest and TabsTest start the server on the same port, which is the address that
        // the launcher test expects to be resolved.
        BackendServer.start(18080);
    }

    @Before
    public void setUp() throws Exception {
        routeFromCurrentApplication();
        startFromStandInFiles();
    }

    /**
     * The login and start-up work finish off the calling path, so this polls with peek, which
     * leaves the intent in place, and then takes it with get, so that the following call sees the
     * next start.
     */
    private static Intent nextStarted(Activity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Compares only the explicit component's class name; an implicit intent has no component, so
     * getComponent gives null and the call throws.
     */
    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** The launcher's answer: login screen or home. */
    private static Intent start() {
        // setup() drives the launcher through create, start and resume, but its choice between
        // login and home comes later, so the intent is awaited.
        return nextStarted(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** Types the phone, asks for a code, types it (or a wrong one) and taps login. */
    private static LoginActivity login(String phone, boolean rightCode) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        // The count is taken before the tap so that the wait below only ends on a toast shown
        // after it, not on one left from an earlier call.
        int toasts = ShadowToast.shownToastCount();
        login.findViewById(R.id.tv_get_code).performClick();
        waitUntil(() -> ShadowToast.shownToastCount() > toasts); // "code sent"
        String code = BackendServer.smsCode(phone);
        ((EditText) login.findViewById(R.id.et_code)).setText(rightCode ? code : "000000".equals(code) ? "111111" : "000000");
        // Returns right after the tap; each caller waits for its own outcome, such as a started
        // screen or a toast.
        login.findViewById(R.id.tv_login).performClick();
        return login;
    }

    @Test
    public void startOpensLoginWithoutStoredLoginAndHomeThroughAutoLogin() {
        // An empty address makes the launcher fall back to the address files, and the next
        // assertions check that it resolved to the local server and loaded the config.
        Constant.PROXY_SERVER_URL = ""; // no address from meta-data: the address files are read
        assertOpens(LoginActivity.class, start());
        assertEquals("http://localhost:18080/", Constant.PROXY_SERVER_URL);
        assertNotNull(AppUtil.config().getConfigVo());

        // Logging in stores the login and its home intent is consumed, so the second start below
        // must reach home from the stored login alone.
        nextStarted(login("13800000001", true));
        assertOpens(HomeActivity.class, start());
        assertEquals(Long.valueOf(10001), AppUtil.getLoginResponse().getUserVo().getUserId());
    }

    @Test
    public void startOffersRetryWhenNoAddressOrNoProtocolAnswers() {
        // The resolved address is kept so that the protocol case below can restore it and fail
        // only on the protocol address.
        String served = Constant.PROXY_SERVER_URL;
        Constant.PROXY_SERVER_URL = "";
        Constant.PROXY_SERVER_URL1 = "http://localhost:1/"; // nothing listens there
        Constant.PROXY_SERVER_URL2 = "http://localhost:1/";
        showsRetry(Robolectric.buildActivity(MainActivity.class).setup().get());

        Constant.PROXY_SERVER_URL = served;
        // The main address now answers but the protocol address is refused, which must also end in
        // the retry text.
        Constant.PROXY_SERVER_PROTOCOL = "http://localhost:1/";
        showsRetry(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private static void showsRetry(MainActivity main) {
        TextView status = main.findViewById(R.id.tv_status);
        // getText can return a CharSequence that is not a String, so the text is compared with
        // contentEquals.
        waitUntil(() -> main.getString(R.string.app_retry).contentEquals(status.getText()));
    }

    @Test
    public void smsLoginSavesLoginAndOpensHomeWrongCodeShowsServerMessage() {
        // The launcher runs first so that config and protocol are loaded before login; its intent
        // is not checked here.
        start();
        LoginActivity wrong = login("13800000001", false);
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Checked after the server's message is shown, so a wrong code has finished without
        // starting any screen.
        assertNull(shadowOf(wrong).peekNextStartedActivity());

        LoginActivity login = login("13800000001", true);
        assertOpens(HomeActivity.class, nextStarted(login));
        assertNotNull(AppUtil.getLoginResponse().getUserTokenVo().getToken());

        TextView agreement = login.findViewById(R.id.tv_agreement);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        Intent protocol = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertOpens(ProtocolActivity.class, protocol);
        Activity screen = Robolectric.buildActivity(ProtocolActivity.class, protocol).setup().get();
        // The protocol screen must show the user protocol text held by AppUtil.
        assertEquals(AppUtil.getProtocolVo().getUserProtocol(), ((TextView) screen.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void newPhoneRegistersWithSexThenHome() {
        start();
        // Builds an 11-digit number the backend is not expected to know, so login turns into
        // registration; for example, a nanoTime ending in 123456789 gives 33456789 after the
        // remainder, 43456789 after the addition, and the phone 13943456789.
        String phone = "139" + (10000000 + System.nanoTime() % 90000000);
        LoginActivity login = login(phone, true);
        Intent sexIntent = nextStarted(login);
        assertOpens(SexActivity.class, sexIntent);
        SexActivity sex = Robolectric.buildActivity(SexActivity.class, sexIntent).setup().get();
        sex.findViewById(R.id.rb_female).performClick();
        sex.findViewById(R.id.tv_confirm).performClick();
        waitUntil(sex::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sex).getResultCode());
        // Choosing the female button must store sex 2 in the kept login.
        assertEquals(2, AppUtil.getLoginResponse().getUserVo().getSex());

        // The sex screen's RESULT_OK is handed back to the login screen by hand, and only then
        // does login open home.
        shadowOf(login).receiveResult(sexIntent, Activity.RESULT_OK, null);
        assertOpens(HomeActivity.class, nextStarted(login));
    }

    @Test
    public void homeHoldsFourTabsAndShowsMessageRedPoint() {
        start();
        nextStarted(login("13800000001", true));
        // The launcher, called after a stored login, yields the home intent that builds this
        // screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, start()).setup().get();
        Class<?>[] tabs = {SplicingFragment.class, VideoFragment.class, MessageFragment.class, MineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // Tab fragments are tagged by index as "0" to "3", and at first only tag "0" is shown.
            Fragment fragment = home.getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
            assertEquals(tabs[i], fragment.getClass());
            assertEquals(i == 0, !fragment.isHidden());
        }
        home.findViewById(R.id.tab_mine).performClick();
        assertTrue(!home.getSupportFragmentManager().findFragmentByTag("3").isHidden());

        // A red point event with SHOW_MESSAGE_RED and true on the default EventBus must make the
        // message dot visible.
        EventBus.getDefault().post(new RedPointEventMessage(Constant.SHOW_MESSAGE_RED, true));
        waitUntil(() -> home.findViewById(R.id.message_red).getVisibility() == View.VISIBLE);
    }
}
