/*
 * Shows one shop commodity and lets the user put it in the cart or buy it at once. initData reads
 * the commodityId extra and fetches the detail, and for a logged-in user also the cart count. The
 * detail response fills the banner, the text views and a stack of WebViews. It is also kept in
 * fields (first color, spec and color-norms ids, price, stock, option lists) that the purchase
 * dialog reads later. In that dialog the cart and buy-now buttons check login, resolve a
 * color-norms id, add to the cart and close; buy-now also opens order confirmation, and the cart
 * badge is refreshed afterwards.
 */
package com.solvevio.XueTuoBang.shopping.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.ShopApiClient;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.mine.utils.DiyDialog;
import com.solvevio.XueTuoBang.mine.utils.UMengShareUtils;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.shopping.adapter.CommodityDetailColorListAdapter;
import com.solvevio.XueTuoBang.shopping.adapter.CommodityDetailJHLAdapter;
import com.solvevio.XueTuoBang.shopping.adapter.CommodityDetailTagAdapter;
import com.solvevio.XueTuoBang.shopping.dto.AddShopCarDTO;
import com.solvevio.XueTuoBang.shopping.dto.CommodityDetailDTO;
import com.solvevio.XueTuoBang.shopping.dto.GetAddShopCarGgDTO;
import com.solvevio.XueTuoBang.shopping.entity.AddShopCarResult;
import com.solvevio.XueTuoBang.shopping.entity.CommodityColorEntity;
import com.solvevio.XueTuoBang.shopping.entity.CommodityDetailEntity;
import com.solvevio.XueTuoBang.shopping.entity.CommodityDetailResult;
import com.solvevio.XueTuoBang.shopping.entity.CommodityNormsEntity;
import com.solvevio.XueTuoBang.shopping.entity.CommodityTagListEntity;
import com.solvevio.XueTuoBang.shopping.entity.GetAddShopCarGgResult;
import com.solvevio.XueTuoBang.shopping.entity.ShopCarCountResult;
import com.solvevio.XueTuoBang.shopping.event.DeleteSuccessNoticeEvent;
import com.solvevio.XueTuoBang.shopping.utils.AmountView;
import com.solvevio.XueTuoBang.shopping.utils.ShopUiGoto;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.ToastUtil;
import com.solvevio.XueTuoBang.widget.CustomPopWindow;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own click listener, banner adapter and listener for the color and spec grids of the
 * purchase dialog, so every tap on this screen is routed back into methods of this class.
 */
