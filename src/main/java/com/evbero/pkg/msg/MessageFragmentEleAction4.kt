/*
 * A callable action that makes the fragment's view model run getEle.
 */
package com.evbero.pkg.msg

private class MessageFragmentEleAction4(private val fragment: MessageFragment) :
    Function0<Unit> {
    override fun invoke() {
        with(fragment) {
            mViewModel.getEle()
        }
    }
}
