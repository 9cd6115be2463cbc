/*
 * Bundles a player's score, profile, optional daily rank, today's and earlier rank lists, and
 * reward settings.
 */
package com.bravatro.youxiandejiaqi.game.model

data class RankData(
    val score: Int,
    val nickName: String?,
    val photo: String?,
    val dayRank: Int?,
    val todayRank: List<Rank>,
    val lastRank: ArrayList<Rank>,
    //奖励配置
    val rewardConf: RewardConf
)
