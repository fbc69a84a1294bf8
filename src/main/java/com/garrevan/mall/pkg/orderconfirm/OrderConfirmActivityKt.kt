/*
 * Starts the order confirmation screen with the goods, SKU and quantity extras it reads in
 * initView.
 */
@file:JvmName("OrderConfirmActivityKt")

package com.garrevan.mall.pkg.orderconfirm

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.garrevan.mall.pkg.entity.goods.CommoditySpecCombSku
import com.garrevan.mall.pkg.entity.goods.GoodsEntity

fun startOrderConfirm(context: Context, goods: GoodsEntity, sku: CommoditySpecCombSku, buyQuantity: Int) {
    context.startActivity(Intent(context, OrderConfirmActivity::class.java).apply {
        // A non-Activity context has no task to join, so it needs the new-task flag.
        if (context !is Activity) {
            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        putExtra("goods_entity", goods)
        putExtra("goods_sku", sku)
        putExtra("buy_quantity", buyQuantity)
    })
}
