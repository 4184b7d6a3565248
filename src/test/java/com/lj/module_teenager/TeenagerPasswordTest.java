/*
 * Robolectric tests of the teenager-mode password screens, opened through ARouter paths and
 * checked against the password stored by AppUtil. open navigates by path, takes the Intent that
 * the shadow application captured and builds that activity from it. enter types a password and
 * presses done. A wrong password leaves the screen open. The right one finishes it: the close
 * screen then clears the stored password, while the quit screen returns RESULT_OK and keeps the
 * password.
 */
package com.lj.module_teenager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lj.module_teenager.activity.CloseTeenagerActivity;
import com.lj.module_teenager.activity.QuitTeenagerActivity;
import com.yy.base.utils.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TeenagerPasswordTest {

    private static <T extends Activity> T open(String path, Class<T> type) {
        // Navigating with the Application as context puts the started Intent on the shadow
        // application, where the next line picks it up.
        ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void enter(Activity screen, String password) {
        ((EditText) screen.findViewById(R.id.edt_pass)).setText(password);
        // This checks that the fourth digit box mirrors the fourth character; for example, "4321"
        // shows 1. The password needs at least four characters, or substring throws.
        assertEquals(password.substring(3, 4), ((TextView) screen.findViewById(R.id.tv_pass4)).getText().toString());
        screen.findViewById(R.id.tv_done).performClick();
        // Idling runs whatever the done click posted to the main looper before the test checks the
        // outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void closeAcceptsTheStoredPasswordOnly() {
        AppUtil.setTeenagerPassword("1234");
        CloseTeenagerActivity close = open("/teenager/closeteenager", CloseTeenagerActivity.class);
        enter(close, "4321");
        assertFalse(close.isFinishing());
        // A rejected password also empties the input.
        assertEquals("", ((EditText) close.findViewById(R.id.edt_pass)).getText().toString());
        assertEquals("1234", AppUtil.getTeenagePassword());
        enter(close, "1234");
        assertTrue(close.isFinishing());
        assertEquals("", AppUtil.getTeenagePassword());
    }

    @Test
    public void quitAnswersOkForTheStoredPasswordOnly() {
        AppUtil.setTeenagerPassword("2468");
        QuitTeenagerActivity quit = open("/teenager/quitteenager", QuitTeenagerActivity.class);
        enter(quit, "1357");
        assertFalse(quit.isFinishing());
        enter(quit, "2468");
        assertTrue(quit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(quit).getResultCode());
        assertEquals("2468", AppUtil.getTeenagePassword());
    }
}
