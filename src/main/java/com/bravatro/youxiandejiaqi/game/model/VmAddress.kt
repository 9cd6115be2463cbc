/*
 * An address record whose six fields are mutable, nullable and start null.
 */
package com.bravatro.youxiandejiaqi.game.model

class VmAddress {
    var name: String? = null
    var phone: String? = null
    var province: String? = null
    var city: String? = null
    var county: String? = null
    var detail: String? = null
}
