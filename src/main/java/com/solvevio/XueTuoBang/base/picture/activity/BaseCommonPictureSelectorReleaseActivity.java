/*
 * Base for posting screens that pick media. initView puts a grid adapter on mPictureRecycler that
 * shows each selected item followed by a single add cell. Tapping the add cell opens
 * PictureSelector's gallery in multiple-choice mode with the subclass's media type and limit.
 * onActivityResult replaces the selection with the returned list, refreshes the grid and passes
 * the list to onActivityResultPicture. mSelectList is the state shared by the adapter and the
 * result handler.
 */
package com.solvevio.XueTuoBang.base.picture.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvevio.XueTuoBang.base.activity.BaseCommonActivity;
import com.solvevio.XueTuoBang.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布类页面基类: 网格显示已选图片/视频, 最后一格为添加按钮, 点击打开相册选择; 选择结果交给子类
 */
public abstract class BaseCommonPictureSelectorReleaseActivity extends BaseCommonActivity {

    /**
     * This field must be non-null before initView runs, since initView sets its layout manager and
     * adapter.
     */
    RecyclerView mPictureRecycler;
    private List<LocalMedia> mSelectList = new ArrayList<>();

    @Override
    protected void initView() {
        // Columns come from getSpanCount, 4 by default, so the add cell wraps to a new row after
        // every 4 cells.
        mPictureRecycler.setLayoutManager(new GridLayoutManager(mContext, getSpanCount()));
        mPictureRecycler.setAdapter(new PictureAdapter());
    }

    /**
     * 相册显示的类型, 默认只显示图片
     */
    protected int getPictureMimeType() {
        return PictureMimeType.ofImage();
    }

    /**
     * 最多可选数量, 默认 9
     */
    protected int getMaxSelectNum() {
        return 9;
    }

    /**
     * 每行显示个数, 默认 4
     */
    protected int getSpanCount() {
        return 4;
    }

    /**
     * 选择结果 (每次选择替换上一次的结果)
     */
    protected abstract void onActivityResultPicture(List<LocalMedia> selectList);

    private void openGallery() {
        PictureSelector.create(this)
                .openGallery(getPictureMimeType())
                .maxSelectNum(getMaxSelectNum())
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the current selection untouched.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The returned list replaces the old selection rather than being added to it.
            mSelectList = PictureSelector.obtainMultipleResult(data);
            mPictureRecycler.getAdapter().notifyDataSetChanged();
            onActivityResultPicture(mSelectList);
        }
    }

    private class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            float density = getResources().getDisplayMetrics().density;
            ImageView imageView = new ImageView(mContext);
            // Each cell fills its column's width at a fixed height of 80 dp, which is 240 px at
            // density 3, with 4 dp of padding on every side.
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (80 * density)));
            imageView.setPadding((int) (4 * density), (int) (4 * density), (int) (4 * density), (int) (4 * density));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            // Positions below the selection size show picked media, and the one position equal to
            // the size is the add cell. With 3 picks, positions 0 to 2 show images and position 3
            // is the add cell. Clearing the listener matters because a recycled holder may have
            // been the add cell before.
            if (position < mSelectList.size()) {
                GlideUtils.loadImageView(mContext, mSelectList.get(position).getPath(), imageView);
                imageView.setOnClickListener(null);
            } else {
                // 添加按钮
                imageView.setImageResource(android.R.drawable.ic_input_add);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openGallery();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // The extra item is the add cell, so the count is at least 1 even with nothing
            // selected.
            return mSelectList.size() + 1;
        }
    }
}
