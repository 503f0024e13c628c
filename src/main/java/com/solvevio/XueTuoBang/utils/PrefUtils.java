/*
 * Wraps one private SharedPreferences file in a process-wide singleton with a typed getter and
 * setter for each key constant. Every setter writes through one shared Editor and commits
 * synchronously, so the call blocks until the write finishes. Getters fall back to an empty
 * string, false, 0 or true, depending on the key. The user entity and the search history are
 * stored as strings produced by SerializableUtils and turned back into objects on read, with a
 * default object when that fails.
 */
package com.solvevio.XueTuoBang.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.solvevio.XueTuoBang.mine.entity.LoginEntity;

import java.io.IOException;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

/**
 * 这个工具类用于存入用户信息设置，第一次使用，标识等
 * <p/>
 * 使用API Preferences实现
 */
public class PrefUtils {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static PrefUtils sInstance;
    /**
     * These strings are the names stored on the device; changing one makes previously saved data
     * unreachable under the new name.
     */
    public static final String PATTEM = "pattem";
    public static final String IS_FIRST = "is_first";
    public static final String IS_OPEN = "is_open";
    public static final String IS_TESTER = "is_tester";
    public static final String IS_LOGIN = "is_login";
    public static final String CITY = "city";
    public static final String HISTORYLIST = "searchHistoryList";
    public static final String MEMBER_USERINFO = "user_info";
    public static final String MEMBER_HOMESHOP = "home_shop";
    public static final String SHOP_INDEXT = "shop_indext";
    public static final String SHOP_PPAYMENT = "shop_pendingPayment";
    public static final String SHOP_SHIPMENT = "shop_pendingShipment";
    public static final String SHOP_RECEIVED = "shop_goodsToBeReceived";
    public static final String SHOP_ADONE = "shop_alreadyDone";
    public static final String SHOP_ASSERVICE = "shop_afterSaleService";
    public static final String TOKEN = "token";
    public static final String USERBASEID = "userBaseUserId";
    public static final String HOMEPAGENO = "home_page_no";
    public static final String HOMEPAGETYPE = "home_page_type";
    public static final String HOMEPAGETITLE = "home_page_title";
    public static final String HOMEPAGEURL = "home_page_url";
    public static final String HOMEPAGEIMGEURL = "home_page_image_url";
    public static final String HOMEPAGEID = "home_page_id";
    public static final String USERURI = "USERURI";

    public static final String ACCESSKEYID = "accessKeyId";
    public static final String SHAREADDRESS = "shareAddress";
    public static final String PHONENAME = "phoneName";
    public static final String APPVERSION = "appVersion";
    /**
     * The stored name must stay exactly as written for existing values to be found.
     */
    public static final String DEVICEID = "diviceId";
    public static final String UPDATETYPE = "updateType";
    public static final String BC_CIRCLE_STR = "BCCircleStr";
    public static final String SECITOTYTOKEN = "securityToken";
    public static final String TIME = "time";

    public static final String TAG = "tag";
    private SharedPreferences sp;
    /**
     * One Editor is reused by all setters; each put is followed by its own commit, so no change
     * waits on a later call.
     */
    private SharedPreferences.Editor editor;

    /**
     * Name of the preferences file that every instance opens.
     */
    public static final String SP_NAME = "country_goods";

    private PrefUtils(Context context) {
        sp = context.getSharedPreferences(SP_NAME,
                Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    /**
     * The first caller's context opens the file; later calls return the same instance whatever
     * context they pass.
     */
    public static PrefUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PrefUtils(context);
        }
        return sInstance;
    }

    public String getCity() {
        return sp.getString(CITY, "");
    }

    public void setCity(String string) {
        editor.putString(CITY, string);
        editor.commit();
    }
    public String getTag() {
        return sp.getString(TAG, "");
    }

    public void setTag(String string) {
        editor.putString(TAG, string);
        editor.commit();
    }

    public String getTime() {
        return sp.getString(TIME, "");
    }

    public void setTime(String string) {
        editor.putString(TIME, string);
        editor.commit();
    }



    public String getAccessKeyId() {
        return sp.getString(ACCESSKEYID, "");
    }

    public void setAccessKeyId(String string) {
        editor.putString(ACCESSKEYID, string);
        editor.commit();
    }

    public String getShareAddress() {
        return sp.getString(SHAREADDRESS, "");
    }

