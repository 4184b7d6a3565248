/*
 * Groups what a login reply carries: user, token, balance and switch objects plus two flags.
 * register and freeze default to false, and the four objects stay null until set. It shares the
 * four objects and the freeze flag with UserDetailResponse, but has register in place of the like
 * and relation states.
 */
package com.yy.base.entity;

public class LoginResponse {

    private UserVo userVo;
    private UserTokenVo userTokenVo;
    private BalanceVo balanceVo;
    private SwitchVo switchVo;
    /**
     * Reads false unless the reply sets it.
     */
    private boolean register = false;
    private boolean freeze=false;

    public boolean isRegister() {
        return register;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }

    public void setUserTokenVo(UserTokenVo userTokenVo) {
        this.userTokenVo = userTokenVo;
    }

    public BalanceVo getBalanceVo() {
        return balanceVo;
    }

    public void setBalanceVo(BalanceVo balanceVo) {
        this.balanceVo = balanceVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public void setSwitchVo(SwitchVo switchVo) {
        this.switchVo = switchVo;
    }

    public boolean isFreeze() {
        return freeze;
    }

    public void setFreeze(boolean freeze) {
        this.freeze = freeze;
    }
}
