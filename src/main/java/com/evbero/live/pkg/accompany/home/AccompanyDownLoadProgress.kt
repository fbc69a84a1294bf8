package com.evbero.live.pkg.accompany.home

// Download progress callback that ignores the progress value.
object AccompanyDownLoadProgress : (Float) -> Unit {
    /**
     * One shared instance serves every caller; nothing is kept between calls.
     */
    override fun invoke(progress: Float) {
    }

}
