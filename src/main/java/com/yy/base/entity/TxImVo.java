/*
 * Holds two IM settings values, a long sdkappid and an int accountType, each 0 until set;
 * ConfigResponse carries one.
 */
package com.yy.base.entity;

public class TxImVo {

    private long sdkappid;
    private int accountType;

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public long getSdkappid() {
        return sdkappid;
    }

    public void setSdkappid(long sdkappid) {
        this.sdkappid = sdkappid;
    }
}
