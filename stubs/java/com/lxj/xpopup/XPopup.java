/* Stand-in for XPopup's XPopup (library not served): its Builder hands a popup its callback and options. */
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

public class XPopup {
    public static class Builder {
        private final Context context;
        private XPopupCallback callback;
        private boolean autoOpenSoftInput;

        public Builder(Context context) {
            this.context = context;
        }

        /** Focuses the popup's first EditText and opens the keyboard on show. */
        public Builder autoOpenSoftInput(Boolean open) {
            autoOpenSoftInput = open;
            return this;
        }

        /** This stand-in never moves popups above the keyboard. */
        public Builder moveUpToKeyboard(Boolean move) {
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Only the callback and the keyboard flag reach the popup here, unlike XPopup, which hands
         * the popup its whole set of builder options.
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupCallback = callback;
            popupView.autoOpenSoftInput = autoOpenSoftInput;
            return popupView;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int position, List<Object> urls,
                                                  OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
            ImageViewerPopupView viewer = new ImageViewerPopupView(context).setSrcView(srcView, position)
                    .setImageUrls(urls).setXPopupImageLoader(loader).setSrcViewUpdateListener(listener);
            asCustom(viewer);
            return viewer;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader loader) {
            List<Object> urls = new ArrayList<>();
            urls.add(url);
            return asImageViewer(srcView, 0, urls, null, loader);
        }
    }
}
