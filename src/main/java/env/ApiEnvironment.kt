package env

/**
 * The API environment chosen at start (App.initEnv), sent as the "env" common param.
 */
class ApiEnvironment private constructor() {

    private var env = "production"

    fun setEnv(env: String?) {
        this.env = if (env.isNullOrEmpty()) "production" else env
    }

    fun env(): String = env

    companion object {
        @JvmStatic
        val instance = ApiEnvironment()
    }
}
