package com.beltebex.router

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/**
 * The application of the running process, as InitProvider (or the router's init) recorded it.
 */
val appContext: Application get() = InitProvider.getApp()

/**
 * 进程启动时由系统先于 Application.onCreate 创建，借此取得 Application
 */
class InitProvider : ContentProvider() {

    companion object {
        private lateinit var app: Application

        @JvmStatic
        fun getApp(): Application = app

        /** A host that creates no providers (Robolectric) leaves app unset: the router's init hands it in. */
        internal fun attach(application: Application) {
            app = application
        }
    }

    override fun onCreate(): Boolean {
        app = context!!.applicationContext as Application
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                       selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?,
                        selectionArgs: Array<out String>?): Int = 0
}
