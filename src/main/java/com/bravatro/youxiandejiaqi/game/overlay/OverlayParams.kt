package com.bravatro.youxiandejiaqi.game.overlay

/**
 * Bridge parameters of the popup openers: a missing or non-numeric value gives [def].
 */
internal fun Map<String, Any?>?.int(key: String, def: Int = 0): Int = (this?.get(key) as? Number)?.toInt() ?: def

internal fun Map<String, Any?>?.float(key: String, def: Float = 0f): Float = (this?.get(key) as? Number)?.toFloat() ?: def
