/*
 * Binds chat message entries to list rows by message type, with the other party's messages on left
 * layouts and the user's own on right layouts, and wires taps on read marks, avatars and images.
 * Each convert call reads the row's ChatMessageEntry together with adapter-wide state
 * (clickPosition, likePosition, playIndex, isHistory, userIcon, avatarInfoEntry). It compares the
 * item's index in data against those positions to choose backgrounds, animations and the like
 * panel. Image and video rows with an unknown media size first preload the bitmap, write a fitted
 * size back into the entity's mediaInfo and trigger a rebind, so the next convert takes the sized
 * path. Click handlers are throttled by shared DoubleTapCheck instances, and avatar taps open an
 * activity looked up in the router table.
 */
package com.evbero.pkg.msg

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbero.base.BaseApplication
import com.evbero.chat.pkg.R
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.binding.ImageViewBindAdapter
import com.evbero.common.ext.unitFormatFoS
import com.evbero.common.ext.unitFormatForVoice
import com.evbero.common.ext.util.showToast
import com.evbero.common.ext.view.loadImage
import com.evbero.pkg.entity.ChatMessageEntry
import com.evbero.pkg.msg.adapter.BaseMessageAdapter
import com.evbero.pkg.msg.adapter.MessageType
import com.beltebex.router.Warehouse
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.model.RouteType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

/**
 * Rows are recycled, so most branches set both states of a view (selected and plain background,
 * shown and hidden icons) rather than only the non-default one.
 */
class MessageAdapter:BaseMessageAdapter() {


    /**
     * Held in the companion, so each checker is shared by every instance of this adapter and by
     * every row that uses it. Taps on different rows of the same type therefore pass through one
     * checker.
     */
    companion object{
        private val doubleTapConvert2 = DoubleTapCheck()
        private val doubleTapConvert20_18 = DoubleTapCheck()
        private val doubleTapConvert26_24 = DoubleTapCheck()
        private val doubleTapConvert32 = DoubleTapCheck()
        private val doubleTapShowAvatarPop34 = DoubleTapCheck()
    }

    /**
     * Maps each message type to its layout. TEXT_MSG, INPUT_ING and LINK_MSG share the left text
     * layout, so their branches in convert fill the same view ids. The id lists let the adapter's
     * child click and long-click listeners receive taps on the text bubbles, the voice-to-text box
     * and the like/dislike buttons.
     */
    init {
        //添加当前item支持的文本类型及其对应的布局文件
        addItemType(MessageType.SEND_TEXT.type, R.layout.item_chat_right_msg)
        addItemType(MessageType.SEND_VOICE.type,R.layout.item_chat_right_voice_msg)
        addItemType(MessageType.TEXT_MSG.type, R.layout.item_chat_left_msg)
        addItemType(MessageType.VIDEO_MSG.type, R.layout.chat_item_left_video)
        addItemType(MessageType.IMAGE_MSG.type, R.layout.chat_item_list_left_img)
        addItemType(MessageType.SYSTEM_DM.type, R.layout.chat_item_dm)
        addItemType(MessageType.PHONE_MSG.type, R.layout.chat_item_left_voice)
        addItemType(MessageType.INPUT_ING.type, R.layout.item_chat_left_msg)
        addItemType(MessageType.SEND_VOICE_TOTEXT.type, R.layout.item_chat_right_voicetotext_msg)
        addItemType(MessageType.LINK_MSG.type, R.layout.item_chat_left_msg)
        addChildLongClickViewIds(R.id.item_chat_right_tv_content,R.id.item_chat_left_tv_content,R.id.ll_content)
        addChildClickViewIds(R.id.ll_content,R.id.item_chat_left_tv_content,R.id.sl_btn_dislike,R.id.sl_btn_like)
    }

    /**
     * Converts dp to pixels using the app's display density and truncates the result. At density
     * 3, 12.dp2px() is 36, and at 2.75 it is 33. BaseApplication.instance must be set, otherwise
     * the !! throws.
     */
    private fun Int.dp2px(): Int = (this * BaseApplication.instance!!.resources.displayMetrics.density).toInt()

