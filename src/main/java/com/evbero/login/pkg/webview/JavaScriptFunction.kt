/*
 * Callback contract with one method that receives a string tag.
 */
package com.evbero.login.pkg.webview

interface JavaScriptFunction {

    public fun onJsFunctionCalled(tag: String)

}
