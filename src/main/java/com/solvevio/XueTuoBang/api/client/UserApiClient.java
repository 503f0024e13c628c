/*
 * Wraps the app's server endpoints for accounts, messages, follows, addresses, mall orders, the
 * cart, tickets and daily check-ins as static one-call helpers on top of BaseApiClient. Each
 * method builds an AsyncCallBack from the caller's Context, the caller's CallBack and the class to
 * parse the reply into. It then passes that, with a URL and usually a DTO, to the inherited post.
 * The URL comes from one of three inherited builders, getAbsoluteUserUrl, getAbsoluteUrl or
 * getAbsoluteThreeUrl. No method returns a value: the reply reaches the caller only through the
 * CallBack, and the class keeps no state between calls.
 */
package com.solvevio.XueTuoBang.api.client;

import android.content.Context;

import com.solvevio.XueTuoBang.api.base.BaseApiClient;
import com.solvevio.XueTuoBang.api.callBack.AsyncCallBack;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.community.dto.DailyVideoDTO;
import com.solvevio.XueTuoBang.mine.dto.CancelBindingThirdDTO;
import com.solvevio.XueTuoBang.mine.dto.GetPhoneCodeDTO;
import com.solvevio.XueTuoBang.mine.dto.LoginDTO;
import com.solvevio.XueTuoBang.mine.dto.LogisticsListDTO;
import com.solvevio.XueTuoBang.mine.dto.MineAddressAddDTO;
import com.solvevio.XueTuoBang.mine.dto.MineAddressDeleteDTO;
import com.solvevio.XueTuoBang.mine.dto.MineAddressEditDTO;
import com.solvevio.XueTuoBang.mine.dto.MineCancelFollowDTO;
import com.solvevio.XueTuoBang.mine.dto.MineCancelOrderDTO;
import com.solvevio.XueTuoBang.mine.dto.MineFollowDTO;
import com.solvevio.XueTuoBang.mine.dto.MineOrderDetailDTO;
import com.solvevio.XueTuoBang.mine.dto.MineOrderListDTO;
import com.solvevio.XueTuoBang.mine.dto.MineReceiveSureDTO;
import com.solvevio.XueTuoBang.mine.dto.MineReturnGoodsDTO;
import com.solvevio.XueTuoBang.mine.dto.MineTicketDTO;
import com.solvevio.XueTuoBang.mine.dto.MineTicketDetailDTO;
import com.solvevio.XueTuoBang.mine.dto.MineWaitSendGoodsRefundDTO;
import com.solvevio.XueTuoBang.mine.dto.OtherHomePageDTO;
import com.solvevio.XueTuoBang.mine.dto.RegisterDTO;
import com.solvevio.XueTuoBang.mine.dto.SendBcImageDTO;
import com.solvevio.XueTuoBang.mine.dto.SnowFieldDTO;
import com.solvevio.XueTuoBang.mine.dto.ThirdLoginDTO;
import com.solvevio.XueTuoBang.mine.dto.ThirdRegisteDTO;
import com.solvevio.XueTuoBang.mine.dto.UpdatePhoneDTO;
import com.solvevio.XueTuoBang.mine.dto.UpdateUserInfoDTO;
import com.solvevio.XueTuoBang.mine.dto.UserFeedBackDTO;
import com.solvevio.XueTuoBang.mine.dto.WaitSendGoodsDetailDTO;
import com.solvevio.XueTuoBang.mine.entity.CompletedListResult;
import com.solvevio.XueTuoBang.mine.entity.HomeNewsCountResult;
import com.solvevio.XueTuoBang.mine.entity.LoginResult;
import com.solvevio.XueTuoBang.mine.entity.LogisticsListResult;
import com.solvevio.XueTuoBang.mine.entity.MineAddressListResult;
import com.solvevio.XueTuoBang.mine.entity.MineFollowResult;
import com.solvevio.XueTuoBang.mine.entity.MineNewestResult;
import com.solvevio.XueTuoBang.mine.entity.MineNewsCountResult;
import com.solvevio.XueTuoBang.mine.entity.MinePersonalityListResult;
import com.solvevio.XueTuoBang.mine.entity.MineTicketDetailResult;
import com.solvevio.XueTuoBang.mine.entity.MineTicketResult;
import com.solvevio.XueTuoBang.mine.entity.MyVideoClockListResult;
import com.solvevio.XueTuoBang.mine.entity.NewsNewFriendResult;
import com.solvevio.XueTuoBang.mine.entity.NewsThumbsResult;
import com.solvevio.XueTuoBang.mine.entity.OfficeNewsResult;
import com.solvevio.XueTuoBang.mine.entity.PendingPaymentOrderDetailResult;
import com.solvevio.XueTuoBang.mine.entity.PendingPaymentOrderListResult;
import com.solvevio.XueTuoBang.mine.entity.RegistResult;
import com.solvevio.XueTuoBang.mine.entity.SonOrderDetailResult;
import com.solvevio.XueTuoBang.mine.entity.WaitSendGoodsOrderListResult;
import com.solvevio.XueTuoBang.shopping.entity.ShopCarListResult;

