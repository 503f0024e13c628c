/*
 * OkHttp interceptor that builds one log entry per call and writes it through java.util.logging.
 * At NONE the request passes straight through. Otherwise it assembles the request line, and at
 * BODY also the headers and a text body, then proceeds. It then appends the status and elapsed
 * time, or the failure, and logs the whole entry at colorLevel in a single call.
 */
package com.solvevio.XueTuoBang.utils.http;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * OkHttp 日志拦截器: logs each call through java.util.logging under the given tag. BASIC logs
 * the request line, status and time; BODY adds headers and text bodies.
 */
public class CustomHttpLoggingInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public enum Level {NONE, BASIC, BODY}

    /**
     * Volatile, so a level set from another thread is seen by calls that start afterwards.
     */
    private volatile Level printLevel = Level.NONE;
    /**
     * Level at which every entry is logged; INFO unless setColorLevel changes it.
     */
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;
    private final Logger logger;

    public CustomHttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) {
            return chain.proceed(request);
        }
        boolean body = printLevel == Level.BODY;
        StringBuilder log = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (body) {
            log.append('\n').append(request.headers());
            RequestBody requestBody = request.body();
            // Only text-like bodies are copied into a buffer and logged, so binary uploads such as
            // images are left out.
            if (requestBody != null && isText(requestBody.contentType())) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                // A content type that names no charset is decoded as UTF-8.
                log.append(buffer.readString(requestBody.contentType().charset(UTF8)));
            }
        }
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // The entry built so far is logged with the exception, and the exception is rethrown
            // so the caller still sees the failure.
            logger.log(colorLevel, log.append("\n<-- HTTP FAILED: ").append(e).toString());
            throw e;
        }
        log.append("\n<-- ").append(response.code()).append(' ').append(response.message())
                .append(" (").append((System.nanoTime() - start) / 1000000).append("ms)");
        if (body) {
            log.append('\n').append(response.headers());
            if (response.body() != null && isText(response.body().contentType())) {
                // peekBody copies at most 1 MiB without consuming the body, so the caller can
                // still read the full response; anything longer is cut off in the log.
                log.append(response.peekBody(1024 * 1024).string());
            }
        }
        logger.log(colorLevel, log.toString());
        return response;
    }

    private static boolean isText(MediaType type) {
        // Example: "application/json; charset=utf-8" counts as text through the subtype check,
        // while "image/png" does not.
        return type != null && ("text".equals(type.type()) || type.subtype().contains("json")
                || type.subtype().contains("xml") || type.subtype().contains("x-www-form-urlencoded"));
    }
}
