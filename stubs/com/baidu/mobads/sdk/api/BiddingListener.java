// Stand-in for Baidu Mobads SDK interface com.baidu.mobads.sdk.api.BiddingListener (only its class is looked up).
package com.baidu.mobads.sdk.api;

public interface BiddingListener {
}
