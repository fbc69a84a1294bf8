/*
 * Holds the address form state and turns it into an add or update request through
 * AddressRepository. The district tree is fetched once and kept in the top-level soft reference
 * mDistricts, which every instance shares; it is fetched again only if the reference was cleared.
 * getSelectedDistricts decides which districts the popup starts with. The user's last pick comes
 * first, then the edited address's ids matched level by level, otherwise nothing. The result is
 * published on districtsLiveData. saveAddress validates the fields in order, toasts the first
 * failure, then launches the request and sets addressSaveStatusLiveData on success.
 */
package com.evbero.mine.pkg.address

import com.evbero.mine.pkg.entity.address.DistrictEntity
import java.lang.ref.SoftReference
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.eventTrackClick
import com.evbero.common.ext.util.isPhone
import com.evbero.common.ext.util.showToast
import com.evbero.common.utils.commonHandleException
import com.evbero.mine.export.entity.AddressEntity
import com.evbero.mine.pkg.address.popup.DistrictViewPageData
import com.evbero.mine.pkg.repository.AddressRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Top-level, so it outlives any one view model. Its entities' isChick flags persist between uses,
 * which is why they are reset before each publish.
 */
var mDistricts: SoftReference<List<DistrictEntity>>? = null

/**
 * 描述：添加或编辑地址
 */
class AddressAddOrEditViewModel : BaseViewModel() {
    /**
     * One page per level, index 0 province, 1 city, 2 area, as returned by the popup or built by
     * setDistrictsChick. Null until either has run.
     */
    private var selectedDistricts: MutableList<DistrictViewPageData>? = null
    /**
     * The chosen entity per level, kept parallel to selectedDistricts. saveAddress reads names and
     * the area id from it.
     */
    private var selectedLevelDistrict: MutableList<DistrictEntity?>? = null
    private val addressRepository = AddressRepository()

    val nameObs = ObservableField<String>()
    val phoneObs = ObservableField<String>()
    val districtsObs = ObservableField<String>()
    val addressObs = ObservableField<String>()
    /**
     * New addresses start as the default.
     */
    val defAddressObs = ObservableField(true)

    /**
     * The first value is the full tree; the second is the pages to preselect, or null for no
     * preselection.
     */
    val districtsLiveData = MutableLiveData<Pair<List<DistrictEntity>, List<DistrictViewPageData>?>>()
    val addressSaveStatusLiveData = MutableLiveData<Boolean>()

    var addressEntity: AddressEntity? = null
        set(value) {
            field = value
            if (value != null) {
                nameObs.set(value.receiptName)
                phoneObs.set(value.receiptMobileNumber)
                districtsObs.set(value.provinceName + " " + value.cityName + " " + value.areaName)
                addressObs.set(value.addressDetail)
                // Only "1" checks the box; any other value, including null, unchecks it.
                defAddressObs.set(value.defReceiptFlag == "1")
            }
        }

