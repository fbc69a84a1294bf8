/*
 * Exposes the mine tab to other modules: its name, a fresh MineFragment, the user system config,
 * and live event purchase through mineSettingService.
 */
package com.evbero.mine.pkg

import androidx.fragment.app.Fragment
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.mine.export.callback.IMineTabFragmentService
import com.evbero.mine.export.entity.UserSystemConfigEntity
import kotlinx.coroutines.flow.Flow

class TabFragmentServiceImpl : IMineTabFragmentService{

    /**
     * The tab is keyed by MineFragment's simple class name.
     */
    override fun getFragmentServiceName() = MineFragment::class.java.simpleName

    override fun fragmentInstance(): Fragment{
        return MineFragment()
    }

    override fun UserSystemConfig(): Flow<UserSystemConfigEntity?> {
        return mineSettingService
            .getUserSystemConfig()
            .mapBaseResp()
    }

    override fun buyLiveEvent(mutableMap: MutableMap<String, Any?>): Flow<Map<String, Any?>?> {
        // The result is passed through without mapBaseResp, unlike UserSystemConfig.
        return mineSettingService.buyLiveEvent(mutableMap)
    }
}
