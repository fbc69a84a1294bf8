/*
 * Response wrapper holding the optional list of AvatarList entries returned by
 * getUserLiveAvatarList.
 */
package com.evbero.pkg

data class userLiveUserinfo(
    var avatarList: List<AvatarList>?
)
