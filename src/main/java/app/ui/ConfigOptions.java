/*
 * Holds an enable flag and a timeout with value equality. equals, hashCode and toString all use
 * both fields, so two instances with equal fields compare equal and hash alike.
 */
package app.ui;

public final class ConfigOptions {
    public boolean enable = false;
    public long timeout;

    public ConfigOptions(long timeout) {
        this.timeout = timeout;
    }

    @Override
    public final String toString() {
        StringBuilder o = new StringBuilder("Config(enable=");
        o.append(this.enable);
        o.append(", timeout=");
        o.append(this.timeout);
        o.append(")");
        return o.toString();
    }

    @Override
    public final int hashCode() {
        // Example: enable=true, timeout=5 gives 1*31 + (5 ^ 0) = 36. The high and low 32 bits of
        // timeout are XOR-folded into one int.
        int i = this.enable ? 1 : 0;
        long j = this.timeout;
        return (i * 31) + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof ConfigOptions)) {
                return false;
            }
            ConfigOptions con = (ConfigOptions) o;
            if (this.enable != con.enable || this.timeout != con.timeout) {
                return false;
            }
        }
        return true;
    }
}
