// Stand-in for the obfuscated vendor class com.byazt.of.qg: a registration built from an id and a class.
package com.byazt.of;

public class qg {
    public static qg n() {
        return new qg();
    }

    public qg n(int id) {
        return this;
    }

    public qg n(Class clazz) {
        return this;
    }
}
