// Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions, RxJava 1; library not served by the registry).
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * request emits true at once when the activity holds every permission. Otherwise it asks the
 * activity for the missing ones (ActivityCompat.requestPermissions) and emits false: the caller
 * asks again after the user has answered.
 */
public class RxPermissions {

    static final int REQUEST_CODE = 42;

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** The check and the ask run on subscribe. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> Observable.just(check(permissions)));
    }

    private boolean check(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return false;
    }
}