/**
 * Declares no fields and no instance members of its own, so every method here works only through
 * the static post overloads and URL builders it inherits.
 */
public class UserApiClient extends BaseApiClient{



    /**
     * 登录接口
     */
    public static void login(Context context,LoginDTO dto,CallBack<LoginResult> callBack){
        // LoginResult.class tells AsyncCallBack which type to parse the reply into, so it has to
        // match the type parameter of the CallBack passed in.
        AsyncCallBack<LoginResult> call = new AsyncCallBack<>(context, callBack, LoginResult.class);
        // Login goes through getAbsoluteUserUrl, as do register, the code request, profile update,
        // phone change and the third-party calls; moving a path to a different builder changes the
        // base it is posted to.
        post(context, getAbsoluteUserUrl("appUser/login.do"), dto,call);
    }
    /**
     * 注册
     */
    public static void registe(Context context, RegisterDTO dto, CallBack<RegistResult> callBack){
        // The reply is parsed as RegistResult, a different type from the LoginResult that
        // third-party registration further down produces.
        AsyncCallBack<RegistResult> call= new AsyncCallBack<>(context,callBack,RegistResult.class);
        post(context,getAbsoluteUserUrl("appUser/register.do"),dto,call);
    }

    /**获取验证码**/
    public static void getCode(Context context,GetPhoneCodeDTO dto,CallBack<Result> callBack){
        // Result is the plain reply type used where the caller only needs the outcome of the
        // request, not a specific payload.
        AsyncCallBack<Result> call = new AsyncCallBack<>(context,callBack,Result.class);
        post(context,getAbsoluteUserUrl("appUser/getIdentifyingCode.do"),dto,call);

    }
    /**保存用户信息**/
    public static void updateUserInfo(Context context, UpdateUserInfoDTO dto, CallBack<Result> callBack){
        AsyncCallBack<Result>call = new AsyncCallBack<>(context,callBack,Result.class);
        post(context,getAbsoluteUserUrl("appUser/updateMyDatum.do"),dto,call);
    }

    /**个人中心数据**/
    public static void getUserInfo(Context context,CallBack<LoginResult>callBack){
        // Builds the same LoginResult handler as login, so the profile page and login reuse one
        // result type.
        AsyncCallBack<LoginResult>call = new AsyncCallBack<>(context,callBack,LoginResult.class);
        // Uses the post overload without a DTO and the getAbsoluteUrl builder, unlike
        // updateUserInfo, which posts its data through getAbsoluteUserUrl.
        post(context,getAbsoluteUrl("appUser/getUserCenter.do"),call);
    }

    /**他人个人中心数据**/
    public static void getOtherUserInfo(Context context, OtherHomePageDTO dto, CallBack<LoginResult>callBack){
        AsyncCallBack<LoginResult>call = new AsyncCallBack<>(context,callBack,LoginResult.class);
        // Posts to the same path as getUserInfo; the OtherHomePageDTO body is the only thing that
        // tells the two requests apart.
        post(context,getAbsoluteUrl("appUser/getUserCenter.do"),dto,call);
    }

    /**发送意见反馈**/
    public static void getSendFeedBack(Context context, UserFeedBackDTO dto, CallBack<Result>callBack){
        AsyncCallBack<Result>call = new AsyncCallBack<>(context,callBack,Result.class);
        post(context,getAbsoluteUrl("appUser/userFeedback.do"),dto,call);
    }

    /**修改个人信息绑定手机**/
    public static void getUpdatePhone(Context context, UpdatePhoneDTO dto, CallBack<Result>callBack){
        AsyncCallBack<Result>call = new AsyncCallBack<>(context,callBack,Result.class);
        // Unlike the feedback call above it, the phone change goes through getAbsoluteUserUrl
        // together with the other account-credential calls.
        post(context,getAbsoluteUserUrl("appUser/updateUserPhone.do"),dto,call);
    }

