/*
 * Collects sign-up details for one or more participants of an activity and submits them as an
 * order. initData reads the activity and norms ids from the intent and fetches the form
 * configuration; the reply builds the adapter and adds the first participant row. Each press of
 * the add button appends another row built from the same configuration template. Committing
 * validates every row, turns all rows into a JSON array string, checks the agreement state kept in
 * isAgreet and sends the order; the reply either finishes the screen or starts a payment. addItem
 * and onCommitOrder do nothing until the fetch has created the adapter.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.ApplyFillDTO;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.base.web.WebViewCommonActivity;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.mine.adapter.ApplyFillInAdapter;
import com.solvevio.XueTuoBang.mine.dto.GetApplyPayDTO;
import com.solvevio.XueTuoBang.mine.entity.ApplyClassEntity;
import com.solvevio.XueTuoBang.mine.entity.ApplyFillEntity;
import com.solvevio.XueTuoBang.mine.entity.ApplyFillResult;
import com.solvevio.XueTuoBang.mine.entity.ApplyItemDesEntity;
import com.solvevio.XueTuoBang.shopping.entity.GoPayOrderResult;
import com.solvevio.XueTuoBang.shopping.utils.WxPay;
import com.solvevio.XueTuoBang.utils.ValidateUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplyFillInActivity extends BaseActivity {
    @BindView(R.id.app_back_img)
    ImageView appBackImg;
    @BindView(R.id.app_title_name)
    TextView appTitleName;
    @BindView(R.id.app_right_icon)
    TextView appRightIcon;
    @BindView(R.id.rv_apply_fill_in_list)
    RecyclerView rvApplyFillInList;
    @BindView(R.id.tv_apply_sum)
    TextView tvApplySum;
    @BindView(R.id.tv_apply_price)
    TextView tvApplyPrice;
    @BindView(R.id.tv_apply_add)
    TextView tvApplyAdd;
    @BindView(R.id.cb_apply)
    CheckBox cbApply;
    @BindView(R.id.tv_apply_title)
    TextView tvApplyTitle;
    @BindView(R.id.tv_order_auth)
    TextView tvOrderAuth;
    @BindView(R.id.tv_order_commit)
    TextView tvOrderCommit;

    /**
     * Classification list from the server reply; its first entry supplies the header title and the
     * whole list is handed to the adapter.
     */
    private List<ApplyClassEntity> signUpActivityClassificationVoList;
    /**
     * Field template from the server that addItem copies for each new participant row; while it is
     * null, addItem returns without adding anything.
     */
    private List<ApplyFillEntity> signUpConfigureVoList;

    private ApplyFillInAdapter applyFillInAdapter;

    /**
     * Ids read from the launching intent; both go into the fetch request, and signUpNormsId also
     * goes into the pay request.
     */
    private String signUpActivityId = "";
    private String signUpNormsId = "";

    private Activity mActivity = this;

    /**
     * Mirrors the agreement checkbox through the listener set in initData; onCommitOrder refuses
     * to send while it is false.
     */
    private boolean isAgreet =false;

    /**
     * Codes compared with a field's signUpVerifyId (TEL selects the mobile check, ID the ID-card
     * check) and with isRequired (NO_NULL marks a field that must not be empty).
     */
    private static final String TEL = "1", ID = "2", NO_NULL = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handlers through
        // ApplyFillInActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        appTitleName.setText("报名活动填写");
        appBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            signUpActivityId = getIntent().getStringExtra(ApplyDesActivity.SIGNUPACTIVITY_ID);
            signUpNormsId = getIntent().getStringExtra(ApplyDesActivity.SIGNUPNORMS_ID);
        }
        cbApply.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAgreet = isChecked;
            }
        });
        // The rest of the setup waits for this reply: the title, the layout manager, the adapter
        // and the first row are all created inside onSuccess.
        HomeApiClient.getApplyFillIn(mContext, new ApplyFillDTO(signUpActivityId, signUpNormsId), new CallBack<ApplyFillResult>() {
            @Override
            public void onSuccess(ApplyFillResult result) {
                signUpActivityClassificationVoList = result.getSignUpActivityClassificationVoList();
                // Only the first classification names the header.
                ApplyClassEntity applyClassEntity = signUpActivityClassificationVoList.get(0);
                tvApplyTitle.setText(applyClassEntity.getClassification() + "");
                signUpConfigureVoList = result.getSignUpConfigureVoList();
                rvApplyFillInList.setLayoutManager(new LinearLayoutManager(mContext));
                // With nested scrolling off, the list scrolls with its enclosing layout instead of
                // on its own.
                rvApplyFillInList.setNestedScrollingEnabled(false);
                applyFillInAdapter = new ApplyFillInAdapter(signUpActivityClassificationVoList, tvApplySum, tvApplyPrice, mActivity);
                rvApplyFillInList.setAdapter(applyFillInAdapter);
                // Adds the first participant row; both fields that addItem checks are set by this
                // point.
                addItem();
            }
        });



    }

    /**
     * Appends one participant row: a fresh ApplyItemDesEntity with price "0", an empty name and an
     * empty classification, plus one new ApplyFillEntity for each template field, carrying that
     * field's metadata and template text. New entities for each row keep one participant's typed
     * text out of another's. Because the activity name starts empty, onCommitOrder rejects the row
     * until a name is set on it.
     */
    @OnClick(R.id.tv_apply_add)
    void addItem() {
        if (signUpConfigureVoList == null || applyFillInAdapter == null) {
            return;
        }
        ApplyItemDesEntity applyItemDesEntity = new ApplyItemDesEntity();
        applyItemDesEntity.setActivityPrice("0");
        applyItemDesEntity.setActivityName("");
        applyItemDesEntity.setClassificationId("");
        List<ApplyFillEntity> applyFillEntities = new ArrayList<>();
        for (int i = 0; i < signUpConfigureVoList.size(); i++) {
            ApplyFillEntity applyFillEntity = new ApplyFillEntity();
            applyFillEntity.setType(signUpConfigureVoList.get(i).getType());
            applyFillEntity.setSignUpVerifyId(signUpConfigureVoList.get(i).getSignUpVerifyId());
            applyFillEntity.setPlaceholder(signUpConfigureVoList.get(i).getPlaceholder());
            applyFillEntity.setOptionList(signUpConfigureVoList.get(i).getOptionList());
            applyFillEntity.setMaxLength(signUpConfigureVoList.get(i).getMaxLength());
            applyFillEntity.setIsRequired(signUpConfigureVoList.get(i).getIsRequired());
            applyFillEntity.setConfigureName(signUpConfigureVoList.get(i).getConfigureName());
            applyFillEntity.setSignUpConfigureId(signUpConfigureVoList.get(i).getSignUpConfigureId());
            applyFillEntity.setConfigureText(signUpConfigureVoList.get(i).getConfigureText());
            applyFillEntities.add(applyFillEntity);
        }
        applyItemDesEntity.setSignUpConfigureVoList(applyFillEntities);
        // Adds straight into the adapter's backing list, so the full refresh that follows is
        // needed for the new row to appear.
        applyFillInAdapter.getData().add(applyItemDesEntity);
        applyFillInAdapter.notifyDataSetChanged();
    }

    /**
     * Checks rows in order and the fields within each row in order, stopping at the first failure
     * with a toast that gives the 1-based participant number and the field's placeholder. A
     * required field must be non-empty, a TEL field must pass the mobile check and an ID field
     * must pass the ID-card check. After its fields, a row without an activity name is rejected.
     * The payload is built only when every row passes.
     */
    @OnClick(R.id.tv_order_commit)
    public void onCommitOrder() {
        if (applyFillInAdapter == null) {
            return;
        }


        // Copies the adapter data so both loops below read the same snapshot.
        List<ApplyItemDesEntity> list = new ArrayList<>();
        list.addAll(applyFillInAdapter.getData());
        for (int i = 0; i < list.size(); i++) {
            List<ApplyFillEntity> signUpConfigureVoList = list.get(i).getSignUpConfigureVoList();
            for (int j = 0; j < signUpConfigureVoList.size(); j++) {
                // An empty required field is reported before any format check on that field.
                if (NO_NULL.equals(signUpConfigureVoList.get(j).getIsRequired())){
                    if (TextUtils.isEmpty(signUpConfigureVoList.get(j).getConfigureText())) {
                        ToastUtils.showShort(mContext, "第" + (i + 1) + "个人" + signUpConfigureVoList.get(j).getPlaceholder() + "不能为空！");
                        return;
                    }
                }
                // The format checks run whatever the required flag says.
                if (TEL.equals(signUpConfigureVoList.get(j).getSignUpVerifyId())) {
                    if (!ValidateUtils.isMobile(signUpConfigureVoList.get(j).getConfigureText())) {
                        ToastUtils.showShort(mContext, "第" + (i + 1) + "个人" + signUpConfigureVoList.get(j).getPlaceholder() + "格式不对！");
                        return;
                    }
                }
                if (ID.equals(signUpConfigureVoList.get(j).getSignUpVerifyId())) {
                    if (!ValidateUtils.isIdCard(signUpConfigureVoList.get(j).getConfigureText())) {
                        ToastUtils.showShort(mContext, "第" + (i + 1) + "个人" + signUpConfigureVoList.get(j).getPlaceholder() + "格式不对！");
                        return;
                    }
                }
            }
            // Checked after the row's fields, so a field error in a row is reported before a
            // missing spec.
            if (TextUtils.isEmpty(list.get(i).getActivityName())){
                ToastUtils.showShort(mContext,"没有选择规格");
                return;
            }
        }
        // Build the order content as a JSON array, one object per participant
        String sum = "";
        for (int i = 0; i < list.size(); i++) {
            String sum1 = "";
            for (int j = 0; j < list.get(i).getSignUpConfigureVoList().size(); j++) {
                String signUpConfigureId = list.get(i).getSignUpConfigureVoList().get(j).getSignUpConfigureId();
                String user = list.get(i).getSignUpConfigureVoList().get(j).getConfigureText();
                if (TextUtils.isEmpty(user)) {
                    user = "";
                } else {
                    // Backslashes are doubled first, so the backslashes added before quotes, and
                    // those added later by escapeControlChars, are not doubled again; for example,
                    // the text a"b becomes a\"b.
                    user = escapeControlChars(user.replace("\\", "\\\\").replace("\"", "\\\""));
                }
                // Each field becomes "configureId":"text" ("configureId":"" when left empty), followed by a comma.
                sum1 += "\"" + signUpConfigureId + "\":\"" + user + "\",";
            }
            // Each row ends with its classificationId, so a row whose field 7 holds x, with
            // classification 3, yields {"7":"x","classificationId":"3"} followed by a comma.
            sum += "{" + sum1 + "\"classificationId\":\"" + list.get(i).getClassificationId() + "\"},";
        }
        GetApplyPayDTO payDTO = new GetApplyPayDTO();
        // The amount is read from the first row's getActivityAllPrice, not summed here.
        payDTO.setAmount(applyFillInAdapter.getData().get(0).getActivityAllPrice());
        payDTO.setSignUpNormsId(signUpNormsId);
        // Drops the last trailing comma and wraps the objects in brackets, so
        // {"7":"x","classificationId":"3"}, becomes [{"7":"x","classificationId":"3"}].
        String mes = "[" + sum.substring(0, sum.length() - 1) + "]";
        payDTO.setOrderContentList(mes);
        // Checked after validation and payload building, so any validation toast appears before
        // this one, and nothing is sent without agreement.
        if (!isAgreet) {
            ToastUtils.showShort(mContext, "您没有同意支付协议！");
            return;
        }
        HomeApiClient.getApplyItemSpec(mContext, payDTO, new CallBack<GoPayOrderResult>() {
            @Override
            public void onSuccess(GoPayOrderResult result) {
                // A result type of "0" means no payment is needed, so the sign-up is confirmed and
                // the screen closes; any other type passes the reply's payment data to WxPay.
                if ("0".equals(result.getType())){
                    ToastUtils.showShort(mContext,"报名成功！");
                    finish();
                }else {
                    WxPay.getInstance().pay(mContext, result.getPaymentVo());
                }

            }
        });

    }

    @OnClick(R.id.tv_order_auth)
    public void onAuthClicked() {
        // Opens the disclaimer page in the shared web view screen.
        WebViewCommonActivity.startWebViewActivity(mContext, "免责声明", "https://mp.weixin.qq.com/s/JwvpJcoHoMr8q2e5BZhCVg");
    }


    private static String escapeControlChars(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '\n') {
                sb.append("\\n");
            } else if (c == '\r') {
                sb.append("\\r");
            } else if (c == '\t') {
                sb.append("\\t");
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    protected int getLayoutResId() {
        // Layout id this screen supplies to BaseActivity.
        return R.layout.activity_apply_fill_in;
    }
}
