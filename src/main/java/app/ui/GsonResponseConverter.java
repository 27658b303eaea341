/*
 * Converts an HTTP response body into an object. It reads the body text, logs it when DebugConfig
 * is enabled, transforms it with StringCipher and parses the result with the type adapter. If that
 * parse fails with a syntax error, it parses the untransformed text with Gson and the declared
 * class instead. The body is closed in every path.
 */
package app.ui;

import com.bytedance.dr.SmartisanIdentifier;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public final class GsonResponseConverter<T> implements BodyConverter {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Gson gson;
    /**
     * Primary parser, applied to the transformed text.
     */
    public final TypeAdapter<T> adapter;
    /**
     * Class used only by the fallback parse of the raw text.
     */
    public final Class<?> type;

    public GsonResponseConverter(Gson gson2, TypeAdapter<T> adapter2, Class<?> type2) {
        this.gson = gson2;
        this.adapter = adapter2;
        this.type = type2;
    }

    @Override
    public final Object convert(Object o) throws IOException {
        // Two patch-proxy checks come first, one for this generic signature and one for the
        // ResponseBody form; either can return a result in place of the conversion.
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 4455, new Class[]{Object.class}, Object.class);
        if (patch.isSupported) {
            return patch.result;
        }
        ResponseBody value = (ResponseBody) o;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 4454, new Class[]{ResponseBody.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        Object fromJson;
        try {
            String json = null;
            try {
                // string() consumes the whole body, so the text is read once here and reused for
                // logging, the transform and the fallback.
                json = value.string();
                String message = StringDecoder.decode("", "") + json;
                String tag = GsonResponseConverter.class.getSimpleName();
                if (DebugConfig.isEnabled()) {
                    Logger3.Printer printer = Logger3.INSTANCE;
                    printer.tag(StringDecoder.decode("", ""));
                    String threadName = Thread.currentThread().getName();
                    String line = "[" + tag + StringDecoder.decode("", "") + message;
                    printer.debug("[" + threadName + "]" + line);
                }
                // The transform runs before parsing; the first log line shows the raw body and the
                // second shows the transformed one.
                String json2 = StringCipher.transform(json, SmartisanIdentifier.XXX);
                String message2 = StringDecoder.decode("", "") + json2;
                String tag2 = GsonResponseConverter.class.getSimpleName();
                if (DebugConfig.isEnabled()) {
                    Logger3.Printer printer = Logger3.INSTANCE;
                    printer.tag(StringDecoder.decode("", ""));
                    String threadName = Thread.currentThread().getName();
                    String line = "[" + tag2 + StringDecoder.decode("", "") + message2;
                    printer.debug("[" + threadName + "]" + line);
                }
                fromJson = this.adapter.fromJson(json2);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                // retry with the raw body and the declared type, rethrowing the first error if that fails too
                try {
                    fromJson = this.gson.fromJson(json, (Type) this.type);
                } catch (JsonSyntaxException e2) {
                    throw e;
                } catch (ClassCastException e3) {
                    throw e;
                }
            }
        } finally {
            // Closing in finally releases the body even when reading or both parses throw.
            value.close();
        }
        return fromJson;
    }
}
