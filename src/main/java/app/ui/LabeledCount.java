/*
 * Value object holding a count, a label and a compact flag, with equality and hashing over all
 * three. Each of toString, equals and hashCode first asks PatchProxy whether a patch handles the
 * call, and returns the patched result if so.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.ui.zz;

public final class LabeledCount {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final boolean compact;
    public final long count;
    public final String label;

    public LabeledCount(long j, String str, boolean z) {
        zz.旞莍癡(str, XorCipher.xorTransform("", ""));
        this.compact = z;
        this.count = j;
        this.label = str;
    }

    @Override
    public final String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4741, new Class[0], String.class);
        // When a patch handles this call, its result replaces the body below; otherwise the
        // original logic runs.
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(XorCipher.xorTransform("", ""));
        sb.append(this.compact);
        sb.append(XorCipher.xorTransform("", ""));
        sb.append(this.count);
        sb.append(XorCipher.xorTransform("", ""));
        // The label comes last, followed by a closing parenthesis.
        return BuilderUtils.appendWithChar(sb, this.label, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 4743, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Identity short-circuits; objects of any other type, and null, are never equal.
        if (this == obj) {
            return true;
        }
        if (obj instanceof LabeledCount) {
            LabeledCount labeledCount = (LabeledCount) obj;
            return this.compact == labeledCount.compact && this.count == labeledCount.count && zz.刻槒唱镧詴(this.label, labeledCount.label);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4742, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Combines the fields in the order compact, count, label: compact true, count 2 and label
        // hash h give (31 + 2) * 31 + h = 1023 + h.
        return ((((this.compact ? 1 : 0) * 31) + Long.hashCode(this.count)) * 31) + this.label.hashCode();
    }
}
