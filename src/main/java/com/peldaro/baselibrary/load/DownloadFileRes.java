/*
 * Holds the start, end, total and length values of one downloaded range.
 */
package com.peldaro.baselibrary.load;

/**
 * 一段下载的结果, 取自 Content-Range
 */
public class DownloadFileRes {
    public long startIndex;
    public long endIndex;
    public long totalSize;
    public long contentLength;
    /** 1 已下载完 */
    public int isfinished;
}
