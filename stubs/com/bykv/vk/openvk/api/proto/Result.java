// Stand-in for Pangle (CSJ) open ad SDK interface com.bykv.vk.openvk.api.proto.Result.
package com.bykv.vk.openvk.api.proto;

public interface Result {
    boolean isSuccess();

    int code();

    String message();

    ValueSet values();
}
