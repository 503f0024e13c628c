/*
 * Shows the user's shopping cart as a list and keeps a running total of the checked rows.
 * getShopCarList loads the cart through UserApiClient and builds a new ShopCarListAdapter. The
 * adapter reports row taps to onItemClick and quantity changes to OnNumChangedClick. Both update
 * the shared allPrice, allCount and selection list, and then updateDatas redraws the footer. The
 * title's right-hand text switches between normal mode, where the bottom button sends the selected
 * cart ids to settlement, and edit mode, where the same button deletes them through ShopApiClient.
 * A successful delete, or a true PaySuccessNoticeEvent, loads the cart again.
 */
package com.solvevio.XueTuoBang.shopping.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.ShopApiClient;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.shopping.adapter.ShopCarListAdapter;
import com.solvevio.XueTuoBang.shopping.dto.ShopCarBuyCountDTO;
import com.solvevio.XueTuoBang.shopping.dto.ShopCarGotoResultDTO;
import com.solvevio.XueTuoBang.shopping.entity.ShopCarBuyCountEntity;
import com.solvevio.XueTuoBang.shopping.entity.ShopCarGotoResultEntity;
import com.solvevio.XueTuoBang.shopping.entity.ShopCarListEntity;
import com.solvevio.XueTuoBang.shopping.entity.ShopCarListResult;
import com.solvevio.XueTuoBang.shopping.event.DeleteSuccessNoticeEvent;
import com.solvevio.XueTuoBang.shopping.event.PaySuccessNoticeEvent;
import com.solvevio.XueTuoBang.shopping.utils.AmountView;
import com.solvevio.XueTuoBang.shopping.utils.ShopUiGoto;
import com.solvevio.XueTuoBang.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 购物车页面
 */

