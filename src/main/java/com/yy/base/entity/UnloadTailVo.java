package com.yy.base.entity;

/**
 * One entry of ConfigResponse.tailVos (no field of it is read by the app).
 */
public class UnloadTailVo {
}
