package app.http;

import android.content.Context;

import net.rentarex.BasicNetwork;
import net.rentarex.NoCache;
import net.rentarex.RequestQueue;

/**
 * 创建并启动请求队列
 */
public class RequestQueueFactory {

    /**
     * 接口请求都带时间戳和签名，不缓存
     */
    public static RequestQueue newQueue(Context context) {
        RequestQueue queue = new RequestQueue(new NoCache(), new BasicNetwork());
        queue.start2();
        return queue;
    }
}
