/*
 * Collects HTTP request parameters and writes them out either as a URL-encoded query string or as
 * a multipart/form-data body. Text values and file parts are kept in two separate ordered maps.
 * toQueryString reads only the text map, while writeMultipart writes the text parts first, then
 * each file part streamed from disk, and then the closing boundary. hasFiles lets a caller choose
 * between the two forms.
 */
package com.peldaro.baselibrary.async.http;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数: 文本参数以表单提交, 有文件时以 multipart/form-data 提交
 */
public class RequestParams {
    private static final String ENCODING = "UTF-8";

    /**
     * LinkedHashMap keeps the order of put calls in the output. A repeated key replaces the
     * earlier value but keeps its first position.
     */
    private final LinkedHashMap<String, String> urlParams = new LinkedHashMap<String, String>();
    private final LinkedHashMap<String, FilePart> fileParams = new LinkedHashMap<String, FilePart>();

    public RequestParams() {
    }

    /**
     * 添加参数, 空值不添加; File 作为整个文件上传
     */
    public void put(String key, Object value) {
        if (key == null || value == null) {
            return;
        }
        if (value instanceof File) {
            // A length of -1 means from the offset to the end of the file, resolved when the body
            // is written.
            fileParams.put(key, new FilePart((File) value, 0, -1));
        } else {
            urlParams.put(key, String.valueOf(value));
        }
    }

    /**
     * 添加文件的一段: 从 offset 起 length 个字节
     */
    public void put(String key, File file, long offset, int length) throws FileNotFoundException {
        // Only this overload checks that the file exists. A File passed to put(String, Object) is
        // checked when the body is written.
        if (!file.exists()) {
            throw new FileNotFoundException(file.getPath());
        }
        fileParams.put(key, new FilePart(file, offset, length));
    }

    public String get(String key) {
        return urlParams.get(key);
    }

    public boolean hasFiles() {
        return !fileParams.isEmpty();
    }

    /**
     * 文本参数的 URL 编码形式 (a=1&b=2)
     */
    public String toQueryString() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : urlParams.entrySet()) {
                // The separator goes before every pair except the first, so there is no leading or
                // trailing &.
                if (sb.length() > 0) {
                    sb.append('&');
                }
                // URLEncoder uses form encoding, so a space becomes + and a & inside a value
                // becomes %26.
                sb.append(URLEncoder.encode(e.getKey(), ENCODING)).append('=')
                        .append(URLEncoder.encode(e.getValue(), ENCODING));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 must be supported by every Java platform, so this branch is not expected to
            // run.
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    /**
     * 写出 multipart/form-data 请求体
     */
    public void writeMultipart(OutputStream out, String boundary) throws IOException {
        for (Map.Entry<String, String> e : urlParams.entrySet()) {
            write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n"
                    + e.getValue() + "\r\n");
        }
        for (Map.Entry<String, FilePart> e : fileParams.entrySet()) {
            FilePart part = e.getValue();
            write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                    + "\"; filename=\"" + part.file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
            RandomAccessFile in = new RandomAccessFile(part.file, "r");
            try {
                // Example: a 10000-byte file with offset 4000 and length -1 gives 6000 bytes to
                // send. With length 3000 it gives 3000.
                long left = part.length < 0 ? in.length() - part.offset : part.length;
                in.seek(part.offset);
                byte[] buf = new byte[8192];
                int n;
                // Each read is capped at the bytes still owed, and the loop also stops when the
                // file ends early.
                while (left > 0 && (n = in.read(buf, 0, (int) Math.min(buf.length, left))) > 0) {
                    out.write(buf, 0, n);
                    left -= n;
                }
            } finally {
                in.close();
            }
            // The line break after the file bytes must come before the next boundary line.
            write(out, "\r\n");
        }
        // The closing boundary ends with two dashes.
        write(out, "--" + boundary + "--\r\n");
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(ENCODING));
    }

    private static class FilePart {
        final File file;
        final long offset;
        final long length;

        FilePart(File file, long offset, long length) {
            this.file = file;
            this.offset = offset;
            this.length = length;
        }
    }
}
