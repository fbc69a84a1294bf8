/*
 * Supplies a new MineRepository on every call, as a no-argument function object.
 */
package com.evbero.mine.pkg.accountsafe

import com.evbero.mine.pkg.repository.MineRepository

internal object AccountSafeViewModelMineRepository2 : kotlin.jvm.functions.Function0<MineRepository> {
    override fun invoke(): MineRepository {
        return MineRepository()
    }
}
