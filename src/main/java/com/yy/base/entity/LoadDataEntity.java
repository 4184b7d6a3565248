package com.yy.base.entity;

/**
 * Answer of /v1/svc/v1/loadData, kept by AppUtil.saveLoadData (no field of it is read by the app).
 */
public class LoadDataEntity {
}
