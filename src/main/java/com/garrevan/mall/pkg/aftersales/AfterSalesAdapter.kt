/*
 * Builds the rows of an after-sales screen as one multi-type list, where each entry's itemType
 * picks one of eight layouts and one branch of convert. Rows draw on public fields that outside
 * code sets: order feeds the order-summary, refund-quantity and apply rows, and aftersalesdetail
 * feeds the refund-status and refund-content rows. Some rows write user input back into fields for
 * the host to read: refundcount from the quantity picker and reson_customer from the feedback box.
 * The host must assign these fields before the rows bind or are refreshed, because a branch whose
 * source is null leaves its row unfilled. The nested picture adapter is one lazily built instance
 * that is reused on every bind.
 */
package com.garrevan.mall.pkg.aftersales

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrevan.mall.pkg.R
import com.garrevan.mall.pkg.entity.AftersalesDetail
import com.garrevan.mall.pkg.entity.OrderEntity
import com.garrevan.mall.pkg.goods.detail.startGoodsDetail
import com.evbero.common.ext.getMallSalePrice
import com.evbero.common.ext.util.showMessage
import com.evbero.common.ext.view.afterTextChange
import com.evbero.common.ext.view.loadImage
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.common.utils.text.TextUtils
import com.evbero.common.widget.GoodNumChangeView

import java.math.BigDecimal

class AfterSalesAdapter : BaseMultiItemQuickAdapter<AfterSalsesMutipleEntry, BaseViewHolder>() {

    /**
     * The numbers registered here must match the branches in convert, so a new row kind needs both
     * a layout entry here and a matching branch there.
     */
    init {
        addItemType(1, R.layout.item_aftersales_commodity)
        addItemType(2, R.layout.item_aftersales_commodity_count)
        addItemType(3, R.layout.item_aftersales_type)
        addItemType(4, R.layout.item_aftersales_des)
        addItemType(5, R.layout.item_aftersales_status)
        addItemType(6, R.layout.item_aftersales_supply)
        addItemType(7, R.layout.item_aftersales_refund_status)
        addItemType(8, R.layout.item_aftersales_refund_content)
    }
    /**
     * Source for types 7 and 8. While it is null, type 7 binds nothing and type 8 returns early.
     */
    var aftersalesdetail: AftersalesDetail? = null
    var reasonId:String?=null
    /**
     * Text shown by the type 5 row. Changing it has no visible effect until that row is bound
     * again.
     */
    var reason: String? = null
    /**
     * Feeds types 1 and 2. Type 3 reads its id when the row is tapped, not when it is bound.
     */
    var order: OrderEntity? = null
    /**
     * Starts at 1 and is set to the order's full quantity the first time the type 2 row binds
     * for that order.
     */
    var refundcount = 1
    /**
     * The order instance that last reset refundcount. It is compared by identity (!==), so
     * assigning a new OrderEntity object resets the count even if it holds the same data.
     */
    private var refundCountOrder: OrderEntity? = null
    /**
     * Set to the full feedback text on every edit in the type 6 row.
     */
    var reson_customer: String? = null
    /**
     * A single instance, so pictures the user has picked are kept when the type 6 row is rebound.
     * Its data is a list of strings that can end with an empty placeholder entry.
     */
    val imageadapter by lazy { AfterSalesPictureSelectAdapter(R.layout.item_afterpic_selector, null) }