    public void setShareAddress(String string) {
        editor.putString(SHAREADDRESS, string);
        editor.commit();
    }

    public String getPhoneName() {
        return sp.getString(PHONENAME, "");
    }

    public void setPhoneName(String string) {
        editor.putString(PHONENAME, string);
        editor.commit();
    }

    public String getAppVersion() {
        return sp.getString(APPVERSION, "");
    }

    public void setAppVersion(String string) {
        editor.putString(APPVERSION, string);
        editor.commit();
    }

    public String getDeviceId() {
        return sp.getString(DEVICEID, "");
    }

    public void setDeviceId(String string) {
        editor.putString(DEVICEID, string);
        editor.commit();
    }

    public String getUpdateType() {
        return sp.getString(UPDATETYPE, "");
    }

    public void setUpdateType(String string) {
        editor.putString(UPDATETYPE, string);
        editor.commit();
    }

    public String getBCCircleStr() {
        return sp.getString(BC_CIRCLE_STR, "");
    }

    public void setBCCircleStr(String string) {
        editor.putString(BC_CIRCLE_STR, string);
        editor.commit();
    }




    public String getSecurityToken() {
        return sp.getString(SECITOTYTOKEN, "");
    }

    public void setSecurityToken(String string) {
        editor.putString(SECITOTYTOKEN, string);
        editor.commit();
    }




    /**
     * Defaults to 0 when never set.
     */
    public int getPattem() {
        return sp.getInt(PATTEM, 0);
    }

    public void setPattem(int pattem) {
        editor.putInt(PATTEM, pattem);
        editor.commit();
    }


    /**
     * Defaults to false, so a fresh install or a clear() reads as logged out.
     */
    public boolean isLogin() {
        return sp.getBoolean(IS_LOGIN, false);
    }

    public void setIsLogin(boolean firs) {
        editor.putBoolean(IS_LOGIN, firs);
        editor.commit();
    }

    public boolean isTester() {
        return sp.getBoolean(IS_TESTER, false);
    }

    public void setIsTester(boolean firs) {
        editor.putBoolean(IS_TESTER, firs);
        editor.commit();
    }

    public String getIndex() {
        return sp.getString(SHOP_INDEXT, "");
    }

    public void setIndex(String string) {
        editor.putString(SHOP_INDEXT, string);
        editor.commit();
    }

    public String getPendingPayment() {
        return sp.getString(SHOP_PPAYMENT, "");
    }

    public void setPendingPayment(String string) {
        editor.putString(SHOP_PPAYMENT, string);
        editor.commit();
    }

    public String getPendingShipment() {
        return sp.getString(SHOP_SHIPMENT, "");
    }

    public void setPendingShipment(String string) {
        editor.putString(SHOP_SHIPMENT, string);
        editor.commit();
    }

    public String getGoodsToBeReceived() {
        return sp.getString(SHOP_RECEIVED, "");
    }

    public void setGoodsToBeReceived(String string) {
        editor.putString(SHOP_RECEIVED, string);
        editor.commit();
    }

    public String getAlreadyDone() {
        return sp.getString(SHOP_ADONE, "");
    }

    public void setAlreadyDone(String string) {
        editor.putString(SHOP_ADONE, string);
        editor.commit();
    }

    public String getAfterSaleService() {
        return sp.getString(SHOP_ASSERVICE, "");
    }

    public void setAfterSaleService(String string) {
        editor.putString(SHOP_ASSERVICE, string);
        editor.commit();
    }

    /**
     * Defaults to true, so a fresh install or a clear() reports first use until setIsFirst(false)
     * is called.
     */
    public boolean isFirst() {
        return sp.getBoolean(IS_FIRST, true);
    }

    public void setIsFirst(boolean is) {
        editor.putBoolean(IS_FIRST, is);
        editor.commit();
    }

    /**
     * Also defaults to true when the key is absent.
     */
    public boolean getIsOpenAPP() {
        return sp.getBoolean(IS_OPEN, true);
    }

    public void setIsOpenAPP(boolean is) {
        editor.putBoolean(IS_OPEN, is);
        editor.commit();
    }


    public String getUserBaseId() {
        return sp.getString(USERBASEID, "");
    }

