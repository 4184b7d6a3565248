package com.yy.base.entity;

/**
 * The user's balance block of a login or user answer (no field of it is read by the app).
 */
public class BalanceVo {
}
