/*
 * One eagerly created shared instance keeps strong references to the activities it is given, in
 * the order they were added, until they are removed.
 */
package com.yy.base.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that are alive, in the order they were created.
 */
public class ActivityStackUtil {

    private static final ActivityStackUtil instance = new ActivityStackUtil();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStackUtil getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Drops the first matching entry; an activity not in the list is ignored.
        activities.remove(activity);
    }
}
