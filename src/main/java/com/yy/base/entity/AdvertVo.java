/*
 * Plain holder for one advert's settings: two image fields, a jump type, a state, a countdown and
 * a display form, each behind its own getter and setter. ConfigResponse carries two of these, one
 * for start-up and one for quit.
 */
package com.yy.base.entity;

public class AdvertVo {

    private String face;
    private String backFace;
    //跳转类型
    private int type;
    //广告状态
    private int advertState;
    //时间（秒）
    private long countdown;
    //展示形式
    private int forceState;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAdvertState() {
        return advertState;
    }

    public void setAdvertState(int advertState) {
        this.advertState = advertState;
    }

    /**
     * Returns the seconds exactly as stored, with no unit conversion; reads 0 until set.
     */
    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    /**
     * No set of values is checked here, so any int from the reply passes through.
     */
    public int getForceState() {
        return forceState;
    }

    public void setForceState(int forceState) {
        this.forceState = forceState;
    }

    public String getBackFace() {
        return backFace;
    }

    public void setBackFace(String backFace) {
        this.backFace = backFace;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }
}
