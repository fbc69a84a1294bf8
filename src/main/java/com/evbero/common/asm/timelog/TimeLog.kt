/*
 * Marker annotation with no parameters, retained at runtime and allowed on functions,
 * constructors, value parameters and local variables.
 */
package com.evbero.common.asm.timelog

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * 使用方法：
 * 原构造函数加上 @TimeLog
 * fun Constructor@TimeLog(){
 *
 * }
 */
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.LOCAL_VARIABLE
)
@Retention(AnnotationRetention.RUNTIME)
annotation class TimeLog
