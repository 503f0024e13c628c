/*
 * Static helpers that each build an explicit Intent for one screen, add the string or list extras
 * that screen reads, and start it from the given context. The extra keys here must match the keys
 * the target activities read.
 */
package com.solvevio.XueTuoBang.shopping.utils;

import android.content.Context;
import android.content.Intent;

import com.solvevio.XueTuoBang.mine.activity.ReturnGoodsActivity;
import com.solvevio.XueTuoBang.shopping.activity.ShopCarActivity;
import com.solvevio.XueTuoBang.shopping.activity.ShopCommodityDPListActivity;
import com.solvevio.XueTuoBang.shopping.activity.ShopGoResultActivity;
import com.solvevio.XueTuoBang.shopping.activity.ShopPaySuccessActivity;
import com.solvevio.XueTuoBang.shopping.activity.ShopSureOrderActivity;
import com.solvevio.XueTuoBang.shopping.entity.ShopCarGotoResultEntity;

import java.io.Serializable;
import java.util.List;

public class ShopUiGoto
{

	public static void gotoCommodityDPList(Context context, String sellerId)
	{
		Intent intent = new Intent(context, ShopCommodityDPListActivity.class);
		intent.putExtra("sellerId", sellerId);
		context.startActivity(intent);
	}

	public static void gotoSureOrder(Context context, String shopCarId)
	{
		Intent intent = new Intent(context, ShopSureOrderActivity.class);
		intent.putExtra("carId", shopCarId);
		context.startActivity(intent);
	}

	public static void gotoGotoResultOrder(Context context, List<ShopCarGotoResultEntity> scgEntitys)
	{
		Intent intent = new Intent(context, ShopGoResultActivity.class);
		// The list itself must be a Serializable implementation or this cast throws, and its
		// entities must serialize too.
		intent.putExtra("scgrEntity", (Serializable) scgEntitys);
		// Of these helpers, only this one adds NEW_TASK, which lets it start from a non-Activity
		// context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void gotoShopCar(Context context){
		Intent intent = new Intent(context, ShopCarActivity.class);
		context.startActivity(intent);
	}

	/**
	 * AlipayUtil calls this after a "9000" result, with the price and pay way it stored.
	 */
	public static void gotoPaySuccess(Context context, String str, String payType){
		Intent intent = new Intent(context, ShopPaySuccessActivity.class);
		intent.putExtra("price", str);
		intent.putExtra("payWay", payType);
		context.startActivity(intent);
	}

	public static void gotoReturnGoods(Context context, String orderId){
		Intent intent = new Intent(context, ReturnGoodsActivity.class);
		intent.putExtra("orderId", orderId);
		context.startActivity(intent);
	}
}
