/*
 * Wraps two Resources objects, the plugin's and the host's, behind a single Resources so that
 * callers asking by host resource id can get plugin replacements. Text, arrays and drawables go
 * through tryPluginThenHost, which turns the host id into a name and type, looks up the same entry
 * in the plugin and uses the plugin only if an id is found there. Names, values, layouts, XML and
 * raw streams go through tryHostThenPlugin, which asks the host first and retries the same id on
 * the plugin only after a NotFoundException. Each public method first gives an installed Robust
 * patch the chance to supply the result before running its own body.
 */
package app.ui;

import android.annotation.TargetApi;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.InputStream;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 字符串、Drawable 等资源按宿主资源的名称和类型在插件中查找同名资源，查到返回插件资源，否则返回宿主资源；
 * 布局、XML、原始资源和取值先从宿主中查找，找不到时再从插件中查找。
 */
@TargetApi(27)
public final class PluginResources extends Resources {
    /**
     * Static, so one redirect is shared by every instance; each method below passes it to
     * PatchProxy.proxy and returns the patched result whenever isSupported is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Searched either first or only after the host, depending on the kind of resource.
     */
    public final Resources pluginResources;
    /**
     * Source of the names and types used to map ids into the plugin, and the answer of last resort
     * for most lookups.
     */
    public final Resources hostResources;

    public PluginResources(Resources pluginResources, Resources hostResources) {
        // The base class is built from the host's assets and metrics, so any Resources method not
        // overridden here resolves against the host only; configuration() is static so it can run
        // before the fields below are set.
        super(hostResources.getAssets(), hostResources.getDisplayMetrics(),configuration(hostResources));
        this.pluginResources = pluginResources;
        this.hostResources = hostResources;
    }

    // 直接修改宿主的配置：使用默认语言，字体不缩放
    private static Configuration configuration(Resources hostResources) {
        Configuration configuration = hostResources.getConfiguration();
        configuration.locale = Locale.getDefault();
        // A font scale of 1 makes sp sizes equal to dp sizes, so the system font size setting no
        // longer enlarges text.
        configuration.fontScale = 1F;
        return configuration;
    }

