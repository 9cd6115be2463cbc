package com.bravatro.youxiandejiaqi.game.model

/**
 * One row of a rank list in RankData, named like RankData's own fields.
 */
data class Rank(
    val rank: Int,
    val score: Int,
    val nickName: String?,
    val photo: String?
)
