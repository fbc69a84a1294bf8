/*
 * Mutable avatar list row. Its counters start at 0, 1, 1 and -1, unlockFlag is a non-null false,
 * and callFlag stays null until set.
 */
package com.evbero.pkg.entity

class AvatartListInfo {

    var avatarName: String? = ""
    var fetterNumber:Int? = 0
    var shortMessageNumber:Int? = 1
    var voicePhoneNumber: Int? = 1
    var avatarImageResourceInfo: ImageInfo? = null
    var avatarId: Long? = null
    var unlockFlag = false
    var callFlag: Boolean? = null
    var sortNumber: Int? = -1
}
