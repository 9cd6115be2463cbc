/*
 * Wraps the private preferences file app_pref, reached through BaseApp.instance(), so every call
 * needs the application's onCreate to have run first. Simple typed getters sit beside save,
 * restore and forget, which store a Rememberable as one Gson JSON string per key.
 */
package com.android.base.helper

import android.content.Context
import android.content.SharedPreferences
import com.android.base.application.BaseApp
import util.GsonProvider

/**
 * App preferences, plus whole objects saved as JSON under their rememberKey().
 */
object Pref {

    interface Rememberable {
        fun rememberKey(): String

        fun save(): Rememberable
    }

    /**
     * Looked up again on every call rather than cached in a field.
     */
    private fun sp(): SharedPreferences =
        BaseApp.instance().getSharedPreferences("app_pref", Context.MODE_PRIVATE)

    @JvmStatic
    fun edit(): SharedPreferences.Editor = sp().edit()

    @JvmStatic
    @JvmOverloads
    fun getString(key: String, def: String? = null): String? = sp().getString(key, def)

    @JvmStatic
    fun getInt(key: String, def: Int): Int = sp().getInt(key, def)

    @JvmStatic
    fun getBoolean(key: String, def: Boolean): Boolean = sp().getBoolean(key, def)

    @JvmStatic
    fun save(r: Rememberable): Rememberable {
        // apply() commits in the background; the same object is returned so calls can be chained.
        edit().putString(r.rememberKey(), GsonProvider.getGson().toJson(r)).apply()
        return r
    }

    @JvmStatic
    fun <T : Rememberable> restore(cls: Class<T>): T? {
        // The lookup key is cls.name, the fully qualified class name, not rememberKey(), so
        // restore finds what save wrote only when rememberKey returns that name; an absent key
        // gives null.
        val json = getString(cls.name) ?: return null
        return GsonProvider.fromJson(json, cls)
    }

    @JvmStatic
    fun forget(r: Rememberable) {
        // Removes only the key; nothing else in the file changes.
        edit().remove(r.rememberKey()).apply()
    }
}
