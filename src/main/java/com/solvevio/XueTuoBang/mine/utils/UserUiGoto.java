/*
 * Static helpers that each open one screen by building an explicit Intent for a fixed activity
 * class and starting it from the given Context. Arguments travel as intent extras under string
 * keys that the target activity must read with the same names. They are added either through
 * putExtra or through a Bundle passed to putExtras, which lands in the same extras map. No intent
 * here adds FLAG_ACTIVITY_NEW_TASK, so callers should pass an Activity context rather than the
 * application context. No method returns a result or checks its arguments, and null strings are
 * stored as null extras.
 */
package com.solvevio.XueTuoBang.mine.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solvevio.XueTuoBang.mine.activity.AboutActivity;
import com.solvevio.XueTuoBang.mine.activity.AboutContactActivity;
import com.solvevio.XueTuoBang.mine.activity.AccountSecurityActivity;
import com.solvevio.XueTuoBang.mine.activity.BinDingPhoneActivity;
import com.solvevio.XueTuoBang.mine.activity.CompleteActivity;
import com.solvevio.XueTuoBang.mine.activity.LoginActivity;
import com.solvevio.XueTuoBang.mine.activity.MinTicketDetailActivity;
import com.solvevio.XueTuoBang.mine.activity.MineAddressActivity;
import com.solvevio.XueTuoBang.mine.activity.MineAddressAddActivity;
import com.solvevio.XueTuoBang.mine.activity.MineAddressEditActivity;
import com.solvevio.XueTuoBang.mine.activity.MineDataActivity;
import com.solvevio.XueTuoBang.mine.activity.MineFollowFansListActivity;
import com.solvevio.XueTuoBang.mine.activity.MineInfoActivity;
import com.solvevio.XueTuoBang.mine.activity.MineLogisticsListActivity;
import com.solvevio.XueTuoBang.mine.activity.MineNewestActivity;
import com.solvevio.XueTuoBang.mine.activity.MineNewsActivity;
import com.solvevio.XueTuoBang.mine.activity.MineNewsNewFriendActivity;
import com.solvevio.XueTuoBang.mine.activity.MineOfficeNewsActivity;
import com.solvevio.XueTuoBang.mine.activity.MineOrderActivity;
import com.solvevio.XueTuoBang.mine.activity.MineOrderDetailActivity;
import com.solvevio.XueTuoBang.mine.activity.MineThumbsActivity;
import com.solvevio.XueTuoBang.mine.activity.MineTicketActivity;
import com.solvevio.XueTuoBang.mine.activity.OtherInfoActivity;
import com.solvevio.XueTuoBang.mine.activity.PendingPaymentActivity;
import com.solvevio.XueTuoBang.mine.activity.RegisteActivity;
import com.solvevio.XueTuoBang.mine.activity.RegisteFillInInformationActivity;
import com.solvevio.XueTuoBang.mine.activity.SettingActivity;
import com.solvevio.XueTuoBang.mine.activity.SnowConditionActivity;
import com.solvevio.XueTuoBang.mine.activity.ThirdBdActivity;
import com.solvevio.XueTuoBang.mine.activity.UpdataSignatureActivity;
import com.solvevio.XueTuoBang.mine.activity.UpdateAddressActivity;
import com.solvevio.XueTuoBang.mine.activity.UpdateNikeNameActivity;
import com.solvevio.XueTuoBang.mine.activity.WaitReceiveActivity;
import com.solvevio.XueTuoBang.mine.activity.WaitSendGoodsActivity;
import com.solvevio.XueTuoBang.mine.entity.LoginEntity;
import com.solvevio.XueTuoBang.shopping.activity.ShopClassificationActivity;

public class UserUiGoto {

    /**
     * 进入我的卡券列表页面
     * @param context
     */
    public static void gotoMineTicketList(Context context){

        // No extras, so the ticket list opens in its default state. gotoMineTicketListSuccess
        // opens the same activity with a "flag" extra.
        context.startActivity(new Intent(context, MineTicketActivity.class));
    }


