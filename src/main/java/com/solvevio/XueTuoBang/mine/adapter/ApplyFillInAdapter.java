/*
 * Drives a sign-up form in which each row is one entry. A row shows the chosen spec and price,
 * nests an ApplySpecAdapter for that entry's fields, and opens a popup to pick a spec from
 * specList. Every row bind rewrites the count and total TextViews supplied by the caller. So any
 * full refresh recomputes them, whether it comes from deleting a row, committing the popup or a
 * picker in the nested adapter. Spec choices are written straight into the row's
 * ApplyItemDesEntity, and the summed total is stored on the first entry.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.entity.ApplyClassEntity;
import com.solvevio.XueTuoBang.mine.entity.ApplyItemDesEntity;
import com.solvevio.XueTuoBang.utils.PopWindowUtils;
import com.solvevio.XueTuoBang.widget.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

public class ApplyFillInAdapter extends BaseQuickAdapter<ApplyItemDesEntity, BaseViewHolder> {
    /**
     * These TextViews belong to the enclosing screen; this adapter only writes the row count and
     * the total price into them.
     */
    private TextView mTvSumSize, mSumPrice;
    private List<ApplyClassEntity> specList = new ArrayList<>();
    private Activity mActivity;
    private ApplyFillInAdapter mSuperAdapter = this;

    public ApplyFillInAdapter(List<ApplyClassEntity> specList, TextView mTvSumSize, TextView mSumPrice,Activity mActivity) {
        super(R.layout.item_apply_fill_list);
        this.mActivity=mActivity;
        this.mTvSumSize = mTvSumSize;
        this.mSumPrice = mSumPrice;
        this.specList = specList;
    }

    /*计算价格*/
    public void setSum() {
        // Sums every entry's price string. For example, "30" and "20.5" give 50.5, shown as
        // "50.5元" and stored as "50.5" on the first entry. A null or non-numeric price makes
        // parseDouble throw. With no entries the loop never runs, so the total text keeps its
        // earlier value.
        double mSun = 0;
        for (int i = 0; i < getData().size(); i++) {
            mSun += Double.parseDouble(getData().get(i).getActivityPrice());
            mSumPrice.setText(mSun + "元");
            getData().get(0).setActivityAllPrice(mSun + "");
        }
    }

    /*删除item*/
    public void delItem(int pos) {
        // pos comes from getAdapterPosition at click time. The full refresh rebinds every row, so
        // the count, the total and the close-button visibility all update.
        getData().remove(pos);
        mSuperAdapter.notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ApplyItemDesEntity item) {
        // Count and total are recomputed on every row bind, so they follow additions and removals
        // without a separate hook.
        mTvSumSize.setText("" + getData().size());
        setSum();/*动态改变价格*/
        ImageView imageView = helper.getView(R.id.iv_apply_close);
        // With a single entry the close button is hidden, so the list cannot be emptied from the
        // row UI.
        if (getData().size() == 1) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delItem(helper.getAdapterPosition());
            }
        });

        RecyclerView mRvFillSpec = helper.getView(R.id.rv_apply_fill_spec);
        mRvFillSpec.setLayoutManager(new LinearLayoutManager(mContext));
        // The nested adapter receives this adapter and the row position, so its field edits are
        // written back into this entry's configure list.
        mRvFillSpec.setAdapter(new ApplySpecAdapter(mSuperAdapter, helper.getAdapterPosition(), item.getSignUpConfigureVoList(),mActivity));
        helper.setText(R.id.tv_apply_spec, item.getActivityName());
        helper.setText(R.id.tv_apply_price, "￥" + item.getActivityPrice());
        final LinearLayout mLlGroup = helper.getView(R.id.ll_apply_price_layout);
        mLlGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSetPop(helper.getAdapterPosition(), mLlGroup, item);
            }
        });
        final TextView mSel = helper.getView(R.id.tv_apply_select);
        mSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSetPop(helper.getAdapterPosition(), mSel, item);
            }
        });

        // An empty activity name means no spec is chosen yet, so the select prompt replaces the
        // price group; both open the same popup.
        if (TextUtils.isEmpty(item.getActivityName())) {
            mLlGroup.setVisibility(View.GONE);
            mSel.setVisibility(View.VISIBLE);
        } else {
            mLlGroup.setVisibility(View.VISIBLE);
            mSel.setVisibility(View.GONE);
        }
    }

    /**
     * Opening the popup writes the first spec into the entry before any tap, so the entry holds a
     * spec even if the user commits without choosing. Tapping a spec overwrites name, price and
     * classification id and updates the popup price. Commit dismisses the popup and rebinds all
     * rows.
     */
    private void showSetPop(final int position, View view, final ApplyItemDesEntity item) {
        PopWindowUtils.showPopWindowsApply(mContext, view, new PopWindowUtils.OnShowPopWindowsListener() {
            @Override
            public void onView(final CustomPopWindow mCustomPopWindow, View popView) {
                TextView mCommit = popView.findViewById(R.id.tv_pop_commit);
                mCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCustomPopWindow.dissmiss();
                        mSuperAdapter.notifyDataSetChanged();
                    }
                });
                final TextView mPrice = popView.findViewById(R.id.tv_pop_price);
                 /*默认第一个*/
                if (specList.size() > 0) {
                    mPrice.setText("￥" + specList.get(0).getPrice());
                    item.setActivityName(specList.get(0).getClassification());
                    item.setActivityPrice(specList.get(0).getPrice());
                    item.setClassificationId(specList.get(0).getClassificationId());
                }
                RecyclerView mRvApplySpec = popView.findViewById(R.id.rv_apply_pop_spec);
                mRvApplySpec.setLayoutManager(new LinearLayoutManager(mContext));
                final PopApplySpecAdapter popApplySpecAdapter = new PopApplySpecAdapter();
                mRvApplySpec.setAdapter(popApplySpecAdapter);
                popApplySpecAdapter.setNewData(specList);

                popApplySpecAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                        // pos indexes specList directly because the popup adapter was given that
                        // same list; setPos marks the tapped spec.
                        popApplySpecAdapter.setPos(pos);
                        item.setActivityName(specList.get(pos).getClassification());
                        item.setActivityPrice(specList.get(pos).getPrice());
                        item.setClassificationId(specList.get(pos).getClassificationId());
                        mPrice.setText("￥" + specList.get(pos).getPrice());
                    }
                });
            }
        });
    }
}