    /**
     * Any itemType without a branch below is bound with nothing.
     */
    override fun convert(holder: BaseViewHolder, item: AfterSalsesMutipleEntry) {
        when (item.itemType) {

            7 -> {
                // When detail is null, or its status is not one of the four handled below, the
                // views keep whatever a recycled holder last showed.
                aftersalesdetail?.let { detail ->
                    val status = detail.maintainScheduleStatus
                    val tv_states = holder.getView<TextView>(R.id.item_states)
                    val tv_date = holder.getView<TextView>(R.id.item_tv_date)
                    val tv_price = holder.getView<TextView>(R.id.item_tv_price)
                    val tv_refound = holder.getView<TextView>(R.id.item_tv_refound)
                    val refond_price = holder.getView<TextView>(R.id.item_refond_price)
                    // The codes are 12 (cancelled), 11 (under review), 98 (refund succeeded) and
                    // 99 (refund failed). Only 98 shows the date, the amount and the
                    // return-channel lines.
                    when (status) {
                        12 -> {
                            //已取消
                            tv_states.text = "已取消"
                            //success: add date
                            tv_date.visibility = View.GONE
                            //add price
                            tv_price.visibility = View.GONE
                            //back
                            tv_refound.visibility = View.GONE
                            //back-price
                            refond_price.visibility = View.GONE
                        }
                        11 -> {
                            //审核中
                            tv_states.text = "审核中"
                            //success: add date
                            tv_date.visibility = View.GONE
                            //add price
                            tv_price.visibility = View.GONE
                            //back
                            tv_refound.visibility = View.GONE
                            //back-price
                            refond_price.visibility = View.GONE
                        }
                        98 -> {
                            //退款成功 success
                            tv_states.text = "退款成功"
                            //success: add date
                            tv_date.visibility = View.VISIBLE
                            tv_date.text = detail.processingTime
                            //add price
                            tv_price.visibility = View.VISIBLE
                            tv_price.text = "已退款${detail.refundPrice}"
                            //back
                            tv_refound.visibility = View.VISIBLE
                            tv_refound.text = "退回原支付渠道"
                            //back-price
                            refond_price.visibility = View.VISIBLE
                            // The same refundPrice is shown twice: as plain text in tv_price and
                            // as text formatted by getMallSalePrice here.
                            refond_price.text = getMallSalePrice(detail.refundPrice, 15, 20)
                        }
                        // tv_refound is hidden and then shown again, so the row ends up showing
                        // the refusal remark in place of the return-channel text. tv_price is not
                        // set in this branch.
                        99 -> {
                            //fail
                            tv_states.text = "退款失败"
                            //success: add date
                            tv_date.visibility = View.GONE
                            //back
                            tv_refound.visibility = View.GONE
                            //back-price
                            refond_price.visibility = View.GONE
                            //reason
                            tv_refound.visibility = View.VISIBLE
                            tv_refound.text = detail.refusedRefundRemark.toString()
                        }
                    }
                }
            }

            8 -> {
                // The return leaves convert completely, so the content fields below stay unbound
                // too when the list is null or empty.
                if (aftersalesdetail?.commodityInfoList.isNullOrEmpty()) {
                    return
                }
                // The count comes from the after-sales record, but only the first commodity's
                // image, price and title are shown.
                holder.getView<AppCompatTextView>(R.id.item_order_count).text = "x${aftersalesdetail?.maintainCommodityNumber}"
                aftersalesdetail?.commodityInfoList?.get(0)?.let { data ->
                    holder.getView<ImageView>(R.id.item_order_iv)
                            .loadImage(data.specImageResourceInfo?.resourceUrl, 10f)
                    holder.getView<AppCompatTextView>(R.id.item_order_good_price)
                            .text = getMallSalePrice(data.salePrice.toString(), 15, 20)
                    holder.getView<AppCompatTextView>(R.id.item_order_title)
                            .text = data.commodityName
                    holder.getView<AppCompatTextView>(R.id.item_order_sku)
                            .text = "已选择：${data.getSkuNameList()}"
                    // The image and the title both open the goods detail for the same commodity
                    // id.
                    holder.getView<AppCompatImageView>(R.id.item_order_iv).setOnClickListener {
                        startGoodsDetail(context, data.commodityId?.toLong())
                    }
                    holder.getView<AppCompatTextView>(R.id.item_order_title).setOnClickListener {
                        startGoodsDetail(context, data.commodityId?.toLong())
                    }
                }
                //content
                aftersalesdetail?.let { bean ->
                    holder.getView<TextView>(R.id.item_order_key_1).text = bean.maintainReason
                    holder.getView<TextView>(R.id.item_order_key_2).text = "¥" + bean.requireRefundPrice
                    holder.getView<TextView>(R.id.item_order_key_3).text = bean.createTime
                    // The label adds a copy hint, but a tap copies only orderNo.
                    holder.getView<TextView>(R.id.item_order_key_4).text = bean.orderNo + " |复制"
                    holder.getView<TextView>(R.id.item_order_key_4).setOnClickListener {
                        ClipboardUtils.copyText(bean.orderNo)
                        showMessage("复制成功")
                    }
                }

            }
            6 -> {
                val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                // A new 4-column grid manager is set on every bind.
                recyclerView.layoutManager = GridLayoutManager(context, 4)
                recyclerView.let { v ->
                    if (v.itemDecorationCount == 0) {
                        DividerBuilder(context)
                                .color(Color.TRANSPARENT)
                                .size(10, 1).build().addTo(v)
                    }
                }
                // The listener is set again on each bind and replaces the one set before.
                imageadapter.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.item_img_delete -> {
                            imageadapter.removeAt(position)
                            // After the removal, the item now at the end is refreshed so it
                            // redraws.
                            imageadapter.notifyItemChanged(adapter.data.size - 1)
                            // keep an empty slot at the end for adding a picture
                            if (imageadapter.data[imageadapter.data.size - 1].isNotEmpty()) {
                                imageadapter.addData("")
                            }

                        }
                        R.id.item_img_add_bg, R.id.item_img_add -> {
                            // The size passed includes any placeholder entry.
                            if (context is AfterSalesActivity) {
                                (context as AfterSalesActivity).openPictureSelect(imageadapter.data.size)
                            }
                        }
                    }
                }
                // The first bind seeds one placeholder so the add slot shows.
                if (imageadapter.data.isEmpty()) imageadapter.addData("")
                recyclerView.adapter = imageadapter
                val feedback = holder.getView<EditText>(R.id.mine_feedback_ed)
                val textcount = holder.getView<TextView>(R.id.mine_tv_feedback_count)
                // The counter shows the current length against 200, for example "37/200".
                feedback.afterTextChange {
                    textcount.text = "${it.length}/200"
                    reson_customer=it
                }
            }

