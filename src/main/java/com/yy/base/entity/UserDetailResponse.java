/*
 * Groups a user detail reply: user, token, balance and switch objects, a freeze flag, and like and
 * relation states. freeze defaults to false and the two states to 0, while the objects stay null
 * until set. Each field is read and written only through its getter and setter.
 */
package com.yy.base.entity;

public class UserDetailResponse {

    private UserVo userVo;
    private UserTokenVo userTokenVo;
    private BalanceVo balanceVo;
    //关注状态
    private int likeState;
    //关系状态
    private int relateState;
    private SwitchVo switchVo;
    /**
     * Explicitly false, as in LoginResponse, so a reply that leaves it out reads false.
     */
    private boolean freeze = false;

    /**
     * Stored as received; no set of values is checked here.
     */
    public int getLikeState() {
        return likeState;
    }

    public void setLikeState(int likeState) {
        this.likeState = likeState;
    }

    /**
     * Like likeState, a plain int that reads 0 until set.
     */
    public int getRelateState() {
        return relateState;
    }

    public void setRelateState(int relateState) {
        this.relateState = relateState;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public void setSwitchVo(SwitchVo switchVo) {
        this.switchVo = switchVo;
    }

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }

    public void setUserTokenVo(UserTokenVo userTokenVo) {
        this.userTokenVo = userTokenVo;
    }

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public BalanceVo getBalanceVo() {
        return balanceVo;
    }

    public void setBalanceVo(BalanceVo balanceVo) {
        this.balanceVo = balanceVo;
    }

    public boolean isFreeze() {
        return freeze;
    }

    public void setFreeze(boolean freeze) {
        this.freeze = freeze;
    }
}
