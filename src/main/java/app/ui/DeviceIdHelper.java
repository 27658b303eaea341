/*
 * Produces a device identifier that stays the same across calls. getOrCreateId keeps it in a
 * static cache and reconciles two stored copies, one in the app's shared preferences and one in
 * system settings, writing back to whichever store lacks a usable value. When neither store has
 * one, getDeviceId derives a new id by hashing the Android ID. If that result is too short, it
 * instead hashes a mix of Wi-Fi MAC, current time, storage CID and a /proc/meminfo line. Every
 * method first asks PatchProxy whether a hot patch replaces it, and returns the patched result if
 * so.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DeviceIdHelper {

	/**
	 * Starts empty and holds the id once getOrCreateId has settled it; volatile so readers outside
	 * the synchronized method see the latest write.
	 */
	public static volatile String cachedId = "";

	public static synchronized String getOrCreateId(Context context) {
		PatchProxyResult _hotfixResult;
		Object[] _cor_args = new Object[1];
		_cor_args[0] = context;
		_hotfixResult = PatchProxy.proxy(_cor_args, null, changeQuickRedirect, true, 6055, new Class[]{Context.class}, String.class);
		if (_hotfixResult.isSupported) {
			return (String) _hotfixResult.result;
		}
		// Only rebuilds when the cache is empty or too short to count as an id (five characters or
		// fewer), so later calls return the cached value without touching either store.
		if (isBlank(cachedId) || isEmptyId(cachedId)) {
			String prefId = loadIdFromPrefs(context);
			String settingsId = null;
			_cor_args = new Object[] {context};
			_hotfixResult = PatchProxy.proxy(_cor_args, null, changeQuickRedirect, true, 6058, new Class[]{Context.class}, String.class);
			if (_hotfixResult.isSupported) {
				settingsId = (String) _hotfixResult.result;
			} else {
				try {
					// Any failure reading system settings leaves settingsId null, which the checks
					// below treat like a missing value.
					settingsId = Settings.System.getString(context.getContentResolver(), "universal.{7803BBFD}");
				} catch (Exception ignored) {
				}
			}
			boolean needSavePrefs = false;
			boolean needSaveSettings = false;

			// Prefs copy unusable: adopt a usable settings copy and copy it into prefs; otherwise
			// generate a new id and save it to both. Prefs copy usable: adopt it and rewrite
			// settings only if that copy is unusable. Example: prefId "" and settingsId "abc" give
			// a new id saved to both stores.
			if (isEmptyId(prefId)) {
				if (isBlank(settingsId)) {
					cachedId = getDeviceId(context);
					needSaveSettings = true;
					needSavePrefs = true;
				} else if (!isEmptyId(settingsId)) {
					cachedId = settingsId;
					needSavePrefs = true;
				} else {
					cachedId = getDeviceId(context);
					needSaveSettings = true;
					needSavePrefs = true;
				}
			} else {
				cachedId = prefId;
				if (isEmptyId(settingsId)) {
					needSaveSettings = true;
				}
			}

			if (needSavePrefs) {
				// Reentrant, since the static synchronized method already holds this same class
				// lock.
				synchronized (DeviceIdHelper.class) {
					saveIdToPrefs(context, cachedId);
				}
			}

			if (needSaveSettings) {
				synchronized (DeviceIdHelper.class) {
					saveIdToSettings(context, cachedId);
				}
			}
		}
		return cachedId;
	}

	/**
	 * Tries the MD5 of the Android ID first and keeps it unless isEmptyId rejects it, in which
	 * case a fingerprint-based id is hashed instead.
	 */
	public static String getDeviceId(Context context) {
		PatchProxyResult _hotfixResult;
		Object[] _cor_arg = new Object[]{context};
		_hotfixResult = PatchProxy.proxy(_cor_arg, null, changeQuickRedirect, true, 6056, new Class[]{Context.class}, String.class);
		if (_hotfixResult.isSupported) {
			return (String) _hotfixResult.result;
		}
		String id;
		_hotfixResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 6063, new Class[]{Context.class}, String.class);
		if (_hotfixResult.isSupported) {
			id = (String) _hotfixResult.result;
		} else {
			_hotfixResult = PatchProxy.proxy(new Object[]{context}, null, DeviceInfo.changeQuickRedirect, true, 6015, new Class[]{Context.class}, String.class);
			String androidId = _hotfixResult.isSupported ? (String) _hotfixResult.result
					: Settings.Secure.getString(context.getContentResolver(), "android_id");
			id = md5(androidId);
		}

		// Falls back when the first hash result is null or five characters or fewer.
		if (isEmptyId(id)) {
			_hotfixResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 6061, new Class[]{Context.class}, String.class);
			if (_hotfixResult.isSupported) {
				id = (String) _hotfixResult.result;
			} else {
				String hardwareId;
				_hotfixResult = PatchProxy.proxy(new Object[]{context}, null, DeviceInfo.changeQuickRedirect, true, 5995, new Class[]{Context.class}, String.class);
				if (_hotfixResult.isSupported) {
					hardwareId = (String) _hotfixResult.result;
				} else {
					try {
						TextUtils.isEmpty("");
					} catch (Exception ignored) {
					}
					// Without a patch, hardwareId stays empty and contributes nothing to the
					// fingerprint.
					hardwareId = "";
				}

				String mac = "";
				_hotfixResult = PatchProxy.proxy(new Object[]{context}, null, DeviceInfo.changeQuickRedirect, true, 5992, new Class[]{Context.class}, String.class);
				if (_hotfixResult.isSupported) {
					mac = (String) _hotfixResult.result;
				} else {
					try {
						WifiManager wifiManager = (WifiManager) context.getSystemService("wifi");
						WifiInfo wifiInfo = wifiManager.getConnectionInfo();
						// A null MAC is appended later as the text "null" by StringBuilder.
						mac = wifiInfo != null ? wifiInfo.getMacAddress() : null;
					} catch (Exception ignored) {
					}
				}

				// 读取 mmcblk 设备的 cid
				String cid;
				_hotfixResult = PatchProxy.proxy(new Object[0], null, DeviceInfo.changeQuickRedirect, true, 5993, new Class[0], String.class);
				if (_hotfixResult.isSupported) {
					cid = (String) _hotfixResult.result;
				} else {
					StringBuilder cidBuilder = new StringBuilder();
					// Reads the CID of block devices mmcblk0 to mmcblk3 with cat. Each non-empty
					// line is appended with a trailing space, and a device that fails is skipped
					// silently, so cid may end up empty.
					for (int i = 0; i < 4; ++i) {
						String cmd = String.format("/system/bin/cat /sys/block/mmcblk%d/device/cid", i);
						InputStream cidInput = null;
						InputStreamReader cidReader = null;
						BufferedReader cidBuffer = null;
						try {
							cidInput = Runtime.getRuntime().exec(cmd).getInputStream();
							cidReader = new InputStreamReader(cidInput);
							cidBuffer = new BufferedReader(cidReader);
							while (true) {
								String line = cidBuffer.readLine();
								// Stops at end of stream or at the first empty line.
								if (line == null || line.length() <= 0) {
									break;
								}
								cidBuilder.append(line);
								cidBuilder.append(" ");
							}
						} catch (Exception ignored) {
						} finally {
							IoUtils.closeQuietly(cidInput);
							IoUtils.closeQuietly(cidReader);
							IoUtils.closeQuietly(cidBuffer);
						}
					}
					cid = cidBuilder.toString();
				}

				// 读取 /proc/meminfo 中的 MemFree 行
				String memId = "";
				_hotfixResult = PatchProxy.proxy(new Object[0], null, DeviceInfo.changeQuickRedirect, true, 5994, new Class[0], String.class);
				if (_hotfixResult.isSupported) {
					memId = (String) _hotfixResult.result;
				} else {
					InputStream memInput = null;
					InputStreamReader memReader = null;
					BufferedReader memBuffer = null;
					try {
						memInput = Runtime.getRuntime().exec("/system/bin/cat /proc/meminfo").getInputStream();
						memReader = new InputStreamReader(memInput);
						memBuffer = new BufferedReader(memReader);
						// Scans lines until one starts with "MemFree:" and keeps that whole line;
						// an empty line, end of stream or any exception yields "unknown".
						while (true) {
							memId = memBuffer.readLine();
							if (memId == null || memId.length() <= 0) {
								memId = "unknown";
								break;
							}
							if (memId.startsWith("MemFree:")) {
								break;
							}
						}
					} catch (Exception ignored) {
						memId = "unknown";
					} finally {
						IoUtils.closeQuietly(memInput);
						IoUtils.closeQuietly(memReader);
						IoUtils.closeQuietly(memBuffer);
					}
				}

				// Including the current time makes every newly generated fallback id different, so
				// the id stays stable only through the stored copies.
				long currentTime = System.currentTimeMillis();
				StringBuilder idBuilder = new StringBuilder();
				// Shape is "_" + mac + "_" + hardwareId + "_" + time + "_" + cid + "_" + memId;
				// with no MAC and no CID it reads like "_null__T__unknown" for time T.
				idBuilder.append("_").append(mac).append("_")
						.append(hardwareId).append("_")
						.append(currentTime).append("_")
						.append(cid).append("_")
						.append(memId);
				id = md5(idBuilder.toString());
			}
		}
		return id;
	}

	public static boolean isEmptyId(String id) {
		PatchProxyResult _hotfixResult;
		Object[] _cor_args = new Object[]{id};
		_hotfixResult = PatchProxy.proxy(_cor_args, null, changeQuickRedirect, true, 6065, new Class[]{String.class}, boolean.class);
		if (_hotfixResult.isSupported) {
			return (boolean) _hotfixResult.result;
		}

		// Example: "abcde" (length 5) counts as empty, "abcdef" (length 6) counts as a usable id.
		return id == null || id.length() <= 5;
	}

	public static void saveIdToPrefs(Context context, String id) {
		PatchProxyResult _hotfixResult;
		Object[] _cor_args = new Object[]{context, id};
		_hotfixResult = PatchProxy.proxy(_cor_args, null, changeQuickRedirect, true, 6059, new Class[]{Context.class, String.class}, boolean.class);
		if (_hotfixResult.isSupported) {
			((Boolean) _hotfixResult.result).booleanValue();
			return;
		}
		// Mode 0 is Context.MODE_PRIVATE; the id lives under key "tm" in the "utils" preferences
		// file.
		SharedPreferences prefs = context.getSharedPreferences("utils", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("tm", id);
		// commit writes synchronously; its success flag is ignored.
		editor.commit();
	}

	public static boolean isBlank(String str) {
		PatchProxyResult _hotfixResult;
		Object[] _cor_args = new Object[]{str};
		_hotfixResult = PatchProxy.proxy(_cor_args, null, changeQuickRedirect, true, 6066, new Class[]{String.class}, boolean.class);
		if (_hotfixResult.isSupported) {
			return (boolean) _hotfixResult.result;
		}
		// Blank means null or zero length only; a string of spaces is not blank.
		return TextUtils.isEmpty(str);
	}

	public static void saveIdToSettings(Context context, String id) {
		PatchProxyResult _hotfixResult;
		Object[] _cor_args = new Object[]{context, id};
		_hotfixResult = PatchProxy.proxy(_cor_args, null, changeQuickRedirect, true, 6060, new Class[]{Context.class, String.class}, boolean.class);
		if (_hotfixResult.isSupported) {
			((Boolean) _hotfixResult.result).booleanValue();
			return;
		}
		ContentResolver resolver = context.getContentResolver();
		try {
			// Any exception here is swallowed, so the id may end up stored only in prefs.
			Settings.System.putString(resolver, "universal.{7803BBFD}", id);
		} catch (Exception ignored) {
		}
	}

	public static String loadIdFromPrefs(Context context) {
		PatchProxyResult _hotfixResult;
		Object[] _cor_args = new Object[]{context};
		_hotfixResult = PatchProxy.proxy(_cor_args, null, changeQuickRedirect, true, 6057, new Class[]{Context.class}, String.class);
		if (_hotfixResult.isSupported) {
			return (String) _hotfixResult.result;
		}
		// Returns "" when nothing was saved, which isEmptyId treats as unusable.
		return context.getSharedPreferences("utils", 0).getString("tm", "");
	}

	public static String md5(String text) {
		PatchProxyResult _hotfixResult;
		Object[] _cor_args = new Object[]{text};
		_hotfixResult = PatchProxy.proxy(_cor_args, null, changeQuickRedirect, true, 6064, new Class[]{String.class}, String.class);
		if (_hotfixResult.isSupported) {
			return (String) _hotfixResult.result;
		}
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			// If the algorithm or UTF-8 encoding is unavailable, the method falls through and
			// returns the text itself.
			digest.update(text.getBytes("UTF-8"));
			byte[] hashBytes = digest.digest();
			return new String(HexUtil2.toHex(hashBytes), "UTF-8");
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException ignored) {
		}
		return text;
	}

	/**
	 * Redirect handle passed to every PatchProxy check in this class; no shown code assigns it.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
}