    /**
     * Stores the string exactly as given; nothing here encodes or decodes it.
     */
    public void setUserBaseId(String userIdBase64) {
        editor.putString(USERBASEID, userIdBase64);
        editor.commit();
    }

    public String getUserUri() {
        return sp.getString(USERURI, "");
    }

    /**
     * userUri must be non-null. It is stored in its toString form and read back by getUserUri as a
     * String, not a Uri.
     */
    public void setUserUri(Uri userUri) {
        editor.putString(USERURI, userUri.toString());
        editor.commit();
    }


    public String getToken() {
        return sp.getString(TOKEN, "");
    }

    public void setToken(String homePageNo) {
        editor.putString(TOKEN, homePageNo);
        editor.commit();
    }


    public String getHomePageNo() {
        return sp.getString(HOMEPAGENO, "");
    }

    public void setHomePageNo(String homePageNo) {
        editor.putString(HOMEPAGENO, homePageNo);
        editor.commit();
    }

    public String getHomePageType() {
        return sp.getString(HOMEPAGETYPE, "");
    }

    public void setHomePageType(String homePageType) {
        editor.putString(HOMEPAGETYPE, homePageType);
        editor.commit();
    }

    public String getHomePageTitle() {
        return sp.getString(HOMEPAGETITLE, "");
    }

    public void setHomePageTitle(String homePageTitle) {
        editor.putString(HOMEPAGETITLE, homePageTitle);
        editor.commit();
    }


    public String getHomePageUrl() {
        return sp.getString(HOMEPAGEURL, "");
    }

    public void setHomePageUrl(String homePageUrl) {
        editor.putString(HOMEPAGEURL, homePageUrl);
        editor.commit();
    }


    public String getHomePageImageUrl() {
        return sp.getString(HOMEPAGEIMGEURL, "");
    }

    /**
     * Pairs with getHomePageImageUrl despite the different spelling; both use the HOMEPAGEIMGEURL
     * key.
     */
    public void setHomePageImgeUrl(String homePageImgeUrl) {
        editor.putString(HOMEPAGEIMGEURL, homePageImgeUrl);
        editor.commit();
    }

    public String getHomePageId() {
        return sp.getString(HOMEPAGEID, "");
    }

    public void setHomePageId(String homePageId) {
        editor.putString(HOMEPAGEID, homePageId);
        editor.commit();
    }


    /**
     * If serialization throws, an empty string is written, which replaces any previously stored
     * user info.
     */
    public void setUserInfoData(LoginEntity userinfo) {
        String orderRemindInfoStr = "";
        try {
            orderRemindInfoStr = SerializableUtils.obj2Str(userinfo);
        } catch (IOException e) {
            e.printStackTrace();
        }
        editor.putString(MEMBER_USERINFO, orderRemindInfoStr);
        editor.commit();
    }

    /**
     * Returns a fresh LoginEntity whenever no object comes back or an IOException is caught, so
     * callers get an empty entity rather than null.
     */
    public LoginEntity getUserInfoData() {
        String userinfo = sp.getString(MEMBER_USERINFO, "");
        LoginEntity objUserinfo = null;
        try {
            Object objo = SerializableUtils.str2Obj(userinfo);
            if (objo != null) {
                objUserinfo = (LoginEntity) objo;
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return objUserinfo == null ? new LoginEntity() : objUserinfo;
    }



    /**
     * A serialization failure is swallowed without logging and stores an empty string, which
     * clears the saved history.
     */
    public void setSearchHistoryList(List<String> data) {
        String orderRemindInfoStr = "";
        try {
            orderRemindInfoStr = SerializableUtils.obj2Str(data);
        } catch (IOException e) {
        }
        editor.putString(HISTORYLIST, orderRemindInfoStr);
        editor.commit();
    }

    public List<String> getSearchHistory() {
        String data = sp.getString(HISTORYLIST, "");
        List<String> objData = null;
        try {
            Object objo = SerializableUtils.str2Obj(data);
            if (objo != null) {
                // Unchecked cast; element types are not verified until the strings are used.
                objData = (List<String>) objo;
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
          // A new empty list is returned each time there is no stored history, so callers can add
          // to it freely.
          if (objData == null){
              return new ArrayList<String>();
          }
        return objData ;
    }


    /**
     * Removes every key in this file, including login state, token and user info, and commits.
     * Getters then return their defaults; for example, isFirst becomes true again.
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

}
