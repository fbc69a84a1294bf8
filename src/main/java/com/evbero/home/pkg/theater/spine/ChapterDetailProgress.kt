/*
 * Callable that forwards each Float progress value into the view model's progress LiveData.
 */
package com.evbero.home.pkg.theater.spine

private class ChapterDetailProgress(
    private val viewModel: TheaterSpineViewModel,
) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        viewModel.progressLiveData.postValue(progress)
    }

}
