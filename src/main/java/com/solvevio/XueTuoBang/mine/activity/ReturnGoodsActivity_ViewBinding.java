/*
 * Connects ReturnGoodsActivity's annotated fields to the views in its layout by id, and routes
 * clicks on the submit view to onViewClicked. The constructor does the lookups on top of the base
 * class binding, and unbind reverses them: it clears each field and removes the click listener.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.picture.activity.BaseCommonPictureSelectorReleaseActivity_ViewBinding;

public class ReturnGoodsActivity_ViewBinding<T extends ReturnGoodsActivity> extends BaseCommonPictureSelectorReleaseActivity_ViewBinding<T> {
    /**
     * Kept so that unbind can remove the listener set on this view.
     */
    private View itemReturnGoodsCommitTv;

    @UiThread
    public ReturnGoodsActivity_ViewBinding(final T target, View source) {
        // The base binding handles the fields declared by BaseCommonPictureSelectorReleaseActivity
        // before this class binds its own.
        super(target, source);

        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // type. The quoted field name goes into that error message.
        target.mItemReturnGoodsReasonEdt = Utils.findRequiredViewAsType(source, R.id.item_return_goods_reason_edt, "field 'mItemReturnGoodsReasonEdt'", EditText.class);
        target.mItemReturnGoodsDecEdt = Utils.findRequiredViewAsType(source, R.id.item_return_goods_dec_edt, "field 'mItemReturnGoodsDecEdt'", EditText.class);
        target.itemReturnGoodsImg = Utils.findRequiredViewAsType(source, R.id.item_return_goods_img, "field 'itemReturnGoodsImg'", ImageView.class);
        target.itemReturnGoodsTitleTv = Utils.findRequiredViewAsType(source, R.id.item_return_goods_title_tv, "field 'itemReturnGoodsTitleTv'", TextView.class);
        target.mReturnGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.item_return_goods_price_tv, "field 'mReturnGoodsPriceTv'", TextView.class);
        target.mReturnGoodsDecTv = Utils.findRequiredViewAsType(source, R.id.item_return_goods_dec_tv, "field 'mReturnGoodsDecTv'", TextView.class);
        target.mReturnGoodsColorTv = Utils.findRequiredViewAsType(source, R.id.item_return_goods_color_tv, "field 'mReturnGoodsColorTv'", TextView.class);
        target.mReturnGoodsSizeTv = Utils.findRequiredViewAsType(source, R.id.item_return_goods_size_tv, "field 'mReturnGoodsSizeTv'", TextView.class);
        target.mReturnGoodsCountTv = Utils.findRequiredViewAsType(source, R.id.item_return_goods_count_tv, "field 'mReturnGoodsCountTv'", TextView.class);
        // Only the view itself is needed here, because the click is forwarded to onViewClicked
        // rather than stored in a field.
        itemReturnGoodsCommitTv = Utils.findRequiredView(source, R.id.item_return_goods_commit_tv, "method 'onViewClicked'");
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap calls
        // onViewClicked only once.
        itemReturnGoodsCommitTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before super.unbind(), so the fields below can still be cleared if the
        // base binding drops its own reference.
        T target = this.target;

        super.unbind();
        target.mItemReturnGoodsReasonEdt = null;
        target.mItemReturnGoodsDecEdt = null;
        target.itemReturnGoodsImg = null;
        target.itemReturnGoodsTitleTv = null;
        target.mReturnGoodsPriceTv = null;
        target.mReturnGoodsDecTv = null;
        target.mReturnGoodsColorTv = null;
        target.mReturnGoodsSizeTv = null;
        target.mReturnGoodsCountTv = null;

        // Removing the listener releases the anonymous class, which holds target, along with the
        // view.
        itemReturnGoodsCommitTv.setOnClickListener(null);
        itemReturnGoodsCommitTv = null;
    }
}
