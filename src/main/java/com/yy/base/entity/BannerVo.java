package com.yy.base.entity;

/**
 * One banner of /api/v1/svc/banner/get (no field of it is read by the app).
 */
public class BannerVo {
}