    /**获取个性签名**/
    public static void getPersonalityList(Context context,CallBack<MinePersonalityListResult>callBack){
        AsyncCallBack<MinePersonalityListResult> call = new AsyncCallBack<>(context,callBack,MinePersonalityListResult.class);
        // Sends no DTO, so the request carries nothing beyond what post and the URL builder add.
        post(context,getAbsoluteUrl("appUser/getDefaultTagList.do"),call);
    }

    /**个人中心我的关注**/
    public static void getFllowList(Context context, MineFollowDTO dto, CallBack<MineFollowResult>callBack){
        AsyncCallBack<MineFollowResult>call = new AsyncCallBack<>(context,callBack,MineFollowResult.class);
        // Following and fans both take MineFollowDTO and parse into MineFollowResult, so a change
        // to either type affects both lists.
        post(context,getAbsoluteUrl("appUser/getMyFollowWhoList.do"),dto,call);
    }
    //个人中心我的粉丝
    public static void getFansList(Context context,MineFollowDTO dto,CallBack<MineFollowResult>callBack){
        AsyncCallBack<MineFollowResult> call = new AsyncCallBack<>(context,callBack,MineFollowResult.class);
        // Differs from getFllowList only in the path posted to.
        post(context,getAbsoluteUrl("appUser/getMyFans.do"),dto,call);
    }

    //取消关注
    public static void getCancleFollow(Context context,MineCancelFollowDTO dto,CallBack<Result>callBack){
        AsyncCallBack<Result> call = new AsyncCallBack<>(context,callBack,Result.class);
        // Unfollowing and following both take MineCancelFollowDTO and return a plain Result; only
        // the path chooses the action.
        post(context,getAbsoluteUrl("appUser/cancelFollow.do"),dto,call);
    }

    //去关注
    public static void getGoFollow(Context context,MineCancelFollowDTO dto,CallBack<Result>callBack){
        AsyncCallBack<Result> call = new AsyncCallBack<>(context,callBack,Result.class);
        // Uses getAbsoluteUrl, the same builder as the follow and fan lists.
        post(context,getAbsoluteUrl("appUser/goFollow.do"),dto,call);
    }
    //个人中心消息未读数量
    public static void getMineNewsCount(Context context,CallBack<MineNewsCountResult>callBack){
        AsyncCallBack<MineNewsCountResult>call = new AsyncCallBack<>(context,callBack,MineNewsCountResult.class);
        // The two unread-count calls send no DTO and parse into different result types,
        // MineNewsCountResult here and HomeNewsCountResult below.
        post(context,getAbsoluteUrl("news/getNoReadNewsCount.do"),call);
    }

    //首页未读消息数量
    public static void getHomeNewsCount(Context context,CallBack<HomeNewsCountResult>callBack){
        AsyncCallBack<HomeNewsCountResult>call = new AsyncCallBack<>(context,callBack,HomeNewsCountResult.class);
        // Posts to a different news path from getMineNewsCount, even though both requests carry no
        // body.
        post(context,getAbsoluteUrl("news/getSumNoReadNewsCount.do"),call);
    }

    //消息新人
    public static void getNewFriendList(Context context, SnowFieldDTO dto, CallBack<NewsNewFriendResult>callBack){
        AsyncCallBack<NewsNewFriendResult>call = new AsyncCallBack<>(context,callBack,NewsNewFriendResult.class);
        // The new-friends, official, thumbs-up and newest message lists all take SnowFieldDTO, so
        // a change to that DTO affects all four requests.
        post(context,getAbsoluteUrl("news/getMyFansList.do"),dto,call);
    }

    //消息官方通知列表
    public static void getOfficeNewsList(Context context,SnowFieldDTO dto,CallBack<OfficeNewsResult>callBack){
        AsyncCallBack<OfficeNewsResult>call = new AsyncCallBack<>(context,callBack,OfficeNewsResult.class);
        // Same DTO as the other message lists, with its own result type, OfficeNewsResult.
        post(context,getAbsoluteUrl("news/getOfficialNewsPage.do"),dto,call);
    }
    //消息点赞列表
    public static void getThumbsList(Context context,SnowFieldDTO dto,CallBack<NewsThumbsResult>callBack){
        AsyncCallBack<NewsThumbsResult>call = new AsyncCallBack<>(context,callBack,NewsThumbsResult.class);
        // Parsed as NewsThumbsResult; only the path and result class differ from the neighbouring
        // message lists.
        post(context,getAbsoluteUrl("news/getThumbsUpUserList.do"),dto,call);
    }
    //消息最新
    public static void getNewestList(Context context,SnowFieldDTO dto,CallBack<MineNewestResult>callBack){
        AsyncCallBack<MineNewestResult>call = new AsyncCallBack<>(context,callBack,MineNewestResult.class);
        // The newest list parses into MineNewestResult, which sits in the mine entity package like
        // the other message results.
        post(context,getAbsoluteUrl("news/getSpotNewsList.do"),dto,call);
    }