    /**
     * 获取地址列表
     */
    fun getAddressList() {
        // Cache hit: the popup data is published synchronously and no request or loading dialog
        // happens.
        mDistricts?.let { districts ->
            districts.get()?.let {
                getSelectedDistricts(it)
                return
            }
        }

        val flow = addressRepository.getAddressListLevel()
        // 请求在IO线程执行，期间显示加载弹窗，异常统一处理
        viewModelScope.launch {
            flow.flowOn(Dispatchers.IO)
                .onStart { loadingChange.showDialog.postValue("loading...") }
                .catch {
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$it")
                    commonHandleException(ExceptionHandle.handleException(it))
                }
                .onCompletion { loadingChange.dismissDialog.postValue(false) }
                .collect {
                    try {
                        // Cached before use. A null emission makes it!! throw inside the try,
                        // which routes it to commonHandleException.
                        mDistricts = SoftReference(it)
                        getSelectedDistricts(it!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        commonHandleException(ExceptionHandle.handleException(e))
                    }
                }
        }
    }

    /**
     * 设置选择的地址
     */
    fun setSelectedDistrict(selected: MutableList<DistrictViewPageData>) {
        // Rebuilds the level list from scratch. For example, picks named P, C and A give
        // districtsObs "P C A", with no trailing space because the last index adds none.
        selectedLevelDistrict = mutableListOf()
        var str = ""
        selected.forEachIndexed { index, data ->
            selectedLevelDistrict?.add(data.district)
            val name = data.district?.name ?: ""
            str += name
            if (index != selected.lastIndex) str += " "
        }
        districtsObs.set(str)
        selectedDistricts = selected
    }

    /**
     * 获取选择的地址地址
     */
    private fun getSelectedDistricts(allDistricts: List<DistrictEntity>) {
        // The first priority is a previous pick. Each page's checks are reset so only the stored
        // entity for that level is marked. The get(index) call relies on both lists having been
        // filled together.
        selectedDistricts?.let { districts ->
            districts.forEachIndexed { index, data ->
                val selectedDistrict = selectedLevelDistrict?.get(index)
                data.district = selectedDistrict
                data.list.forEach {
                    it.isChick = it.id == selectedDistrict?.id
                }
            }
            districtsLiveData.value = Pair(allDistricts, selectedDistricts)
            return
        }

        // Edit with no pick yet: marks the stored province, city and area ids. selectedDistricts
        // stays null if no id matches.
        addressEntity?.let { address ->
            setDistrictsChick(allDistricts, address)
            districtsLiveData.value = Pair(allDistricts, selectedDistricts)
            return
        }

        // 设置所有child的chick为false
        resetDistrictsChick(allDistricts)
        districtsLiveData.value = Pair(allDistricts, null)
    }

    /**
     * Recurses one level per call. The first entry's level chooses the id to match: 0 province, 1
     * city, 2 area. For example, provinceId 11 matches, adds a page, then recurses into that
     * province's children using cityId.
     */
    private fun setDistrictsChick(districts: List<DistrictEntity>, addressEntity: AddressEntity) {
        if (districts.isEmpty()) return
        val level = districts[0].level
        val levelId: Int? = when (level) {
            0 -> addressEntity.provinceId
            1 -> addressEntity.cityId
            2 -> addressEntity.areaId
            else -> null
        }
        districts.forEach { district ->
            if (district.id == levelId) {
                // 设置chick为true
                district.isChick = true

                if (selectedDistricts == null) {
                    selectedDistricts = mutableListOf()
                }
                // Each match appends one page holding the sibling list and the matched entry, so
                // pages end up ordered from shallowest to deepest level.
                selectedDistricts!!.add(DistrictViewPageData(districts, district))


                if (selectedLevelDistrict == null) {
                    selectedLevelDistrict = mutableListOf()
                }
                selectedLevelDistrict!!.add(district)

                district.children?.let { setDistrictsChick(it, addressEntity) }
            } else {
                // 设置所有child的chick为false
                district.isChick = false
                // Non-matching siblings are cleared with their whole subtree, since the cached
                // entities may still carry old checks.
                resetDistrictsChick(district.children)
            }
        }
    }

    private fun resetDistrictsChick(districts: List<DistrictEntity>?) {
        districts ?: return
        districts.forEach { district ->
            district.isChick = false
            resetDistrictsChick(district.children)
        }
    }

    /** 保存地址 */
    fun saveAddress() {
        // Checks run in display order, and only the first failing one is shown.
        if (nameObs.get().isNullOrEmpty()) {
            "请输入真实姓名".showToast()
            return
        }
        if (phoneObs.get().isNullOrEmpty()) {
            "请输入手机号码".showToast()
            return
        }
        if (!phoneObs.get().isPhone()) {
            "手机号码格式不正确".showToast()
            return
        }
        // A new address needs all three levels with a non-null area. An edit may skip the pick,
        // and then the stored names and ids are used; any picked or matched levels must be complete.
        if ((selectedLevelDistrict.isNullOrEmpty() && addressEntity == null) ||
            (!selectedLevelDistrict.isNullOrEmpty() &&
                    ((selectedLevelDistrict as MutableList).size < 3 ||
                            (selectedLevelDistrict as MutableList).last() == null))
        ) {
            "请选择所在地区".showToast()
            // For example, a new address whose picks end in a null area fails here. An edit with
            // no picks passes because addressEntity is set.
            return
        }
        if (addressObs.get().isNullOrEmpty()) {
            "请填写详细地址".showToast()
            return
        }


        // also returns the non-null entity, so the lambda after ?: is only built and invoked when
        // adding.
        addressEntity?.also {
            // Each picked level overrides the stored value for that level. With no pick, the
            // stored names and area id are sent unchanged.
            val flow = addressRepository.updateUserAddress(
                id = it.id!!,
                receiptName = nameObs.get()!!,
                receiptMobileNumber = phoneObs.get()!!,
                provinceName = selectedLevelDistrict?.get(0)?.name ?: it.provinceName!!,
                cityName = selectedLevelDistrict?.get(1)?.name ?: it.cityName!!,
                areaName = selectedLevelDistrict?.get(2)?.name ?: it.areaName!!,
                areaId = (selectedLevelDistrict?.get(2)?.id ?: it.areaId)!!,
                addressDetail = addressObs.get()!!,
                defReceiptFlag = defAddressObs.get() ?: true,
            )
            // The request runs on IO with the loading dialog shown. Errors go to
            // commonHandleException, and the dialog is dismissed on completion either way. Success
            // sets the status, which closes the screen.
            viewModelScope.launch {
                flow.flowOn(Dispatchers.IO)
                    .onStart { loadingChange.showDialog.postValue("loading...") }
                    .catch { e ->
                        e.printStackTrace()
                        LogUtils.e(">>>>>>> Flow error : \n$e")
                        commonHandleException(ExceptionHandle.handleException(e))
                    }
                    .onCompletion { loadingChange.dismissDialog.postValue(false) }
                    .collect {
                        try {
                            "修改成功".showToast()
                            addressSaveStatusLiveData.value = true
                        } catch (e: Exception) {
                            e.printStackTrace()
                            commonHandleException(ExceptionHandle.handleException(e))
                        }
                    }
            }
        } ?: {
            // Reads levels 0–2 straight from the pick; the validation above required a non-empty
            // list of at least three levels for an add.
            val flow = addressRepository.addUserAddress(
                receiptName = nameObs.get()!!,
                receiptMobileNumber = phoneObs.get()!!,
                provinceName = selectedLevelDistrict!![0]!!.name!!,
                cityName = selectedLevelDistrict!![1]!!.name!!,
                areaName = selectedLevelDistrict!![2]!!.name!!,
                areaId = selectedLevelDistrict!![2]!!.id!!,
                addressDetail = addressObs.get()!!,
                defReceiptFlag = defAddressObs.get() ?: true
            )
            viewModelScope.launch {
                flow.flowOn(Dispatchers.IO)
                    .onStart { loadingChange.showDialog.postValue("loading...") }
                    .catch { e ->
                        e.printStackTrace()
                        LogUtils.e(">>>>>>> Flow error : \n$e")
                        commonHandleException(ExceptionHandle.handleException(e))
                    }
                    .onCompletion { loadingChange.dismissDialog.postValue(false) }
                    .collect {
                        try {
                            "添加成功".showToast()
                            addressSaveStatusLiveData.value = true
                        } catch (e: Exception) {
                            e.printStackTrace()
                            commonHandleException(ExceptionHandle.handleException(e))
                        }
                    }
            }
            // Fired when the add request is launched, outside the coroutine, so it does not depend
            // on the result.
            eventTrackClick("N_ShopAddress", "N_ShopAddress.1.1")
        }.invoke()
    }
}
