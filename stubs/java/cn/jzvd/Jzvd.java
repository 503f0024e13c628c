/* Stand-in for JiaoZiVideoPlayer's Jzvd (stand-in because no served version has Jzvd.resetAllVideos()): a player view
 * that holds its JZDataSource. There is no decoder, so playing is being CURRENT_JZVD only; one player plays at a time,
 * and it never goes full screen. */
package cn.jzvd;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Jzvd extends FrameLayout {
    public static boolean SAVE_PROGRESS = true;
    public static int FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    static Jzvd CURRENT_JZVD;

    public JZDataSource jzDataSource;

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(String url, String title, int screen) {
        setUp(new JZDataSource(url, title), screen);
    }

    public void setUp(JZDataSource jzDataSource, int screen) {
        this.jzDataSource = jzDataSource;
    }

    public void startVideo() {
        CURRENT_JZVD = this;
    }

    public static void resetAllVideos() {
        CURRENT_JZVD = null;
    }

    public static boolean backPress() {
        return false;
    }
}
