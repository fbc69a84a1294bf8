/*
 * Sets up a libGDX camera, polygon batch and Spine skeleton renderer, and fits a 1125×2436 design
 * canvas onto the screen by cover scaling. create builds these objects and computes the scale and
 * offsets once. render clears the frame and loads the camera projection into the batch, so
 * subclasses draw after calling it. setAdaptation places a skeleton's root bone using those
 * values.
 */
package com.evbero.spine_libgdx.base.adapter

import com.badlogic.gdx.ApplicationAdapter
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch
import com.blankj.utilcode.util.LogUtils
import com.esotericsoftware.spine.SkeletonRenderer
import com.evbero.spine_libgdx.base.SpineData

open class BaseSpineAdapter(var isAccompany: Boolean? = false) : ApplicationAdapter() {

    lateinit var camera: OrthographicCamera
    protected lateinit var batch: PolygonSpriteBatch
    protected lateinit var renderer: SkeletonRenderer

    protected var baseScale = 1f
    protected var centerX = 0f
    protected var offsetY = 0f

    override fun create() {
        super.create()
        try {
            camera = OrthographicCamera()
            batch = PolygonSpriteBatch()
            renderer = SkeletonRenderer()
            // When isAccompany is true, the renderer uses straight alpha. When it is false or
            // null, it keeps premultiplied alpha.
            if (isAccompany == true) {
                renderer.setPremultipliedAlphaBlendModes(false)
                renderer.setPremultipliedAlphaColors(false)
            } else {
                renderer.setPremultipliedAlphaBlendModes(true)
                renderer.setPremultipliedAlphaColors(true)
            }
            updateScale()
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e)
        }
    }

    private fun updateScale() {
        // 取宽高中较大的缩放比例铺满画布，超出的高度上下居中
        val scaleWidth = Gdx.graphics.width.toFloat() / SPINE_WIDTH.toFloat()
        val scaleHeight = Gdx.graphics.height.toFloat() / SPINE_HEIGHT.toFloat()
        // For example, a 1080×1920 screen gives 0.96 by width and about 0.79 by height, so
        // baseScale is 0.96. The scaled height is 2338.56, so offsetY is about -209.3 and centerX
        // is 540.
        baseScale = if (scaleWidth > scaleHeight) scaleWidth else scaleHeight
        val overflowHeight = Gdx.graphics.height - (SPINE_HEIGHT * baseScale)
        offsetY = if (overflowHeight < 0) overflowHeight / 2 else 0f
        centerX = Gdx.graphics.width.toFloat() / 2
    }

    override fun resize(width: Int, height: Int) {
        super.resize(width, height)
        try {
            // Re-fits the camera to the current Gdx.graphics size. The scale values from create
            // are not recomputed here.
            camera.setToOrtho(false)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e)
        }
    }

    override fun render() {
        super.render()
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT)
        Gdx.gl.glClearColor(0f, 0f, 0f, 0f)
        camera.update()
        batch.projectionMatrix.set(camera.combined)
    }

    override fun pause() {
        super.pause()
    }

    override fun resume() {
        super.resume()
    }

    override fun dispose() {
        // The guard is needed because create can fail before batch is assigned.
        if (::batch.isInitialized) batch.dispose()
        super.dispose()
    }


    protected fun setAdaptation(value: SpineData?) {
        if (value != null) {
            // isAdaptation makes the root-bone transform apply once per SpineData. isReplace is
            // set on every non-null call.
            if (!value.isAdaptation) {
                val root = value.skeleton.findBone(SPINE_ROOT_BONE)
                if (root != null) {
                    root.x = centerX
                    root.y = offsetY
                    root.scaleX = baseScale
                    root.scaleY = baseScale
                    // Recomputes the root bone's world transform from the new local values.
                    root.update()
                }
                value.isAdaptation = true
            }
            value.isReplace = true
        }
    }
}
