/*
 * Plain data holder for one user's profile with no logic. Getters expose the fields that are read
 * and setters the ones that can be changed. Nothing keeps related fields in step with each other.
 */
package com.yy.base.entity;

import java.util.List;

/**
 * The user's profile as the server sends it.
 */
public class UserVo {

    /**
     * Boxed, so it is null while unset, and unboxing getUserId() into a long then throws.
     */
    private Long userId;
    private String imId;
    private String nick;
    private String face;
    /**
     * Kept as a byte, matching the Byte sex parameter that UpdateUserPresenter.updateUser takes.
     */
    private byte sex;
    /**
     * Stored apart from birth: setBirth does not change age, so an edit must set both.
     */
    private int age;
    private long birth;
    private String constellation;
    private int height;
    private int weight;
    /**
     * Province and city each have a name and a code. updateUser sends only proCode and cityCode,
     * so the names are not sent.
     */
    private String pro;
    private int proCode;
    private String city;
    private int cityCode;
    private String occupation;
    private String sign;
    private String hobbys;
    private String motion;
    /**
     * Null until set. setPhotoList keeps the given list itself, so later changes to that list show
     * here.
     */
    private List<String> photoList;
    private int vip;
    /**
     * Stored apart from vip; nothing here checks one against the other.
     */
    private long vipEndTime;

    public Long getUserId() {
        return userId;
    }

    public String getImId() {
        return imId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public byte getSex() {
        return sex;
    }

    public void setSex(byte sex) {
        this.sex = sex;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public long getBirth() {
        return birth;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getPro() {
        return pro;
    }

    public int getProCode() {
        return proCode;
    }

    public String getCity() {
        return city;
    }

    public int getCityCode() {
        return cityCode;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getHobbys() {
        return hobbys;
    }

    public void setHobbys(String hobbys) {
        this.hobbys = hobbys;
    }

    public void setMotion(String motion) {
        this.motion = motion;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public void setVipEndTime(long vipEndTime) {
        this.vipEndTime = vipEndTime;
    }
}
