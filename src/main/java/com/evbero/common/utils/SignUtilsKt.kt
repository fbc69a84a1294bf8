/*
 * Holds the key that creatSign places before and after the joined parameters.
 */
package com.evbero.common.utils

const val secretKey = "YOUR_SECRET_KEY"
