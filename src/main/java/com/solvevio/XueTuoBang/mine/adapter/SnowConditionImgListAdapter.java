/*
 * Lists snow-condition pictures; tapping one opens a full-screen viewer over all of them, and
 * manager mode adds a check mark to each picture. Selection lives in each PicVoListEntity's modify
 * flag. setAllSel, setStatSel and the check-mark click change that flag and then redraw the whole
 * list. isMasterManger must be called before rows bind for the marks to appear.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.home.entity.PicVoListEntity;
import com.solvevio.XueTuoBang.mine.utils.BrowseImgUtils;
import com.solvevio.XueTuoBang.mine.widge.SnowConditionImageViewerPopup;
import com.solvevio.XueTuoBang.utils.GlideUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class SnowConditionImgListAdapter extends BaseQuickAdapter<PicVoListEntity, BaseViewHolder> {
    private RecyclerView mRecyclerView;
    /**
     * Once isMasterManger sets this to true, nothing here sets it back to false.
     */
    private boolean isMasterStatus = false;

    public SnowConditionImgListAdapter() {
        super(R.layout.item_snow_condition_img_list);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public void isMasterManger() {
        isMasterStatus = true;
    }

    /*全选*/
    public void setAllSel(boolean sel) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setModify(sel);
        }
        notifyDataSetChanged();
    }

    /*单选*/
    public void setStatSel(final int position) {
        // This only ever selects, so an item that is already selected stays selected. A position
        // outside mData throws.
        mData.get(position).setModify(true);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PicVoListEntity item) {
        ImageView mSnowImg = helper.getView(R.id.iv_snow_condition_pic);
        GlideUtils.loadImageView(mContext, item.getUrl(), mSnowImg);

        // Captured at bind time; the viewer click below opens at this index.
        final int pos = helper.getAdapterPosition();

        ImageView imageSel = helper.getView(R.id.iv_sel);
        if (isMasterStatus) {
            imageSel.setVisibility(View.VISIBLE);
            if (item.isModify()) {//是否选中
                imageSel.setImageResource(R.mipmap.ic_snow_sel);
            } else {
                imageSel.setImageResource(R.mipmap.ic_snow_nor);
            }
            imageSel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles this item only, then redraws every row so all marks match their
                    // flags.
                    item.setModify(!item.isModify());
                    notifyDataSetChanged();
                }
            });
        }

        // The URL list covers every item in the adapter and is rebuilt on each bind, so the viewer
        // can page across all pictures. For example, five items give five URLs, and pos picks the
        // one shown first.
        final List mList=new ArrayList();
        for (int i=0;i<getData().size();i++){
            mList.add(mData.get(i).getUrl());
        }

        /*设置点击事件（预览图片）*/
        mSnowImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SnowConditionImageViewerPopup imageViewerPopup = new SnowConditionImageViewerPopup(mContext,mData,pos);
                imageViewerPopup
                        .setSrcView(mSnowImg, pos)
                        .setImageUrls(mList)
                        .setXPopupImageLoader(new BrowseImgUtils.ImageLoader(mContext))
                        .isShowSaveButton(false);
                new XPopup.Builder(mContext).asCustom(imageViewerPopup).show();
            }
        });
    }
}
