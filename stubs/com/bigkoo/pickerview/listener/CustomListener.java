// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.CustomListener (library not served by the registry).
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the view inflated from setLayoutRes's layout, to wire its own buttons. */
public interface CustomListener {
    void customLayout(View v);
}
