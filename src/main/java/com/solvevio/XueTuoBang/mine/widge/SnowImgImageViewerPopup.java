/*
 * Image viewer over a list of SituationEntity items with download buttons for the image on screen.
 * onCreate registers a listener that copies each reported page index into pos, then binds the low,
 * high and middle buttons, which all pass getPicUrl() of mDataList.get(pos) to
 * BrowseImgUtils.downPic; the layout is the same one the other viewers use.
 */
package com.solvevio.XueTuoBang.mine.widge;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.home.entity.SituationEntity;
import com.solvevio.XueTuoBang.mine.utils.BrowseImgUtils;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.util.List;

public class SnowImgImageViewerPopup extends ImageViewerPopupView {
    private int pos;
    private List<SituationEntity> mDataList;
    private Context mContext;

    public SnowImgImageViewerPopup(@NonNull Context context, List<SituationEntity> data, int position) {
        super(context);
        mContext = context;
        mDataList = data;
        // Initial index into mDataList; it is not checked against the list size.
        pos = position;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setSrcViewUpdateListener(new OnSrcViewUpdateListener() {
            @Override
            public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position) {
                // pos is shared with the three click handlers, which read it only when tapped.
                pos = position;
            }
        });
        findViewById(R.id.ll_down_low).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // mDataList is the caller's own list reference, not a copy, so later changes to
                // that list show up here.
                BrowseImgUtils.downPic(mContext,mDataList.get(pos).getPicUrl());
            }
        });
        findViewById(R.id.ll_down_height).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                BrowseImgUtils.downPic(mContext,mDataList.get(pos).getPicUrl());
            }
        });
        findViewById(R.id.ll_down_middle).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                BrowseImgUtils.downPic(mContext,mDataList.get(pos).getPicUrl());
            }
        });
    }
    @Override
    protected int getPopupLayoutId() {
        return R.layout.custom_image_viewer_popup;
    }
}
