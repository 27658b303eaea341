package com.melsaro.sdk.util;

public class AdActionUtil {
}
