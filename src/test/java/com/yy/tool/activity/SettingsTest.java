/*
 * Checks the settings screen against the local BackendServer: feedback validation and submission,
 * the privacy terms, logging out and cancelling the account. Each test signs in through
 * TabsTest.login, which also runs the launcher from the start-up files, and waits until AppUtil
 * holds a user before it builds SettingActivity. tap clicks a row and takes the activity that the
 * click started. Logging out and cancelling must both clear the stored user and send the user back
 * to LoginActivity.
 */
package com.yy.tool.activity;

import static com.yy.base.TestSupport.routeFromCurrentApplication;
import static com.yy.base.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.yy.base.utils.AppUtil;
import com.yy.tool.R;
import com.yy.tool.fragment.TabsTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Settings: feedback, terms, log out and account cancellation against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void backend() {
        // Uses the same port as the other test classes, which all start the server before their
        // tests.
        BackendServer.start(18080);
    }

    @Before
    public void setUp() throws Exception {
        routeFromCurrentApplication();
    }

    /**
     * Does not wait: it returns null when the click started nothing at once, so it suits only rows
     * that open their screen synchronously.
     */
    private static Intent tap(SettingActivity setting, int id) {
        setting.findViewById(id).performClick();
        return shadowOf(setting).getNextStartedActivity();
    }

    @Test
    public void feedbackIsStoredTermsShowAndLogOutClearsTheLogin() {
        TabsTest.login("13800000002");
        // TabsTest.login returns right after tapping login, so the stored user is awaited before
        // settings is opened.
        waitUntil(() -> AppUtil.getLoginResponse().getUserVo() != null);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();

        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, tap(setting, R.id.rl_feedback)).setup().get();
        // An empty submission is refused locally with a toast, and the screen stays open.
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("拼接后的视频没有声音");
        feedback.findViewById(R.id.tv_submit).performClick();
        // The filled submission finishes the screen once the server accepts it, after which the
        // success toast is the latest one.
        waitUntil(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class, tap(setting, R.id.rl_privacy)).setup().get();
        // The privacy row opens terms that show the secrecy protocol text held by AppUtil.
        assertEquals(AppUtil.getProtocolVo().getSecrecyProtocol(), ((TextView) terms.findViewById(R.id.tv_content)).getText().toString());

        // Logging out is checked right after the tap: the login screen is started, the stored user
        // is cleared and settings is finishing.
        Intent login = tap(setting, R.id.tv_logout);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertNull(AppUtil.getLoginResponse().getUserVo());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void cancellingTheAccountClearsTheLogin() {
        // A new "137" number on each run, so this login goes through registration and the sex
        // screen instead of reaching home.
        String phone = "137" + (10000000 + System.nanoTime() % 90000000);
        LoginActivity login = TabsTest.login(phone);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The screen that login started is assumed to be the sex screen and is built with its
        // intent.
        android.app.Activity sex = Robolectric.buildActivity(com.miriria.module_login_register.activity.SexActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        sex.findViewById(R.id.rb_female).performClick();
        sex.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> AppUtil.getLoginResponse().getUserVo() != null);

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.rl_cancellation).performClick();
        Dialog dlg = ShadowDialog.getLatestDialog();
        // The cancellation dialog must show the logout description from the protocol before it is
        // confirmed.
        assertEquals(AppUtil.getProtocolVo().getLogoutDesc(), ((TextView) dlg.findViewById(R.id.tv_content)).getText().toString());
        dlg.findViewById(R.id.tv_confirm).performClick();
        // Cancellation ends on a server answer, so finishing is awaited before the login screen
        // and the cleared user are checked.
        waitUntil(setting::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertNull(AppUtil.getLoginResponse().getUserVo());
    }
}
