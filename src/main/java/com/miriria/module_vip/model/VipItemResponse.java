package com.miriria.module_vip.model;

import java.util.List;

/**
 * The VIP price levels served by /api/pay/getVipItem.
 */
public class VipItemResponse {

    private List<VipItemVo> vipItemVos;

    public List<VipItemVo> getVipItemVos() {
        return vipItemVos;
    }
}
