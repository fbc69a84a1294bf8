/*
 * Function-type singleton: each call builds a new VipRepository.
 */
package com.evbero.mine.pkg

import com.evbero.mine.pkg.repository.VipRepository

object VipRepositoryFactory : () -> VipRepository {

    override fun invoke(): VipRepository {
        return VipRepository()
    }
}
