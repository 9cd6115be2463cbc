package stand

import config.UrlConfig
import org.junit.rules.ExternalResource

/** Class rule: the game-server stand-in for one test class, set as the app's "local" env URL. */
class LocalGameServer : ExternalResource() {
    lateinit var server: GameServer
        private set

    override fun before() {
        server = GameServer.start()
        System.setProperty(UrlConfig.LOCAL_URL_KEY, server.baseUrl())
    }

    override fun after() = server.stop()
}
