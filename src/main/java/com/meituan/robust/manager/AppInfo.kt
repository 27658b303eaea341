/*
 * Immutable app credentials and device details; every field is defaulted, with OS version and
 * model taken from Build at construction unless passed.
 */
package com.meituan.robust.manager

import android.os.Build

data class AppInfo(
    val appId: String = "",
    val appSecret: String = "",
    val token: String = "",
    val tag: String = "",
    val versionName: String = "",
    val versionCode: Int = 0,
    val platform: String = "Android",
    val channel: String = "",
    val osVersion: String = Build.VERSION.RELEASE,
    val model: String = Build.MODEL,
    val sdkVersion: String = "1.2.6",
    val deviceId: String = ""
)
