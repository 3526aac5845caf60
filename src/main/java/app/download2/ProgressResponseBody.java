/*
 * Wraps an OkHttp ResponseBody and passes through its type and length. Its source counts bytes as
 * they are read and calls the listener after each read with the running total and an end flag. The
 * counting source is built once and cached, so every caller reads through the same counter.
 */
package app.download2;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody wrappedBody;

    public interface ProgressListener {
        void update(long totalBytes, boolean done);
    }

    private final ProgressListener progressListener;

    /**
     * Cached so that repeated source() calls neither wrap the stream twice nor reset the byte
     * count.
     */
    private BufferedSource cachedSource;

    public ProgressResponseBody(ResponseBody body, ProgressListener listener) {
        wrappedBody = body;
        progressListener = listener;
    }

    @Override
    public MediaType contentType() {
        return wrappedBody.contentType();
    }

    @Override
    public long contentLength() {
        return wrappedBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (cachedSource == null) {
            cachedSource = Okio.buffer(wrapSource(wrappedBody.source()));
        }
        return cachedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {//创建一个ForwardingSource 统计已读取的字节数
            long totalBytes = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // The -1 returned at end of stream adds nothing. For example, reads of 8192, 8192
                // and -1 report 8192, 16384 and then 16384 with done set to true.
                totalBytes += bytesRead != -1 ? bytesRead : 0;
                progressListener.update(totalBytes, bytesRead == -1); // 读取结束时会返回-1
                return bytesRead;
            }
        };
    }
}
