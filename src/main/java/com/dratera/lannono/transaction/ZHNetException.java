/*
 * A checked exception for a failed network request; callers tell failure kinds apart by errorCode,
 * such as the two constants here, not by the message text.
 */
package com.dratera.lannono.transaction;

/**
 * 网络请求失败
 */
public class ZHNetException extends Exception {

    private static final long serialVersionUID = 1L;

    /** 连不上服务器或读写出错 */
    public static final int ERROR_IO = 1;

    /** 服务器返回了错误的 HTTP 状态 */
    public static final int ERROR_HTTP_STATUS = 2;

    public final int errorCode;

    public ZHNetException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
