package com.bravatro.youxiandejiaqi.remote.model

import app.network.LogApi
import com.bravatro.youxiandejiaqi.application.App
import com.google.gson.JsonObject

/**
 * Failures the user met, sent to the server's log store under their topic.
 */
object ErrorLog {
    @JvmStatic
    fun uploadTopicUser(topic: String, message: String?) {
        val logs = JsonObject().apply {
            addProperty("userId", App.getUserId())
            addProperty("message", message)
        }
        LogApi.reportLog(topic, "user", logs)
    }
}