    //头像已是该地址时不再重复加载
    private fun ImageView.loadRoundImage(url: String) {
        // The view tag stays with a recycled view, so rebinding a row whose avatar already has
        // this url skips another image request. A different url replaces the tag and reloads. Any
        // other tag stored on the same ImageView causes a reload.
        if (tag != url) {
            tag = url
            ImageViewBindAdapter.circleImageUrl(this, url)
        }
    }


    /**
     * Dispatches on item.itemType. Several branches call data.indexOf(item), which scans the list
     * with equals and returns the first match, so an item equal to an earlier entry is treated as
     * being at that earlier position.
     */
    override fun convert(holder: BaseViewHolder,item: ChatMessageEntry) {
        when(item.itemType){
            MessageType.SEND_TEXT.type->{
                // The bubble at clickPosition gets the highlighted background and every other row
                // gets the plain one. Padding is reapplied after setBackgroundResource in both
                // cases, because setting a background can replace the view's padding with the
                // drawable's own.
                if (data.indexOf(item) == clickPosition){
                    holder.getView<AppCompatTextView>(R.id.item_chat_right_tv_content).apply {
                        setBackgroundResource(R.mipmap.chat_right_click_bg)
                        setPadding(12.dp2px(),8.dp2px(),12.dp2px(),8.dp2px())
                    }
                }else{
                    holder.getView<AppCompatTextView>(R.id.item_chat_right_tv_content).apply {
                        setBackgroundResource(R.mipmap.chat_right_bg)
                        setPadding(12.dp2px(),8.dp2px(),12.dp2px(),8.dp2px())
                    }
                }
                // A null record or talkContent is passed to setText as null, which shows an empty
                // bubble.
                holder.setText(R.id.item_chat_right_tv_content,item.record?.talkContent)
                // In history mode the read mark is hidden. Otherwise readFlag "1" shows the read
                // icon, and any other value, null included, shows the unread icon.
                holder.setGone(R.id.item_chat_right_iv_read, isHistory)
                //是否已读
                if (item.record?.readFlag == "1"){
                    holder.setImageResource(R.id.item_chat_right_iv_read, R.mipmap.chat_read_icon)
                }else{
                    holder.setImageResource(R.id.item_chat_right_iv_read, R.mipmap.chat_unread_icon)
                }
                //用户头像
                userIcon?.apply {
                    // When userIcon is null the avatar view is left as it is.
                    holder.getView<ImageView>(R.id.item_chat_right_iv_headicon).loadRoundImage(this)
                }

                //时间
                holder.setGone(R.id.chat_item_date,item.record?.showTimeFlag == "0")
                // TimeUtils.getFriendlyTimeSpanByNow turns talkTime into a phrase relative to the
                // current time, so the label is recomputed on each bind. The date row is hidden
                // only when showTimeFlag is exactly "0"; a null flag keeps it visible.
                item.record?.talkTime?.apply {
                    holder.setText(R.id.chat_item_date,TimeUtils.getFriendlyTimeSpanByNow(this))
                }
                // The listener is replaced on every bind and captures this item, so the toast
                // reflects the readFlag of the message the row currently shows.
                holder.getView<ImageView>(R.id.item_chat_right_iv_read).setOnClickListener {
                    if (!doubleTapConvert2.isNotDoubleTap()) return@setOnClickListener

                    if (item.record?.readFlag == "1"){
                        "你的消息他已经看到啦".showToast()
                    }else{
                        "他可能在忙，没有及时看到消息".showToast()
                    }
                }
            }
            // A message from the other party. The avatar image loads whenever a resource url
            // exists, but the avatar tap is attached only outside history mode.
            MessageType.TEXT_MSG.type->{
                //聊天消息  对方
                avatarInfoEntry?.avatarImageResourceInfo?.resourceUrl?.let { url ->
                    holder.getView<ImageView>(R.id.item_chat_left_iv_headicon).apply {
                        if (!this@MessageAdapter.isHistory){
                            this@MessageAdapter.showAvatarPop(this)
                        }
                        loadRoundImage(url)
                    }
                }
                // The like/dislike panel shows only on the row at likePosition. Every other row
                // hides it.
                holder.setGone(R.id.sl_like_layout,data.indexOf(item) != likePosition)
                holder.setText(R.id.item_chat_left_tv_content,item.record?.talkContent)
                holder.setGone(R.id.chat_item_date,item.record?.showTimeFlag == "0")
                item.record?.talkTime?.apply {
                    holder.setText(R.id.chat_item_date,TimeUtils.getFriendlyTimeSpanByNow(this))
                }
                holder.getView<LottieAnimationView>(R.id.play_lottie).apply {
                    // Only the row at playIndex animates. Other rows stop and jump to progress 1f,
                    // the last frame, so idle rows show the finished state.
                    if (data.indexOf(item) == playIndex){
                        playAnimation()
                    }else{
                        cancelAnimation()
                        progress = 1f
                    }
                }
                // Rows without a voiceUrl hide the animation view, whatever its play state.
                holder.setGone(R.id.play_lottie,item.record?.voiceUrl.isNullOrEmpty())

                // The tag is hidden first. Then starType 1 shows the like icon, 2 shows the
                // dislike icon, and any other value or null keeps it hidden.
                holder.setVisible(R.id.iv_like_tag,false)
                when(item.record?.starType){
                    1->{
                        holder.setVisible(R.id.iv_like_tag,true)
                        holder.setImageResource(R.id.iv_like_tag, R.drawable.common_icon_like)
                    }
                    2->{
                        holder.setVisible(R.id.iv_like_tag,true)
                        holder.setImageResource(R.id.iv_like_tag, R.drawable.common_icon_dislike)
                    }
                    else->{

                        holder.setVisible(R.id.iv_like_tag,false)

                    }
                }



            }
            // A typing indicator in the shared left text layout. Only the avatar and the content
            // text are set here, and the avatar tap is attached regardless of isHistory.
            MessageType.INPUT_ING.type->{
                //聊天消息  对方
                avatarInfoEntry?.avatarImageResourceInfo?.resourceUrl?.let { url ->
                    holder.getView<ImageView>(R.id.item_chat_left_iv_headicon).apply {
                        this@MessageAdapter.showAvatarPop(this)
                        loadRoundImage(url)
                    }
                }
                holder.setText(R.id.item_chat_left_tv_content,item.record?.talkContent)
            }
            // Shows a call record on the user's side. The content text is cleared first, so the
            // cases described below that set nothing leave it empty rather than showing a recycled
            // row's text.
            MessageType.SEND_VOICE.type->{

                //用户头像
                userIcon?.apply {
                    holder.getView<ImageView>(R.id.item_chat_right_iv_headicon).loadRoundImage(this)
                }
                holder.setGone(R.id.chat_item_date,item.record?.showTimeFlag == "0")
                item.record?.talkTime?.apply {
                    holder.setText(R.id.chat_item_date,TimeUtils.getFriendlyTimeSpanByNow(this))
                }
                // When lineConnectedFlag is null, the content text is left empty. When the call
                // connected but callTime is null, it is left empty as well.
                holder.setText(R.id.item_chat_right_tv_content,"")
                // With lineConnectedFlag true and callTime 95, the text is a call-duration prefix
                // followed by unitFormatFoS applied to 95. With false, a fixed not-connected text
                // is shown.
                item.record?.apply {
                    lineConnectedFlag?.let { connected ->
                        if (connected) {
                            //说明打通
                            item.record?.callTime?.apply {
                                holder.setText(R.id.item_chat_right_tv_content,"通话时长:${this.toInt().unitFormatFoS()}")
                            }

                        }else{
                            holder.setText(R.id.item_chat_right_tv_content,"暂未接通")
                        }
                    }

                }
            }
            // The other party's call record, written to the left content view with the same
            // connected, not-connected and duration rules as SEND_VOICE. No text is set when
            // lineConnectedFlag is null.
            MessageType.PHONE_MSG.type->{

                //时间
                holder.setGone(R.id.chat_item_date,item.record?.showTimeFlag == "0")
                item.record?.talkTime?.apply {
                    holder.setText(R.id.chat_item_date,TimeUtils.getFriendlyTimeSpanByNow(this))
                }
                //聊天消息  对方
                avatarInfoEntry?.avatarImageResourceInfo?.resourceUrl?.let { url ->

                    holder.getView<ImageView>(R.id.item_chat_left_iv_headicon).apply {
                        this@MessageAdapter.showAvatarPop(this)
                        loadRoundImage(url)
                    }
                }

                item.record?.apply {
                    lineConnectedFlag?.let { connected ->
                        if (connected) {
                            //说明打通
                            item.record?.callTime?.apply {
                                holder.setText(R.id.item_chat_left_tv_content,"通话时长:${this.toInt().unitFormatFoS()}")
                            }

                        }else{
                            holder.setText(R.id.item_chat_left_tv_content,"暂未接通")
                        }
                    }

                }
            }
            // System notices have no bubble. Their text goes into the date view of the
            // chat_item_dm layout.
            MessageType.SYSTEM_DM.type->{
                holder.setText(R.id.chat_item_date,item.record?.talkContent)
            }
            // A video message from the other party, shown as a sized thumbnail using the same
            // measuring and rebinding flow as IMAGE_MSG.
            MessageType.VIDEO_MSG.type->{
                holder.setGone(R.id.chat_item_date,item.record?.showTimeFlag == "0")
                item.record?.talkTime?.apply {
                    holder.setText(R.id.chat_item_date,TimeUtils.getFriendlyTimeSpanByNow(this))
                }
                avatarInfoEntry?.avatarImageResourceInfo?.resourceUrl?.let { url ->
                    holder.getView<ImageView>(R.id.item_chat_left_iv_headicon).apply {
                        this@MessageAdapter.showAvatarPop(this)
                        loadRoundImage(url)
                    }
                }
                item.record?.mediaInfo?.let { mediaInfo ->

                    holder.getView<ImageView>(R.id.chat_item_content_image).apply {
                        setOnClickListener {
                            if (!doubleTapConvert20_18.isNotDoubleTap()) return@setOnClickListener
                        }
                        // The measured size is stored in the entity's mediaInfo. Once a bitmap has
                        // been measured, later binds of the same entry take the else path and size
                        // the view directly, without preloading.
                        val layoutParams = layoutParams
                        // A 0 width or height means the size is not yet measured. A null dimension
                        // counts as 0 here, so it is measured as well.
                        if ((mediaInfo.width ?: 0)==0||(mediaInfo.height ?: 0)==0){
                            // Preloads the bitmap only to read its dimensions. preload() targets
                            // no view, so the listener does all the work. Both callbacks return
                            // false, which leaves Glide's normal handling in place. A failed load
                            // leaves the stored size at zero or null, so every later bind repeats
                            // the preload.
                            Glide.with(this@MessageAdapter.context).asBitmap().load(mediaInfo.fileUrl).addListener(object :
                                RequestListener<Bitmap?> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Bitmap?>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Bitmap?,
                                    model: Any,
                                    target: Target<Bitmap?>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    val fWidth = resource?.width
                                    val fHeight = resource?.height
                                    // Fits the image into a 166dp box. At density 2, px is 332. A
                                    // 200x800 image passes the first test and becomes a 332x332
                                    // square. A 1000x500 image is landscape, so scale is 0.332 and
                                    // the size is 332x166. A 100x200 image fails the first test
                                    // because 200 < 332, is portrait, has scale 1.66 and becomes
                                    // 166x332. With a null bitmap the first test fails, 1 <= 1
                                    // selects the last branch, height becomes px and width falls
                                    // back to 50.
                                    val px = (166 * BaseApplication.instance!!.resources.displayMetrics.density).toInt()
                                    if ((fWidth ?: 0) <= px && (fHeight ?: 0) >= px){
                                        mediaInfo.height = px
                                        mediaInfo.width = px
                                    }else if ((fWidth ?: 1) > (fHeight ?: 1)){
                                        val scale = px * (1 / (fWidth ?: 1).toFloat())
                                        mediaInfo.height = fHeight?.times(scale)?.toInt() ?: 50
                                        mediaInfo.width = px
                                    }else if ((fWidth ?: 1) <= (fHeight ?: 1)){
                                        val scale = px * (1 / (fHeight ?: 1).toFloat())
                                        mediaInfo.height = px
                                        mediaInfo.width = fWidth?.times(scale)?.toInt() ?: 50
                                    }
                                    // The new size is applied by rebinding, because
                                    // notifyItemChanged makes convert run again with non-zero
                                    // sizes. RecyclerView throws if it is notified while computing
                                    // layout, so in that case the rebind is posted 100 ms later.
                                    // holder.layoutPosition is read when the runnable runs. When
                                    // the resource is not the first one and no layout is in
                                    // progress, the image is instead loaded straight into this
                                    // view with radius 5f, and the view is not resized.
                                    if (isFirstResource && !this@MessageAdapter.recyclerView.isComputingLayout){
                                        this@MessageAdapter.notifyItemChanged(holder.layoutPosition)
                                    }else if (this@MessageAdapter.recyclerView.isComputingLayout){
                                        this@MessageAdapter.recyclerView.postDelayed({
                                            this@MessageAdapter.notifyItemChanged(holder.layoutPosition)
                                        },100)
                                    }else{
                                        mediaInfo.fileUrl?.let {
                                            ImageViewBindAdapter.circleImageUrl(this@apply, it, radius = 5f)
                                        }
                                    }
                                    return false

                                }
                            }).preload()
                        }else{
                            // Layout params are reassigned only when they differ, because
                            // assigning layoutParams requests a new layout on every call.
                            if (layoutParams.width != mediaInfo.width || layoutParams.height != mediaInfo.height) {
                                layoutParams.width = mediaInfo.width ?: 0
                                layoutParams.height = mediaInfo.height ?: 0
                                this.layoutParams = layoutParams

                            }
                            mediaInfo.fileUrl?.let {
                                ImageViewBindAdapter.circleImageUrl(this, it, radius = 5f)
                            }
                        }
                        // This runs after both paths. On a first bind it receives the unmeasured
                        // zero or null size, and on the rebind it receives the fitted one.
                        loadImage(mediaInfo.fileUrl, 10f, false, mediaInfo.width, mediaInfo.height, null, listener = null)

                    }
                }
            }
            // Same date, avatar and sizing flow as VIDEO_MSG. The difference is the tap on the
            // image, which opens a full-screen viewer.
            MessageType.IMAGE_MSG.type->{
                holder.setGone(R.id.chat_item_date,item.record?.showTimeFlag == "0")
                item.record?.talkTime?.apply {
                    holder.setText(R.id.chat_item_date,TimeUtils.getFriendlyTimeSpanByNow(this))
                }
                avatarInfoEntry?.avatarImageResourceInfo?.resourceUrl?.let { url ->
                    holder.getView<ImageView>(R.id.item_chat_left_iv_headicon).apply {
                        this@MessageAdapter.showAvatarPop(this)
                        loadRoundImage(url)
                    }
                }
                item.record?.mediaInfo?.let { mediaInfo ->

                    holder.getView<ImageView>(R.id.chat_item_content_image).apply {
                        setOnClickListener {
                            if (!doubleTapConvert26_24.isNotDoubleTap()) return@setOnClickListener
                            // Opens an XPopup image viewer anchored on this view for
                            // mediaInfo.fileUrl, with a black background and
                            // SmartGlideImageLoader. isDestroyOnDismiss(true) releases the popup
                            // when it closes, autoOpenSoftInput(false) keeps the keyboard closed,
                            // and the trailing callback does nothing.
                            XPopup.Builder(this@MessageAdapter.context)
                                .isDestroyOnDismiss(true)
                                .autoOpenSoftInput(false)
                                .asImageViewer(
                                    this,
                                    mediaInfo.fileUrl,
                                    false,
                                    0, -1, 0,
                                    false,
                                    Color.BLACK,
                                    SmartGlideImageLoader()
                                ) { _, _ ->
                                }
                                .show()
                        }
                        val layoutParams = layoutParams
                        if ((mediaInfo.width ?: 0)==0||(mediaInfo.height ?: 0)==0){
                            Glide.with(this@MessageAdapter.context).asBitmap().load(mediaInfo.fileUrl).addListener(object :
                                RequestListener<Bitmap?> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Bitmap?>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Bitmap?,
                                    model: Any,
                                    target: Target<Bitmap?>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    val fWidth = resource?.width
                                    val fHeight = resource?.height
                                    val px = (166 * BaseApplication.instance!!.resources.displayMetrics.density).toInt()
                                    if ((fWidth ?: 0) <= px && (fHeight ?: 0) >= px){
                                        mediaInfo.height = px
                                        mediaInfo.width = px
                                    }else if ((fWidth ?: 1) > (fHeight ?: 1)){
                                        val scale = px * (1 / (fWidth ?: 1).toFloat())
                                        mediaInfo.height = fHeight?.times(scale)?.toInt() ?: 50
                                        mediaInfo.width = px
                                    }else if ((fWidth ?: 1) <= (fHeight ?: 1)){
                                        val scale = px * (1 / (fHeight ?: 1).toFloat())
                                        mediaInfo.height = px
                                        mediaInfo.width = fWidth?.times(scale)?.toInt() ?: 50
                                    }
                                    if (isFirstResource && !this@MessageAdapter.recyclerView.isComputingLayout){
                                        this@MessageAdapter.notifyItemChanged(holder.layoutPosition)
                                    }else if (this@MessageAdapter.recyclerView.isComputingLayout){
                                        this@MessageAdapter.recyclerView.postDelayed({
                                            this@MessageAdapter.notifyItemChanged(holder.layoutPosition)
                                        },100)
                                    }else{
                                        mediaInfo.fileUrl?.let {
                                            ImageViewBindAdapter.circleImageUrl(this@apply, it, radius = 5f)
                                        }
                                    }
                                    return false

                                }
                            }).preload()
                        }else{
                            if (layoutParams.width != mediaInfo.width || layoutParams.height != mediaInfo.height) {
                                layoutParams.width = mediaInfo.width ?: 0
                                layoutParams.height = mediaInfo.height ?: 0
                                this.layoutParams = layoutParams

                            }
                            mediaInfo.fileUrl?.let {
                                ImageViewBindAdapter.circleImageUrl(this, it, radius = 5f)
                            }
                        }
                        loadImage(mediaInfo.fileUrl, 10f, false, mediaInfo.width, mediaInfo.height, null, listener = null)

                    }
                }

            }
            // Link messages render as plain left text in the shared layout. talkContent is set as
            // it is, and nothing in this branch makes it clickable.
            MessageType.LINK_MSG.type->{
                //时间
                holder.setGone(R.id.chat_item_date,item.record?.showTimeFlag == "0")
                item.record?.talkTime?.apply {
                    holder.setText(R.id.chat_item_date,TimeUtils.getFriendlyTimeSpanByNow(this))
                }
                //聊天消息  对方
                avatarInfoEntry?.avatarImageResourceInfo?.resourceUrl?.let { url ->

                    holder.getView<ImageView>(R.id.item_chat_left_iv_headicon).apply {
                        this@MessageAdapter.showAvatarPop(this)
                        loadRoundImage(url)
                    }
                }
                holder.setText(R.id.item_chat_left_tv_content,item.record?.talkContent)
            }
            // The user's voice note with its transcript. The whole ll_content box is highlighted
            // at clickPosition, matching the click and long-click ids registered in init, and its
            // padding is reapplied after each background change.
            MessageType.SEND_VOICE_TOTEXT.type->{
                if (data.indexOf(item) == clickPosition){
                    holder.getView<LinearLayout>(R.id.ll_content).apply {
                        setBackgroundResource(R.mipmap.chat_right_click_bg)
                        setPadding(12.dp2px(),8.dp2px(),12.dp2px(),8.dp2px())
                    }
                }else{
                    holder.getView<LinearLayout>(R.id.ll_content).apply {
                        setBackgroundResource(R.mipmap.chat_right_bg)
                        setPadding(12.dp2px(),8.dp2px(),12.dp2px(),8.dp2px())
                    }
                }
                // The animation source is set on every bind because the recycled view may come
                // from another row. A repeat count of -1 loops without end, and repeat mode 1
                // restarts from the beginning each cycle. Rows not at playIndex reset to progress
                // 0f, the first frame, whereas TEXT_MSG rests on the last frame.
                holder.getView<LottieAnimationView>(R.id.play_lottie).apply {
                    setImageAssetsFolder("music_play/images/")
                    setAnimation("music_play/chat_text_voice_data.json")
                    setRepeatCount(-1)
                    setRepeatMode(1)
                    if (data.indexOf(item) == playIndex){
                        playAnimation()
                    }else{
                        cancelAnimation()
                        progress = 0f
                    }
                }
                holder.setText(R.id.tv_chat_text,item.record?.talkContent)
                // voiceDuration is converted with toInt() and formatted by unitFormatForVoice. A
                // null duration leaves the label unchanged.
                item.record?.voiceDuration?.toInt()?.apply {
                    holder.setText(R.id.item_chat_right_content,this.unitFormatForVoice())//时间单位
                }
                holder.setGone(R.id.item_chat_right_iv_read, isHistory)
                //是否已读
                if (item.record?.readFlag == "1"){
                    holder.setImageResource(R.id.item_chat_right_iv_read, R.mipmap.chat_read_icon)
                }else{
                    holder.setImageResource(R.id.item_chat_right_iv_read, R.mipmap.chat_unread_icon)
                }
                //用户头像
                userIcon?.apply {
                    holder.getView<ImageView>(R.id.item_chat_right_iv_headicon).loadRoundImage(this)
                }

                //时间
                holder.setGone(R.id.chat_item_date,item.record?.showTimeFlag == "0")
                item.record?.talkTime?.apply {
                    holder.setText(R.id.chat_item_date,TimeUtils.getFriendlyTimeSpanByNow(this))
                }
                // Shows the same read-state toast as SEND_TEXT, but throttled by its own checker,
                // doubleTapConvert32.
                holder.getView<ImageView>(R.id.item_chat_right_iv_read).setOnClickListener {
                    if (!doubleTapConvert32.isNotDoubleTap()) return@setOnClickListener
                    if (item.record?.readFlag == "1"){
                        "你的消息他已经看到啦".showToast()
                    }else{
                        "他可能在忙，没有及时看到消息".showToast()
                    }
                }
                // The translation area shows only when showFy is true.
                holder.setGone(R.id.cl_fanyi_layout,item.showFy.not())
            }
        }
    }

    /**
     * Replaces the view's click listener with one that opens the avatar info screen.
     * getRouterAndParams splits the route string into a key and an optional parameter map. The key
     * is looked up in Warehouse.routes, and nothing happens unless the entry exists and is an
     * ACTIVITY route. All avatar taps in the list share doubleTapShowAvatarPop34.
     */
    private fun showAvatarPop(view: View){
        view.setOnClickListener{
            if (!doubleTapShowAvatarPop34.isNotDoubleTap()) return@setOnClickListener
            val ctx = context
            val pair = "chat/msg/avainfo".getRouterAndParams()
            val routeMeta = Warehouse.routes[pair.first]
            if (routeMeta != null && routeMeta.type == RouteType.ACTIVITY) {
                val intent = Intent(ctx, routeMeta.destination)
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK. ctx is the adapter's context, which need not be an
                // Activity.
                if (ctx !is Activity) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // Parameters parsed from the route string become extras first, so the "id" extra
                // added afterwards replaces any parameter of the same name.
                pair.second?.run {
                    for ((key, value) in this) {
                        intent.putExtra(key, value)
                    }
                }
                // avatarId is read when the tap happens, not when the listener was attached. If
                // avatarInfoEntry or avatarId is null, Kotlin's nullable toString() stores the
                // text "null" as the id.
                intent.putExtra("id",avatarInfoEntry?.avatarId.toString())
                ctx.startActivity(intent)
            }
        }
    }
}
