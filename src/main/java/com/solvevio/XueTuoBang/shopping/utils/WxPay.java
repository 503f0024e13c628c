/*
 * Hands a prepared WeChat payment to the WeChat app through IWXAPI, from either a GoPayOrderEntity
 * or a ZFBPayEntity. Both overloads copy the same seven values into a PayReq, but only after
 * checking that WeChat is installed and supports the API. Otherwise, or for a null entity, they
 * show a toast. One shared instance is created on the first getInstance call, and each pay call
 * replaces its stored context and entity.
 */
package com.solvevio.XueTuoBang.shopping.utils;

import android.content.Context;
import android.widget.Toast;

import com.solvevio.XueTuoBang.home.entity.ZFBPayEntity;
import com.solvevio.XueTuoBang.shopping.entity.GoPayOrderEntity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 与微信交互工具类
 */
public class WxPay {

	/**
	 * Stays null until the first getInstance call creates it.
	 */
	private static WxPay instance = null;

	// 微信
	IWXAPI msgApi = null;

	// 上下文对象
	Context mContext;
	// zfb支付对象
	ZFBPayEntity zfbPayEntity;

	GoPayOrderEntity goPayOrderEntity;

	private WxPay() {
	}

	public static WxPay getInstance() {
		if (instance == null) {
			instance = new WxPay();
		}
		return instance;
	}

	public void pay(Context context, GoPayOrderEntity entity) {
		// The context and entity are stored before the null check, so a null call still replaces
		// them.
		mContext = context;
		goPayOrderEntity = entity;
		if (null == entity) {
			Toast.makeText(context, "参数错误", Toast.LENGTH_LONG).show();
			return;
		}
		// A new IWXAPI is created on every call and registered with the entity's app id before the
		// install check.
		msgApi = WXAPIFactory.createWXAPI(context, null);

		msgApi.registerApp(entity.getAppId());
		// 判断当前手机是否有微信客户端，且微信版本支持微信支付
		if (msgApi.isWXAppInstalled() && msgApi.isWXAppSupportAPI()) {
			final PayReq req = new PayReq();
			req.appId = entity.getAppId();
			req.nonceStr = entity.getNonceStr();
			req.packageValue = entity.getPackages();
			req.partnerId = entity.getPartnerId();
			req.prepayId = entity.getPrepayId();
			req.timeStamp = entity.getTimeStamp();
			// The sign field is filled from getPayinfo.
			req.sign = entity.getPayinfo();
			// 向微信发送请求
			msgApi.registerApp(entity.getAppId());
			msgApi.sendReq(req);
		}else {
			Toast.makeText(mContext, "您还没有安装微信，或您的微信版本不支持此功能，请在官网下载最新版微信。", Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Builds the same PayReq as the GoPayOrderEntity overload, but from a ZFBPayEntity.
	 */
	public void pay(Context context, ZFBPayEntity entity) {
		mContext = context;
		zfbPayEntity = entity;
		if (null == entity) {
			Toast.makeText(context, "参数错误", Toast.LENGTH_LONG).show();
			return;
		}
		msgApi = WXAPIFactory.createWXAPI(context, null);

		msgApi.registerApp(entity.getAppId());
		// 判断当前手机是否有微信客户端，且微信版本支持微信支付
		if (msgApi.isWXAppInstalled() && msgApi.isWXAppSupportAPI()) {
			final PayReq req = new PayReq();
			req.appId = entity.getAppId();
			req.partnerId = entity.getPartnerId();
			req.prepayId = entity.getPrepayId();
			req.packageValue = entity.getPackages();
			req.nonceStr = entity.getNonceStr();
			req.timeStamp = entity.getTimeStamp();
			req.sign = entity.getPayinfo();
			// 向微信发送请求
			msgApi.registerApp(entity.getAppId());
			msgApi.sendReq(req);
		}else {
			Toast.makeText(mContext, "您还没有安装微信，或您的微信版本不支持此功能，请在官网下载最新版微信。", Toast.LENGTH_LONG).show();
		}

	}
}
