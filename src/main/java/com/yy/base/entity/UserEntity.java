package com.yy.base.entity;

/**
 * One user of the /v1/svc/user list (no field of it is read by the app).
 */
public class UserEntity {
}
