package com.bravatro.youxiandejiaqi.game.model

/**
 * When left out, result defaults to "", type to null and value to 0.
 */
data class ResultCall(
    var result: String = "",
    var type: Int? = null,
    var value: Int = 0
)
