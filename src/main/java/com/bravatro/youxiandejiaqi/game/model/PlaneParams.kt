/*
 * Six mutable Int fields, each starting at zero.
 */
package com.bravatro.youxiandejiaqi.game.model

data class PlaneParams(
    var current: Int = 0,
    var lave: Int = 0,
    var level: Int = 0,
    var max: Int = 0,
    var reward: Int = 0,
    var limit: Int = 0
)
