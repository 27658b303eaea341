/*
 * Runs once to look up an advertising id, post package and OS details to a remote config endpoint,
 * and apply the returned settings to shared singletons. The id lookup is submitted to the shared
 * SDK executor and waited on for about a second. Any result is flattened into a string map, and
 * its id is stored in OaidCache. The JSON response, or an error object built on failure, then
 * fills ProcessInfoKey's inode, interval and play-session settings. Finally IntervalManager is
 * scheduled and, if the interval config is ready, a BackgroundTask thread is started.
 */
package com.bytedance.ads.convert.flat.config

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import app.ui.AppSwitchTracker
import app.ui.BackgroundTask
import app.ui.IntervalManager
import app.ui.NanoHolder
import app.ui.OaidFetchTask
import app.ui.ProcessInfoKey
import app.ui.RuntimeExecutors
import app.ui.SdkExecutors
import app.ui.reporter
import com.bytedance.ad.common.interal.Nano
import com.bytedance.ads.convert.flat.binding.DensityProvider
import com.bytedance.ads.convert.flat.oaid.IdFetcher
import org.json.JSONObject
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

class ConfigInitTask(private val context: Context) : Runnable {

    override fun run() {
        RuntimeExecutors.holder
        RuntimeExecutors.holder
        val fetcher = IdFetcher(IdFetcher.Builder(context))
        val oaidMap: HashMap<String, String>?
        if (!fetcher.enabled) {
            oaidMap = null
        } else {
            // compareAndSet makes sure the lookup task is submitted at most once per fetcher.
            if (fetcher.started.compareAndSet(false, true)) {
                fetcher.future = (SdkExecutors.executor.value as ExecutorService).submit(OaidFetchTask(fetcher))
            }
            var result = fetcher.result
            // A result already stored on the fetcher skips the wait entirely.
            if (result == null) {
                SystemClock.elapsedRealtime()
                try {
                    // this provider gets a slightly longer wait
                    val timeout = if (fetcher.provider is DensityProvider) 1100L else 1000L
                    // Blocks for at most 1000 ms, or 1100 ms for DensityProvider; a timeout,
                    // interruption or task failure goes to the catch below.
                    result = fetcher.future!!.get(timeout, TimeUnit.MILLISECONDS)
                    SystemClock.elapsedRealtime()
                } catch (e: Throwable) {
                    try {
                        // The lookup is cancelled with interruption once the wait gives up, and
                        // the error text is recorded only if a result object already exists.
                        fetcher.future!!.cancel(true)
                        fetcher.result?.errorMessage = e.message
                    } finally {
                        SystemClock.elapsedRealtime()
                    }
                }
            }
            // After a failed wait the task may still have stored a result on the fetcher, so that
            // is used as a fallback.
            if (result == null) {
                result = fetcher.result
            }
            if (result != null) {
                // Every value is stored as a string; the numbers and the boolean go through
                // toString.
                oaidMap = HashMap()
                IdFetcher.putValue(oaidMap, "id", result.id)
                IdFetcher.putValue(oaidMap, "req_id", result.reqId)
                IdFetcher.putValue(oaidMap, "is_track_limited", result.isTrackLimited.toString())
                IdFetcher.putValue(oaidMap, "take_ms", result.takeMs.toString())
                IdFetcher.putValue(oaidMap, "time", result.time.toString())
                IdFetcher.putValue(oaidMap, "query_times", result.queryTimes.toString())
                IdFetcher.putValue(oaidMap, "hw_id_version_code", result.hwIdVersionCode.toString())
                IdFetcher.putValue(oaidMap, "error_msg", result.errorMessage)
            } else {
                oaidMap = null
            }
            Objects.toString(oaidMap)
        }
        // OaidCache changes only when a result map was built, so with no result the previous id
        // stays; a map without an id stores an empty string.
        if (oaidMap != null) {
            OaidCache.oaidTime = System.currentTimeMillis()
            OaidCache.oaid = oaidMap["id"] ?: ""
        }

        if (OaidCache.oaid != null) {
            RuntimeExecutors.holder
        }
        // The report is sent only when a non-empty id is cached and a listener is registered.
        if (!TextUtils.isEmpty(OaidCache.oaid) && OaidCache.listener != null) {
            reporter.report()
        }
        val url = ProcessInfoKey.url
        val packageName = context.packageName
        val meta = context.packageManager.getApplicationInfo(
            packageName, PackageManager.GET_META_DATA
        ).metaData
        // If the manifest lacks this meta-data entry, the null value leaves the key out of the
        // request, because JSONObject.put with null removes the mapping.
        val sdkVersion: String? = meta.getString("hume_convert.AppConvert.sdk.version")
        val time: Long = System.currentTimeMillis()
        val requestInfo = JSONObject()
        requestInfo.put("package", packageName)
        requestInfo.put("sdk_version", sdkVersion)
        requestInfo.put("os", "android")
        requestInfo.put("os_version", Build.VERSION.RELEASE)

        val url1 = url
        var conn: HttpURLConnection? = null
        var os: OutputStream? = null
        var ins: InputStream? = null
        // Any failure in connecting, writing or parsing yields an object with err_code -1 instead,
        // so the parsing below finds no inode or uaid block and uses the 60000 play-session
        // default.
        val resp: JSONObject = try {
            val u = URL(url1)
            conn = u.openConnection() as HttpURLConnection
            with(conn) {
                requestMethod = "POST"
                useCaches = false

                connectTimeout = 5000
                readTimeout = 5000
                setRequestProperty("enable-encrypt", "1")
                setRequestProperty("Content-Type", "application/json")
                doOutput = true
                doInput = true
                connect()
            }
            os = conn.outputStream
            os.write(requestInfo.toString().toByteArray(Charsets.UTF_8))
            os.close()
            ins = conn.inputStream
            // The whole body is read into memory, decoded as UTF-8, and parsed as a single JSON
            // object.
            val resp = JSONObject(ins.readBytes().toString(Charsets.UTF_8))
            ins.close()
            conn.responseCode //// int Http 响应码
            conn.getHeaderField("X-Tt-Logid")
            RuntimeExecutors.holder
            resp
        } catch (e: Exception) {
            try {
                conn?.getHeaderField("X-Tt-Logid")
            } catch (ignore: Exception) {
            }
            RuntimeExecutors.holder
            val errResp = JSONObject()
            errResp.put("err_code", "-1")
            errResp.put("err_msg", e.message)
            errResp
        } finally {
            // Cleanup runs on both paths, so streams left open by an exception are still closed.
            conn?.disconnect()
            os?.close()
            ins?.close()
        }
        // The timestamp is set even when the request failed.
        ProcessInfoKey.updateTime = System.currentTimeMillis()
        val inode = resp.optJSONObject("inode")
        if (inode != null) {
            val enable = inode.optBoolean("enable", false)
            // Missing fields default to disabled and a timeout of 200.
            val timeout = inode.optLong("timeout", 200)
            ProcessInfoKey.inodeConfig = ProcessInfoKey.InodeConfig(enable,timeout)
        }

        val uaid = resp.optJSONObject("uaid")
        if (uaid != null) {
            // The shared config is changed in place; a carrier block missing from the response
            // leaves its timer unchanged.
            val config = ProcessInfoKey.intervalConfig
            // Unlike the per-carrier timers, this flag defaults to true once a uaid block is
            // present.
            config.ready = uaid.optBoolean("enable", true)
            uaid.optJSONObject("mobile")?.let {
                config.firstTimer.enabled = it.optBoolean("enable", false)
                config.firstTimer.renewInterval = it.optLong("renew_interval", 3300000)
            }
            uaid.optJSONObject("telecom")?.let {
                config.secondTimer.enabled = it.optBoolean("enable", false)
                config.secondTimer.renewInterval = it.optLong("renew_interval", 3300000)
            }
            uaid.optJSONObject("unicom")?.let {
                config.thirdTimer.enabled = it.optBoolean("enable", false)
                config.thirdTimer.renewInterval = it.optLong("renew_interval", 40000)
            }
        }
        val playSessionInterval = resp.optLong("play_session_interval", 60000)
        ProcessInfoKey.playSessionInterval = playSessionInterval
        // The tracker is updated only when the value differs from 60000, so a missing field or an
        // explicit 60000 leaves it unchanged.
        if (playSessionInterval != 60000L) {
            AppSwitchTracker.instance.setPlaySessionInterval(playSessionInterval)
        }
        RuntimeExecutors.holder
        // When the response had no inode block, the value set earlier decides this.
        if (ProcessInfoKey.inodeConfig.enabled){
            val nanoState = NanoHolder.state
            // an empty table is kept when the native call fails
            var values = IntArray(24)
            try {
                values = Nano().n()
                NanoHolder.state.values = values
            } catch (e: Throwable) {
            }
            // OaidCache.updateTime is stamped even when the native call threw.
            nanoState.values = values
            OaidCache.updateTime = System.currentTimeMillis()
        }
        val intervalConfig = ProcessInfoKey.intervalConfig
        // Scheduling happens whether or not ready is set; only the background thread depends on
        // it.
        IntervalManager.schedule(intervalConfig)
        if (intervalConfig.ready) {
            Thread(BackgroundTask(context, null)).start()
        }

    }
}
