package com.evbero.mine.export.callback

/**
 * @Description vip相关的信息
 */
data class UserVipInfo(
    val autoRenewalFlag: String?,
    val expiredTime: String?,
    val expiredTimeFormat: String?,
    val id: String?,
    val openVipFlag: Boolean?,
    val userVipFlag: Boolean?,
    val receiveSugarFlag: Boolean?,
    val userId: String?,
    val electricityRemark:String?,
    val maxElectricity:Int?,
    val sugarNumber: Int?,
    val userElectricityNumber:Int?
) {


    /**
     * 按照是否开放显示不同的文案
     */
    val openVipBtnText: String
        get() = if (openVipFlag==false) {
            "立即开通"
        } else if (userVipFlag==true) {
            "立即续费"
        } else {
            "再次开通"
        }


}
