/*
 * Full-screen image viewer whose three download buttons save the picture now shown at low, high or
 * middle quality. The constructor fixes the list and starting index, and onCreate tracks the
 * visible page in pos so each click fetches the matching URL of mDataList.get(pos) through
 * BrowseImgUtils.downPic.
 */
package com.solvevio.XueTuoBang.mine.widge;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.entity.PhotosInfoEntity;
import com.solvevio.XueTuoBang.mine.utils.BrowseImgUtils;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.util.List;

public class CustomImageViewerPopup extends ImageViewerPopupView {
    private int pos;
    private List<PhotosInfoEntity> mDataList;
    private Context mContext;

    public CustomImageViewerPopup(@NonNull Context context, List<PhotosInfoEntity> data, int position) {
        super(context);
        mContext = context;
        mDataList = data;
        pos = position;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setSrcViewUpdateListener(new OnSrcViewUpdateListener() {
            @Override
            public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position) {
                // Keeps downloads on the visible page: opened at 0 and swiped to 2, the buttons
                // then save item 2 rather than item 0.
                pos = position;
            }
        });
        findViewById(R.id.ll_down_low).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // pos is read at click time and must be a valid index into mDataList, or get
                // throws IndexOutOfBoundsException.
                BrowseImgUtils.downPic(mContext,mDataList.get(pos).getUrlLow());
            }
        });
        findViewById(R.id.ll_down_height).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                BrowseImgUtils.downPic(mContext,mDataList.get(pos).getUrlHeight());
            }
        });
        findViewById(R.id.ll_down_middle).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                BrowseImgUtils.downPic(mContext,mDataList.get(pos).getUrlMiddle());
            }
        });
    }
    @Override
    protected int getPopupLayoutId() {
        // This layout must hold the three ll_down views, since onCreate calls setOnClickListener
        // on each lookup without a null check.
        return R.layout.custom_image_viewer_popup;
    }
}
