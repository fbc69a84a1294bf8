package com.evbero.live.pkg.accompany.entity

/**
@desc 具体事件
 */
data class AccompanyEventEntity(
    var accompanySceneId: String?,
    var animationCycleType: String?,
    var avatarId: String?,
    var eventDuration: Int?,
    var id: String?,
    var name: String?,
    var modelType: Int?,     //动画资源说明 1: PictureBody 2：PictureFace 3: Video
    var eventBehaviorList: MutableList<EventBehaviorInfo>,
    var startSentence: StartSentence?,
){
    //事件所属的用户陪伴ID
    var userAccompanyId: String? = null

}
