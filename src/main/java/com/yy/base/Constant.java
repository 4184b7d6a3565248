/*
 * Shared constants for the app: chat content type codes, terms codes, ARouter route paths, local
 * storage and package values, broadcast action names, request codes, and a few mutable static
 * fields for proxy server URL state. BaseApplication and BaseUrlActivity write PROXY_SERVER_URL,
 * and BaseUrlActivity also writes RESET_URL, at run time. The other values are final.
 */
package com.yy.base;

import android.os.Environment;

public class Constant {

    /**
     * Chat content types use 0 to 6, and each value must stay distinct so that a message maps to a
     * single type.
     */
    public final static int CHAT_CONTENT_TYPE_TEXT=0;
    public final static int CHAT_CONTENT_TYPE_VIDEO=1;
    public final static int CHAT_CONTENT_TYPE_IMG=2;
    public final static int CHAT_CONTENT_TYPE_VOICE=3;
    public final static int CHAT_CONTENT_TYPE_RICH_TEXT=4;
    public final static int CHAT_CONTENT_TYPE_SYS_TIP=5;
    public final static int CHAT_CONTENT_TYPE_SYS_TEXT_TIP=6;
    /**
     * The error type sits far outside 0 to 6, so it cannot collide with any of the other types.
     */
    public final static int CHAT_CONTENT_TYPE_ERR=112233;

    /**
     * Two distinct codes, 0 and 1, for the agreement and privacy terms.
     */
    public static final int TERMS_AGREEMENT=0;
    public static final int TERMS_PRIVACY=1;


    /**
     * Route paths for ARouter. By its convention the first segment is the group, so routes in one
     * module must share that segment, and each path must be unique.
     */
    public static final String EDITOR_IMAGE_ACTIVITY = "/yy_image_editor/editor_image_activity";

    public static final String INPUT_URL_ACTIVITY="/yy_web_screenshot/input_url_activity";

    public static final String WEB_ACTIVITY="/yy_web_screenshot/web_activity";

    public static final String CAMERA_ACTIVITY="/yy_watermark_camera/camera_activity";

    /*---------------视频剪切---------------*/
    public static final String TRIM_VIDEO_ACTIVITY="/yy_edit_video/trim_video_activity";

    /*---------------视频拼接---------------*/
    public static final String SPLICING_VIDEO_ACTIVITY="/video_splicing/splicing_activity";
    public static final String PICTURE_MOSAIC_ACTIVITY = "/yy_picture_mosaic/picture_mosaic_activity";

    /*---------------我的作品---------------*/
    public static final String MY_WORK_ACTIVITY="/layout_module/my_work_activity";
    /*---------------编辑布局---------------*/
    public static final String LAYOUT_EDIT_ACTIVITY="/layout_module/edit_activity";
    /*---------------作品详情---------------*/
    public static final String WORK_DETAIL_ACTIVITY="/layout_module/work_detail_activity";
    /*---------------视频播放---------------*/
    public static final String VIDEO_PLAY_VIDEO_ACTIVITY="/video/play_video_activity";

    /*---------------系统设置---------------*/
    public static final String SETTING_ACTIVITY="/app/setting_activity";

    /*---------------编辑用户信息---------------*/
    public static final String EDIT_USER_ACTIVITY="/app/edit_user_activity";

    /*---------------条款---------------*/
    public static final String TERMS_ACTIVITY="/app/terms_activity";

    /*---------------设置-消息-系统消息---------------*/
    public static final String AROUTER_SYS_MSG_ACTIVITY="/app/sys_msg_activity";

    /*---------------设置-意见反馈---------------*/
    public static final String FEED_BACK_ACTIVITY="/app/feed_back";

    /*---------------下载---------------*/
    public static final String AROUTER_DOWNLOAD="/app/download";

    /*---------------消息列表、聊天---------------*/
    public static final String AROUTER_CHAT="/chat/chat";

    /*---------------会员---------------*/
    public static final String AROUTER_VIP="/vip/vip";

    /** web支付 */
    public static final String AROUTER_VIP_WEBPAY = "/vip/webpay";

