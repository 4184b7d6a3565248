package com.yy.base.entity;

/**
 * One entry of the /v1/svc/circle list (no field of it is read by the app).
 */
public class TotalCircleEntity {
}