    //第三方登录
    public static void getThirdLogin(Context context,ThirdLoginDTO dto,CallBack<LoginResult>callBack){
        AsyncCallBack<LoginResult>call = new AsyncCallBack<>(context,callBack,LoginResult.class);
        // Third-party login and third-party registration both parse into LoginResult, so callers
        // can handle either outcome with the same code.
        post(context,getAbsoluteUserUrl("appUser/loginByThirdParty.do"),dto,call);
    }
    //第三方注册
    public static void getThirdRegist(Context context,ThirdRegisteDTO dto,CallBack<LoginResult>callBack){
        AsyncCallBack<LoginResult>call = new AsyncCallBack<>(context,callBack,LoginResult.class);
        // Takes ThirdRegisteDTO, while login and binding below both take ThirdLoginDTO.
        post(context,getAbsoluteUserUrl("appUser/registerByThirdParty.do"),dto,call);
    }
    //取消绑定第三方
    public static void getCancelThirdBinding(Context context,CancelBindingThirdDTO dto,CallBack<Result>callBack){
        AsyncCallBack<Result>call = new AsyncCallBack<>(context,callBack,Result.class);
        // Unbinding returns only a plain Result, like binding.
        post(context,getAbsoluteUserUrl("appUser/cancelBindingThirdParty.do"),dto,call);
    }
    //绑定第三方
    public static void getThirdBinding(Context context,ThirdLoginDTO dto,CallBack<Result>callBack){
        AsyncCallBack<Result>call = new AsyncCallBack<>(context,callBack,Result.class);
        // Binding reuses ThirdLoginDTO, so the same DTO serves as the body for both a third-party
        // login and a bind.
        post(context,getAbsoluteUserUrl("appUser/bindingThirdParty.do"),dto,call);
    }
    //商城收货地址
    public static void getMineAddressData(Context context,CallBack<MineAddressListResult>callBack){
        // The address list has no DTO, so it uses the AsyncCallBack constructor without one,
        // unlike the address changes below.
        AsyncCallBack<MineAddressListResult>call = new AsyncCallBack<>(context,callBack,MineAddressListResult.class);
        // The address, order and cart calls all build their URLs with getAbsoluteThreeUrl instead
        // of the other two builders.
        post(context,getAbsoluteThreeUrl("appMallHarvestAddress/appGetMallHarvestAddressList.do"),call);
    }
    //修改、默认收货地址
    public static void getMineAddressEdit(Context context, MineAddressEditDTO dto, CallBack<Result>callBack){
        // From here down to the logistics list, each call that sends a DTO also hands that DTO to
        // the four-argument AsyncCallBack constructor as well as to post.
        AsyncCallBack<Result>call = new AsyncCallBack<>(context,dto,callBack,Result.class);
        post(context,getAbsoluteThreeUrl("appMallHarvestAddress/appUpdateMallHarvestAddress.do"),dto,call);
    }
    //删除地址
    public static void getMineAddressDelete(Context context, MineAddressDeleteDTO dto, CallBack<Result>callBack){
        AsyncCallBack<Result>call = new AsyncCallBack<>(context,dto,callBack,Result.class);
        // Delete follows the same pattern as edit: the DTO goes to both the handler and post, and
        // the reply is a plain Result.
        post(context,getAbsoluteThreeUrl("appMallHarvestAddress/appDeleteMallHarvestAddress.do"),dto,call);
    }
    //添加地址
    public static void getMineAddressAdd(Context context,MineAddressAddDTO dto,CallBack<Result>callBack){
        AsyncCallBack<Result>call = new AsyncCallBack<>(context,dto,callBack,Result.class);
        // Add follows the same pattern, with MineAddressAddDTO as the body.
        post(context,getAbsoluteThreeUrl("appMallHarvestAddress/appAddMallHarvestAddress.do"),dto,call);
    }

