/*
 * Holds a ranked user's optional name and avatar, serializable through java.io.Serializable.
 */
package com.bravatro.youxiandejiaqi.game.model

import java.io.Serializable

class RankUser(
    var name: String?,
    var avatar: String?
) : Serializable
