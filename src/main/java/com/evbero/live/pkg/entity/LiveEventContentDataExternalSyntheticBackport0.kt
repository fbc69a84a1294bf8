/*
 * Declares an empty class with no fields, members or behavior.
 */
package com.evbero.live.pkg.entity

class `LiveEventContentData$$ExternalSyntheticBackport0`
