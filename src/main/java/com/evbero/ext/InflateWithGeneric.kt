package com.evbero.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * 以页面泛型实参中的 Binding 类的静态 inflate 创建 Binding（Activity 用）
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewDataBinding> Any.inflateWithGeneric(layoutInflater: LayoutInflater): VB =
    findGenericClass(javaClass, ViewDataBinding::class.java)
        .getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater) as VB

/**
 * 同上（Fragment 用）
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewDataBinding> Any.inflateWithGeneric(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VB =
    findGenericClass(javaClass, ViewDataBinding::class.java)
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, layoutInflater, parent, attachToParent) as VB
