/*
 * Shows an order-confirmation screen for the cart items passed in the intent, then creates the
 * order and pays for it. initData sends the cart ids to the server, and a successful reply fills
 * the address, item list and totals through sureOrderSetData. The pay button creates the order
 * with saveOrderStatue when orderNo is still empty. That call stores the order number, id and
 * amount, then chains to getWxOrderID, which fetches payment parameters and hands them to WeChat
 * ("1") or Alipay. The WeChat result comes back as a broadcast to PayRespBroadcastReceiver,
 * registered in initData and unregistered in onDestroy. A newly chosen address arrives as an
 * EventBus event.
 */
package com.solvevio.XueTuoBang.shopping.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.ShopApiClient;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.mine.activity.MineAddressActivity;
import com.solvevio.XueTuoBang.mine.entity.MineAddressListEntity;
import com.solvevio.XueTuoBang.shopping.adapter.ShopSureOrderListAdapter;
import com.solvevio.XueTuoBang.shopping.dto.GoPayOrderDTO;
import com.solvevio.XueTuoBang.shopping.dto.SaveOrderResultDTO;
import com.solvevio.XueTuoBang.shopping.dto.ShopCarGotoResultDTO;
import com.solvevio.XueTuoBang.shopping.entity.GoPayOrderResult;
import com.solvevio.XueTuoBang.shopping.entity.SaveOrderResult;
import com.solvevio.XueTuoBang.shopping.entity.ShopCarGotoResultEntity;
import com.solvevio.XueTuoBang.shopping.entity.ShopGotoInfoEntity;
import com.solvevio.XueTuoBang.shopping.entity.ShopGotoResultResult;
import com.solvevio.XueTuoBang.shopping.entity.ShopResultAddressEntity;
import com.solvevio.XueTuoBang.shopping.event.DeleteSuccessNoticeEvent;
import com.solvevio.XueTuoBang.shopping.event.PaySuccessNoticeEvent;
import com.solvevio.XueTuoBang.shopping.utils.AlipayUtil;
import com.solvevio.XueTuoBang.shopping.utils.ShopUiGoto;
import com.solvevio.XueTuoBang.shopping.utils.WxPay;
import com.solvevio.XueTuoBang.utils.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopSureOrderActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.sure_order_address_name_tv)
    TextView mSureOrderAddressNameTv;
    @BindView(R.id.sure_order_address_phone_tv)
    TextView mSureOrderAddressPhoneTv;
    @BindView(R.id.sure_order_address_detail_tv)
    TextView mSureOrderAddressDetailTv;
    @BindView(R.id.sure_order_all_count_tv)
    TextView mSureOrderAllCountTv;
    @BindView(R.id.sure_order_lv)
    NoScrollListView mSureOrderLv;
    @BindView(R.id.sure_order_all_count_one_tv)
    TextView mSureOrderAllCountOneTv;
    @BindView(R.id.sure_order_all_price_tv)
    TextView mSureOrderAllPriceTv;
    @BindView(R.id.sure_order_pay_wx_tv)
    TextView mSureOrderPayWxTv;
    @BindView(R.id.sure_order_pay_zfb_tv)
    TextView mSureOrderPayZfbTv;
    @BindView(R.id.sure_order_all_price_one_tv)
    TextView mSureOrderAllPriceOneTv;
    @BindView(R.id.sure_order_pay_btn)
    Button mSureOrderPayBtn;
    @BindView(R.id.sure_order_address_all_layout)
    LinearLayout mOrderAddressAllLayout;
    @BindView(R.id.sure_order_address_null_tv)
    TextView mSureOrderAddressNullTv;
    /**
     * Selected payment method: true means WeChat. It is always changed together with payWayStr so
     * that the two agree.
     */
    private boolean isWeiXinPay;
    private GoPayOrderDTO goPayOrderDTO;
    private String allPrice;
    private String allCount;
    private String allAmount;
    private String orderId;
    /**
     * Starts as one entry wrapping carId. It is replaced wholesale when the intent carries the
     * scgrEntity list.
     */
    private List<ShopCarGotoResultEntity> mallShoppingCartIds = new ArrayList<>();
    private ShopCarGotoResultDTO shopCarGotoResultDTO;
    private SaveOrderResultDTO saveOrderResultDTO;
    private String carId;
    private String addressId;
    private ShopResultAddressEntity shopResultAddressEntity;
    private ShopSureOrderListAdapter shopSureOrderListAdapter;
    private ShopCarGotoResultEntity shopCarGotoResultEntity = new ShopCarGotoResultEntity();
    private List<ShopGotoInfoEntity> shopGotoInfoEntityList = new ArrayList<>();
    private PayRespBroadcastReceiver payReceiver;
    private String payWayStr;
    private List<ShopGotoInfoEntity> stringObjectMap = new ArrayList<>();
    private List<String> keyStrList = new ArrayList<>();
    private String key;
    /**
     * Running sum of item heights used by setListViewHeightBasedOnChildren. It is a field starting
     * at 0, and that method adds to it.
     */
    int totalHeight = 0;
    /**
     * Stays empty until an order is saved. The pay button checks it to choose between creating a
     * new order and paying the stored one.
     */
    private String orderNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks the @OnClick handler through
        // ShopSureOrderActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        titleNameTv.setText("确认订单");
        titleBackImg.setOnClickListener(this);
        mSureOrderPayWxTv.setOnClickListener(this);
        mSureOrderPayZfbTv.setOnClickListener(this);
        mSureOrderPayBtn.setOnClickListener(this);

        // WeChat is preselected. payWayStr must match, because it is the value actually sent to
        // the server.
        isWeiXinPay = true;
        //默认微信
        payWayStr = "1";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sure_order;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        shopCarGotoResultDTO = new ShopCarGotoResultDTO();
        saveOrderResultDTO = new SaveOrderResultDTO();
        Intent intent = getIntent();
        if (intent != null) {
            // carId is null if the extra is absent. It is still wrapped and added to the list.
            carId = intent.getStringExtra("carId");
            shopCarGotoResultEntity.setCartId(carId);
            mallShoppingCartIds.add(shopCarGotoResultEntity);
            // 购物车结算(ShopGoResultActivity)带来所选的全部购物车id
            if (intent.hasExtra("scgrEntity")) {
                // Replaces the list instead of appending, so the single carId entry built above is
                // dropped when the full selection is present.
                mallShoppingCartIds = (List<ShopCarGotoResultEntity>) intent.getSerializableExtra("scgrEntity");
            }
            // The preview request is sent only when an intent exists. Without one the screen keeps
            // its empty layout.
            getShopCarGotoResult(mallShoppingCartIds);
        }
        payReceiver = new PayRespBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.youzhiapp.resp");
        // From Android 13 (TIRAMISU) the receiver is registered as not exported, so only
        // broadcasts from within this app reach it. Older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(payReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(payReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        unregisterReceiver(payReceiver);
    }

    /*
     *调用接口获取加入购物车结果
     */
    private void getShopCarGotoResult(List<ShopCarGotoResultEntity> mallShoppingCartIds) {
        // The DTO is created once in initData and reused; only its cart id list is set here.
        shopCarGotoResultDTO.setMallShoppingCartIds(mallShoppingCartIds);
        ShopApiClient.getShopGotoResult(this, shopCarGotoResultDTO, new CallBack<ShopGotoResultResult>() {
            @Override
            public void onSuccess(ShopGotoResultResult shopGotoResultResult) {
                // Retcode 0 means success. Any other code, or an empty item list, leaves the
                // screen untouched.
                if (shopGotoResultResult.getRetcode() == 0) {
                    if (shopGotoResultResult.getAppMallOrderSonColorNormsVoMap() != null && shopGotoResultResult.getAppMallOrderSonColorNormsVoMap().size() != 0) {
                        shopResultAddressEntity = shopGotoResultResult.getAppMallHarvestAddressVo();
                        shopGotoInfoEntityList = shopGotoResultResult.getAppMallOrderSonColorNormsVoMap();
                        // The server's address id becomes the one sent with the order, until an
                        // address event replaces it.
                        addressId = shopResultAddressEntity.getMallHarvestAddressId();
                        // Price and count are strings shown verbatim by sureOrderSetData.
                        allPrice = shopGotoResultResult.getCost();
                        allCount = shopGotoResultResult.getCount();
                        sureOrderSetData(shopResultAddressEntity, shopGotoInfoEntityList);
                    }
                }
            }
        });
    }

    /*
     *调用接口获取加入购物车结果,保存订单,支付
     */
    private void saveOrderStatue(List<ShopCarGotoResultEntity> mallShoppingCartIds, final String payWayStatue, String addressId) {
        // payWayStatue is final because the callback below passes it on to the payment request.
        saveOrderResultDTO.setPayWay(payWayStatue);
        saveOrderResultDTO.setReceiverId(addressId);
        saveOrderResultDTO.setMallShoppingCartIds(mallShoppingCartIds);
        ShopApiClient.getSaveShopOrder(this, saveOrderResultDTO, new CallBack<SaveOrderResult>() {
            @Override
            public void onSuccess(SaveOrderResult saveOrderResult) {
                if (saveOrderResult.getRetcode() == 0) {
                    // Storing orderNo makes later pay taps skip order creation in onClick and
                    // reuse orderId and allAmount.
                    orderNo = saveOrderResult.getOrderNumber();
                    allAmount = saveOrderResult.getAllAmount();
                    orderId = saveOrderResult.getOrderId();
                    // The payment request runs only after the order is saved, because it needs the
                    // orderId and allAmount this reply returns.
                    getWxOrderID(orderId, allAmount, payWayStatue);
                }
            }
        });
    }

    /*
     *继续支付
     */
    private void getWxOrderID(String orderId, String allAmount, final String payWay) {
        // A fresh DTO is built on each call, so a retry carries the currently selected pay way.
        goPayOrderDTO = new GoPayOrderDTO();
        goPayOrderDTO.setOrderId(orderId);
        goPayOrderDTO.setAllAmount(allAmount);
        goPayOrderDTO.setPayWay(payWay);
        ShopApiClient.getGoPayOrder(this, goPayOrderDTO, new CallBack<GoPayOrderResult>() {
            @Override
            public void onSuccess(GoPayOrderResult goPayOrderResult) {
                if (goPayOrderResult.getRetcode() == 0) {
                    //微信支付
                    if ("1".equals(payWay)) {
                        WxPay.getInstance().pay(ShopSureOrderActivity.this, goPayOrderResult.getPaymentVo());
                    } else {
                        //支付宝支付
                        AlipayUtil.getAliPay(ShopSureOrderActivity.this, goPayOrderResult.getPaymentVo().getPayinfo(), orderNo, goPayOrderResult.getPaymentVo().getAmount(), payWay);
                    }
                }
            }
        });
    }

    /*
    *接收选择收货地址界面过来的数据
     */
    @Subscribe
    public void onEventMainThread(MineAddressListEntity mineAddressListEntity) {
        // Overrides the address id from the server reply, so the next order is saved with this
        // address.
        addressId = mineAddressListEntity.getMallHarvestAddressId();
        // Shows the address block and hides the no-address text, undoing what sureOrderSetData
        // does when the server address is empty.
        mOrderAddressAllLayout.setVisibility(View.VISIBLE);
        mSureOrderAddressNullTv.setVisibility(View.GONE);
        //确认订单的收货地址
        mSureOrderAddressDetailTv.setText(mineAddressListEntity.getAddressInfo());
        //设置收货人名称和收货人电话
        mSureOrderAddressNameTv.setText(mineAddressListEntity.getReceiverName());
        mSureOrderAddressPhoneTv.setText(mineAddressListEntity.getReceiverPhone());
    }

    //进入收货地址列表选择，修改
    @OnClick(R.id.address_all_layout)
    public void onViewClicked() {
        startActivity(new Intent(mContext, MineAddressActivity.class));
    }


    /**
     * 确认订单
     */
    @SuppressLint("SetTextI18n")
    private void sureOrderSetData(ShopResultAddressEntity shopResultAddressEntity, List<ShopGotoInfoEntity> shopGotoInfoEntityList) {
        // The address block is hidden only when both name and phone are empty. The texts below are
        // still written in either case.
        if (TextUtils.isEmpty(shopResultAddressEntity.getReceiverName()) && TextUtils.isEmpty(shopResultAddressEntity.getReceiverPhone())) {
            mOrderAddressAllLayout.setVisibility(View.GONE);
            mSureOrderAddressNullTv.setVisibility(View.VISIBLE);
        } else {
            mSureOrderAddressNameTv.setText(shopResultAddressEntity.getReceiverName());
            mSureOrderAddressPhoneTv.setText(shopResultAddressEntity.getReceiverPhone());
            if ("1".equals(shopResultAddressEntity.getIsDefault())) {
                //收货地址
                mSureOrderAddressDetailTv.setText("[默认]" + shopResultAddressEntity.getAddressInfo());
            } else {
                //收货地址
                mSureOrderAddressDetailTv.setText(shopResultAddressEntity.getAddressInfo());
            }
        }
        //设置默认的收货人名称，电话，收货地址
        mSureOrderAddressNameTv.setText(shopResultAddressEntity.getReceiverName());
        mSureOrderAddressPhoneTv.setText(shopResultAddressEntity.getReceiverPhone());
        // When isDefault is "1", the detail text gets a "[默认]" prefix. For example, "1" with
        // addressInfo "A" shows "[默认]A".
        if ("1".equals(shopResultAddressEntity.getIsDefault())) {
            //收货地址
            mSureOrderAddressDetailTv.setText("[默认]" + shopResultAddressEntity.getAddressInfo());
        } else {
            //收货地址
            mSureOrderAddressDetailTv.setText(shopResultAddressEntity.getAddressInfo());
        }
        //商品总件数
        mSureOrderAllCountTv.setText("共" + allCount + "件");
        // For example, allCount "3" shows "共3件", and allPrice "25.00" shows "￥25.00" in both the
        // header and footer views.
        mSureOrderAllCountOneTv.setText("共" + allCount + "件");

        mSureOrderAllPriceTv.setText("￥" + allPrice);
        mSureOrderAllPriceOneTv.setText("￥" + allPrice);
        shopSureOrderListAdapter = new ShopSureOrderListAdapter(this, shopGotoInfoEntityList);
        mSureOrderLv.setAdapter(shopSureOrderListAdapter);
        // Runs after setAdapter because it reads the adapter from the list view and returns early
        // if none is set.
        setListViewHeightBasedOnChildren(mSureOrderLv);
        shopSureOrderListAdapter.notifyDataSetChanged();

    }

    /*
    *控制支付方式
     */
    private void controlPayWay(boolean isWeiXinPay) {
        // Only the background icons change here. The chosen method itself is held in isWeiXinPay
        // and payWayStr by onClick.
        if (isWeiXinPay) {
            mSureOrderPayWxTv.setBackgroundResource(R.mipmap.icon_registe_press);
            mSureOrderPayZfbTv.setBackgroundResource(R.mipmap.icon_registe_nor);
        } else {
            mSureOrderPayWxTv.setBackgroundResource(R.mipmap.icon_registe_nor);
            mSureOrderPayZfbTv.setBackgroundResource(R.mipmap.icon_registe_press);
        }
    }

    /*
      *按钮的点击事件
      */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_img:
                finish();
                break;
            case R.id.sure_order_pay_wx_tv:
                isWeiXinPay = true;
                payWayStr = "1";
                controlPayWay(isWeiXinPay);
                break;
            case R.id.sure_order_pay_zfb_tv:
                isWeiXinPay = false;
                payWayStr = "2";
                controlPayWay(isWeiXinPay);
                break;
            case R.id.sure_order_pay_btn:
                // Both branches create the order with the current payWayStr. Once orderNo is set,
                // the stored order is paid again with whatever method is now selected.
                if (TextUtils.isEmpty(orderNo)) {
                    if (isWeiXinPay) {
                        //微信支付
                        saveOrderStatue(mallShoppingCartIds, payWayStr, addressId);
                    } else {
                        //支付宝支付
                        saveOrderStatue(mallShoppingCartIds, payWayStr, addressId);
                    }
                } else {
                    getWxOrderID(orderId, allAmount, payWayStr);
                }
                break;
        }
    }

    /**
     * 重新计算ListView的高度
     */
    private void setListViewHeightBasedOnChildren(ListView listView) {
        // Measures every item to fix the list's height to its full content. For example, 3 items
        // of 100px with a 2px divider give 300 + 2×2 = 304.
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes MeasureSpec UNSPECIFIED for both axes, so each item reports its
            // natural height.
            listItem.measure(0, 0);
            totalHeight = totalHeight + listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * 微信支付结果接收
     */
    class PayRespBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The loading dialog is hidden before the action is checked, so any delivered
            // broadcast clears it.
            hideDialogLoading();
            String action = intent.getAction();
            if (action.equals("com.youzhiapp.resp")) {
                // A missing errCode defaults to 3, which matches none of 0, -1 or -2 and leaves
                // the message "支付未成功".
                int errCode = intent.getIntExtra("errCode", 3);
                //支付是否成功
                boolean isPaySuccess = false;
                String result = "支付未成功";
                if (errCode == 0) {//0成功
                    result = "支付成功";
                    // On success this screen closes and the success screen opens with the saved
                    // amount and selected pay way.
                    finish();
                    //支付成功跳转到支付成功界面
                    ShopUiGoto.gotoPaySuccess(ShopSureOrderActivity.this, allAmount, payWayStr);
                    //收到删除购物车通知
                    EventBus.getDefault().post(new DeleteSuccessNoticeEvent(true));
                    //我的界面
                    EventBus.getDefault().post(new PaySuccessNoticeEvent(true));
                    isPaySuccess = true;
                } else if (errCode == -1) {
                    // Failure (-1) and cancel (-2) post the same two events with true as the
                    // success case does.
                    EventBus.getDefault().post(new DeleteSuccessNoticeEvent(true));
                    //我的界面
                    EventBus.getDefault().post(new PaySuccessNoticeEvent(true));
                    result = "支付失败";
                } else if (errCode == -2) {
                    EventBus.getDefault().post(new DeleteSuccessNoticeEvent(true));
                    //我的界面
                    EventBus.getDefault().post(new PaySuccessNoticeEvent(true));
                    result = "您取消了支付";
                }
                ToastUtils.showShort(ShopSureOrderActivity.this, result);

                // On any non-success outcome a second toast follows the first with a
                // WeChat-prefixed message.
                if (!isPaySuccess) {
                    ToastUtils.showShort(ShopSureOrderActivity.this, "第三方支付微信支付：" + result);
                }
            }
        }
    }
}
