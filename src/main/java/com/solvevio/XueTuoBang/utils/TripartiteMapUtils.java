/*
 * Opens a map app on a keyword or address search for the given city. It picks the first package
 * whose directory under /data/data exists and sends it a view intent built from that app's own URL
 * scheme. If none of the checked directories exist, a toast says that no map app is installed.
 */
package com.solvevio.XueTuoBang.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class TripartiteMapUtils {
    public static void startMap(Context context, String city) {
        if(new File("/data/data/com.autonavi.minimap").exists()){
            try{
                StringBuffer stringBuffer  = new StringBuffer("androidamap://")
                        .append("keywordNavi").append("?sourceApplication=").append("softname")
                        .append("&keyword=").append(city).append(" &style=").append("2");

                Intent intent = new Intent("android.intent.action.VIEW",
                        android.net.Uri.parse(stringBuffer.toString()));
                intent.setPackage("com.autonavi.minimap");
                context.startActivity(intent);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(new File("/data/data/com.baidu.BaiduMap").exists()){
            try {
                StringBuffer stringBuffer  = new StringBuffer("baidumap://")
                        .append("map/").append("geocoder").append("?src=").append("openApiDemo")
                        .append("&address=").append(city);
                Intent intent = new Intent();
                intent.setData(Uri.parse(stringBuffer.toString()));
                context.startActivity(intent);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(new File("/data/data/com.tencent.map").exists()){

        }else{
            ToastUtil.showShort(context,"没有安装地图软件");
        }
    }
}
