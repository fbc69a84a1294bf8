/*
 * This opens the goods detail screen with the goods id stored under "id", the same key the screen
 * reads on start. Java callers reach the function through the class GoodsDetailActivityKt.
 */
@file:JvmName("GoodsDetailActivityKt")

package com.garrevan.mall.pkg.goods.detail

import android.app.Activity
import android.content.Context
import android.content.Intent

private const val GOODS_ID = "id"

/**
 * 打开商品详情
 * @param context Context
 * @param goodsId Long?
 */
fun startGoodsDetail(context: Context, goodsId: Long?) {
    val intent = Intent(context, GoodsDetailActivity::class.java)
    if (context !is Activity) {
        //非activity调用，加new flag
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    // A null goodsId is still put under the key.
    intent.putExtra(GOODS_ID, goodsId)
    context.startActivity(intent)
}
