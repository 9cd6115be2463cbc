/*
 * Holds the logged-in account and persists it through Pref under the class name as key.
 * setAccountInfo fills every account field, derives userId from the access key and saves at once.
 * The with* setters chain but save nothing until save() is called. logout clears the session
 * fields and removes the stored copy, and the show* methods bind fields to views.
 */
package com.bravatro.youxiandejiaqi.application

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.android.base.helper.Pref
import com.bumptech.glide.Glide
import com.tencent.bugly.crashreport.CrashReport

import java.util.Locale

import app.observer.ParamsProvider

import util.StringUtils

/**
 * 登录信息
 */
class User : Pref.Rememberable {

    private var accessKey: String? = null
    private var nickName: String? = null
    private var photoUrl: String? = null

    /**
     * Derived from the access key and never set on its own.
     */
    private var userId: String? = null // case: userId = accessKey.split("_")[1]

    private var wxCode: String? = null
    private var mobile: String? = null
    private var gold: Float = 0f
    private var createTime: Long = 0
    /**
     * Defaults to true, so a freshly created User is restricted until setAccountInfo passes false.
     */
    private var isRestricted: Boolean = true // 用户是否能提现权限

    fun getAccessKey(): String? {
        return accessKey
    }

    fun getNickName(): String? {
        return nickName
    }

    fun getPhotoUrl(): String? {
        return photoUrl
    }

    fun getUserId(): String? {
        return userId
    }

    fun getWxCode(): String? {
        return wxCode
    }

    fun isRestricted(): Boolean {
        return isRestricted
    }

    fun setAccountInfo(
        accessKey: String?, mobile: String?,
        photoUrl: String?, nickName: String?, createTime: Long,
        isRestricted: Boolean
    ) {
        // The id is the second underscore-separated part of the key, so "ak_1024_x" gives "1024";
        // a null key gives a null id.
        this.userId = accessKey?.split("_")?.toTypedArray()?.get(1)
        this.nickName = nickName
        this.mobile = mobile
        this.photoUrl = photoUrl

        this.accessKey = accessKey
        this.createTime = createTime

        this.isRestricted = isRestricted

        // Bugly 统计用户
        if (StringUtils.isNotEmpty(userId)) {
            // Bugly is tagged only when an id was derived; otherwise its previous user id is left
            // in place.
            CrashReport.setUserId(userId)
        }

        Pref.save(this)
    }

    /**
     * Only in-memory fields change, and mobile, gold, createTime and isRestricted keep their
     * values; ParamsProvider is reset alongside.
     */
    fun clearSession() {
        this.userId = null
        this.accessKey = null
        ParamsProvider.reset()
        this.photoUrl = null
        this.nickName = null
        this.wxCode = null
    }

    fun logout() {
        clearSession()
        Pref.forget(this)
    }

    /* with */

    fun withAccessKey(accessKey: String?): User {
        this.accessKey = accessKey
        // An empty key leaves the previous userId in place, so the two can disagree until a
        // non-empty key is set.
        if (StringUtils.isNotEmpty(accessKey)) {
            this.userId = accessKey?.split("_")?.toTypedArray()?.get(1)
        }
        return this
    }

    fun withNickName(nickName: String?): User {
        this.nickName = nickName
        return this
    }

    fun withPhotoUrl(photoUrl: String?): User {
        this.photoUrl = photoUrl
        return this
    }

    fun withWxCode(wxCode: String?): User {
        this.wxCode = wxCode
        return this
    }

    fun showInviteCode(tv: TextView?): User {
        // Only a GONE view is made visible; an INVISIBLE one stays hidden while its text is still
        // set.
        if (tv != null && tv.visibility == View.GONE) tv.visibility = View.VISIBLE
        tv?.text = String.format(Locale.CHINA, "邀请码: %s", userId)

        return this
    }

    fun showAvatar(iv: ImageView?): User {
        // With an empty URL, Glide is not called and the view keeps its previous image.
        if (iv != null && StringUtils.isNotEmpty(photoUrl)) Glide.with(iv).load(photoUrl).into(iv)
        return this
    }

    fun showNickName(tv: TextView?): User {
        tv?.text = nickName
        return this
    }

    override fun rememberKey(): String {
        return User::class.java.name
    }

    override fun save(): Pref.Rememberable {
        return Pref.save(this)
    }

    companion object {
        fun restore(): User {
            // Yields a default User, restricted and with null fields, when nothing was saved.
            return Pref.restore(User::class.java) ?: User()
        }
    }
}