            5 -> {
                // Tapping opens the reason popup on the host. The text below shows whatever reason
                // holds at bind time.
                holder.itemView.setOnClickListener {
                    if (context is AfterSalesActivity) {
                        (context as AfterSalesActivity).showRefundReasonPop()
                    }
                }
                holder.getView<AppCompatTextView>(R.id.tv_reason_str).text = reason

            }
            1 -> {
                // Only the first commodity is shown, while the count and totals cover the whole
                // order through getTotalNum.
                order?.let {
                    holder.getView<ImageView>(R.id.item_order_iv)
                            .loadImage(it.commodityInfoList?.get(0)?.specImageResourceInfo?.resourceUrl, 10f)
                    holder.getView<AppCompatTextView>(R.id.item_order_good_price)
                            .text = getMallSalePrice(it.commodityInfoList?.get(0)?.salePrice.toString(), 15, 20)
                    holder.getView<AppCompatTextView>(R.id.item_order_title)
                            .text = it.commodityInfoList?.get(0)?.commodityName
                    holder.getView<AppCompatTextView>(R.id.item_order_count)
                            .text = "x" + it.getTotalNum()
                    holder.getView<AppCompatTextView>(R.id.item_order_sku)
                            .text = "已选择：${it.commodityInfoList?.get(0)?.skuNameList}"
                    // A freight of exactly 0.0 shows the free-shipping label. Any other value is
                    // shown as its raw number.
                    holder.getView<AppCompatTextView>(R.id.item_order_postage).text = if (it.freightPrice == 0.0) "包邮" else it.freightPrice.toString()
                    holder.getView<AppCompatTextView>(R.id.item_order_total_price).text = TextUtils.getBuilder("￥")
                            .append(it.payAmount.toString())
                            .create()
                    // The line joins a black-coloured "N items, paid" prefix with realityAmount
                    // formatted by getMallSalePrice.
                    holder.getView<AppCompatTextView>(R.id.item_order_real_price)
                            .text = TextUtils.getBuilder("共" + it.getTotalNum() + "件,实付款")
                            .setForegroundColor(context.resources.getColor(R.color.common_black_1a))
                            .append(getMallSalePrice(it.realityAmount, 15, 20))
                            .create()
                }

            }
            2 -> {
                order?.let {
                    holder.getView<ImageView>(R.id.item_order_iv)
                            .loadImage(it.commodityInfoList?.get(0)?.specImageResourceInfo?.resourceUrl, 10f)
                    holder.getView<AppCompatTextView>(R.id.item_order_good_price)
                            .text = getMallSalePrice(it.commodityInfoList?.get(0)?.salePrice.toString(), 15, 20)
                    holder.getView<AppCompatTextView>(R.id.item_order_title)
                            .text = it.commodityInfoList?.get(0)?.commodityName
                    holder.getView<AppCompatTextView>(R.id.item_order_count)
                            .text = "x" + it.getTotalNum()
                    holder.getView<AppCompatTextView>(R.id.item_order_sku)
                            .text = "已选择：${it.commodityInfoList?.get(0)?.skuNameList}"
                    val total = holder.getView<AppCompatTextView>(R.id.item_order_postage)
                    // The refund count starts at the full ordered quantity when an order is first
                    // bound; a rebind keeps the quantity the user picked.
                    if (refundCountOrder !== it) {
                        // Example: an order with a total of 3 sets refundcount to 3. The user
                        // lowers it to 2, and rebinding the same instance keeps 2. Assigning a
                        // different order instance resets it to that order's total.
                        refundCountOrder = it
                        refundcount = it.getTotalNum().toInt()
                    }
                    // The amount is the first commodity's sale price times refundcount, computed
                    // with BigDecimal. For example, a price of 10 and a count of 3 show ¥30.
                    total.text = "¥${it.commodityInfoList?.get(0)?.salePrice?.let { price -> BigDecimal(price) * refundcount.toBigDecimal() }}"
                    val numView = holder.getView<GoodNumChangeView>(R.id.good_input_num)
                    numView.setNum(refundcount)
                    // The picker cannot go above the ordered total. Each change updates
                    // refundcount and recomputes the amount with the same formula.
                    numView.maxNum = it.getTotalNum().toInt()
                    // refund amount follows the selected quantity
                    numView.inputnumchangs = { count ->
                        refundcount = count
                        total.text = "¥${it.commodityInfoList?.get(0)?.salePrice?.let { price -> BigDecimal(price) * refundcount.toBigDecimal() }}"
                    }
                }
            }
            3 -> {
                holder.itemView.setOnClickListener {
                    // The launch passes the apply-refund type string and the current order id to
                    // AfterSalesActivity.
                    val intent = Intent(context, AfterSalesActivity::class.java)
                    if (context !is Activity)
                        // Starting an activity from a context that is not an Activity requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("type", "申请退款")
                    intent.putExtra("id", order?.id)
                    context.startActivity(intent)
                }
            }
        }
    }
}