    //待付款
    public static void getPendingPayment(Context context, MineOrderListDTO dto, CallBack<PendingPaymentOrderListResult>callBack){
        // The pending-payment, awaiting-shipment, awaiting-receipt, completed and closed lists all
        // take MineOrderListDTO and differ by path and result class.
        AsyncCallBack<PendingPaymentOrderListResult>call = new AsyncCallBack<>(context,dto,callBack,PendingPaymentOrderListResult.class);
        // Posts to the order endpoints under getAbsoluteThreeUrl, like the address calls above.
        post(context,getAbsoluteThreeUrl("appMallOrder/appGetPendingPaymentOrderList.do"),dto,call);
    }

    //取消订单接口
    public static void getCancelOrder(Context context, MineCancelOrderDTO dto, CallBack<Result>callBack){
        AsyncCallBack<Result>call = new AsyncCallBack<>(context,dto,callBack,Result.class);
        // Cancelling returns only a plain Result, so the caller has to fetch the order list again
        // to see the change.
        post(context,getAbsoluteThreeUrl("appMallOrder/appCancelOrder.do"),dto,call);
    }

    //待发货
    public static void getWaitSendGoodsList(Context context, MineOrderListDTO dto, CallBack<WaitSendGoodsOrderListResult>callBack){
        // Parsed as WaitSendGoodsOrderListResult, which the received and closed lists also use.
        AsyncCallBack<WaitSendGoodsOrderListResult>call = new AsyncCallBack<>(context,dto,callBack,WaitSendGoodsOrderListResult.class);
        post(context,getAbsoluteThreeUrl("appMallOrder/appGetPendingDeliveryOrderList.do"),dto,call);
    }

    //待发货申请售后
    public static void getReFund(Context context, MineWaitSendGoodsRefundDTO dto, CallBack<Result>callBack){
        AsyncCallBack<Result>call = new AsyncCallBack<>(context,dto,callBack,Result.class);
        // The refund request for orders not yet shipped takes its own MineWaitSendGoodsRefundDTO,
        // separate from the return-goods request below.
        post(context,getAbsoluteThreeUrl("appMallOrder/appRefundOrder.do"),dto,call);
    }

    //待收货
    public static void getReceivedList(Context context,MineOrderListDTO dto,CallBack<WaitSendGoodsOrderListResult>callBack){
        AsyncCallBack<WaitSendGoodsOrderListResult>call = new AsyncCallBack<>(context,dto,callBack,WaitSendGoodsOrderListResult.class);
        // Reuses WaitSendGoodsOrderListResult, so the received list parses into the same structure
        // as the awaiting-shipment list.
        post(context,getAbsoluteThreeUrl("appMallOrder/appGetPendingReceivedOrderList.do"),dto,call);
    }

    //确认收货
    public static void getReceiveSure(Context context, MineReceiveSureDTO dto,CallBack<Result>callBack){
        AsyncCallBack<Result>call = new AsyncCallBack<>(context,dto,callBack,Result.class);
        // Confirming receipt returns a plain Result.
        post(context,getAbsoluteThreeUrl("appMallOrder/appConfirmReceipt.do"),dto,call);
    }

    //已完成
    public static void getCompletedList(Context context, MineOrderListDTO dto,CallBack<CompletedListResult>callBack){
        // Completed orders parse into their own CompletedListResult, unlike the three lists that
        // share WaitSendGoodsOrderListResult.
        AsyncCallBack<CompletedListResult>call = new AsyncCallBack<>(context,dto,callBack,CompletedListResult.class);
        post(context,getAbsoluteThreeUrl("appMallOrder/appGetFinishedOrderList.do"),dto,call);
    }

    //退货申请
    public static void getReturnGoods(Context context, MineReturnGoodsDTO dto,CallBack<Result>callBack){
        AsyncCallBack<Result>call = new AsyncCallBack<>(context,dto,callBack,Result.class);
        // The return request takes MineReturnGoodsDTO, separate from the refund DTO used before
        // shipment.
        post(context,getAbsoluteThreeUrl("appMallOrder/appReturnGoodsOrder.do"),dto,call);
    }

