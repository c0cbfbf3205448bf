/*
 * A checked exception that carries the serial number of a packet that could not be decoded, with
 * the parse failure kept as its cause.
 */
package com.dratera.lannono.transaction;

/**
 * 收到的包体无法解析
 */
public class ZHInvalidDataException extends Exception {

    private static final long serialVersionUID = 1L;

    /** 出错包的序号 */
    public final short serialNumber;

    public ZHInvalidDataException(short serialNumber, Throwable cause) {
        super(cause);
        this.serialNumber = serialNumber;
    }
}
