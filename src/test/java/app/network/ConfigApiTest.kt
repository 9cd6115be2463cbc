/*
 * Before any fetch the restored config equals the default VmConf; after fetching, restore returns
 * the server's config.
 */
package app.network

import com.bravatro.youxiandejiaqi.remote.model.VmConf
import org.junit.Assert.assertEquals
import org.junit.Test

class ConfigApiTest : ServerCase() {

    @Test
    fun fetchedConfigIsRemembered() {
        assertEquals(VmConf(), VmConf.restore())
        val conf = ok(ConfigApi.fetchConfig())
        assertEquals(VmConf(showInsertAd = true, insertSkipTimes = 2), conf)
        assertEquals(conf, VmConf.restore())
    }
}
