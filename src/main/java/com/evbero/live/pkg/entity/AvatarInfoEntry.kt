/*
 * Holds one avatar's values as an immutable data class whose fields are all nullable with no
 * defaults. Its image fields use the shared CommonImageResource, and two nested classes group
 * screen and small resources under userSetImageResource and userSetInteractImageResource.
 */
package com.evbero.live.pkg.entity

import com.evbero.common.entity.CommonImageResource

data class AvatarInfoEntry(
    val avatarId: Long?,
    val avatarImageResourceInfo: CommonImageResource?,
    val avatarIntroduction: String?,
    val avatarName: String?,
    val avatarTitle: String?,
    val liveShowFlag: String?,
    val paintingImageResourceInfo: CommonImageResource?,
    val screenImageResourceInfo: CommonImageResource?,
    val simpleImageResourceInfo: CommonImageResource?,
    val userSetImageResource: UserSetImageResource?,
    val userSetInteractImageResource: UserSetInteractImageResource?
) {
    /**
     * Has the same fields as UserSetInteractImageResource but is a separate type, so the two are
     * not interchangeable as arguments.
     */
    data class UserSetImageResource(
        val screenImageResource: CommonImageResource?,
        val smallImageResource: CommonImageResource?
    )

    /**
     * Generated equals checks the class, so this never equals a UserSetImageResource that holds
     * the same resources.
     */
    data class UserSetInteractImageResource(
        val screenImageResource: CommonImageResource?,
        val smallImageResource: CommonImageResource?
    )
}
