package com.bravevan.itf;

/**
 * Empty class with no fields or methods; it adds no behaviour.
 */
public class BYAbsCallBack {
}
