/*
 * Runs a libGDX scene that draws a ground image, one or two Spine skeletons and a line of text
 * each frame. create builds the shared camera, batch and renderer and loads the first skeleton.
 * getTwo loads or replaces a second skeleton from the given paths, and hasDraw2 decides whether
 * render updates and draws it. Each frame, render advances each animation state by the frame
 * delta, applies it, updates world transforms, then draws everything in one batch pass. The
 * setters queue animations, swap skins or move bones on either skeleton.
 */
package com.evbero.spine_libgdx

import com.badlogic.gdx.ApplicationAdapter
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.BitmapFont
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.esotericsoftware.spine.AnimationState
import com.esotericsoftware.spine.AnimationStateData
import com.esotericsoftware.spine.Skeleton
import com.esotericsoftware.spine.SkeletonJson
import com.esotericsoftware.spine.SkeletonRenderer
import com.evbero.common.asm.timelog.TimeLog

class WuTestAdapter: ApplicationAdapter() {
    var batch: PolygonSpriteBatch? = null
    var renderer: SkeletonRenderer? = null
    var ground: TextureRegion? = null
    var background: Texture? = null
    var camera: OrthographicCamera? = null

    var atlas: TextureAtlas? = null
    var skeleton: Skeleton? = null
    var state: AnimationState? = null
    var json: SkeletonJson? = null

    var atlas2: TextureAtlas? = null
    var skeleton2: Skeleton? = null
    var state2: AnimationState? = null
    var json2: SkeletonJson? = null

    var font: BitmapFont? = null

    /**
     * Set false at the start of getTwo and true only after every second-skeleton field is
     * assigned, so render skips the second skeleton while it is half built.
     */
    var hasDraw2 = false

    override fun create() {
        camera = OrthographicCamera();
        batch = PolygonSpriteBatch()
        renderer = SkeletonRenderer()
        // Makes the renderer blend as though texture colors are already multiplied by alpha.
        renderer!!.setPremultipliedAlpha(true)

        background = Texture("background.png")
        // A separate Texture from the same file, disposed through ground.texture; the region
        // covers screen-width by 90 pixels from the image's top-left.
        ground = TextureRegion(Texture("background.png"), Gdx.graphics.width, 90)

        font = BitmapFont(Gdx.files.internal("arial.fnt"))

        atlas = TextureAtlas(Gdx.files.internal("paimaichang/paimaichang.atlas"))
        json = SkeletonJson(atlas)

        // Scale is applied while the JSON is read, so it has to be set before readSkeletonData.
        json!!.scale = 1.4f
        val skeletonData = json!!.readSkeletonData(Gdx.files.internal("paimaichang/paimaichang.json"))
        skeleton = Skeleton(skeletonData)

        // Center the root bone horizontally on the screen.
        skeleton!!.findBone("root")?.let {
            // Integer division: a width of 1080 or 1081 gives x = 540.
            it.x = (ScreenUtils.getScreenWidth() / 2).toFloat()
            it.update()
        }

        val stateData = AnimationStateData(skeletonData)
        state = AnimationState(stateData)

        state!!.setTimeScale(1f)

    }

    /**
     * Creating a TextureAtlas makes GL textures, so this needs a current libGDX GL context. The
     * old tracks are cleared and the old atlas is disposed before the new one is loaded.
     */
    @TimeLog
    public fun getTwo(atlasPath: String, jsonPath: String) {
        hasDraw2 = false
        state2?.clearTracks()
        atlas2?.dispose()
        atlas2 = TextureAtlas(Gdx.files.internal(atlasPath))
        json2 = SkeletonJson(atlas2)

        json2!!.scale = 1f
        val skeletonData = json2!!.readSkeletonData(Gdx.files.internal(jsonPath))
        skeleton2 = Skeleton(skeletonData)

        skeleton2!!.findBone("root")?.let {
            it.x = (ScreenUtils.getScreenWidth() / 2).toFloat()
            it.update()
        }

        val stateData = AnimationStateData(skeletonData)
        state2 = AnimationState(stateData)

        state2!!.setTimeScale(1f)

        hasDraw2 = true
    }

    override fun render() {
        // The clear color set after glClear only takes effect from the next frame's clear.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT)
        Gdx.gl.glClearColor(0f, 0f, 0f, 0f)

        state?.update(Gdx.graphics.getDeltaTime()) // Update the spine.AnimationState based on the delta time.
        state?.apply(skeleton) // Pose the skeleton using the active animations in the AnimationState.
        // World transforms must be recomputed after apply so that drawing uses the new pose.
        skeleton!!.updateWorldTransform()
        if (hasDraw2) {
            state2?.update(Gdx.graphics.getDeltaTime())
            state2?.apply(skeleton2)
            skeleton2?.updateWorldTransform()
        }

        camera!!.update()
        // The projection is copied from the camera every frame, so changes made in resize show up.
        batch!!.getProjectionMatrix().set(camera!!.combined);
        batch!!.begin()
        // The 90-pixel-high region is stretched to fill the whole screen.
        batch!!.draw(ground, 0f, 0f, ScreenUtils.getScreenWidth() * 1.0f, Gdx.graphics.height * 1.0f)

        renderer!!.draw(batch, skeleton)

        if (hasDraw2) {
            renderer?.draw(batch, skeleton2)
        }

        // Drawn last in the same batch, so the text sits above both skeletons.
        font!!.draw(batch, "DJKSJFKSDJFLFDFSDFDSF", (Gdx.graphics.width / 2).toFloat(), (Gdx.graphics.height / 2).toFloat())

        batch!!.end()
    }

    override fun resize(width: Int, height: Int) {
        // y-up projection with its origin at the bottom-left, sized to the current graphics size.
        camera?.setToOrtho(false, Gdx.graphics.width * 1.0f, Gdx.graphics.height * 1.0f)
        LogUtils.e("WuTestAdapter -- > resize $width === $height")
    }

    override fun dispose() {
        atlas?.dispose()
        atlas2?.dispose()
        batch?.dispose()
        font?.dispose()
        background?.dispose()
        // ground holds its own Texture, so it is freed separately from background.
        ground?.texture?.dispose()
    }

    fun setAnimate(animate: String?) {
        // Queued on track 0 after any entry already there, looping; on an empty track it starts at
        // once.
        state?.addAnimation(0, animate, true, 0f)
    }

    fun setSkin(skin: String?) {
        skeleton?.setSkin(skin)
        // Resets the attachments to the new skin's setup pose, then re-applies the current
        // animations on top of it.
        skeleton?.setSlotsToSetupPose()
        state?.apply(skeleton) // Pose the skeleton using the active animations in the AnimationState.
    }

    fun setSkin2(skin: String?) {
        skeleton2?.setSkin(skin)
        skeleton2?.setSlotsToSetupPose()
        state2?.apply(skeleton2) // Pose the skeleton using the active animations in the AnimationState.
    }

    /**
     * animate is used as a bone name; nothing happens if no bone has that name. update only
     * refreshes that bone's world transform.
     */
    fun setTransformPoint(animate: String?, x: Float, y: Float) {
        skeleton?.findBone(animate)?.let {
            it.x = x
            it.y = y
            it.update()
        }
    }

    /**
     * Moves the second skeleton's root bone, overriding the centered x set in getTwo.
     */
    fun setTransformPoint1(x: Float, y: Float) {
        skeleton2?.rootBone?.let {
            it.x = x
            it.y = y
            it.update()
        }
    }

    fun setAnimate2(animate: String?) {
        state2?.addAnimation(0, animate, true, 0f)

    }
}