    /**
     * Calls block at most twice with the same arguments; no translation of ids happens here, so
     * the plugin is asked for the exact id the host rejected.
     */
    public final <R> R tryHostThenPlugin(Function1<? super Resources,? extends R> block) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{block}, this, changeQuickRedirect, false, 2362,
                new Class[]{Function1.class}, Object.class);
        if (result.isSupported) {
            return (R) result.result;
        }
        // Only NotFoundException triggers the plugin attempt; any other exception from the host
        // propagates, and a NotFoundException from the plugin reaches the caller.
        try {
            return block.invoke(hostResources);
        } catch (Resources.NotFoundException e) {
            return block.invoke(pluginResources);
        }
    }

    /**
     * id must be a host id: the name and type are read from the host, so an id unknown to the host
     * throws NotFoundException before the plugin is consulted.
     */
    public final <R> R tryPluginThenHost(int id, Function2<? super Resources,? super Integer,? extends R> block) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(id), block}, this, changeQuickRedirect,
                false, 2363, new Class[]{int.class, Function2.class}, Object.class);
        if (result.isSupported) {
            return (R) result.result;
        }
        String name = hostResources.getResourceEntryName(id);
        String type = hostResources.getResourceTypeName(id);
        // getIdentifier returns 0 when no match exists; e.g. host string id for entry "title" is
        // looked up as ("title", "string") under this fixed package, and a nonzero result means
        // the plugin's own id is used with the plugin's Resources.
        int pluginId =pluginResources.getIdentifier(name, type, "com.luckfull.res");
        // The plugin is used whenever it defines an entry of the same name and type, even if the
        // host also has one, so plugin entries override host entries.
        return pluginId > 0
                ? block.invoke(pluginResources, pluginId)
                : block.invoke(hostResources, id);
    }

    /**
     * The four drawable overloads differ only in the getter passed on, which carries the theme
     * and/or density to the chosen Resources.
     */
    @Override
    public Drawable getDrawable(int id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 2379,
                new Class[]{int.class}, Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        return (Drawable) tryPluginThenHost(id, DrawableGetter.INSTANCE);
    }

    @Override
    public Drawable getDrawable(int id, Theme theme) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(id), theme}, this, changeQuickRedirect,
                false, 2380, new Class[]{int.class, Resources.Theme.class}, Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        return (Drawable) tryPluginThenHost(id, new ThemedDrawableGetter(theme));
    }

    @Override
    public Drawable getDrawableForDensity(int id, int density) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(id), new Integer(density)}, this,
                changeQuickRedirect, false, 2381, new Class[]{int.class, int.class}, Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        return (Drawable) tryPluginThenHost(id, new DensityDrawableGetter(density));
    }

    @Override
    public Drawable getDrawableForDensity(int id, int density, Theme theme) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(id), new Integer(density), theme}, this,
                changeQuickRedirect, false, 2382, new Class[]{int.class, int.class, Resources.Theme.class},
                Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        return (Drawable) tryPluginThenHost(id, new ThemedDensityDrawableGetter(density, theme));
    }

    /**
     * The quantity, and the format arguments in the next overload, are captured by the getter so
     * the plural is selected inside whichever Resources wins the lookup.
     */
    @Override
    public String getQuantityString(int id, int quantity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(id), new Integer(quantity)}, this,
                changeQuickRedirect, false, 2376, new Class[]{int.class, int.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return (String) tryPluginThenHost(id, new QuantityStringGetter(quantity));
    }

    @Override
    public String getQuantityString(int id, int quantity, Object... formatArgs) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(id), new Integer(quantity), formatArgs},
                this, changeQuickRedirect, false, 2375, new Class[]{int.class, int.class, Object[].class},
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return (String) tryPluginThenHost(id, new FormattedQuantityGetter(quantity, formatArgs));
    }

    /**
     * Formatting, when arguments are given, happens with the resolved string from the plugin or
     * host, so format specifiers must match in both.
     */
    @Override
    public String getString(int id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 2373,
                new Class[]{int.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return (String) tryPluginThenHost(id, StringGetter.INSTANCE);
    }

    @Override
    public String getString(int id, Object... formatArgs) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(id), formatArgs}, this, changeQuickRedirect,
                false, 2374, new Class[]{int.class, Object[].class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return (String) tryPluginThenHost(id, new FormattedStringGetter(formatArgs));
    }

    /**
     * Arrays are replaced whole: a plugin array of the same name substitutes the host array
     * regardless of element count.
     */
    @Override
    public String[] getStringArray(int id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 2378,
                new Class[]{int.class}, String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        return (String[]) tryPluginThenHost(id, StringArrayGetter.INSTANCE);
    }

    @Override
    public CharSequence getText(int id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 2370,
                new Class[]{int.class}, CharSequence.class);
        if (result.isSupported) {
            return (CharSequence) result.result;
        }
        return (CharSequence) tryPluginThenHost(id, TextGetter.INSTANCE);
    }

    /**
     * The catch returns def when the host cannot name the id, and also when the getter itself
     * throws NotFoundException.
     */
    @Override
    public CharSequence getText(int id, CharSequence def) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(id), def}, this, changeQuickRedirect,
                false, 2371, new Class[]{int.class, CharSequence.class}, CharSequence.class);
        if (result.isSupported) {
            return (CharSequence) result.result;
        }
        try {
            return (CharSequence) tryPluginThenHost(id, new TextWithDefaultGetter(def));
        } catch (Resources.NotFoundException e) {
            return def;
        }
    }

    @Override
    public CharSequence[] getTextArray(int id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 2377,
                new Class[]{int.class}, CharSequence[].class);
        if (result.isSupported) {
            return (CharSequence[]) result.result;
        }
        return (CharSequence[]) tryPluginThenHost(id, TextArrayGetter.INSTANCE);
    }

    @Override
    public CharSequence getQuantityText(int id, int quantity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(id), new Integer(quantity)}, this,
                changeQuickRedirect, false, 2372, new Class[]{int.class, int.class}, CharSequence.class);
        if (result.isSupported) {
            return (CharSequence) result.result;
        }
        return (CharSequence) tryPluginThenHost(id, new QuantityTextGetter(quantity));
    }

    /**
     * Unlike the three name-part methods below, this one falls back to the plugin, so a
     * plugin-only id can still yield a full name here.
     */
    @Override
    public String getResourceName(int resid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(resid)}, this, changeQuickRedirect, false,
                2364, new Class[]{int.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return (String) tryHostThenPlugin(new ResourceNameGetter(resid));
    }

    @Override
    public String getResourcePackageName(int resid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(resid)}, this, changeQuickRedirect, false,
                2369, new Class[]{int.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The host alone answers the three name-part lookups; an id only the plugin knows throws
        // NotFoundException from these.
        return hostResources.getResourcePackageName(resid);
    }

    @Override
    public String getResourceTypeName(int resid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(resid)}, this, changeQuickRedirect, false,
                2368, new Class[]{int.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return hostResources.getResourceTypeName(resid);
    }

    @Override
    public String getResourceEntryName(int resid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(resid)}, this, changeQuickRedirect, false,
                2367, new Class[]{int.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return hostResources.getResourceEntryName(resid);
    }

    /**
     * The return value of tryHostThenPlugin is discarded; the result reaches the caller only
     * through outValue, filled by whichever Resources succeeds.
     */
    @Override
    public void getValue(int id, TypedValue outValue, boolean resolveRefs) {
        // The boolean travels to the patch proxy as a Byte of 1 or 0 inside the argument array.
        if (PatchProxy.proxy(new Object[]{new Integer(id), outValue, new Byte(resolveRefs ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 2365, new Class[]{int.class, TypedValue.class, boolean.class},
                void.class).isSupported) {
            // A void patch has no result to return, so a supported patch simply ends the call.
            return;
        }
        tryHostThenPlugin(new ValueGetter(id, outValue, resolveRefs));
    }

    @Override
    public void getValueForDensity(int id, int density, TypedValue outValue, boolean resolveRefs) {
        if (PatchProxy.proxy(new Object[]{new Integer(id), new Integer(density), outValue,
                        new Byte(resolveRefs ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2366,
                new Class[]{int.class, int.class, TypedValue.class, boolean.class}, void.class).isSupported) {
            return;
        }
        // Same host-first order as getValue, with the density also passed to the lookup.
        tryHostThenPlugin(new ValueForDensityGetter(id, density, outValue, resolveRefs));
    }

    /**
     * Host-first order means a host layout always wins over a same-named plugin layout, the
     * opposite of how strings and drawables are chosen.
     */
    @Override
    public XmlResourceParser getLayout(int id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 2383,
                new Class[]{int.class}, XmlResourceParser.class);
        if (result.isSupported) {
            return (XmlResourceParser) result.result;
        }
        return (XmlResourceParser) tryHostThenPlugin(new LayoutGetter(id));
    }

    @Override
    public XmlResourceParser getXml(int id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 2384,
                new Class[]{int.class}, XmlResourceParser.class);
        if (result.isSupported) {
            return (XmlResourceParser) result.result;
        }
        // Shares getLayout's order: host first, then the plugin with the same unchanged id.
        return (XmlResourceParser) tryHostThenPlugin(new XmlGetter(id));
    }

    @Override
    public InputStream openRawResource(int id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 2385,
                new Class[]{int.class}, InputStream.class);
        if (result.isSupported) {
            return (InputStream) result.result;
        }
        // The stream comes from whichever Resources first succeeds; the caller owns it and must
        // close it.
        return (InputStream) tryHostThenPlugin(new RawResourceGetter(id));
    }

    @Override
    public InputStream openRawResource(int id, TypedValue value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(id), value}, this, changeQuickRedirect,
                false, 2386, new Class[]{int.class, TypedValue.class}, InputStream.class);
        if (result.isSupported) {
            return (InputStream) result.result;
        }
        // value is handed to the getter along with the id, to be filled in by whichever Resources
        // opens the stream.
        return (InputStream) tryHostThenPlugin(new RawResourceWithValueGetter(id, value));
    }

    @Override
    public AssetFileDescriptor openRawResourceFd(int id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 2387,
                new Class[]{int.class}, AssetFileDescriptor.class);
        if (result.isSupported) {
            return (AssetFileDescriptor) result.result;
        }
        // A descriptor is obtained in the same host-then-plugin order; the caller is responsible
        // for closing it.
        return (AssetFileDescriptor) tryHostThenPlugin(new RawResourceFdGetter(id));
    }

}
