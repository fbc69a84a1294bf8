/*
 * Returns a new MineRepository on every call, so no instance is shared.
 */
package com.evbero.mine.pkg

import com.evbero.mine.pkg.repository.MineRepository

internal fun createMineRepository(): MineRepository {
    return MineRepository()
}
