package com.evbero.common.asm.doubletap

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * 使用方法：
 * 原构造函数加上 @DoubleTap
 * fun Constructor@DoubleTap(){
 *
 * }
 *
 * 原 onClick 加上 @DoubleTap
 * override fun on@DoubleTapClick(v: View?) {
 *
 * }
 *
 * 目的是为了防止重复点击
 */
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.LOCAL_VARIABLE
)
/**
 * Runtime retention keeps it readable by reflection while the app runs. timeCheck defaults to 500
 * ms.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class DoubleTap(val except: Boolean = false, val timeCheck: Int = DoubleTapCheck.TIME_CHECK)