public class ShopCarActivity extends BaseActivity implements View.OnClickListener, ShopCarListAdapter.OnMyItemOnClick, ShopCarListAdapter.OnMyNumChangedOnClick {

    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.title_name_right)
    TextView titleNameRight;
    @BindView(R.id.shop_car_lv)
    ListView shopCarLv;
    @BindView(R.id.shop_select_all_img)
    ImageView mShopSelectAllImg;
    @BindView(R.id.shop_all_price_tv)
    TextView mShopAllPriceTv;
    @BindView(R.id.shop_all_count_tv)
    TextView mShopAllCountTv;
    @BindView(R.id.shop_count_price_layout)
    LinearLayout mShopCountPriceLayout;
    @BindView(R.id.shop_car_empty_layout)
    LinearLayout mShopCarEmptyLayout;
    @BindView(R.id.shop_delete_and_settlement_btn)
    Button mShopDeleteAndSettlementBtn;

    /**
     * Null until the first load that returns rows; every such load replaces it with a new adapter
     * over shopCarListEntityList.
     */
    private ShopCarListAdapter shopCarListAdapter;
    /**
     * Passed to each new adapter and cleared and refilled in place rather than replaced.
     */
    private List<ShopCarListEntity> shopCarListEntityList = new ArrayList<>();

    // 是否处于编辑状态
    private boolean isFinishFlag = false;
    // 是否全选
    private boolean isAllSelectFlag = false;
    // 要删除的数据
    private List<ShopCarGotoResultEntity> mCartIdsDelete = new ArrayList<>();
    // 保存选择的Entity
    private List<ShopCarGotoResultEntity> carStrList = new ArrayList<>();
    /**
     * Holds the most recently created selection entry; a fresh instance is made before each add,
     * so no two entries in carStrList are the same object.
     */
    private ShopCarGotoResultEntity shopCarGotoResultEntity = new ShopCarGotoResultEntity();
    /**
     * Reused instance that serves only as the lookup key when a row is unchecked; it is never
     * added to carStrList.
     */
    private ShopCarGotoResultEntity shopCarGotoResultEntityOne = new ShopCarGotoResultEntity();
    /**
     * Rebuilt for each quantity update, so the request always carries exactly one cart entry.
     */
    private List<ShopCarBuyCountEntity> mallShoppingCartList = new ArrayList<>();
    private ShopCarBuyCountEntity shopCarBuyCountEntity = new ShopCarBuyCountEntity();

    /**
     * Request body for a delete, rebuilt on each call.
     */
    private ShopCarGotoResultDTO shopCarGotoResultDTO;
    private ShopCarBuyCountDTO shopCarBuyCountDTO;

    /**
     * Sum of price times count over the checked rows, e.g. a row priced "12.50" with count "2"
     * adds 25.0; set back to 0 on every reload.
     */
    private double allPrice;
    /**
     * Number of items across the checked rows, counting quantities rather than rows.
     */
    private int allCount;
    /**
     * Created in onItemClick with the pattern ".00" to round the total to two decimals after a
     * subtraction.
     */
    private DecimalFormat decimalFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's views; initView and every callback below
        // read these fields.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shop_car;
    }

    @Override
    public void initView() {
        titleNameTv.setText("购物车");
        // The screen starts in normal mode, so the right-hand action reads 编辑; onClick swaps it
        // with 完成.
        titleNameRight.setText("编辑");

        // All four views route to onClick, which switches on the view id.
        titleBackImg.setOnClickListener(this);
        titleNameRight.setOnClickListener(this);
        mShopDeleteAndSettlementBtn.setOnClickListener(this);
        mShopSelectAllImg.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getShopCarList();
    }

    /**
     * 请求购物车列表
     */
    private void getShopCarList() {
        // 获取数据时全部价格和件数都为0, 选中的商品清空
        allPrice = 0;
        allCount = 0;
        carStrList.clear();
        // The select-all icon goes back to unselected to match the cleared selection; when
        // mCartIdsDelete points to carStrList, the clear above empties both.
        isAllSelectFlag = false;
        mShopSelectAllImg.setBackgroundResource(R.mipmap.order_wxz);
        // Redraws the footer right away, so it shows 0 while the request is in flight.
        updateDatas();

        UserApiClient.getShopCarList(ShopCarActivity.this, new CallBack<ShopCarListResult>() {
            @Override
            public void onSuccess(ShopCarListResult result) {
                // Only a success code with at least one row rebuilds the list; a non-zero code
                // with rows, or a null list, matches neither branch and leaves the screen as it
                // was.
                if (result.getRetcode() == 0 && result.getMallShoppingCartVoList() != null && result.getMallShoppingCartVoList().size() > 0) {
                    shopCarListEntityList.clear();
                    shopCarListEntityList.addAll(result.getMallShoppingCartVoList());
                    mShopCarEmptyLayout.setVisibility(View.GONE);
                    shopCarLv.setVisibility(View.VISIBLE);

                    // The current edit flag is passed in, so a reload during edit mode keeps the
                    // rows in edit mode.
                    shopCarListAdapter = new ShopCarListAdapter(shopCarListEntityList, ShopCarActivity.this, isFinishFlag);
                    shopCarLv.setAdapter(shopCarListAdapter);

                    // Listeners go onto each new adapter, because the previous adapter is
                    // discarded.
                    shopCarListAdapter.setOnMyItemOnClick(ShopCarActivity.this);
                    shopCarListAdapter.setOnMyNumChangedOnClick(ShopCarActivity.this);
                    shopCarListAdapter.notifyDataSetChanged();
                } else if (result.getMallShoppingCartVoList() != null && result.getMallShoppingCartVoList().size() == 0) {
                    shopCarListEntityList.clear();
                    if (shopCarListAdapter != null) {
                        shopCarListAdapter.notifyDataSetChanged();
                    }

                    mShopCarEmptyLayout.setVisibility(View.VISIBLE);
                    shopCarLv.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * 请求购物车删除
     */
    private void deleteShopCarList(List<ShopCarGotoResultEntity> list) {
        shopCarGotoResultDTO = new ShopCarGotoResultDTO();
        // The selected cart-id entries go into the request as they are.
        shopCarGotoResultDTO.setMallShoppingCartIds(list);
        ShopApiClient.getShopCarDelete(ShopCarActivity.this, shopCarGotoResultDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() == 0) {
                    ToastUtil.showShort(ShopCarActivity.this, "删除成功");
                    // The reload resets totals and selection, and the post tells any
                    // DeleteSuccessNoticeEvent subscriber on the default EventBus that items were
                    // removed.
                    getShopCarList();

                    EventBus.getDefault().post(new DeleteSuccessNoticeEvent(true));
                    // Empties the delete selection; the reload above has already cleared
                    // carStrList.
                    mCartIdsDelete.clear();
                } else {
                    ToastUtil.showShort(ShopCarActivity.this, result.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_img:
                finish();
                break;
            case R.id.title_name_right:
                // Edit mode can only be toggled while the cart has rows; an empty cart just gets a
                // prompt toast.
                if (shopCarListEntityList.size() != 0) {
                    // Leaving edit mode brings the totals back, and the bottom button settles
                    // instead of deleting.
                    if (isFinishFlag) {
                        titleNameRight.setText("编辑");
                        isFinishFlag = false;

                        mShopCountPriceLayout.setVisibility(View.VISIBLE);
                        mShopDeleteAndSettlementBtn.setText("去结算");

                        shopCarListAdapter.setCompleteFlag(false);
                        shopCarListAdapter.notifyDataSetChanged();
                    } else {
                        // Entering edit mode hides the totals and turns the bottom button into
                        // delete; the selection is kept, so the same checked rows become the
                        // delete targets.
                        titleNameRight.setText("完成");
                        isFinishFlag = true;

                        mShopCountPriceLayout.setVisibility(View.GONE);
                        mShopDeleteAndSettlementBtn.setText("删除");

                        shopCarListAdapter.setCompleteFlag(true);
                        shopCarListAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showShort(this, "买点东西犒劳下自己~");
                }
                break;
            case R.id.shop_select_all_img:
                // Select-all starts from a fresh list and zero totals, then checks every row or
                // unchecks every row, depending on the current flag.
                carStrList = new ArrayList<>();

                allPrice = 0;
                allCount = 0;

                if (!isAllSelectFlag) {
                    for (int i = 0; i < shopCarListEntityList.size(); i++) {
                        shopCarGotoResultEntity = new ShopCarGotoResultEntity();

                        shopCarListEntityList.get(i).setChecked(!isAllSelectFlag);
                        // Totals are computed from scratch over all rows, e.g. rows 10.0 x 2 and
                        // 5.5 x 1 give allPrice 25.5 and allCount 3; a non-numeric price or count
                        // string throws NumberFormatException here.
                        allPrice += Double.parseDouble(shopCarListEntityList.get(i).getCommodityPrice()) * Integer.parseInt(shopCarListEntityList.get(i).getCommodityCount());
                        allCount += Integer.parseInt(shopCarListEntityList.get(i).getCommodityCount());

                        shopCarGotoResultEntity.setCartId(shopCarListEntityList.get(i).getMallShoppingCartId());
                        carStrList.add(shopCarGotoResultEntity);
                    }
                    // mCartIdsDelete now names the same list, so delete and settlement act on the
                    // same selection.
                    mCartIdsDelete = carStrList;
                } else {
                    allPrice = 0;

                    for (int i = 0; i < shopCarListEntityList.size(); i++) {
                        shopCarListEntityList.get(i).setChecked(false);
                    }
                    // carStrList is the new empty list from above, and allCount was already
                    // zeroed.
                    carStrList.clear();
                    mCartIdsDelete = carStrList;
                }
                if (shopCarListAdapter != null) {
                    shopCarListAdapter.notifyDataSetChanged();
                }
                // The flag flips only after the rows are updated, because both branches above read
                // its old value.
                isAllSelectFlag = !isAllSelectFlag;

                if (isAllSelectFlag) {
                    mShopSelectAllImg.setBackgroundResource(R.mipmap.order_xz);
                } else {
                    mShopSelectAllImg.setBackgroundResource(R.mipmap.order_wxz);
                }
                updateDatas();
                break;
            case R.id.shop_delete_and_settlement_btn:
                // One button with two actions: in edit mode it deletes mCartIdsDelete, otherwise
                // it hands carStrList to the order screen through ShopUiGoto.
                if (isFinishFlag) {
                    if (mCartIdsDelete.size() == 0) {
                        ToastUtil.showShort(this, "没有要删除的商品");
                    } else {
                        deleteShopCarList(mCartIdsDelete);
                    }
                } else {
                    if (carStrList.size() == 0) {
                        ToastUtil.showShort(this, "请选择要购买的商品");
                    } else {
                        // 结算
                        ShopUiGoto.gotoGotoResultOrder(ShopCarActivity.this, carStrList);
                    }
                }
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateDatas() {
        // Uses Double's own formatting, so 25.0 shows as 合计￥25.0 and 25.5 as 合计￥25.5.
        mShopAllPriceTv.setText("合计￥" + String.valueOf(allPrice));
        mShopAllCountTv.setText("共：" + String.valueOf(allCount) + "件");
    }

    /**
     * 单个点击事件
     *
     * @param entity ListEntity
     */
    @Override
    public void onItemClick(ShopCarListEntity entity) {
        // Toggles a single row and adjusts the totals by that row's amount instead of recomputing
        // them.
        if (entity.isChecked()) {
            entity.setChecked(false);

            shopCarGotoResultEntityOne.setCartId(entity.getMallShoppingCartId());
            // List.remove(Object) finds the stored entry through ShopCarGotoResultEntity.equals,
            // with this reused instance as the key.
            carStrList.remove(shopCarGotoResultEntityOne);

            allPrice -= Double.parseDouble(entity.getCommodityPrice()) * Integer.parseInt(entity.getCommodityCount());

            // Subtraction can leave binary noise, e.g. 0.3 - 0.1 gives 0.19999999999999998, which
            // formats to ".20" and parses back to 0.2; additions below are not rounded.
            decimalFormat = new DecimalFormat(".00");
            allPrice = Double.parseDouble(decimalFormat.format(allPrice));
            allCount -= Integer.parseInt(entity.getCommodityCount());
        } else {
            entity.setChecked(true);

            if (!carStrList.contains(entity.getMallShoppingCartId())) {
                shopCarGotoResultEntity = new ShopCarGotoResultEntity();

                shopCarGotoResultEntity.setCartId(entity.getMallShoppingCartId());
                carStrList.add(shopCarGotoResultEntity);

                allPrice += Double.parseDouble(entity.getCommodityPrice()) * Integer.parseInt(entity.getCommodityCount());
                allCount += Integer.parseInt(entity.getCommodityCount());
            }
        }
        // From here on both fields name the same list.
        mCartIdsDelete = carStrList;

        // The select-all icon follows the counts: fewer entries than rows shows unselected and an
        // equal count shows selected; a larger count changes neither the icon nor the flag.
        if (mCartIdsDelete.size() < shopCarListEntityList.size()) {
            mShopSelectAllImg.setBackgroundResource(R.mipmap.order_wxz);
            isAllSelectFlag = false;
        } else if (mCartIdsDelete.size() == shopCarListEntityList.size()) {
            mShopSelectAllImg.setBackgroundResource(R.mipmap.order_xz);
            isAllSelectFlag = true;
        }

        shopCarListAdapter.notifyDataSetChanged();
        updateDatas();
    }

    /**
     * 获取修改后的数量
     *
     * @param position 位置
     * @param count    数量
     * @param view     加减控件
     */
    @Override
    public void OnNumChangedClick(final int position, int count, final AmountView view) {
        // The adapter reports the count as an int; it is sent on as a String because the row
        // entities store counts as strings.
        updateBuyCount(position, String.valueOf(count), view);
    }

    /**
     * 修改购物车购买数量
     *
     * @param amount 数量
     */
    private void updateBuyCount(final int position, final String amount, final AmountView amountView) {
        // Builds a one-entry request with the row's cart id and new count; the local row changes
        // only after the server accepts it.
        shopCarBuyCountEntity = new ShopCarBuyCountEntity();
        mallShoppingCartList = new ArrayList<>();
        shopCarBuyCountEntity.setCartId(shopCarListEntityList.get(position).getMallShoppingCartId());
        shopCarBuyCountEntity.setBuyCount(amount);
        mallShoppingCartList.add(shopCarBuyCountEntity);

        shopCarBuyCountDTO = new ShopCarBuyCountDTO();
        shopCarBuyCountDTO.setMallShoppingCartList(mallShoppingCartList);

        ShopApiClient.getShopCarBuyCount(ShopCarActivity.this, shopCarBuyCountDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() == 0) {
                    ToastUtil.showShort(ShopCarActivity.this, "修改数量成功");

                    shopCarListEntityList.get(position).setCommodityCount(amount);
                    shopCarListAdapter.notifyDataSetChanged();

                    // A checked row's new count changes the totals, so they are rebuilt over all
                    // checked rows; an unchecked row adds nothing to them, so they stay as they
                    // are.
                    if (shopCarListEntityList.get(position).isChecked()) {
                        allPrice = 0;
                        allCount = 0;

                        for (int i = 0; i < shopCarListEntityList.size(); i++) {
                            if (shopCarListEntityList.get(i).isChecked()) {
                                allPrice += Double.parseDouble(shopCarListEntityList.get(i).getCommodityPrice()) * Integer.parseInt(shopCarListEntityList.get(i).getCommodityCount());
                                allCount += Integer.parseInt(shopCarListEntityList.get(i).getCommodityCount());
                            }
                        }
                        updateDatas();
                    } else {
                        // Passes the accepted count to the AmountView through setGoods_storage and
                        // redraws the list.
                        amountView.setGoods_storage(Integer.parseInt(shopCarListEntityList.get(position).getCommodityCount()));
                        shopCarListAdapter.notifyDataSetChanged();
                    }
                } else {
                    // On failure the row keeps its old count and the server's message is shown.
                    ToastUtil.showShort(ShopCarActivity.this, result.getMsg());
                }
            }
        });
    }

    /**
     * 支付成功刷新数据
     *
     * @param event PaySuccessNoticeEvent
     */
    @Subscribe
    public void onEventMainThread(PaySuccessNoticeEvent event) {
        // Reloads only when the event's pay-success flag is true; the reload also clears the
        // totals and the selection.
        if (event.isPaySuccessFlag()) {
            getShopCarList();
        }
    }
}
