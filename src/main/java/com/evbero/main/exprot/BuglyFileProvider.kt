/*
 * Subclasses FileProvider unchanged, giving it a separate class name.
 */
package com.evbero.main.exprot

import androidx.core.content.FileProvider

class BuglyFileProvider : FileProvider()
