/*
 * Drives a goods detail page: it loads the item as a flat list of mixed rows and loads the item's
 * SKU data for a spec-picker popup. `load` feeds the list machinery of `BaseListViewModel`.
 * `getGoodsSku` builds header and option rows and opens the popup. Later taps go through
 * `selectedSkuOption`, which rewrites `curSelectedSkuList` and then `setSelectedSku`. That in turn
 * recomputes each row's enable and select flags, the matched SKU, the buy-button state and the
 * summary text. All of these read and write the same slot list, so the SKU entity and slots must
 * be set up by `getGoodsSku` before selections make sense.
 */
package com.garrevan.mall.pkg.goods.detail

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.garrevan.mall.pkg.api.mallApi
import com.garrevan.mall.pkg.entity.goods.CommoditySpecCombSku
import com.garrevan.mall.pkg.entity.goods.GoodsDetailSkuEntity
import com.garrevan.mall.pkg.entity.goods.GoodsEntity
import com.garrevan.mall.pkg.goods.detail.adapter.GoodsDetailImageBinderData
import com.garrevan.mall.pkg.goods.detail.adapter.GoodsDetailTextData
import com.garrevan.mall.pkg.goods.detail.popup.sku.adapter.SkuSectionEntity
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.base.vmlist.ViewListStatus
import com.evbero.basenetwork.network.AppException
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.eventTrackClick
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.network.entity.Paged
import com.evbero.common.utils.commonHandleException
import com.evbero.common.utils.text.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GoodsDetailViewModel : BaseListViewModel<Any>() {

    /**
     * Replaced on every detail load, including with null when the response body maps to null.
     */
    var mGoodsEntity: GoodsEntity? = null

    /**
     * Receives the handled exception when a detail load fails, either in the flow or while handing
     * rows to `complete`.
     */
    var mGoodsErrorLiveData = MutableLiveData<AppException>()
    var goodsId: Long? = null
        set(value) {
            // Every assignment calls `listRefresh()`, even a repeat of the same id; `load` ignores
            // a null id.
            field = value
            listRefresh()
        }

    /**
     * Stays null until the first SKU response, and `setSelectedSku` returns early while it is
     * null.
     */
    var mGoodsDetailSkuEntity: GoodsDetailSkuEntity? = null
    var mSkuSections: List<SkuSectionEntity>? = null
    /**
     * The response's default SKU; it decides the button state until the user picks an option.
     */
    var defSku: CommoditySpecCombSku? = null
    /**
     * Set by the first option tap and cleared only by `resetSku`; once set, later SKU loads
     * neither preselect nor show the default SKU.
     */
    var isUserSelected: Boolean = false
    var curSkuObs = ObservableField<CommoditySpecCombSku>()
    var curSkuStrObs = ObservableField<CharSequence>()

    /**
     * 当前选中的SKU规格集合，按规格顺序排列，未选择的规格为null
     * Pair<attributeTypeId, attributeId>
     */
    var curSelectedSkuList = mutableListOf<Pair<Long?, Long?>?>()

    /**
     * True when the relevant SKU has unlimited stock (-1) or at least `curQuantity` in stock.
     */
    var btnEnabledObs = ObservableField<Boolean>()


    /**
     * 当前选择商品的数量
     */
    var curQuantity = 1


    override fun load() {
        if (goodsId == null) {
            return
        }
        // Builds the row list in display order: the goods entity, then a header string and one row
        // per detail image if there are any, then the description text.
        val flow = mallApi.getGoodsDetail(mutableMapOf("id" to goodsId!!))
            .mapBaseResp()
            .map {
                val data = ArrayList<Any>()
                mGoodsEntity = it
                it?.let { goodsEntity ->
                    data.add(goodsEntity)
                    goodsEntity.commodityDetailImages?.let { imageList ->
                        if (imageList.isNotEmpty()) {
                            data.add("商品详情")
                            // A single list is shared by all image rows and keeps growing in the
                            // loop, so once the map ends every row refers to the full list of
                            // URLs, while each row keeps its own index.
                            val bindList = ArrayList<String>()
                            imageList.forEachIndexed { index, resource ->
                                bindList.add(resource.resourceUrl)
                                data.add(GoodsDetailImageBinderData(resource, index, bindList))
                            }
                            (data.last() as GoodsDetailImageBinderData).isLast = true
                        }
                    }
                    goodsEntity.commodityDescription?.let { desc ->
                        data.add(GoodsDetailTextData(desc))
                    }
                }

                return@map data
            }
            .map {
                // The whole detail is one page, so the total equals the row count; for example 1
                // entity + 1 header + 3 images + 1 text gives 6.
                Paged<Any>(it, it.size.toLong())
            }
        viewModelScope.launch {
            flow.flowOn(Dispatchers.IO)
                .onStart {
                    if (false) {
                        loadingChange.showDialog.postValue("loading...")
                    }
                }
                .catch {
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$it")
                    val error = ExceptionHandle.handleException(it)
                    // `isRefresh` chooses between a full-page error and a load-more error.
                    viewStatus.value =
                        if (isRefresh) ViewListStatus.ERROR else ViewListStatus.LIST_LOAD_MORE_ERROR
                    if (error is AppException) {
                        mGoodsErrorLiveData.value = error
                    }
                    commonHandleException(error)
                }
                .onCompletion {
                    if (false) {
                        loadingChange.dismissDialog.postValue(false)
                    }
                }
                .collect {
                    try {
                        // Row handoff sits in its own try, so a failure here reports the error the
                        // same way the flow's `catch` does.
                        complete(it?.records, it?.total, it?.size)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val error = ExceptionHandle.handleException(e)
                        viewStatus.value =
                            if (isRefresh) ViewListStatus.ERROR else ViewListStatus.LIST_LOAD_MORE_ERROR
                        if (error is AppException) {
                            mGoodsErrorLiveData.value = error
                        }
                        commonHandleException(e)
                    }
                }
        }
    }


    /**
     * Loads the SKU data, rebuilds the picker rows, fills empty selection slots on first load,
     * preselects from the default SKU and then opens the popup.
     */
    fun getGoodsSku() {
        if (goodsId == null) {
            return
        }

        val flow = mallApi.getGoodsSku(mutableMapOf("id" to goodsId!!))
            .mapBaseResp()
            .map { skuItemEntity ->
                this.mGoodsDetailSkuEntity = skuItemEntity
                // Stays empty when the response maps to null, so a null SKU entity still opens the
                // popup with no rows.
                val lists = mutableListOf<SkuSectionEntity>()
                if (skuItemEntity == null) {
                    resetSku()
                } else {
                    // 已有的选择与规格数量不一致时不再追加占位
                    val canInitSelectedSku =
                        if (curSelectedSkuList.isNotEmpty() && (skuItemEntity.commoditySpecs == null || (skuItemEntity.commoditySpecs != null
                                    && skuItemEntity.commoditySpecs!!.size != curSelectedSkuList.size))
                        ) {
                            false
                        } else {
                            // In either branch the result is true only when the slot list is
                            // empty, so one null slot per spec is added on the first load and
                            // existing choices are kept on later loads.
                            curSelectedSkuList.isEmpty()
                        }

                    // A slot is added for every spec, even one with no attributes, but a header
                    // row only for specs that have attributes.
                    skuItemEntity.commoditySpecs?.forEachIndexed { index, spec ->
                        val attrs = spec.commodityAttrs
                        if (!attrs.isNullOrEmpty()) {
                            lists.add(SkuSectionEntity(spec = spec, isHeader = true))
                            // Every option starts disabled and unselected; `setSelectedSku` then
                            // sets the real flags.
                            attrs.forEach { attr ->
                                attr.enable = false
                                attr.isSelected = false
                                lists.add(SkuSectionEntity(data = attr, spec = spec))
                            }
                        }
                        if (canInitSelectedSku) {
                            curSelectedSkuList.add(null)
                        }
                        // The position in the spec list doubles as the slot index used by
                        // `selectedSkuOption` and `setSelectStatus`.
                        spec.index = index
                    }

                    val curSku = skuItemEntity.defaultCommoditySku
                    if (curSku != null) {
                        /**
                         * 用户未选择且尚未初始化时按默认SKU预选规格，库存不足时只预选第一个规格
                         */
                        if (!isUserSelected && curSkuObs.get() == null) {
                            // A null stock counts as 0. With stock 0 and two specs, only slot 0 is
                            // filled, so the user still has to pick the second spec.
                            val curStock = curSku.stockNumber ?: 0
                            curSku.commoditySpecCombs?.forEachIndexed { index, comb ->
                                if (index == 0 || curStock == -1 || curStock > 0) {
                                    curSelectedSkuList[index] =
                                        comb.attributeTypeId to comb.attributeId
                                }
                            }
                        }
                    }
                    defSku = curSku

                    if (!isUserSelected) {
                        // Shows the default SKU and its summary text only while the user has not
                        // chosen anything.
                        applyCurSku(defSku)
                    }

                    setSelectedSku(lists)
                }
                lists
            }
        viewModelScope.launch {
            flow.flowOn(Dispatchers.IO)
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }
                .catch {
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$it")
                    val error = ExceptionHandle.handleException(it)
                    commonHandleException(error)
                }
                .onCompletion {
                    loadingChange.dismissDialog.postValue(false)
                }
                .collect {
                    try {
                        this@GoodsDetailViewModel.mSkuSections = it
                        // Posted on every successful load, so each call reopens the popup.
                        showSkuPopupLiveData.value = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                        commonHandleException(e)
                    }
                }
        }
        // Runs as soon as the request is launched, without waiting for its result.
        eventTrackClick("N_Shop", "N_Shop.1.3", mutableMapOf("productId" to goodsId))
    }

    /**
     * Sets the observed SKU and, once SKU data exists, builds the summary. If every slot is
     * filled, it lists the chosen attribute values; otherwise it lists the names of the unfilled
     * specs, e.g. slots [(1,10), null] give "请选择" followed by the second spec's name.
     */
    private fun applyCurSku(curSku: CommoditySpecCombSku?) {
        curSkuObs.set(curSku)
        mGoodsDetailSkuEntity?.commoditySpecs?.let { specs ->
            var isInitialized = true
            val selected = TextUtils.getBuilder("已选择  ")
            val unSelected = TextUtils.getBuilder("请选择  ")
            curSelectedSkuList.forEachIndexed { index, pair ->
                val spec = specs[index]
                if (pair == null || pair.first == null || pair.second == null) {
                    isInitialized = false
                    unSelected.append(spec.attributeTypeName).append(" ")
                } else {
                    // A value is appended only when the slot's type id matches the spec at the
                    // same position.
                    if (isInitialized && spec.attributeTypeId == pair.first) {
                        spec.commodityAttrs?.forEach { attr ->
                            if (attr.attributeId == pair.second) {
                                selected.append(attr.attributeValue + "  ")
                                    .setForegroundColor(0xFF1A1A1A.toInt())
                            }
                        }
                    }
                }
            }

            curSkuStrObs.set(if (isInitialized) selected.create() else unSelected.create())
        }
    }

    val showSkuPopupLiveData = MutableLiveData<Boolean>()

    /**
     * Re-evaluates flags and button state with the rows from the last SKU load; does nothing
     * before one has finished.
     */
    fun refreshSelectedSku() {
        mSkuSections?.let {
            setSelectedSku(it)
        }
    }

    /**
     * The order matters: flags are cleared, then availability is set, then selection is set.
     * Selection runs last so a chosen option stays enabled even when it is out of stock. Returns
     * the SKU matching every slot, or null.
     */
    internal fun setSelectedSku(skuSections: List<SkuSectionEntity>): CommoditySpecCombSku? {
        if (mGoodsDetailSkuEntity == null) {
            return null
        }

        // 清除其他的状态
        clearAllStatus(skuSections)
        // 获取选中的SKU
        val selectedSku = getSelectedSku(mGoodsDetailSkuEntity!!)
        // 待售状态和库存 状态
        setEnableStatus(skuSections)
        // 选择的状态
        setSelectStatus(skuSections)

        // Example: selected SKU stock 3 with `curQuantity` 5 disables the button; stock -1 always
        // enables it.
        var enabled = false
        if (isUserSelected) {
            enabled =
                selectedSku?.stockNumber == -1 || selectedSku?.stockNumber != null && selectedSku.stockNumber!! >= curQuantity
        } else {
            enabled = defSku?.stockNumber == -1 || defSku?.stockNumber != null && defSku?.stockNumber!! >= curQuantity
        }
        btnEnabledObs.set(enabled)

        // Falls back to the default SKU when the slots do not match a complete SKU.
        applyCurSku(selectedSku ?: defSku)
        return selectedSku
    }

    /**
     * 清除所有状态
     */
    private fun clearAllStatus(skuItems: List<SkuSectionEntity>) {
        // Header rows are skipped; only option rows carry flags.
        skuItems.forEach {
            if (!it.isHeader) {
                if (it.data != null) {
                    it.data!!.isSelected = false
                }
                if (it.data != null) {
                    it.data!!.enable = false
                }
            }
        }
    }

    /**
     * `applyCurSku(null)` clears the observed SKU. The summary is rebuilt only if SKU data is
     * present, and `getGoodsSku` stores a null entity before calling this.
     */
    internal fun resetSku() {
        applyCurSku(null)
        defSku = null
        curSelectedSkuList.clear()
        isUserSelected = false
        curQuantity = 1
    }

    /**
     * 选择SKU可选状态
     */
    private fun setSelectStatus(skuItems: List<SkuSectionEntity>) {
        // Counts header rows so that a row without a spec can still find its slot; rows with a
        // spec use `spec.index`.
        var sectionIndex = -1
        skuItems.forEach {
            if (!it.isHeader) {
                val isSelectItem =
                    it.data?.attributeId != null && it.data?.attributeId == curSelectedSkuList[it.spec?.index ?: sectionIndex]?.second
                if (isSelectItem) {
                    it.data!!.enable = true
                    it.data!!.isSelected = true
                } else {
                    it.data?.isSelected = false
                }
            } else {
                sectionIndex++
            }
        }
    }

    /**
     * 设置可售状态
     */
    private fun setEnableStatus(skuItems: List<SkuSectionEntity>) {
        // With one spec, an option is enabled by the SKUs whose first combination has its
        // attribute id; if several match, the last one in the list decides.
        if (curSelectedSkuList.size <= 1) {
            skuItems.forEach { sectionItem ->
                if (!sectionItem.isHeader) {
                    mGoodsDetailSkuEntity?.commoditySpecCombSkus?.forEach { sku ->
                        val combAttributeId = sku.commoditySpecCombs?.get(0)?.attributeId
                        if (combAttributeId != null && combAttributeId == sectionItem.data?.attributeId) {
                            sectionItem.data?.enable =
                                sku.stockNumber == -1 || sku.stockNumber != null && sku.stockNumber!! >= curQuantity
                        }
                    }
                }
            }
        } else {
            multiLevelEnableStatus(skuItems)
        }

    }

    /**
     * For each spec section, enables an option when some SKU carries it and also matches every
     * other filled slot with enough stock. For example, with Red chosen in slot 0, size M becomes
     * tappable only if a Red/M SKU has stock -1 or at least `curQuantity`.
     */
    private fun multiLevelEnableStatus(skuItems: List<SkuSectionEntity>) {
        var sectionIndex = 0
        skuItems.forEach { sectionItem ->
            if (sectionItem.isHeader) {
                mGoodsDetailSkuEntity?.commoditySpecCombSkus?.forEachIndexed { _, sku ->
                    var specSectionIndex = -1
                    // Starts from the stock check alone, so a SKU passes when no other slot is
                    // filled but it has stock.
                    var isOutSkuType = sku.stockNumber != -1 && (sku.stockNumber ?: 0) < curQuantity
                    // 其他已选规格与该SKU不一致或库存不足时，该SKU不可用
                    for (index in 0 until curSelectedSkuList.size) {
                        // The section's own slot is ignored, so options stay switchable within a
                        // spec that already has a choice.
                        if (sectionIndex == index) {
                            continue
                        }
                        if (curSelectedSkuList[index] == null) {
                            continue
                        }
                        val pair = curSelectedSkuList[index]
                        isOutSkuType =
                            pair?.first != sku.commoditySpecCombs?.get(index)?.attributeTypeId
                                    || pair?.second != sku.commoditySpecCombs?.get(index)?.attributeId
                                    || sku.stockNumber != -1 && sku.stockNumber ?: 0 < curQuantity
                        if (isOutSkuType) {
                            break
                        }
                    }
                    if (!isOutSkuType) {
                        // The SKU's combination at this section's position names the option to
                        // enable.
                        val item = sku.commoditySpecCombs?.get(sectionIndex)
                        skuItems.forEach { skuSectionItem ->
                            if (skuSectionItem.isHeader) {
                                // `specSectionIndex` counts headers from -1, so the first section
                                // is 0 and lines up with `sectionIndex`.
                                specSectionIndex++
                                return@forEach
                            }
                            if (sectionIndex == specSectionIndex
                                && skuSectionItem.data?.attributeId == item?.attributeId
                            ) {
                                skuSectionItem.data?.enable = true
                            }
                        }
                    }
                }
                sectionIndex++
            }
        }
    }

    /**
     * Only searches once no slot is null. It returns the first SKU whose combinations each equal
     * the slot at the same position.
     */
    private fun getSelectedSku(skuEntity: GoodsDetailSkuEntity): CommoditySpecCombSku? {
        if (isSkuSelected()) {
            skuEntity.commoditySpecCombSkus?.forEachIndexed { index, sku ->
                var isAllEqual = true
                sku.commoditySpecCombs?.forEachIndexed { combIndex, comb ->
                    val pair = curSelectedSkuList[combIndex]
                    isAllEqual =
                        isAllEqual && pair?.first == comb.attributeTypeId && pair?.second == comb.attributeId
                }
                if (isAllEqual) {
                    return sku
                }
            }
        }
        return null
    }

    /**
     * An empty slot list also counts as fully selected.
     */
    private fun isSkuSelected(): Boolean {
        curSelectedSkuList.forEach {
            if (it == null) return false
        }
        return true
    }

    /**
     * Tapping the chosen option again, or a row without data, clears that spec's slot; any other
     * tap stores the pair (spec type id, attribute id). Flags are then recomputed with the stored
     * rows.
     */
    fun selectedSkuOption(skuSectionEntity: SkuSectionEntity) {
        isUserSelected = true

        skuSectionEntity.spec?.let { spec ->
            val index = spec.index
            val data = skuSectionEntity.data
            if (data == null
                || data.isSelected == true
            ) {
                curSelectedSkuList[index] = null
            } else {
                curSelectedSkuList[index] = spec.attributeTypeId to data.attributeId
            }
        }

        mSkuSections?.let { setSelectedSku(it) }
    }
}
