/*
 * Loads a Spine skeleton and its atlas from bundled assets, loops its "up" animation on track 0,
 * logs every track lifecycle callback and draws it each frame. A second skeleton can be loaded
 * later through getTwo and is drawn after the first only while hasDraw2 is true. create must run
 * before render, resize or any setter, because render dereferences camera, batch, renderer and
 * skeleton with !!. Each frame follows one order for both skeletons: advance the AnimationState by
 * the frame delta, apply it, recompute world transforms, then draw inside a single batch begin/end
 * pair.
 */
package com.evbero.spine_libgdx

import com.badlogic.gdx.ApplicationAdapter
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.blankj.utilcode.util.ScreenUtils
import com.esotericsoftware.spine.AnimationState
import com.esotericsoftware.spine.AnimationStateData
import com.esotericsoftware.spine.Event
import com.esotericsoftware.spine.Skeleton
import com.esotericsoftware.spine.SkeletonJson
import com.esotericsoftware.spine.SkeletonRenderer
import com.esotericsoftware.spine.SkeletonRendererDebug
import com.evbero.common.asm.timelog.TimeLog
import com.evbero.common.ext.util.logE

class CeshiAdapter: ApplicationAdapter() {
    var camera: OrthographicCamera? = null
    var batch: PolygonSpriteBatch? = null
    var renderer: SkeletonRenderer? = null
    var debugRenderer: SkeletonRendererDebug? = null
    var atlas: TextureAtlas? = null

    var skeleton: Skeleton? = null
    var state: AnimationState? = null
    var json: SkeletonJson? = null

    /**
     * Gates updating and drawing of the second skeleton; getTwo clears it before replacing the
     * second-skeleton fields and sets it only after all of them are assigned.
     */
    var hasDraw2: Boolean = false
    var atlas2: TextureAtlas? = null
    var skeleton2: Skeleton? = null
    var state2: AnimationState? = null
    var json2: SkeletonJson? = null

    override fun create() {
        camera = OrthographicCamera()
        batch = PolygonSpriteBatch()
        renderer = SkeletonRenderer()
        // Tells the renderer the atlas textures use premultiplied alpha, so it blends with the
        // matching mode.
        renderer!!.setPremultipliedAlpha(true)
        debugRenderer = SkeletonRendererDebug()
        debugRenderer!!.setBoundingBoxes(false)
        debugRenderer!!.setRegionAttachments(false)

        atlas = TextureAtlas(Gdx.files.internal("paimaichang/paimaichang.atlas"))
        json = SkeletonJson(atlas);
        json!!.setScale(1F);
        val skeletonData = json!!.readSkeletonData(Gdx.files.internal("paimaichang/paimaichang.json"));

        skeleton = Skeleton(skeletonData);
        val boneRoot=skeleton!!.findBone("root")
        boneRoot?.run {
            // Centres the root bone horizontally while y stays as it was; integer division runs
            // before toFloat, so a 1081-pixel screen gives x = 540f.
            x=(ScreenUtils.getScreenWidth()/2).toFloat()
            update()
        }

        val stateData = AnimationStateData(skeletonData)
        state = AnimationState(stateData);
        state!!.timeScale = 1F;
        // addAnimation queues behind whatever is already on track 0; on this fresh state it starts
        // at once and loops.
        state!!.addAnimation(0, "up", true, 0F);
        state?.addListener(object : AnimationState.AnimationStateListener{
            override fun complete(entry: AnimationState.TrackEntry?) {
                ("complete ${entry?.animation?.name}").logE()
            }

            override fun dispose(entry: AnimationState.TrackEntry?) {
                ("dispose ${entry?.animation?.name}").logE()
            }

            override fun end(entry: AnimationState.TrackEntry?) {
                ("end ${entry?.animation?.name}").logE()
            }

            override fun event(entry: AnimationState.TrackEntry?, event: Event?) {
                ("event ${entry?.animation?.name} event name : ${event?.data?.name}").logE()
            }

            override fun interrupt(entry: AnimationState.TrackEntry?) {
                ("interrupt ${entry?.animation?.name}").logE()
            }

            override fun start(entry: AnimationState.TrackEntry?) {
                ("start ${entry?.animation?.name}").logE()
            }
        })
    }
    @TimeLog
    fun getTwo(atlasPath: String, jsonPath: String){
        // Cleared first so render skips the second skeleton while its atlas, data and state are
        // rebuilt below.
        hasDraw2=false
        // The old tracks are cleared and the previous atlas's textures are released before the
        // replacement atlas is loaded.
        state2?.clearTracks()
        atlas2?.dispose()
        atlas2 = TextureAtlas(Gdx.files.internal(atlasPath))
        json2 = SkeletonJson(atlas2);
        json2!!.setScale(1F);
        val skeletonData2 = json2!!.readSkeletonData(Gdx.files.internal(jsonPath));
        skeleton2 = Skeleton(skeletonData2);
        skeleton2!!.findBone("root")?.run {
            x=(ScreenUtils.getScreenWidth()/2).toFloat()
            update()
        }
        val stateData2 = AnimationStateData(skeletonData2)
        state2 = AnimationState(stateData2);
        state2!!.timeScale = 1F;
        // No animation is queued here; the second skeleton stays unanimated until setAnimate2 adds
        // one.
        hasDraw2=true
    }

