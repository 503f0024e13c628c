/*
 * Holds the app's fixed settings: server bases, content-node type codes, network error codes with
 * their messages, and preference keys. Most members are static, but the base-URL getters need the
 * lazily created singleton. All three API bases and the OSS endpoint go through one private
 * rewrite that uses the xtb.server system property, read on every call.
 */
package com.solvevio.XueTuoBang.api;

import android.util.SparseArray;

/**
 * @Description :存储全局配置类
 */
public class Config {
    private static final String DEBUG_URL = "http://test.example:9000/api/";
    private static final String RELEASE_URL = "https://front.example/front/api/";
    //测试环境
    private static final String DEBUG_URL_USER = "http://test.example:9003/user-center/api/";
    //正式环境
    private static final String RELEASE_URL_USER = "https://user.example:9003/user-center/api/";
    //	测试环境
    private static final String THREE_DEBUG_URL = "http://test.example:9001/mall-front/api/";
    //	正式环境
    private static final String THREE_RELEASE_URL = "https://mall.example:9001/mall-front/api/";

    public static final int PAGE_SIZE = 15;


    public static final String APP_AUTH_URL = "https://auth-page.example/68/61/p5924906553b29c";

    //打卡
    public static final String SHARE_LINK_URL = "https://share-page.example/13/71/p456498789380a3";

    public static final String APPLY_AUTH_URL = "https://mp.weixin.qq.com/s/JwvpJcoHoMr8q2e5BZhCVg";


    //文章内容节点:类型
    public static final String CONTENTNODETYPE_TEXT = "1";
    public static final String CONTENTNODETYPE_PIC = "2";
    public static final String CONTENTNODETYPE_VIDEO = "3";

    public boolean isDebug() {
        return IS_DEBUG;
    }

    private volatile static Config instance;

    /**
     * isDebug only returns this constant; none of the base-URL getters reads it.
     */
    public static final boolean IS_DEBUG = false; // 是否调试模式

    private Config() {

    }

    /**
     * The outer test skips the lock once the instance exists. The inner test, under the class
     * lock, stops two threads that both saw null from each creating one. The volatile field lets
     * other threads see the finished object.
     */
    public static Config getInstance() {
        if (instance == null) {
            synchronized (Config.class) {
                if (instance == null) {
                    instance = new Config();
                }
            }
        }
        return instance;
    }

    /**
     * The release host whatever IS_DEBUG says, unless the system property xtb.server (e.g.
     * http://127.0.0.1:8080) is set: then its scheme, host and port replace the release ones and
     * the path stays. The base ends with '/', so relative paths joined to it must not start with
     * one; e.g. 'article/getArticleList.do' gives '.../front/api/article/getArticleList.do'.
     */
    public String getHostUrl() {
        return server(RELEASE_URL);
    }

    public String getHostUserUrl() {
        return server(RELEASE_URL_USER);
    }

    //    三方平台
    public String getThreeHostUrl() {
        return server(THREE_RELEASE_URL);
    }

    /** The OSS endpoint, under the same xtb.server rule as the three bases. */
    public String getOssEndpoint() {
        return server("https://oss-cn-qingdao.aliyuncs.com");
    }

    private static String server(String url) {
        String server = System.getProperty("xtb.server");
        return server == null || server.isEmpty() ? url : server.replaceAll("/+$", "") + url.replaceFirst("^https?://[^/]+", "");
    }


//    服务器错误常量

    public static final int HTTP_PARSER_ERROR = 10001;         //解析错误
    public static final int HTTP_IO_ERROR = 10002;             //服务器繁忙
    public static final int HTTP_NET_ERROR = 10003;            //网络不通顺

    public static SparseArray<String> HTTP_ERROR_LIST = initErrorCodes();   //错误码列表

    /**
     * Builds a new map on each call; HTTP_ERROR_LIST keeps the one made at class load.
     * SparseArray.get returns null for any code other than these four.
     */
    public static SparseArray<String> initErrorCodes() {
        SparseArray<String> map = new SparseArray<>();
        map.put(0, "成功");
        map.put(HTTP_IO_ERROR, "服务器繁忙，确保网络通畅后重试");
        map.put(HTTP_PARSER_ERROR, "数据解析失败，工程师努力解决中");
        map.put(HTTP_NET_ERROR, "请检查网络设置");
        return map;
    }


//sharedPrefereces Key
    //扫描类型
public static final String KEY_DECODE_1D = "preferences_decode_1D";
    public static final String KEY_DECODE_QR = "preferences_decode_QR";
    public static final String KEY_DECODE_DATA_MATRIX = "preferences_decode_Data_Matrix";
    public static final String KEY_INVERT_SCAN = "preferences_invert_scan";

    public static final String KEY_FRONT_LIGHT_MODE = "preferences_front_light_mode";
    public static final String KEY_AUTO_FOCUS = "preferences_auto_focus";
    public static final String KEY_PLAY_BEEP = "preferences_play_beep";
    public static final String KEY_VIBRATE = "preferences_vibrate";


    //爆炸群跳转接口
    public static String NOTICE_CLASS = "";

    //首页活动
    public static String Home_Activity = "https://front.example/front/api/appHomePage/goHomeActivityList.do";

    /**
     * Relative, and ending in '?' so a query string can follow directly; unlike SHARE_WZ_LINK_URL
     * it needs a base in front.
     */
    public static final String SHARE_VIDEO_URL = "videoVote/goShareVideoVote.do?";
    public static final String SHARE_WZ_LINK_URL = "http://mis.example:9004/mall-mis/friend/article/goRichArticlePreview.do?";

}
