/*
 * Photo wall tab that lists the photo activities of one category in a BaseQuickAdapter. The first
 * lazy load and each pull-down refresh fetch page 1 and replace the adapter data, while load-more
 * fetches the next page and appends it. Both requests reuse one DTO whose page and category id are
 * rewritten before sending. Tapping an item opens PictureWallGridActivity with that item's title
 * and id.
 */
package com.solvevio.XueTuoBang.mine.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.base.refresh.fragment.BaseCommonRefreshFragment;
import com.solvevio.XueTuoBang.mine.activity.PictureWallGridActivity;
import com.solvevio.XueTuoBang.mine.adapter.ItemPictureWallAdapter;
import com.solvevio.XueTuoBang.mine.dto.PhotosActivityVoDTO;
import com.solvevio.XueTuoBang.mine.entity.PhotosActivityResult;
import com.solvevio.XueTuoBang.mine.entity.photosActivityVoEntity;

import java.util.List;

/**
 * One picture wall tab for a single photo category. The category id arrives through a constructor
 * argument and is kept in the fragment's arguments; the ValidFragment lint check is suppressed for
 * that constructor.
 */
@SuppressLint("ValidFragment")
public class ItemPictureWallFragment extends BaseCommonRefreshFragment {
    private String mTabId = "";
    /**
     * Page number counted from 1 and sent as text; refresh resets it to 1 and load-more advances
     * it.
     */
    private int page = 1;
    private ItemPictureWallAdapter mAdapter = new ItemPictureWallAdapter();
    /**
     * Shared by refresh and load-more, so each call sets the page and the category id again before
     * its request.
     */
    private final PhotosActivityVoDTO photosActivityVoDTO;
    /**
     * Bundle keys under which the tapped item's id and title reach PictureWallGridActivity.
     */
    public static String PICTURE_ID="pictureId";
    public static String PICTURE_TITLE="pictureTitle";


    public ItemPictureWallFragment() {
        // Delegates with an empty tab id, so the arguments Bundle is always set and onCreate can
        // read tabId from it.
        this("");
    }

    public ItemPictureWallFragment(String mTabId) {
        this.mTabId = mTabId;
        photosActivityVoDTO = new PhotosActivityVoDTO();
        Bundle bundle = new Bundle();
        bundle.putString("tabId", mTabId);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system rebuilds a restored fragment with the constructor that takes nothing; its tab id
        // comes back in its saved arguments.
        mTabId = getArguments().getString("tabId");
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected void initEvent() {

    }
    @Override
    protected void onRefreshListener() {

        page = 1;
        photosActivityVoDTO.setPage(page+"");
        photosActivityVoDTO.setPhotosClassifyId(mTabId);

        HomeApiClient.getPhotosActivityList(mContext, photosActivityVoDTO, new CallBack<PhotosActivityResult>() {
            @Override
            public void onSuccess(PhotosActivityResult response) {

                // Only a reply whose message equals the fixed success text is used; any other
                // reply leaves the list as it was.
                if("成功".equals(response.getMsg())){
                    List<photosActivityVoEntity> photosActivityVoList = response.getPhotosActivityVoList();
                    // An empty first page installs the empty view, and setNewData still runs
                    // afterwards, so older items are cleared.
                    if (photosActivityVoList.size()==0){
                        //添加无数据界面
                        View emptyView = View.inflate(mContext, R.layout.activity_empty_view, null);
                        mAdapter.setEmptyView(emptyView);
                    }
                    mAdapter.setNewData(photosActivityVoList);
                }
            }
        });
    }

    @Override
    protected void onLoadMoreListener() {
        // The page is incremented before the request and rolled back when the reply is not a
        // success.
        photosActivityVoDTO.setPage(++page+"");
        photosActivityVoDTO.setPhotosClassifyId(mTabId);

        HomeApiClient.getPhotosActivityList(mContext, photosActivityVoDTO, new CallBack<PhotosActivityResult>() {
            @Override
            public void onSuccess(PhotosActivityResult response) {

                if("成功".equals(response.getMsg())){
                    List<photosActivityVoEntity> photosActivityVoList = response.getPhotosActivityVoList();
                    if (photosActivityVoList.size()==0){
                        // An empty page ends paging for this list, and the page counter is not
                        // rolled back here.
                        mAdapter.loadMoreEnd();
                        return;
                    }
                    mAdapter.addData(photosActivityVoList);
                    mAdapter.loadMoreComplete();
                }else {
                    page--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }


    @Override
    protected void onItemListener(BaseQuickAdapter adapter, View view, int position) {
        photosActivityVoEntity item = mAdapter.getData().get(position);
        Bundle bundle=new Bundle();
        bundle.putString(PICTURE_TITLE,item.getTitle());
        bundle.putString(PICTURE_ID,item.getPhotosActivityId());
        startActivity(PictureWallGridActivity.class,bundle);

    }
    @Override
    protected void lazyLoad() {
        // The first visible load runs the same path as pull-down refresh and starts at page 1.
        onRefreshListener();
    }
}