public class ShopCommodityDetailActivity extends BaseActivity implements View.OnClickListener,
        BGABanner.Adapter<ImageView, String>, CommodityDetailColorListAdapter.OnMyColorOnClick,
        CommodityDetailJHLAdapter.OnMyGgOnClick {


    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.title_name_right)
    TextView titleNameRight;
    @BindView(R.id.commodity_detail_banner_img)
    BGABanner mCommodityDetailBannerImg;
    @BindView(R.id.commodity_detail_title_tv)
    TextView mCommodityDetailTitleTv;
    @BindView(R.id.commodity_detail_now_price_tv)
    TextView mCommodityDetailNowPriceTv;
    @BindView(R.id.commodity_detail_old_price_tv)
    TextView mCommodityDetailOldPriceTv;
    @BindView(R.id.commodity_detail_tag_gv)
    GridView mCommodityDetailTagGv;
    @BindView(R.id.commodity_detail_buy_count_tv)
    TextView mCommodityDetailBuyCountTv;
    @BindView(R.id.commodity_detail_dec_tv)
    TextView mCommodityDetailDecTv;
    @BindView(R.id.iv_community_details_fwb_ll)
    LinearLayout mCommunityDetailsFwbLl;
    @BindView(R.id.commodity_detail_dp_layout)
    LinearLayout mCommodityDetailDpLayout;
    @BindView(R.id.commodity_detail_buy_car_layout)
    LinearLayout mCommodityDetailBuyCarLayout;
    @BindView(R.id.commodity_detail_now_buy_btn)
    Button mCommodityDetailNowBuyBtn;
    @BindView(R.id.commodity_detail_go_buy_car_btn)
    Button mCommodityDetailGoBuyCarBtn;
    @BindView(R.id.commodity_detail_buy_car_number_tv)
    TextView mDetailBuyCarNumberTv;

    /**
     * Taken from the launching intent; the separate commodityIdStr holds the id echoed by the
     * server and is the one the cart requests send.
     */
    private String commodityId;
    private DiyDialog diyDialog;
    private TextView mDetailPopPriceTv, mDetailPopStockTv;
    private ImageView mDetailPopImg;
    private GridView mDetailPopGgGv, mDetailPopJhlGv;
    private Button mDetailPopGoCarBtn, mDetailPopNowBuyBtn;
    private AmountView mDetailPopAmountAv;
    private CommodityDetailEntity commodityDetailEntity = new CommodityDetailEntity();
    private List<CommodityTagListEntity> tagList = new ArrayList<CommodityTagListEntity>();
    private List<String> detailImgList = new ArrayList<String>();
    private CommodityDetailTagAdapter commodityDetailTagAdapter;
    private CommodityDetailColorListAdapter commodityDetailColorListAdapter;
    private CommodityDetailJHLAdapter commodityDetailJHLAdapter;
    private List<CommodityColorEntity> mallCommodityColorVoList = new ArrayList<CommodityColorEntity>();
    private List<CommodityNormsEntity> mallCommodityNormsVoList = new ArrayList<CommodityNormsEntity>();
    /**
     * Apart from the two defaults, these are filled only by a successful detail response.
     * buyCountStr starts at "1", the count used when the amount is never changed, and shopCarCount
     * starts at "0" until the server answers.
     */
    private String firstQuantity, firstColorImg, firstColorId, firstNormsId, firstColorNormsId, commodityIdStr, currentPrice, sellerId, buyCountStr = "1", shopCarCount = "0";
    private CommodityDetailDTO commodityDetailDTO;
    private GetAddShopCarGgDTO getAddShopCarGgDTO;
    private AddShopCarDTO addShopCarDTO;
    /**
     * colorIdStr and normsIdStr are set by grid taps in the dialog, colorNormsIdStr by the server
     * lookup, and carId by the add-to-cart response.
     */
    private String colorNormsIdStr, colorIdStr, normsIdStr, carId;
    /**
     * Record whether the user tapped a color or a spec during the current dialog;
     * getControlAddShopCar picks its branch from the pair.
     */
    private boolean isClickColor = false, isClickGg = false;
    private CustomPopWindow sharePopWindow;
    int totalHeight = 0;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_commodity_detail;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initView() {
        titleNameTv.setText("商品详情");
        titleBackImg.setOnClickListener(this);
        titleNameRight.setOnClickListener(this);
        titleNameRight.setText("分享");
        // The share entry starts hidden, so its click branch runs only once something makes it
        // visible.
        titleNameRight.setVisibility(View.GONE);
        mCommodityDetailDpLayout.setOnClickListener(this);
        mCommodityDetailBuyCarLayout.setOnClickListener(this);
        mCommodityDetailGoBuyCarBtn.setOnClickListener(this);
        mCommodityDetailNowBuyBtn.setOnClickListener(this);

        mCommodityDetailOldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线的方式

    }

    @Override
    public void initData() {
        commodityDetailDTO = new CommodityDetailDTO();
        Intent intent = getIntent();
        if (intent != null) {
            commodityId = intent.getStringExtra("commodityId");
            // If the extra is missing, commodityId is null and is still sent as the request's
            // commodity id.
            getCommodityDetail(commodityId);
        }
        // Logged-out users see a badge of "0" and no count request is made.
        if (!PrefUtils.getInstance(this).isLogin()) {
            mDetailBuyCarNumberTv.setText("0");
        } else {
            getShopCarCount();
        }
    }

    private void getCommodityDetail(String commodityId) {
        commodityDetailDTO.setCommodityId(commodityId);
        ShopApiClient.getCommodityDetail(this, commodityDetailDTO, new CallBack<CommodityDetailResult>() {
            @Override
            public void onSuccess(CommodityDetailResult result) {
                // A usable response needs retcode 0 and a non-null info. Otherwise the server
                // message is toasted and the fields keep their defaults, so commodityIdStr stays
                // null and the purchase dialog will not open.
                if (result.getRetcode() == 0 && result.getInfo() != null) {
                    commodityDetailEntity = result.getInfo();
                    tagList = result.getInfo().getTagList();
                    detailImgList = result.getInfo().getDetailImgList();
                    loadBannerData(mCommodityDetailBannerImg, result.getInfo().getBannerList());
                    setCommodityDetailInfo(commodityDetailEntity);
                    // Each detail image URL gets its own WebView, appended to the layout in list
                    // order.
                    for (int i = 0; i < detailImgList.size(); i++) {
                        addRichView(mCommunityDetailsFwbLl, detailImgList.get(i));
                    }

                    // These copies are what the purchase dialog shows and what the cart requests
                    // fall back to when the user picks nothing.
                    commodityIdStr = result.getInfo().getCommodityId();
                    firstColorImg = result.getInfo().getFirstColorImg();
                    firstColorId = result.getInfo().getFirstColorId();
                    firstNormsId = result.getInfo().getFirstNormsId();
                    firstColorNormsId = result.getInfo().getFirstColorNormsId();
                    currentPrice = result.getInfo().getCurrentPrice();
                    firstQuantity = result.getInfo().getFirstQuantity();
                    sellerId = result.getInfo().getSellerId();
                    mallCommodityColorVoList = result.getInfo().getMallCommodityColorVoList();
                    mallCommodityNormsVoList = result.getInfo().getMallCommodityNormsVoList();
                } else {
                    ToastUtil.showShort(ShopCommodityDetailActivity.this, result.getMsg());
                }
            }
        });
    }

    private void addRichView(LinearLayout layout, String url) {
        // Inflated without a parent and then added to the LinearLayout, so it takes its layout
        // params from that container.
        View view = View.inflate(this, R.layout.item_detail_img_info, null);
        WebView webView = (WebView) view.findViewById(R.id.webView);
        webView.loadUrl(url);
        WebSettings webSettings = webView.getSettings();
        // Wide viewport together with overview mode makes the loaded page scale down to the
        // WebView's width instead of overflowing sideways.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        layout.addView(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_img:
                finish();
                break;
            case R.id.title_name_right:
                showCollectWindow(titleNameRight);
                break;
            case R.id.commodity_detail_dp_layout:
                // sellerId is null until the detail response has arrived, and it is passed on as
                // is.
                ShopUiGoto.gotoCommodityDPList(this, sellerId);
                break;
            case R.id.commodity_detail_buy_car_layout:
                // Opening the cart needs a login; logged-out taps go to the login screen instead.
                if (!PrefUtils.getInstance(this).isLogin()) {
                    UserUiGoto.gotoLogin(this);
                    return;
                }
                ShopUiGoto.gotoShopCar(this);
                break;
            case R.id.commodity_detail_now_buy_btn:
                showShopCarDialog();
                break;
            case R.id.commodity_detail_go_buy_car_btn:
                showShopCarDialog();
                break;
        }
    }

    /**
     * Builds a fresh dialog and fresh adapters on every open, so the highlighted items start over
     * each time, and resets the chosen count, ids and flags to match. Both bottom buttons open the
     * same dialog; the button pressed inside it decides between cart and buy-now.
     */
    private void showShopCarDialog() {
        if (commodityIdStr == null) {
            return;
        }
        buyCountStr = "1";
        isClickColor = false;
        isClickGg = false;
        colorIdStr = null;
        normsIdStr = null;
        View view = LayoutInflater.from(this).inflate(R.layout.layout_commodity_detail_pop, null);
        diyDialog = new DiyDialog(this, view);
        diyDialog.setDiyDialogWidth(100);
        diyDialog.setDiyDialogHeight(80);
        diyDialog.setDiyDialogGravity(DiyDialog.DiyDialogGravity.GRAVITY_BOTTOM);

        mDetailPopImg = (ImageView) view.findViewById(R.id.commodity_detail_pop_img);
        mDetailPopPriceTv = (TextView) view.findViewById(R.id.commodity_detail_pop_price_tv);
        mDetailPopStockTv = (TextView) view.findViewById(R.id.commodity_detail_pop_stock_tv);
        mDetailPopGgGv = (GridView) view.findViewById(R.id.commodity_detail_pop_gg_gv);
        mDetailPopJhlGv = (GridView) view.findViewById(R.id.commodity_detail_pop_jhl_gv);
        mDetailPopAmountAv = (AmountView) view.findViewById(R.id.commodity_detail_pop_amount_av);
        mDetailPopGoCarBtn = (Button) view.findViewById(R.id.commodity_detail_pop_go_car_btn);
        mDetailPopNowBuyBtn = (Button) view.findViewById(R.id.commodity_detail_pop_now_buy_btn);

        diyDialog.showDiyDialog();

        // These values come from the detail response; the dialog does not open before that
        // response arrives.
        setPopData(firstColorImg, currentPrice, firstQuantity, mallCommodityColorVoList, mallCommodityNormsVoList);
        // The stock limit handed to the amount control is a constant, not the firstQuantity value
        // shown in the dialog.
        mDetailPopAmountAv.setGoods_storage(50);
        mDetailPopAmountAv.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // Kept as a string field that is set back to "1" each time the dialog opens.
                buyCountStr = String.valueOf(amount);
            }
        });

        mDetailPopGoCarBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked when the button is tapped, not when the dialog opens. A
                // logged-out user is sent to login and the dialog stays as it is.
                if (!PrefUtils.getInstance(ShopCommodityDetailActivity.this).isLogin()) {
                    UserUiGoto.gotoLogin(ShopCommodityDetailActivity.this);
                    return;
                }
                getControlAddShopCar("shopCar");

            }
        });

        mDetailPopNowBuyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PrefUtils.getInstance(ShopCommodityDetailActivity.this).isLogin()) {
                    UserUiGoto.gotoLogin(ShopCommodityDetailActivity.this);
                    return;
                }
                getControlAddShopCar("nowBuy");
            }
        });

    }

    /**
     * 分类型
     *
     * @param typeDialog
     */
    private void getControlAddShopCar(String typeDialog) {
        // Decides which color-norms id the cart request gets. If neither color nor spec was
        // tapped, the first combination from the detail response is used as is. Otherwise the
        // server looks up the pair, and any side not tapped falls back to its first id. The two
        // flags are cleared each time the dialog opens, so only this dialog's choices count.
        if (!isClickColor && !isClickGg) {
            getAddShopCar(firstColorNormsId, typeDialog);
        } else if (isClickColor == true && isClickGg == false) {
            // Example: only a color was tapped and colorIdStr is "c2". The lookup gets "c2" and
            // firstNormsId, and the color-norms id it returns goes to the cart request.
            getAddShopCarGg(colorIdStr, firstNormsId, typeDialog);
        } else if (isClickColor == false && isClickGg == true) {
            getAddShopCarGg(firstColorId, normsIdStr, typeDialog);
        } else if (isClickColor == true && isClickGg == true) {
            getAddShopCarGg(colorIdStr, normsIdStr, typeDialog);
        }
    }

    /**
     * The colorIdStr parameter shadows the field of the same name; the lookup uses the value
     * passed in, which may be firstColorId.
     */
    private void getAddShopCarGg(String colorIdStr, String normIdStr, String typeDialog) {
        getAddShopCarGgDTO = new GetAddShopCarGgDTO();
        getAddShopCarGgDTO.setCommodityId(commodityIdStr);
        getAddShopCarGgDTO.setColorId(colorIdStr);
        getAddShopCarGgDTO.setNormsId(normIdStr);
        ShopApiClient.getAddShopCarGg(this, getAddShopCarGgDTO, new CallBack<GetAddShopCarGgResult>() {
            @Override
            public void onSuccess(GetAddShopCarGgResult result) {
                // A non-zero retcode ends the flow with no message, so the dialog stays open and
                // nothing is added.
                if (result.getRetcode() == 0) {
                    colorNormsIdStr = result.getColorNormsId();
                    // typeDialog is carried through unchanged so the add step still knows whether
                    // to continue to order confirmation.
                    getAddShopCar(colorNormsIdStr, typeDialog);
                }
            }
        });
    }


    private void getAddShopCar(String colorNormsIdStr, String typeDialogStr) {
        addShopCarDTO = new AddShopCarDTO();
        addShopCarDTO.setCommodityId(commodityIdStr);
        // buyCountStr is read when the request is built. It holds the last value reported by the
        // amount control, or "1" if the control was never changed in this dialog.
        addShopCarDTO.setBuyCount(buyCountStr);
        addShopCarDTO.setColorNormsId(colorNormsIdStr);
        ShopApiClient.getAddShopCar(this, addShopCarDTO, new CallBack<AddShopCarResult>() {
            @Override
            public void onSuccess(AddShopCarResult result) {
                if (result.getRetcode() == 0) {
                    // The cart id from this response is what the order confirmation screen
                    // receives.
                    carId = result.getCartId();
                    ToastUtil.showShort(ShopCommodityDetailActivity.this, "加入购物车成功");
                    // Matched by exact string, so any other type, such as "shopCar", only closes
                    // the dialog.
                    if ("nowBuy".equals(typeDialogStr)) {
                        ShopUiGoto.gotoSureOrder(ShopCommodityDetailActivity.this, carId);
                        diyDialog.closeDiyDialog();
                    } else {
                        diyDialog.closeDiyDialog();
                    }
                    // Refreshes the badge after each successful add, whichever button was used.
                    getShopCarCount();

                } else {
                    // On failure the dialog stays open, so the user can change the choice and try
                    // again.
                    ToastUtil.showShort(ShopCommodityDetailActivity.this, result.getMsg());
                }
            }
        });
    }


    @SuppressLint("SetTextI18n")
    private void setPopData(String url, String currentPrice, String firstQuantity, List<CommodityColorEntity> colorList, List<CommodityNormsEntity> normsList) {
        // The dialog image goes through Universal Image Loader with the shared default options,
        // while the banner pages use Glide.
        ImageLoader.getInstance().displayImage(url, mDetailPopImg, ImageOptions.getDefaultOptions());
        mDetailPopPriceTv.setText("￥" + currentPrice);
        mDetailPopStockTv.setText("（库存" + firstQuantity + "件）");

        // New adapters are built on each open, so no earlier highlight carries over. Registering
        // this activity sends grid taps to onMyColorOnClick and onMyGgOnClick.
        commodityDetailColorListAdapter = new CommodityDetailColorListAdapter(ShopCommodityDetailActivity.this, colorList);
        mDetailPopGgGv.setAdapter(commodityDetailColorListAdapter);
        commodityDetailColorListAdapter.setOnMyColorOnClick(this);

        commodityDetailJHLAdapter = new CommodityDetailJHLAdapter(ShopCommodityDetailActivity.this, normsList);
        mDetailPopJhlGv.setAdapter(commodityDetailJHLAdapter);
        commodityDetailJHLAdapter.setOnMyGgOnClick(this);

    }


    private void getShopCarCount() {
        ShopApiClient.getShopCarCount(this, new CallBack<ShopCarCountResult>() {
            @Override
            public void onSuccess(ShopCarCountResult result) {
                // The badge changes only on retcode 0; otherwise it keeps its previous text.
                if (result.getRetcode() == 0) {
                    shopCarCount = result.getCount();
                    mDetailBuyCarNumberTv.setText(shopCarCount);
                }
            }
        });
    }

    private void loadBannerData(BGABanner banner, List<String> banners) {
        // With this activity as the adapter, each banner page is filled by fillBannerItem using
        // the matching URL from the list.
        banner.setAdapter(this);
        banner.setData(banners, null);
        // Banner item clicks are received but do nothing.
        banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setCommodityDetailInfo(CommodityDetailEntity commodityDetailEntity) {
        mCommodityDetailTitleTv.setText(commodityDetailEntity.getCommodityName());
        // Example: a current price of "99" shows as "￥99", an old price of "129" as "原价129", and a
        // pay count of 12 as "12人付款".
        mCommodityDetailNowPriceTv.setText("￥" + commodityDetailEntity.getCurrentPrice());
        mCommodityDetailOldPriceTv.setText("原价" + commodityDetailEntity.getOldPrice());
        mCommodityDetailBuyCountTv.setText(commodityDetailEntity.getCountPay() + "人付款");
        mCommodityDetailDecTv.setText(commodityDetailEntity.getRemarks());
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // The model is one banner URL string, which Glide loads into the page's ImageView.
        Glide.with(itemView.getContext()).load(model).into(itemView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views once super.onCreate has run.
        ButterKnife.bind(this);
    }


    @SuppressLint("ResourceAsColor")
    @Override
    public void onMyColorOnClick(TextView tv, int position, String colorIdStr) {
        // The adapter is told the selected position and redrawn so that item is highlighted. The
        // id is then kept for the cart request and the flag marks the color as chosen.
        commodityDetailColorListAdapter.setSeclection(position);
        commodityDetailColorListAdapter.notifyDataSetChanged();
        this.colorIdStr = colorIdStr;
        isClickColor = true;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onMyGgOnClick(TextView tv, int position, String normsIdStr) {
        // The same steps as for colors: highlight the tapped spec, keep its norms id, and mark the
        // spec as chosen for getControlAddShopCar.
        commodityDetailJHLAdapter.setSeclection(position);
        commodityDetailJHLAdapter.notifyDataSetChanged();
        this.normsIdStr = normsIdStr;
        isClickGg = true;
    }

    @Subscribe
    public void onEventMainThread(DeleteSuccessNoticeEvent event) {
        // Only events whose flag is true trigger a new cart count request.
        if (event.isDeleteSuccessFlag()) {
            getShopCarCount();
        }
    }

    public void showCollectWindow(View v) {
        // A new content view is inflated on each call. Its listener only reads sharePopWindow when
        // a tap arrives, which is after the popup below has been created and assigned.
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_share_pop, null);
        viewSetOnClickListener(contentView);
        //创建并显示popWindow
        sharePopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Dismissing the popup only writes a log line.
                        Log.e("TAG", "onDismiss");
                    }
                }).setAnimationStyle(android.R.style.Animation)
                .create()
                .showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    public void viewSetOnClickListener(View view) {
        // Every handled branch dismisses the popup first; the share branches then pass the
        // matching SHARE_MEDIA platform to UMengShareUtils.UMShareLink.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_community_report: //举报
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.tv_community_cancel:  //取消
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.ll_friend_circle_share:  //朋友圈分享
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(ShopCommodityDetailActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case R.id.ll_wx_share:  //微信会话分享
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(ShopCommodityDetailActivity.this, SHARE_MEDIA.WEIXIN);
                        break;
                    case R.id.ll_sina_share:   //新浪微博分享
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(ShopCommodityDetailActivity.this, SHARE_MEDIA.SINA);
                        break;
                    case R.id.ll_qq_share:    //QQ分享
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(ShopCommodityDetailActivity.this, SHARE_MEDIA.QQ);
                        break;
                    case R.id.ll_zone_share:  //空间分享
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(ShopCommodityDetailActivity.this, SHARE_MEDIA.QZONE);
                        break;
                }
            }
        };
        view.findViewById(R.id.tv_community_report).setOnClickListener(listener);
        // The collect item gets the shared listener, but no case in the switch matches it, and the
        // next line hides it anyway.
        view.findViewById(R.id.tv_community_collect).setOnClickListener(listener);
        view.findViewById(R.id.tv_community_collect).setVisibility(View.GONE);
        view.findViewById(R.id.tv_community_cancel).setOnClickListener(listener);
        view.findViewById(R.id.ll_friend_circle_share).setOnClickListener(listener);
        view.findViewById(R.id.ll_wx_share).setOnClickListener(listener);
        view.findViewById(R.id.ll_sina_share).setOnClickListener(listener);
        view.findViewById(R.id.ll_qq_share).setOnClickListener(listener);
        view.findViewById(R.id.ll_zone_share).setOnClickListener(listener);
    }


}
