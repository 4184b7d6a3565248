/*
 * Stores and loads the app's persisted client state: config, login response, user
 * id/face/nickname, load data, flags, protocol, teenager settings and conversation data. Objects
 * are serialized with GsonUtil. Config and login response are also cached in static fields after a
 * successful read, so their saves update both memory and storage. Every other value is read from
 * storage on each call. Two stores are used: PropertiesUtil with single keys, and
 * SharedPreferencesUtil with a pair of names per value.
 */
package com.yy.base.utils;

import com.yy.base.entity.ConfigResponse;
import com.yy.base.entity.LoadDataEntity;
import com.yy.base.entity.LoginResponse;
import com.yy.base.entity.ProtocolVo;

public class AppUtil {

    private static final String CONFIG_RESPONSE = "configResponse";
    private static final String LOGIN_RESPONSE = "loginResponse";

    private static ConfigResponse configResponse;
    public static final String PROTOCOL_RESPONSE = "protocolResponse";

    private static LoginResponse loginResponse;

    // 获取客户端配置
    public static ConfigResponse config() {
        // Storage is read only while the cache is empty. When nothing is stored, a new
        // ConfigResponse is returned without being cached, so later calls check storage again
        // until saveConfigResponse runs.
        if(null == configResponse) {
            // 获取SP中的配置对象json
            String configJson = PropertiesUtil.getInstance().getString(CONFIG_RESPONSE, "");
            if (StringUtil.isBlank(configJson)) {
                return new ConfigResponse();
            } else {
                // 将json转对象
                configResponse = GsonUtil.GsonToBean(configJson, ConfigResponse.class);
            }
        }
        return configResponse;
    }

    // 保存客户端配置
    public static void saveConfigResponse(ConfigResponse config) {
        // A null argument is ignored, leaving cache and storage unchanged. Otherwise the cache is
        // set first, so config() returns the new object at once.
        if (null != config) {
            AppUtil.configResponse = config;
            // 将配置对象转json并保存至SP中
            PropertiesUtil.getInstance().setString(CONFIG_RESPONSE, GsonUtil.GsonToString(config));
        }
    }

    /**
     * Mirrors config(). Storage is read only while the cache is empty, and a fresh, uncached
     * LoginResponse is returned when no JSON is stored.
     */
    public static LoginResponse getLoginResponse(){
        if(loginResponse == null){
            String loginResponseJson = PropertiesUtil.getInstance().getString(LOGIN_RESPONSE,"");
            if(StringUtil.isBlank(loginResponseJson)){
                return new LoginResponse();
            }else {
                loginResponse = GsonUtil.GsonToBean(loginResponseJson,LoginResponse.class);
            }
        }
        return loginResponse;
    }

    /**
     * Ignores null. It writes the cache and storage together, so getLoginResponse returns this
     * object without reparsing.
     */
    public static void saveLoginResponse(LoginResponse loginResp) {
        if (null != loginResp) {
            AppUtil.loginResponse = loginResp;
            PropertiesUtil.getInstance().setString(LOGIN_RESPONSE, GsonUtil.GsonToString(loginResp));
        }
    }

    /**
     * The id, face and nickname live in separate stores from the login response, so
     * saveLoginResponse does not change them.
     */
    public static void saveUserSelfId(Long userId){
        SharedPreferencesUtil.saveSPLong("UserId","userId",userId);
    }

    public static Long getUserSelfId(){
        return SharedPreferencesUtil.getSPLong("UserId","userId");
    }

    public static void saveUserSelfFace(String userFace){
        SharedPreferencesUtil.saveSPString("UserFace","userFace",userFace);
    }

    public static String getUserSelfFace(){
        return SharedPreferencesUtil.getSPString("UserFace","userFace");
    }

    public static void saveUserSelfNick(String userName){
        SharedPreferencesUtil.saveSPString("UserName","userName",userName);
    }

    public static String getUSerSelfNick(){
        return SharedPreferencesUtil.getSPString("UserName","userName");
    }

    public static void saveLoadData(LoadDataEntity entity){
        SharedPreferencesUtil.saveSPString("LoadData","loadData",GsonUtil.GsonToString(entity));
    }

    /**
     * Falls back to a new LoadDataEntity when parsing yields null, so this method never returns
     * null.
     */
    public static LoadDataEntity getLoadData(){
        String loadDataJson = SharedPreferencesUtil.getSPString("LoadData","loadData");
        LoadDataEntity loadDataEntity = GsonUtil.GsonToBean(loadDataJson,LoadDataEntity.class);
        return loadDataEntity == null ? new LoadDataEntity():loadDataEntity;
    }

    /**
     * Reads true until setFirst stores a value.
     */
    public static boolean isFirst(){
        return PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.isFirst,true);
    }

    public static void setFirst(boolean isFirst){
        PropertiesUtil.getInstance().setBoolean(PropertiesUtil.SpKey.isFirst,isFirst);
    }

    public static void saveWorkData(String work){
        SharedPreferencesUtil.saveSPString("MyWork","myWork",work);
    }

    public static String getWorkData(){
        return SharedPreferencesUtil.getSPString("MyWork","myWork");
    }

    public static void saveFriendTips(String tipsUrl){
        PropertiesUtil.getInstance().setString(PropertiesUtil.SpKey.FRIEND_TIPS,tipsUrl);
    }
    public static String getFriendTips(){
        return PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.FRIEND_TIPS,"");
    }

    /**
     * A null vo is skipped, keeping any earlier stored protocol. getProtocolVo returns null for a
     * blank stored string, unlike config(), which returns an empty object.
     */
    public static void saveProtocolVo(ProtocolVo vo){
        if(null==vo){
            return;
        }
        PropertiesUtil.getInstance().setString(PROTOCOL_RESPONSE,GsonUtil.GsonToString(vo));
    }
    public static ProtocolVo getProtocolVo(){
        String contentString = PropertiesUtil.getInstance().getString(PROTOCOL_RESPONSE,"");
        if(StringUtil.isBlank(contentString)){
            return null;
        }
        return GsonUtil.GsonToBean(contentString,ProtocolVo.class);
    }
    /**
     * The teenager time and password default to an empty string when never set.
     */
    public static String getTeenageTime(){
        return PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.TEENAGER_TIME,"");
    }
    public static void setTeenagerTime(String time){
        PropertiesUtil.getInstance().setString(PropertiesUtil.SpKey.TEENAGER_TIME,time);
    }
    public static String getTeenagePassword(){
        return PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.TEENAGER_PASSWORD,"");
    }
    public static void setTeenagerPassword(String password){
        PropertiesUtil.getInstance().setString(PropertiesUtil.SpKey.TEENAGER_PASSWORD,password);
    }

    /**
     * The make-friend tip counts as shown (true) until false is stored here.
     */
    public static void setShowMakeFriendTipState(boolean isShow){
        PropertiesUtil.getInstance().setBoolean(PropertiesUtil.SpKey.SHOW_MAKE_FRIEND_TIP,isShow);
    }
    public static boolean makeFriendTipIsShow(){
        return PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.SHOW_MAKE_FRIEND_TIP,true);
    }
    /**
     * 保存用户的聊天记录
     */
    public static void saveMessageData(String message){
        PropertiesUtil.getInstance().setString(PropertiesUtil.SpKey.CONVERSATION_LIST,message);
    }

    /**
     * 获取用户的聊天记录
     */
    public static String getMessageData(){
        return PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.CONVERSATION_LIST,"");
    }
}
