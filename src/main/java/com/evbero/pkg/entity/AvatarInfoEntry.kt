/*
 * Mutable avatar detail holder whose fields all start null, except fetterNumber, which starts at
 * 0. It is Serializable, so any non-null object held in a field must also be serializable when it
 * is written.
 */
package com.evbero.pkg.entity

import java.io.Serializable

class AvatarInfoEntry() : Serializable {

    var userSetImageResource: userSetImageResource? = null
    var userSetInteractImageResource: userSetInteractImageResource? = null
    var fetterNumber:Int? = 0
    var avatarIntroduction: String? =
        null
    var avatarTitle: String? = null
    var avatarImageResourceInfo: ImageInfo? =
        null
    var avatarId: Long? = null
    var avatarName: String? = null
    var paintingImageResourceInfo: ImageInfo? = null
    var screenImageResourceInfo: ImageInfo? = null
}
