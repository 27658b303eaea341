// Stand-in for Baidu pass SDK class com.baidu.passbqt.http.HttpErrorException (an HTTP error with its status in a).
package com.baidu.passbqt.http;

public class HttpErrorException extends Exception {
    public int a;
}
