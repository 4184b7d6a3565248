// Stands in for the Tencent IM SDK 4.x (not served by the registry; the real one is native code talking to Tencent's IM cloud).
package com.tencent.imsdk;

/** Holds the settings; logging settings have no effect in this stand-in. */
public class TIMSdkConfig {
    public TIMSdkConfig(int sdkAppId) {
    }

    public TIMSdkConfig enableLogPrint(boolean enable) {
        return this;
    }

    public TIMSdkConfig setLogLevel(int level) {
        return this;
    }

    public TIMSdkConfig setLogPath(String path) {
        return this;
    }
}