    /**
     * 进入卡券详情页面
     * @param context
     * @param snow_ticket_id
     */
    public static void gotoMineTicketDetail(Context context, String snow_ticket_id){

        Intent intent = new Intent(context, MinTicketDetailActivity.class);
        // The id goes under the key "snowTicketId", spelled differently from the parameter, and
        // the detail screen must read that exact key.
        Bundle bundle = new Bundle();
        bundle.putString("snowTicketId", snow_ticket_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 支付成功后跳转到我的卡券列表
     * @param context
     * @param flag
     */
    public static void gotoMineTicketListSuccess(Context context, int flag){

        Intent intent = new Intent(context, MineTicketActivity.class);
        // The int is stored under "flag". An intent from gotoMineTicketList lacks this extra, so
        // the receiver can tell the two entry paths apart by the default value it reads back.
        intent.putExtra("flag",flag);
        context.startActivity(intent);
    }

    /**
     * 跳转登录页面
     * @param context
     */
    public static void gotoLogin(Context context){
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * 进入到个人注册的页面
     * @param context
     */
    public static void gotoRegister(Context context,String openId,String loginType,String isThird){
        Intent intent = new Intent(context, RegisteActivity.class);
        // openId, loginType and isThird are all strings stored under keys equal to their names.
        // gotoThirdBd sends the same three keys, so both receivers read one shape.
        intent.putExtra("openId",openId);
        intent.putExtra("loginType",loginType);
        intent.putExtra("isThird",isThird);
        context.startActivity(intent);
    }

    /**
     * 进入第三方账号绑定页面
     * @param context
     */
    public static void gotoThirdBd(Context context,String openId,String loginType,String isThird){
        // Same extras as gotoRegister with only the target changed, so a third-party login can
        // choose between creating and binding an account using identical data.
        Intent intent = new Intent(context, ThirdBdActivity.class);
        intent.putExtra("openId",openId);
        intent.putExtra("loginType",loginType);
        intent.putExtra("isThird",isThird);
        context.startActivity(intent);
    }

    /**
     * 填写注册信息
     * @param context
     */
    public static void gotoRegisterInformation(Context context){
        // No extras; the information form gets nothing from this call.
        context.startActivity(new Intent(context, RegisteFillInInformationActivity.class));
    }

    /**
     * 消息界面
     * @param context
     */
    public static void gotoMineNews(Context context){
        context.startActivity(new Intent(context, MineNewsActivity.class));
    }

    /**
     * 新的朋友列表界面
     * @param context
     */
    public static void gotoMineNewsNewFriendList(Context context){
        context.startActivity(new Intent(context, MineNewsNewFriendActivity.class));
    }

    /**
     * 官方消息列表界面
     * @param context
     */
    public static void gotoNewsofficialList(Context context){
        context.startActivity(new Intent(context, MineOfficeNewsActivity.class));
    }

    /**
     * 点赞或评论列表界面
     * @param context
     */
    public static void gotoThumbsList(Context context){
        context.startActivity(new Intent(context, MineThumbsActivity.class));
    }

    /**
     * 最新公告列表画面
     * @param context
     */
    public static void gotoNewestList(Context context){
        context.startActivity(new Intent(context, MineNewestActivity.class));
    }

    /**
     * 我的关注或粉丝界面
     * @param context
     * @param followOrFansFlag 关注/粉丝标志
     * @param fromCommunity 标志是否从社区进入
     */
    public static void gotoMineFollow(Context context, String followOrFansFlag, String fromCommunity){
        Intent intent = new Intent(context, MineFollowFansListActivity.class);
        // Both flags are strings, not booleans, and their accepted values are defined by the
        // receiving list screen. A null argument makes getStringExtra return null there.
        intent.putExtra("followOrFansFlag",followOrFansFlag);
        intent.putExtra("fromCommunity",fromCommunity);
        context.startActivity(intent);
    }

    /**
     * 联系我们
     * @param context
     */
    public static void gotoAboutContact(Context context){
        context.startActivity(new Intent(context, AboutContactActivity.class));
    }

    /**
     * 商城板块-我的订单页面
     * @param context
     */
    public static void gotoMineOrder(Context context){
        context.startActivity(new Intent(context, MineOrderActivity.class));
    }

    /**
     * 商城板块-店铺商品分类
     * @param context
     */
    public static void gotoShopClassification(Context context){
        context.startActivity(new Intent(context, ShopClassificationActivity.class));
    }
    /**
     * 个人信息页面
     * @param context
     */
    public static void gotoMineData(Context context, LoginEntity loginEntity){
        Intent intent = new Intent(context, MineDataActivity.class);
        // putSerializable requires LoginEntity to be Serializable. The key "LoginEntity" differs
        // from the keys used by gotoMineHomePage and gotoOtherHomePage, so each screen reads only
        // its own key.
        Bundle bundle = new Bundle();
        bundle.putSerializable("LoginEntity",loginEntity);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 个人主页
     * @param context
     */
    public static void gotoMineHomePage(Context context, LoginEntity loginEntity){
        Intent intent = new Intent(context, MineInfoActivity.class);
        Bundle bundle = new Bundle();
        // Key "LoginEntityHomePage" for the signed-in user's own page; reading "LoginEntity" here
        // would find nothing.
        bundle.putSerializable("LoginEntityHomePage",loginEntity);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 他人主页
     * @param context
     */
    public static void gotoOtherHomePage(Context context, LoginEntity loginEntity){
        Intent intent = new Intent(context,OtherInfoActivity.class);//进入他人主页
        Bundle bundle = new Bundle();
        // Key "LoginEntityOtherHomePage"; the entity passed describes the other user being viewed.
        bundle.putSerializable("LoginEntityOtherHomePage",loginEntity);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 进入修改昵称页面
     * @param context
     * @param nikeName
     */
    public static void gotoUpdateNikename(Context context,String nikeName){
        Intent intent = new Intent(context, UpdateNikeNameActivity.class);
        // The current nickname goes under "nikeName", spelled as the parameter, for the edit
        // screen to show.
        intent.putExtra("nikeName",nikeName);
        context.startActivity(intent);
    }

    /**
     * 进入编辑地址页面
     * @param context
     * @param addressStr
     */
    public static void gotoUpdateAddress(Context context,String addressStr){
        Intent intent = new Intent(context, UpdateAddressActivity.class);
        // The current address text goes under "addressStr".
        intent.putExtra("addressStr",addressStr);
        context.startActivity(intent);
    }
    /**
     * 进入编辑签名页面
     * @param context
     * @param signature
     */
    public static void gotoUpdateSignature(Context context,String signature){
        Intent intent = new Intent(context, UpdataSignatureActivity.class);
        // The current signature text goes under the key "signature".
        intent.putExtra("signature",signature);
        context.startActivity(intent);
    }

    /**
     * 我的设置界面
     * @param context
     */
    public static void gotoMineSetting(Context context){
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    /**
     * 账户安全
     * @param context
     */
    public static void gotoAccountSecurity(Context context){
        context.startActivity(new Intent(context, AccountSecurityActivity.class));
    }

    /**
     * 修改绑定手机号
     * @param context
     */
    public static void gotoUpdateBindingPhone(Context context){
        context.startActivity(new Intent(context, BinDingPhoneActivity.class));
    }

    /**
     * 关于雪托邦
     * @param context
     */
    public static void gotoMineSettingAbout(Context context){
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    /**
     * 地址列表－编辑收货界面
     * @param context
     * @param addressId
     */
    public static void gotoAddressListEdit(Context context,String addressId,String receiverName,String receiverPhone,String receiverArea,String address,String isDefault){
        Intent intent = new Intent(context, MineAddressEditActivity.class);
        // Each field of the existing address is a separate string extra, isDefault included, so
        // the edit screen reads six keys rather than one object.
        intent.putExtra("addressId",addressId);
        intent.putExtra("receiverName",receiverName);
        intent.putExtra("receiverPhone",receiverPhone);
        intent.putExtra("receiverArea",receiverArea);
        intent.putExtra("address",address);
        intent.putExtra("isDefault",isDefault);
        context.startActivity(intent);
    }

    /**
     * 进入收货地址列表界面
     * @param context
     * @param jumpFlag
     */
    public static void gotoAddressList(Context context,String jumpFlag){
        Intent intent = new Intent(context, MineAddressActivity.class);
        // jumpFlag is a string whose meaning is defined by the address list activity that reads
        // it.
        intent.putExtra("jumpFlag",jumpFlag);
        context.startActivity(intent);
    }

    /**
     * 添加收货地址
     * @param context
     */
    public static void gotoAddressAdd(Context context){
        context.startActivity(new Intent(context, MineAddressAddActivity.class));
    }

    /**
     * 订单详情
     * @param context
     * @param orderId
     */
    public static void gotoOrderDetail(Context context, String orderId,String orderType){
        Intent intent = new Intent(context, MineOrderDetailActivity.class);
        // This overload sends only orderId and orderType, so a receiver reading "returnStatue"
        // gets null from getStringExtra.
        intent.putExtra("orderId",orderId);
        intent.putExtra("orderType",orderType);
        context.startActivity(intent);
    }
    /**
     * 订单详情
     * @param context
     * @param orderId
     */
    public static void gotoOrderDetail(Context context, String orderId,String orderType,String returnStatue){
        Intent intent = new Intent(context, MineOrderDetailActivity.class);
        // Overload that also passes returnStatue. Extras are keyed, so putting it before orderType
        // changes nothing.
        intent.putExtra("orderId",orderId);
        intent.putExtra("returnStatue",returnStatue);
        intent.putExtra("orderType",orderType);
        context.startActivity(intent);
    }
    /**
     * 物流
     * @param context
     * @param orderSonId
     */
    public static void gotoLogistics(Context context, String orderSonId){
        Intent intent = new Intent(context, MineLogisticsListActivity.class);
        // Logistics are requested by the sub-order id under "orderSonId".
        intent.putExtra("orderSonId",orderSonId);
        context.startActivity(intent);
    }

    /**
     * 代付款列表页面
     * @param context
     */
    public static void gotoMyPayment(Context context){
        // No extras; each order-status list is its own activity class rather than one list taking
        // a filter argument.
        context.startActivity(new Intent(context, PendingPaymentActivity.class));
    }

    /**
     * 代发货列表页面
     * @param context
     */
    public static void gotoWaitSendGoods(Context context){
        // Same pattern as gotoMyPayment, with a separate activity and no extras.
        context.startActivity(new Intent(context, WaitSendGoodsActivity.class));
    }

    /**
     * 代收货列表页面
     * @param context
     */
    public static void gotoWaitReceiveGoods(Context context){
        // Same pattern, with its own activity and no extras.
        context.startActivity(new Intent(context, WaitReceiveActivity.class));
    }

    /**
     * 已完成列表页面
     * @param context
     */
    public static void gotoCompleteOrder(Context context){
        // Same pattern for completed orders, with no extras.
        context.startActivity(new Intent(context, CompleteActivity.class));
    }

    /**
     * 跳转到雪况列表页面
     * @param context
     */
    public static void goToSnowCondition(Context context){
        // No extras; the snow condition list opens in its default state.
        context.startActivity(new Intent(context, SnowConditionActivity.class));
    }
}
