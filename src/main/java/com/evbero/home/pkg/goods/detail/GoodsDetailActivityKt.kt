/*
 * Provides a Context extension that opens the goods detail screen, passing the avatar doll id
 * under the key the activity reads.
 */
@file:JvmName("GoodsDetailActivityKt")

package com.evbero.home.pkg.goods.detail

import android.app.Activity
import android.content.Context
import android.content.Intent

private const val GOODS_DETAIL_AVATAR_DOLL_ID = "goods_detail_avatar_doll_id"

/**
 * 启动商品详情
 */
fun Context.startActGoodsDetail(avatarDollId: Long) {
    val intent = Intent(this, GoodsDetailActivity::class.java)
    // A non-Activity context, such as the application, needs FLAG_ACTIVITY_NEW_TASK to start an
    // activity.
    if (this !is Activity) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }

    intent.putExtra(GOODS_DETAIL_AVATAR_DOLL_ID, avatarDollId)
    startActivity(intent)

}
