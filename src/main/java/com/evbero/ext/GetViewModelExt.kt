/*
 * Finds, by reflection, a page's ViewModel class from the type arguments of its generic
 * superclass. It walks up the superclass chain until one argument is a ViewModel subclass.
 */
package com.evbero.ext

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * 从页面类（或其父类）的泛型实参中取出 ViewModel 的 Class
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM = findGenericClass(obj.javaClass, ViewModel::class.java) as VM

/**
 * 沿父类向上找第一个是 target 子类的泛型实参
 */
internal fun findGenericClass(clazz: Class<*>, target: Class<*>): Class<*> {
    var current: Class<*>? = clazz
    // Each level checks only a parameterized superclass; type variables and wildcards are skipped
    // because they are not Class objects.
    while (current != null) {
        (current.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach { type ->
            if (type is Class<*> && target.isAssignableFrom(type)) return type
        }
        current = current.superclass
    }
    // Is reached once the superclass chain ends with no match.
    throw IllegalArgumentException("${clazz.name} has no ${target.simpleName} type argument")
}
