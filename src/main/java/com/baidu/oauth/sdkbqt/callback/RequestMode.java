package com.baidu.oauth.sdkbqt.callback;

/**
 * The parameters of an auth request, handed back to AuthManager when the request is sent again.
 */
public class RequestMode {
}
