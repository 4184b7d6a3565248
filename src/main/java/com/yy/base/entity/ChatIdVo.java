/*
 * Pairs a numeric system user id with its string IM id. The constructor sets both, and ConfigVo
 * carries one of these.
 */
package com.yy.base.entity;

public class ChatIdVo {

    //系统用户id
    private long systemId;
    //系统用户imId
    private String systemImId;

    /**
     * The only constructor needs both values, so there is no no-argument form.
     */
    public ChatIdVo(long systemId, String systemImId) {
        this.systemId = systemId;
        this.systemImId = systemImId;
    }

    public long getSystemId() {
        return systemId;
    }

    public void setSystemId(long systemId) {
        this.systemId = systemId;
    }

    public String getSystemImId() {
        return systemImId;
    }

    public void setSystemImId(String systemImId) {
        this.systemImId = systemImId;
    }
}
