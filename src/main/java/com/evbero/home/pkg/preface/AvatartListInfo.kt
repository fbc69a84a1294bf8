/*
 * Mutable holder for one avatar entry; only the unlock flag and name are non-null, and the
 * counters default to 0, 1, -1 and 1.
 */
package com.evbero.home.pkg.preface

import com.evbero.common.entity.CommonImageResource

class AvatartListInfo {
    var avatarId: Long? = null

    /** 头像 示例图 */
    var avatarImageResourceInfo: CommonImageResource? = null

    var callFlag: Boolean? = null

    /** 是否解锁 */
    var unlockFlag: Boolean = false

    var avatarName: String = ""

    var fetterNumber: Int? = 0

    var shortMessageNumber: Int? = 1

    var sortNumber: Int? = -1

    var voicePhoneNumber: Int? = 1

}