    /*----------------登录注册---------------*/
    public static final String AROUTER_LOGIN="/module_login_register/login";

    /*----------------性别---------------*/
    public static final String AROUTER_SEX="/module_login_register/sex";

    /**
     * Shares the /module_login_register group with the login, sex, guide and protocol routes,
     * whereas AROUTER_LOGIN_VERIFY_PHONE sits in /login_register.
     */
    public static final String AROUTER_NOTE_LOGIN = "/module_login_register/note_login";

    /*----------------青少年模式---------------*/
    public static final String AROUTER_TEENAGER="/teenager/teenager";

    /*----------------关闭青少年模式---------------*/
    public static final String AROUTER_CLOSE_TEENAGER="/teenager/closeteenager";
    /*----------------退出青少年模式---------------*/
    public static final String AROUTER_QUIT_TEENAGER="/teenager/quitteenager";
    /*----------------手机号验证---------------*/
    public static final String AROUTER_LOGIN_VERIFY_PHONE="/login_register/verifyPhone";
    /*----------------编辑个人信息---------------*/
    public static final String AROUTER_EDIT_PERSON_INFO="/editinformation/editPersonInfo";

    /*----------------引导开通会员---------------*/
    public static final String AROUTER_GUIDE_VIP="/module_login_register/guide_vip";
    /*----------------用户协议---------------*/
    public static final String AROUT_PROTOCOL="/module_login_register/protocol";


    /**
     * Evaluated once, when Constant is first loaded, from the external storage directory; it ends
     * with a slash so file names can be appended.
     */
    public static final String USER_VOICE_LOCAL= Environment.getExternalStorageDirectory()+"/nnxx/Downloader/voice/";
    public static final String  PACKAGE="com.qiaodirmimi.gohggome";
    public static final int     PACKAGE_ID=0;
    public static final int     VERSION=3;
    public static final String  DOWNLOAD_URL="download_url";
    public static final String  IS_DOWNLOAD="download";

    /**
     * Starts empty; BaseApplication fills it from the URL meta-data, and a successful
     * BaseUrlActivity check replaces it.
     */
    public static String PROXY_SERVER_URL="";
    /**
     * Not final, so any code can reassign these strings at run time.
     */
    public static String PROXY_SERVER_URL1 ="https://config-one.example/icon/1615293171028-500-20-1.jpg";
    public static String PROXY_SERVER_URL2 ="https://config-two.example/icon/1615293171045-500-20-1.jpg";
    public static String PROXY_SERVER_PROTOCOL="https://config-three.example/icon/p/16227907334723743.jpg";
    /**
     * Cleared by a successful BaseUrlActivity URL check.
     */
    public static boolean RESET_URL=false;
    public static final String  IMAGE_URL="image_url";
    /**
     * Request code for choosing a photo; results must be matched against this same value.
     */
    public static final int CHOOSE_PHOTO_REQUEST_CODE = 666;
    /*----------------会话列表未读数变更的action---------------*/
    public static final String SHOW_MESSAGE_RED="com.qiaodirmimi.gohggome.SHOW_MESSAGE_RED";

    /**
     * Broadcast action names begin with the same text as PACKAGE, and senders and receivers must
     * use identical strings.
     */
    public static final String WEPAY_DISSMISS = "com.qiaodirmimi.gohggome.WXPAY_DISSMISS";

    public static final String RECHARGE_SUCCESS = "com.qiaodirmimi.gohggome.RECHARGE_SUCCESS";

    /** 微信等第三方支付失败 */
    public static final String WEPAY_PAY_FAIL = "com.qiaodirmimi.gohggome.WEPAY_PAY_FAIL";

    /** 系统会话id */
    public static final String SYS_CONVERSATION_ID = "sys_conversation_id";

    /** 获取更多数据 */
    public static final int REQUEST_MORE = 2;

    /** 获取最新数据 */
    public static final int REQUEST_REFRESH = 1;

    /** tailid */
    public static final String TAIL_ID = "tailId";

}
