package com.evbero.spine_libgdx

import com.evbero.spine_libgdx.base.adapter.ChapterSpineAdapter

/**
 * Renderer of the Spine test page: the chapter renderer, whose bgSpine the page's buttons drive.
 */
class TestAdapter : ChapterSpineAdapter()