    //已关闭
    public static void getClosedList(Context context, MineOrderListDTO dto, CallBack<WaitSendGoodsOrderListResult>callBack){
        // The third list that parses into WaitSendGoodsOrderListResult.
        AsyncCallBack<WaitSendGoodsOrderListResult>call = new AsyncCallBack<>(context,dto,callBack,WaitSendGoodsOrderListResult.class);
        post(context,getAbsoluteThreeUrl("appMallOrder/appGetClosedOrderList.do"),dto,call);
    }

    //待付款详情
    public static void getPendingPaymentDetail(Context context, MineOrderDetailDTO dto, CallBack<PendingPaymentOrderDetailResult>callBack){
        AsyncCallBack<PendingPaymentOrderDetailResult>call = new AsyncCallBack<>(context,dto,callBack,PendingPaymentOrderDetailResult.class);
        // The pending-payment detail posts MineOrderDetailDTO to a different path from the other
        // detail call below, and parses into PendingPaymentOrderDetailResult.
        post(context,getAbsoluteThreeUrl("appMallOrder/appGetMallOrderInfo.do"),dto,call);
    }
    //除去待付款详情
    public static void getWaitSendGoodsDetail(Context context, WaitSendGoodsDetailDTO dto, CallBack<SonOrderDetailResult>callBack){
        AsyncCallBack<SonOrderDetailResult>call = new AsyncCallBack<>(context,dto,callBack,SonOrderDetailResult.class);
        // Order details in every other state use WaitSendGoodsDetailDTO and SonOrderDetailResult,
        // so the two detail screens need different request and reply types.
        post(context,getAbsoluteThreeUrl("appMallOrder/appGetMallOrderSonInfo.do"),dto,call);
    }
    //物流列表
    public static void getLogisticsList(Context context, LogisticsListDTO dto, CallBack<LogisticsListResult>callBack){
        AsyncCallBack<LogisticsListResult>call = new AsyncCallBack<>(context,dto,callBack,LogisticsListResult.class);
        // Logistics is the last call whose DTO is also passed to the AsyncCallBack constructor.
        post(context,getAbsoluteThreeUrl("appMallOrder/appGetLogisticsInfo.do"),dto,call);
    }


    //购物车
    public static void getShopCarList(Context context, CallBack<ShopCarListResult>callBack){
        AsyncCallBack<ShopCarListResult>call = new AsyncCallBack<>(context,callBack,ShopCarListResult.class);
        // Like the address list, the cart list sends no DTO and uses the three-argument
        // AsyncCallBack constructor.
        post(context,getAbsoluteThreeUrl("appMallShoppingCart/appGetMallShoppingCartList.do"),call);
    }


    //我的页面修改背景图
    public static void sendBackGroundImage(Context context, SendBcImageDTO dto, CallBack<Result>callBack){
        AsyncCallBack<Result>call = new AsyncCallBack<>(context,callBack,Result.class);
        // Returns to getAbsoluteUrl and uses the three-argument AsyncCallBack constructor, even
        // though a DTO is sent in the body.
        post(context,getAbsoluteUrl("appUser/updateBackgroundImg.do"),dto,call);
    }


    //我的雪票列表
    public static void getSnowTicket(Context context,MineTicketDTO dto,CallBack<MineTicketResult>callBack){
        // The ticket list, ticket detail and check-in list send a DTO to post but leave it out of
        // the AsyncCallBack constructor, unlike the mall calls.
        AsyncCallBack<MineTicketResult>call = new AsyncCallBack<>(context,callBack,MineTicketResult.class);
        post(context,getAbsoluteUrl("skiAreas/getTicketList.do"),dto,call);
    }
    //雪票详情
    public static void getSnowTicketDetail(Context context, MineTicketDetailDTO dto,CallBack<MineTicketDetailResult>callBack){
        AsyncCallBack<MineTicketDetailResult>call = new AsyncCallBack<>(context,callBack,MineTicketDetailResult.class);
        // Builds its URL with getAbsoluteUrl, like the ticket list, with its own detail DTO and
        // result type.
        post(context,getAbsoluteUrl("skiAreas/getTicketInfo.do"),dto,call);
    }

    //每日打卡列表
    public static void getMyVideoClockList(Context context, DailyVideoDTO dto, CallBack<MyVideoClockListResult>callBack){
        AsyncCallBack<MyVideoClockListResult>call = new AsyncCallBack<>(context,callBack,MyVideoClockListResult.class);
        // The check-in list takes DailyVideoDTO from the community package but parses into
        // MyVideoClockListResult from the mine package.
        post(context,getAbsoluteUrl("videoClock/getMyVideoClockList.do"),dto,call);
    }
}
