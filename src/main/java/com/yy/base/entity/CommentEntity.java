package com.yy.base.entity;

/**
 * One comment of the /v1/svc/circle/comments list (no field of it is read by the app).
 */
public class CommentEntity {
}
