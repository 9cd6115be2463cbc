/*
 * FlowerDataItem holds one flower's name and description. FragmentCategory shows the description
 * and lists the name.
 */
package com.bravatro.youxiandejiaqi.game.model

import java.io.Serializable

/** The flowers of assets/story.json. */
class FlowerData : ArrayList<FlowerDataItem>()

data class FlowerDataItem(
    val name: String? = null,
    val description: String? = null
) : Serializable
