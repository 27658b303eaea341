// Stand-in for the obfuscated vendor class com.byazt.prf.RecyclerView: n() gives its text, empty here.
package com.byazt.prf;

public class RecyclerView {
    public String n() {
        return "";
    }
}
