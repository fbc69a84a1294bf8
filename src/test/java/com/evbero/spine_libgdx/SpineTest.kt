/*
 * Robolectric tests for the Spine test page reached through the spine/test route and for the Spine
 * loading helpers it runs on. The page's render loop is driven through the main looper, so
 * frames() advances that looper in 16 ms steps and both tests depend on it. The first test taps
 * each control and reads the resulting skeleton, animation-track and camera state. The second
 * feeds SpineUtils and LruSpineDataCache a null path, a folder without an atlas and then a
 * complete folder. Asset files are copied from the app's assets into a temporary folder before
 * loading.
 */
package com.evbero.spine_libgdx

import android.app.Activity
import com.badlogic.gdx.Gdx
import com.beltebex.router.routerAct
import com.evbero.spine_libgdx.base.SpineData
import com.evbero.spine_libgdx.base.SpineUtils
import com.evbero.spine_libgdx.base.cache.LruSpineDataCache
import com.evbero.spine_libgdx.base.setAnimation
import com.evbero.spine_libgdx.base.setSkin
import com.garrevan.sugarbox.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit
import java.nio.file.Files

// P2 the Spine test page (route spine/test), P1 the Spine base it runs on
@RunWith(RobolectricTestRunner::class)
class SpineTest {

    @get:Rule
    val rule = BackendRule()

    private fun open(): SpineTestActivity {
        // A bare Activity is enough as the host here, since only the route's target needs a theme.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        host.routerAct("spine/test")
        return Screens.next<SpineTestActivity>(host).get()
    }

    private fun SpineTestActivity.press(id: Int) {
        findViewById<android.view.View>(id).performClick()
        // Each press is followed by frames, so the change is applied before the test reads it.
        frames()
    }

    /** Lets the Android clock run ~20 frames of the page's render loop. */
    private fun frames() = repeat(20) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }

    @Test
    fun testPageDrivesTheSkeleton() {
        val page = open()
        val view = page.spineBoyView!!
        // The Spine view is placed in the page's R.id.room container.
        assertSame(page.findViewById(R.id.room), view.parent)
        assertTrue(view.width > 0 && view.height > 0)
        // Gdx.graphics reports the view's size, so the render surface matches the view.
        assertEquals(view.width to view.height, Gdx.graphics.width to Gdx.graphics.height)
        val frame = Gdx.graphics.frameId
        frames()
        // frameId grows only if the loop rendered while the looper was advanced.
        assertTrue(Gdx.graphics.frameId > frame)

        page.press(R.id.btn_set_animate)
        // bgSpine is read after the first press, which is when the test expects it to exist.
        val spine = page.spineBoy.bgSpine!!
        assertEquals("122667_day1", spine.state.getCurrent(0).animation.name)
        page.press(R.id.btn_set_animate2)
        assertEquals("idle", spine.state.getCurrent(0).animation.name)
        page.press(R.id.btn_set_animate3)
        assertEquals("shoot", spine.state.getCurrent(2).animation.name)
        // Track 2 loops, and btn7 clears that track, leaving getCurrent(2) null.
        assertTrue(spine.state.getCurrent(2).loop)
        page.press(R.id.btn7)
        assertNull(spine.state.getCurrent(2))
        page.press(R.id.btn8)
        // btn8 and btn9 move the skeleton to y = 300 and y = -300.
        assertEquals(300f, spine.skeleton.y)
        page.press(R.id.btn9)
        assertEquals(-300f, spine.skeleton.y)
        page.press(R.id.btn5)
        // btn5 sets the camera zoom to 0.5.
        assertEquals(0.5f, page.spineBoy.camera.zoom)
    }

    @Test
    fun spineBaseLoadsCachesAndRefusesUnknownNames() {
        val page = open()
        var result: SpineData? = null
        var called = false
        // A null path still calls back, with null, rather than never calling.
        SpineUtils.createSpineDataByFolderPath(null) { called = true; result = it }
        assertTrue(called)
        assertNull(result)

        // a folder without an atlas
        val dir = Files.createTempDirectory("spine").toFile()
        // Only the json and png are copied, so loading this folder must report null.
        for (name in listOf("bgz.json", "bgz.png")) page.assets.open("bangongzhuo/$name").use { i -> File(dir, name).outputStream().use { i.copyTo(it) } }
        called = false
        SpineUtils.createSpineDataByFolderPath(dir.path) { called = true; result = it }
        assertTrue(called)
        assertNull(result)

        page.assets.open("bangongzhuo/bgz.atlas").use { i -> File(dir, "bgz.atlas").outputStream().use { i.copyTo(it) } }
        // A cache that holds two entries; one is enough for this test.
        val cache = LruSpineDataCache(2)
        val loaded = mutableListOf<SpineData?>()
        cache.getOrPut(dir.path) { loaded += it }
        // Nothing arrives before frames run, so the result is delivered later on the looper.
        assertTrue(loaded.isEmpty())
        frames()
        val first = loaded.single()!!
        cache.getOrPut(dir.path) { loaded += it }
        // The second request returns the same instance straight from the cache.
        assertSame(first, loaded[1])

        // Unknown names leave the skin unset and make setAnimation return null.
        first.setSkin("nope")
        assertNull(first.skeleton.skin)
        assertNull(first.setAnimation("nope"))
    }
}
