/*
 * Holds feature switches from the login and user detail replies: mall, album, VIP, album video,
 * match, video and IM entrances. All default to false except hasMatchEntrance, which starts true,
 * so a reply that leaves it out still reads true.
 */
package com.yy.base.entity;

public class SwitchVo {

    //商城开关（false 关闭 true 显示）
    private boolean hasMallEntrance;
    //相册开关（false 关闭 true 显示）
    private boolean hasAlbumEntrance;
    //vip开关（false 关闭 true 显示）
    private boolean hasVipEntrance;
    //是否显示相册视频
    private boolean hasAlbumVideoEntrance;
    //是否显示匹配入口,默认显示
    private boolean hasMatchEntrance = true;
    //视频开关（false 关闭 true 显示）
    private boolean hasVideoEntrance;
    //im开关
    private boolean hasImEntrance = false;


    public boolean isHasMallEntrance() {
        return hasMallEntrance;
    }

    public void setHasMallEntrance(boolean hasMallEntrance) {
        this.hasMallEntrance = hasMallEntrance;
    }

    public boolean isHasAlbumEntrance() {
        return hasAlbumEntrance;
    }

    public void setHasAlbumEntrance(boolean hasAlbumEntrance) {
        this.hasAlbumEntrance = hasAlbumEntrance;
    }

    public boolean isHasVipEntrance() {
        return hasVipEntrance;
    }

    public void setHasVipEntrance(boolean hasVipEntrance) {
        this.hasVipEntrance = hasVipEntrance;
    }

    public boolean isHasAlbumVideoEntrance() {
        return hasAlbumVideoEntrance;
    }

    public void setHasAlbumVideoEntrance(boolean hasAlbumVideoEntrance) {
        this.hasAlbumVideoEntrance = hasAlbumVideoEntrance;
    }

    /**
     * The only switch that defaults to true; a reply must set false to turn it off.
     */
    public boolean isHasMatchEntrance() {
        return hasMatchEntrance;
    }

    public void setHasMatchEntrance(boolean hasMatchEntrance) {
        this.hasMatchEntrance = hasMatchEntrance;
    }

    public boolean isHasVideoEntrance() {
        return hasVideoEntrance;
    }

    public void setHasVideoEntrance(boolean hasVideoEntrance) {
        this.hasVideoEntrance = hasVideoEntrance;
    }

    /**
     * Explicitly false, the same as the implicit default of the other switches.
     */
    public boolean isHasImEntrance() {
        return hasImEntrance;
    }

    public void setHasImEntrance(boolean hasImEntrance) {
        this.hasImEntrance = hasImEntrance;
    }

    /**
     * Prints only the mall, album and VIP switches; the album video, match, video and IM values do
     * not appear in its output.
     */
    @Override
    public String toString() {
        // For a fresh object this gives SwitchVo{hasMallEntrance=false, hasAlbumEntrance=false,
        // hasVipEntrance=false}.
        return "SwitchVo{" +
                "hasMallEntrance=" + hasMallEntrance +
                ", hasAlbumEntrance=" + hasAlbumEntrance +
                ", hasVipEntrance=" + hasVipEntrance +
                '}';
    }

}
