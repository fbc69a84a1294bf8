/*
 * Holds one loaded Spine asset (its atlas, skeleton, animation state and JSON loader) together
 * with two mutable flags that callers may change after creation.
 */
package com.evbero.spine_libgdx.base

import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.esotericsoftware.spine.AnimationState
import com.esotericsoftware.spine.Skeleton
import com.esotericsoftware.spine.SkeletonJson

data class SpineData(
    val atlas: TextureAtlas,
    val skeleton: Skeleton,
    val state: AnimationState,
    val json: SkeletonJson,
    var isAdaptation: Boolean = false,
    /**
     * 动画正在执行 更换新的动画时 默认是替换还是叠加
     */
    var isReplace: Boolean = true,
)
