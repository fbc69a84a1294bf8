/*
 * Accepts a file only when its path nowhere contains "__MACOSX".
 */
package com.evbero.spine_libgdx.base

import java.io.File
import java.io.FileFilter

object MacOsxFileFilter : FileFilter {
    override fun accept(file: File): Boolean {
        return !file.path.contains("__MACOSX")
    }
}
