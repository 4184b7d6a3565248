/*
 * Two long counts behind the registration figure, a base count and a floating count, both 0 until
 * set.
 */
package com.yy.base.entity;

public class RegisterPeople {

    //注册人数
    private long people;
    //浮动注册人数
    private long floating;

    public long getPeople() {
        return people;
    }

    public void setPeople(long people) {
        this.people = people;
    }

    public long getFloating() {
        return floating;
    }

    public void setFloating(long floating) {
        this.floating = floating;
    }
}
