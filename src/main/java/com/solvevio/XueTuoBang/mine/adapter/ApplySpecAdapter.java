/*
 * Renders the form fields of one sign-up entry inside an ApplyFillInAdapter row, choosing the
 * layout by item type. Type 0 is a free-text EditText and type 1 is a tap-to-pick field backed by
 * a SinglePicker. Each edit or pick is written into the parent adapter's data, at the entry index
 * given at construction and the field's own adapter position, so the parent rows hold the form
 * values. A pick also refreshes the parent, which rebinds its rows and builds new instances of
 * this adapter showing the picked text.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.entity.ApplyFillEntity;
import com.solvevio.XueTuoBang.mine.entity.ApplyItemDesEntity;
import com.solvevio.XueTuoBang.utils.StringUtil;

import java.util.List;

public class ApplySpecAdapter extends BaseMultiItemQuickAdapter<ApplyFillEntity, BaseViewHolder> {
    /**
     * Index of the owning entry in the parent adapter's data; it is only renewed when the parent
     * rebinds and creates a new instance.
     */
    private int pos;
    private static final int TYPE_ONE = 0;
    private static final int TYPE_TWO = 1;
    private ApplyFillInAdapter superAdapter;
    private Activity mActivity;
    /**
     * Compared with the field's verify id, whereas IS_OLD and IS_CARD are matched against the
     * field's display name.
     */
    private static final String IS_TEL = "1";/*是否是电话*/
    private static final String IS_ID = "2";/*是否是身份证*/
    private static final String IS_OLD = "年龄";/*是否是年龄*/
    private static final String IS_CARD = "证件号";/*是否是身份号*/

    public ApplySpecAdapter(ApplyFillInAdapter superAdapter, int pos, List<ApplyFillEntity> data, Activity mActivity) {
        super(data);
        this.mActivity = mActivity;
        this.superAdapter = superAdapter;
        this.pos = pos;
        addItemType(TYPE_ONE, R.layout.item_apply_fill_type_one);
        addItemType(TYPE_TWO, R.layout.item_apply_fill_type_two);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ApplyFillEntity item) {
        switch (item.getItemType()) {
            case TYPE_ONE:
                final EditText mEtName = helper.getView(R.id.et_apply_name_text);
                // An empty stored value shows the field name as the hint, so an unfilled field
                // reads as its label.
                if (TextUtils.isEmpty(item.getConfigureText())) {
                    mEtName.setHint(item.getConfigureName());
                } else {
                    mEtName.setText(item.getConfigureText());
                }
                mEtName.setSelection(mEtName.getText().toString().length());/*光标移动到结尾*/
                // maxLength is a string parsed to an int; a non-numeric value throws
                // NumberFormatException at bind time.
                mEtName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(item.getMaxLength()))});/*设置长度*/
                // Phone fields, found by verify id, and age or ID-number fields, found by name,
                // get the number keyboard; all others get plain text.
                if (IS_TEL.equals(item.getSignUpVerifyId()) || IS_OLD.equals(item.getConfigureName()) || IS_CARD.equals(item.getConfigureName())) {/*设置为数字键盘*/
                    mEtName.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    mEtName.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                /*给EditText添加TextWatcher并保存到tag中*/
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Writes through the parent's data rather than item, finding the field by
                        // pos and this row's current adapter position.
                        superAdapter.getData().get(pos).getSignUpConfigureVoList().get(helper.getAdapterPosition()).setConfigureText(StringUtil.getEditText(mEtName));
                    }
                };
                mEtName.addTextChangedListener(textWatcher);
                mEtName.setTag(textWatcher);
                break;
            case TYPE_TWO:
                final TextView mTvText = helper.getView(R.id.tv_apply_name);
                if (TextUtils.isEmpty(item.getConfigureText())) {
                    mTvText.setHint(item.getConfigureName());
                } else {
                    mTvText.setText(item.getConfigureText());
                }

                LinearLayout mLlMore = helper.getView(R.id.ll_apply_more);
                mLlMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker lists the field's option strings; with looping off, scrolling
                        // stops at the first and last option.
                        SinglePicker<String> picker = new SinglePicker<>(mActivity, item.getOptionList());
                        picker.setCanLoop(false);
                        picker.setOnItemPickListener(new OnItemPickListener<String>() {
                            @Override
                            public void onItemPicked(int index, String item) {
                                superAdapter.getData().get(pos).getSignUpConfigureVoList().get(helper.getAdapterPosition()).setConfigureText(item);
                                // The parent refresh rebinds every entry row and recreates this
                                // nested adapter, which then shows the picked value as text.
                                superAdapter.notifyDataSetChanged();
                            }
                        });
                        picker.show();
                    }
                });
                break;
            default:
                break;
        }
    }
}
