/*
 * Top-level holder for a configuration reply. It groups the general config, the init data, the
 * start-up and quit adverts, the IM settings and a list of UnloadTailVo items. No field has a
 * default, so any part may be null until set.
 */
package com.yy.base.entity;

import java.util.List;

public class ConfigResponse {

    private ConfigVo configVo;
    private InitDataVo initDataVo;
    private AdvertVo startUpAdVo;
    private AdvertVo quitAdVo;
    private TxImVo txImVo;
    /**
     * Left null, not an empty list, when never set.
     */
    private List<UnloadTailVo> tailVos;

    public AdvertVo getStartUpAdVo() {
        return startUpAdVo;
    }

    public void setStartUpAdVo(AdvertVo startUpAdVo) {
        this.startUpAdVo = startUpAdVo;
    }

    public AdvertVo getQuitAdVo() {
        return quitAdVo;
    }

    public void setQuitAdVo(AdvertVo quitAdVo) {
        this.quitAdVo = quitAdVo;
    }

    public InitDataVo getInitDataVo() {
        return initDataVo;
    }

    public void setInitDataVo(InitDataVo initDataVo) {
        this.initDataVo = initDataVo;
    }

    public ConfigVo getConfigVo() {
        return configVo;
    }

    public void setConfigVo(ConfigVo configVo) {
        this.configVo = configVo;
    }

    public TxImVo getTxImVo() {
        return txImVo;
    }

    public void setTxImVo(TxImVo txImVo) {
        this.txImVo = txImVo;
    }

    public List<UnloadTailVo> getTailVos() {
        return tailVos;
    }

    public void setTailVos(List<UnloadTailVo> tailVos) {
        this.tailVos = tailVos;
    }
}
