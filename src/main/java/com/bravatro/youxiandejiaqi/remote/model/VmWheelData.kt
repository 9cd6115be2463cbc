/*
 * Remaining times and a reward list, defaulting to 0 and to empty.
 */
package com.bravatro.youxiandejiaqi.remote.model

data class VmWheelData(val remainTimes: Int? = 0, val rewards: List<Int>? = emptyList())