    override fun render() {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT)
        Gdx.gl.glClearColor(0F,0F,0F,0F)

        // Advances track time by the seconds since the last frame, scaled by the timeScale of 1.
        state?.update(Gdx.graphics.deltaTime);
        state?.apply(skeleton);
        // Must follow apply so world positions reflect this frame's pose before the draw below.
        skeleton!!.updateWorldTransform();

        if (hasDraw2) {
            state2?.update(Gdx.graphics.deltaTime);
            state2?.apply(skeleton2);
            skeleton2?.updateWorldTransform();
        }

        // The projection is rebuilt every frame, so a viewport change from resize shows up on the
        // next draw.
        camera!!.update()
        batch!!.projectionMatrix.set(camera!!.combined);
        debugRenderer!!.getShapeRenderer().setProjectionMatrix(camera!!.combined);

        batch!!.begin()
        // Both skeletons share one begin/end pair, and the second is drawn over the first.
        renderer!!.draw(batch, skeleton);
        if (hasDraw2) {
            renderer?.draw(batch, skeleton2);
        }
        batch!!.end();
    }

    override fun resize(width: Int, height: Int) {
        // setToOrtho(false) sizes the camera to the current Gdx.graphics width and height with y
        // pointing up.
        camera?.setToOrtho(false)
    }

    override fun dispose() {
        // Releases both atlases' textures, the batch and the debug shape renderer.
        atlas?.dispose()
        atlas2?.dispose()
        batch?.dispose()
        debugRenderer?.getShapeRenderer()?.dispose()
    }

    fun setAnimate(animate: String?){
        // Queued behind the current track 0 entry rather than replacing it, looping once it
        // starts.
        state?.addAnimation(0, animate, true, 0F);
    }

    fun setSkin(skin: String?){
        skeleton?.setSkin(skin)
        // Resetting slots to setup pose lets the new skin's attachments appear; apply then
        // re-poses with the current animation without waiting for render.
        skeleton?.setSlotsToSetupPose()
        state?.apply(skeleton);
    }

    fun setSkin2(skin: String?){
        skeleton2?.setSkin(skin)
        // Unlike setSkin, state2 is not re-applied here; the next render applies it when hasDraw2
        // is set.
        skeleton2?.setSlotsToSetupPose()
    }

    fun setTransformPoint(animate: String?, x: Float, y:Float){
        skeleton?.run {
            // The animate argument is used as a bone name; if no bone matches, nothing changes. x
            // and y are local to the bone's parent.
            findBone(animate)?.run {
                this.x = x
                this.y = y
                update()
            }
        }
    }

    fun setAnimate2(animate: String?){
        // Does nothing until getTwo has created state2.
        state2?.addAnimation(0, animate, true, 0F);
    }

}
