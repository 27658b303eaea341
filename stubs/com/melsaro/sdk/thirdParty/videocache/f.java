// Stand-in for the video cache library (AndroidVideoCache's HttpProxyCacheServer) that the Mercury SDK bundles under this obfuscated name.
package com.melsaro.sdk.thirdParty.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.MediaAdCallback;

/**
 * A file cache for ad material, one file per URL in the builder's directory. It runs no local
 * proxy server: a URL is handed back as is until its file is complete, then as a file URI.
 * Registering a listener for a URL fetches it into the cache and reports progress to the
 * listener, ending with 100.
 */
public class f {
    private final File dir;
    private final Map<String, List<MediaAdCallback>> listeners = new HashMap<>();
    private final List<String> loading = new ArrayList<>();

    private f(File dir) {
        this.dir = dir;
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * The name is the URL's MD5 alone, whereas the library's default name generator also appends
     * the URL's file extension.
     */
    private File fileOf(String url) {
        String name;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            name = sb.toString();
        } catch (Throwable e) {
            name = String.valueOf(url.hashCode());
        }
        return new File(dir, name);
    }

    /** The library's isCached(url). */
    public boolean isCached(String url) {
        return url != null && fileOf(url).exists();
    }

    /** The library's getProxyUrl(url): a file URI once cached, else the URL itself. */
    public String getProxyUrl(String url) {
        if (isCached(url)) {
            return Uri.fromFile(fileOf(url)).toString();
        }
        return url;
    }

    /** The cached file's path, or "" when not cached. */
    public String getCachedPath(String url) {
        return isCached(url) ? fileOf(url).getAbsolutePath() : "";
    }

    /** isCached. */
    public boolean 睳堋弗粥辊惶(String url) {
        return isCached(url);
    }

    /** getProxyUrl. */
    public String 肌緭(String url) {
        return getProxyUrl(url);
    }

    /** registerCacheListener(listener, url): also starts fetching the URL. */
    public void 垡玖(final MediaAdCallback listener, final String url) {
        if (listener == null || url == null) {
            return;
        }
        synchronized (listeners) {
            List<MediaAdCallback> list = listeners.get(url);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(url, list);
            }
            list.add(listener);
            if (isCached(url)) {
                listener.onCacheAvailable(fileOf(url), url, 100);
                return;
            }
            if (loading.contains(url)) {
                return;
            }
            loading.add(url);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetch(url);
            }
        }).start();
    }

    /** unregisterCacheListener(listener, url). */
    public void 镐藻(MediaAdCallback listener, String url) {
        synchronized (listeners) {
            List<MediaAdCallback> list = listeners.get(url);
            if (list != null) {
                list.remove(listener);
            }
        }
    }

    /** unregisterCacheListener(listener). */
    public void 灞酞輀攼嵞漁綬迹(MediaAdCallback listener) {
        synchronized (listeners) {
            for (List<MediaAdCallback> list : listeners.values()) {
                list.remove(listener);
            }
        }
    }

    /** shutdown. */
    public void 刻槒唱镧詴() {
        // This only drops the listeners, and fetches already running go on writing their files,
        // whereas the library's shutdown stops its proxy server.
        synchronized (listeners) {
            listeners.clear();
        }
    }

    private void notifyProgress(String url, File file, int percent) {
        List<MediaAdCallback> copy;
        synchronized (listeners) {
            List<MediaAdCallback> list = listeners.get(url);
            copy = list == null ? new ArrayList<MediaAdCallback>() : new ArrayList<>(list);
        }
        for (MediaAdCallback listener : copy) {
            try {
                listener.onCacheAvailable(file, url, percent);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private void fetch(String url) {
        File target = fileOf(url);
        File part = new File(target.getPath() + ".download");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            long total = connection.getContentLengthLong();
            int lastPercent = -1;
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        int percent = (int) (done * 99 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            notifyProgress(url, part, percent);
                        }
                    }
                }
            }
            if (part.renameTo(target)) {
                notifyProgress(url, target, 100);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            part.delete();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            synchronized (listeners) {
                loading.remove(url);
            }
        }
    }

    /** The library's HttpProxyCacheServer.Builder. */
    public static class b {
        /** cacheDirectory. */
        public File 肌緭;

        /**
         * This is always the app's internal cache directory, with no size limit or eviction; the
         * library's builder prefers external storage and by default keeps at most 512 MB, evicting
         * the least recently used files.
         */
        public b(Context context) {
            this.肌緭 = new File(context.getCacheDir(), "video-cache");
        }

        /** build(). */
        public f 肌緭() {
            return new f(肌緭);
        }
    }
}
