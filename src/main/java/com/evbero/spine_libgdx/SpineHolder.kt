/*
 * Bundles one Spine skeleton's atlas, skeleton, animation state and JSON loader into mutable,
 * nullable fields, each starting as null.
 */
package com.evbero.spine_libgdx

import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.esotericsoftware.spine.AnimationState
import com.esotericsoftware.spine.Skeleton
import com.esotericsoftware.spine.SkeletonJson

data class SpineHolder(
    var atlas: TextureAtlas? = null,
    var skeleton: Skeleton? = null,
    var state: AnimationState? = null,
    var json: SkeletonJson? = null
)
