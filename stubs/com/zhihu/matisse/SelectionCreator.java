// Stand-in for Matisse's com.zhihu.matisse.SelectionCreator (Matisse is not served by the registry).
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.Set;

/**
 * forResult opens the system picker (ACTION_GET_CONTENT, openable items of the chosen mime types,
 * several at once when maxSelectable > 1); the picker answers the activity with the request code.
 */
public final class SelectionCreator {

    private final Activity activity;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
    }

    /** Numbered selection marks are Matisse's own grid; the system picker has none. */
    public SelectionCreator countable(boolean countable) {
        return this;
    }

    /** Matisse.obtainPathResult returns at most this many paths. */
    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator imageEngine(GlideEngine imageEngine) {
        return this;
    }

    public void forResult(int requestCode) {
        String[] types = new String[mimeTypes.size()];
        String top = null;
        int i = 0;
        for (MimeType mimeType : mimeTypes) {
            String type = mimeType.toString();
            String t = type.substring(0, type.indexOf('/'));
            top = top == null || top.equals(t) ? t : "*";
            types[i++] = type;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(types.length == 1 ? types[0] : top + "/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        if (maxSelectable > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Matisse.sContext = activity.getApplicationContext();
        Matisse.sMaxSelectable = maxSelectable;
        activity.startActivityForResult(intent, requestCode);
    }
}
