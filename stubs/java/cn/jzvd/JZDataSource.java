/* Stand-in for JiaoZiVideoPlayer's JZDataSource (stand-in because no served version has Jzvd.resetAllVideos()): the
 * URLs by quality name, the one to play, title, headers and looping. */
package cn.jzvd;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class JZDataSource {
    public LinkedHashMap urlsMap = new LinkedHashMap();
    public int currentUrlIndex;
    public String title;
    public HashMap<String, String> headerMap = new HashMap<>();
    public boolean looping;

    public JZDataSource(LinkedHashMap urlsMap, String title) {
        this.urlsMap = urlsMap;
        this.title = title;
    }

    public JZDataSource(String url, String title) {
        urlsMap.put("default", url);
        this.title = title;
    }
}
