// Stands in for the Tencent IM SDK 4.x (not served by the registry; the real one is native code talking to Tencent's IM cloud).
package com.tencent.imsdk.session;

import android.app.Application;
import android.content.Context;
import android.os.Build;

public class SessionWrapper {
    /** True when this process is the app's main process (or its name cannot be told). */
    public static boolean isMainProcess(Context context) {
        if (Build.VERSION.SDK_INT < 28) {
            return true;
        }
        String name = Application.getProcessName();
        return name == null || name.equals(context.getPackageName());
    }
}
