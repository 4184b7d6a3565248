/*
 * Starts the app from MainActivity against the local BackendServer with no stored login and
 * follows each activity it launches until LoginActivity appears. Every screen reached is drawn
 * into a PNG under target/screens, and its class name is printed. The loop only moves on when the
 * current screen launches another activity, waiting for that start each time.
 */
package com.yy.tool;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.yy.base.TestSupport;
import com.yy.tool.activity.LoginActivity;
import com.yy.tool.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/**
 * Runs the app as its host would: the backend stand-in, then the launcher, then each screen the app
 * starts. Prints every screen it reaches and saves a picture of it under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunTest {

    @Test
    public void startsFromTheLauncher() throws Exception {
        BackendServer.start(18080);
        TestSupport.routeFromCurrentApplication();
        TestSupport.startFromStandInFiles();

        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        show(screen);
        // The app's own navigation, with no login stored, ends on the login screen.
        while (!(screen instanceof LoginActivity)) {
            Activity current = screen;
            TestSupport.waitUntil(() -> shadowOf(current).peekNextStartedActivity() != null);
            Intent next = shadowOf(current).getNextStartedActivity();
            // The next screen is built from the launched intent itself, so its extras reach the
            // new activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().visible().get();
            TestSupport.waitUntil(() -> true);
            show(screen);
        }
        // The login screen's agreement text must be filled in; this is the only check on the final
        // screen.
        TextView agreement = screen.findViewById(R.id.tv_agreement);
        assertTrue(agreement.getText().length() > 0);
    }

    private static void show(Activity screen) throws IOException {
        View root = screen.getWindow().getDecorView();
        File out = new File("target/screens/" + screen.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        // The bitmap takes the decor view's laid-out size, which the screen has because it was
        // made visible; a zero size would make createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen: " + screen.getClass().getName() + " -> " + out.getPath());
    }
}
