/*
 * Shows one photo album's pictures in a three-column grid with pull-to-refresh and paged loading.
 * initExtras reads the album title and ID from the intent. The base class passes in the title bar
 * through isNoShowTitleBar, and initEvent then writes a shortened title into it. Refresh reloads
 * page 1 and replaces the list; load-more asks for the next page and adds it. Both accept a
 * response only when its message equals "成功".
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.base.refresh.activity.BaseCommonRefreshActivity;
import com.solvevio.XueTuoBang.mine.adapter.PictureWallGridAdapter;
import com.solvevio.XueTuoBang.mine.dto.PhotosInfoDTO;
import com.solvevio.XueTuoBang.mine.entity.PhotosInfoEntity;
import com.solvevio.XueTuoBang.mine.entity.PhotosInfoListResult;
import com.solvevio.XueTuoBang.mine.fragment.ItemPictureWallFragment;
import com.solvevio.XueTuoBang.utils.GridLayoutManagerUtils;

import java.util.List;

public class PictureWallGridActivity extends BaseCommonRefreshActivity {

    private PictureWallGridAdapter mAdapter = new PictureWallGridAdapter();
    private String pictureTitle;
    private SuperTextView mTitleBar;
    private String pictureId;
    /**
     * The last page requested: reset to 1 on refresh and increased by one before each load-more
     * request.
     */
    private int page=1;

    @Override
    protected BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        GridLayoutManager gridLayoutManager = GridLayoutManagerUtils.getGridLayoutManager(mContext, mAdapter, 3);
        return gridLayoutManager;
    }

    @Override
    protected void onRefreshListener() {
        PhotosInfoDTO photosInfoDTO = new PhotosInfoDTO();
        page=1;
        photosInfoDTO.setPage(1+"");
        photosInfoDTO.setPhotosActivityId(pictureId);

        HomeApiClient.getPhotosInfoList(mContext, photosInfoDTO, new CallBack<PhotosInfoListResult>() {
            @Override
            public void onSuccess(PhotosInfoListResult photosInfoListResult) {
                if ("成功".equals(photosInfoListResult.getMsg())){
                    List<PhotosInfoEntity> photosInfoVoList = photosInfoListResult.getPhotosInfoVoList();
                    // An empty first page installs the empty-state layout. setNewData still runs,
                    // so any photos shown before are cleared.
                    if (photosInfoVoList.size()==0){
                        View inflate = View.inflate(mContext, R.layout.activity_empty_view, null);
                        mAdapter.setEmptyView(inflate);
                    }
                    mAdapter.setNewData(photosInfoVoList);
                }
            }
        });

    }

    @Override
    protected void onLoadMoreListener() {
        PhotosInfoDTO photosInfoDTO = new PhotosInfoDTO();
        // Pre-increment: after a refresh page is 1, so the first load-more sends "2".
        photosInfoDTO.setPage(++page+"");
        photosInfoDTO.setPhotosActivityId(pictureId);

        HomeApiClient.getPhotosInfoList(mContext, photosInfoDTO, new CallBack<PhotosInfoListResult>() {
            @Override
            public void onSuccess(PhotosInfoListResult photosInfoListResult) {

                if ("成功".equals(photosInfoListResult.getMsg())){
                    List<PhotosInfoEntity> photosInfoVoList = photosInfoListResult.getPhotosInfoVoList();
                    // An empty page means there is no more data, so loading stops. page keeps its
                    // increased value.
                    if (photosInfoVoList.size()==0){
                        mAdapter.loadMoreEnd();
                        return;
                    }
                    mAdapter.addData(photosInfoVoList);
                    mAdapter.loadMoreComplete();
                }else {
                    // Rolls the counter back so a retry asks for the same page. Example: a failed
                    // request for page 3 leaves page at 2, and the next load-more sends "3" again.
                    page--;
                    mAdapter.loadMoreFail();
                }

            }
        });

    }

    @Override
    protected void initExtras() {
        Bundle extras = getIntent().getExtras();
        pictureTitle = extras.getString(ItemPictureWallFragment.PICTURE_TITLE);
        pictureId = extras.getString(ItemPictureWallFragment.PICTURE_ID);

    }

    @Override
    protected void initEvent() {
        // Titles longer than 20 characters are cut to their first 15 characters plus "...". A
        // 25-character title shows 15 characters and the dots; a title of exactly 20 characters is
        // shown whole.
        if (pictureTitle.length()>20){
            mTitleBar.setCenterString(pictureTitle.substring(0, 15)+"...");
        }else {
            mTitleBar.setCenterString(pictureTitle);
        }
    }

    @Override
    protected boolean isNoShowTitleBar(SuperTextView mTitleBar) {
        // mTitleBar is assigned only here, so initEvent depends on this method having run first.
        this.mTitleBar=mTitleBar;
        return false;
    }

    @Override
    protected void onItemListener(BaseQuickAdapter adapter, View view, int position) {

    }
}
