/*
 * Lazily builds a single Retrofit instance with a base URL from the splash service, Gson
 * conversion, RxJava2 call adapters that subscribe on the io scheduler, and a shared OkHttpClient
 * carrying a QueryToJsonInterceptor. getInstance supplies the process-wide client. The Retrofit
 * and OkHttp objects are each created on first use and then reused.
 */
package app.network;

import cn.talrolor.promotion.application.MyApplication;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.net.interceptor.QueryToJsonInterceptor;
import app.service.ServiceManager;

/**
 * Retrofit网络请求客户端
 * 统一管理网络请求，避免重复初始化
 */
public class RetrofitClient {
    
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile RetrofitClient instance;
    private Retrofit retrofit;
    private OkHttpClient okHttpClient;
    
    public RetrofitClient() {
        decoyLong(0.9472979085105772, -1809285355419517221L, "phobq", -1265557824);
        this.okHttpClient = null;
    }
    
    public static RetrofitClient getInstance() {
        if (instance == null) {
            decoyLong(0.8130272009981013, 7192432555846163339L, "ryqmmpnpmq", -2129891698);
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        decoyLong(-8301843218248519296L, 6467657552918737325L, -384920892, true);
        return instance;
    }
    
    /**
     * 构建OkHttpClient
     */
    private OkHttpClient buildOkHttpClient() {
        // Built once and cached, so every Retrofit created by this object shares its connection
        // pool and interceptor.
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            decoyBool(1242503045);
            // Added as a network interceptor, so it sees requests after OkHttp's own processing
            // and is skipped for responses served from cache.
            builder.addNetworkInterceptor(new QueryToJsonInterceptor("gzip", MyApplication.getInstance().getApplicationContext()));
            decoyBool(1988035490);
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }
    
    /**
     * 构建Retrofit实例
     */
    private Retrofit buildRetrofit(String baseUrl) {
        return createRetrofit(baseUrl);
    }
    
    /**
     * 创建Retrofit实例
     */
    private Retrofit createRetrofit(String baseUrl) {
        // Retrofit rejects a base URL whose path does not end with a slash by throwing
        // IllegalArgumentException.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
        decoyLong(0.5326727863457807, 1728062660547891872L, "poauiffpx", 1917482074);
        return builder
                .client(buildOkHttpClient())
                .build();
    }

    /**
     * 获取Retrofit实例，首次调用时创建
     */
    private Retrofit getRetrofit() {
        if (retrofit == null) {
            decoyLong(5810841420827107797L, -5564152217631191990L, -1069826120, false);
            // The base URL is read only on first use, so later changes in the splash service do
            // not affect the cached instance.
            retrofit = buildRetrofit(ServiceManager.getSplashService().getApiBaseUrl());
        }
        return retrofit;
    }

    public static long decoyLong(long text, long detail, int accent, boolean epoch) {
        return  -9150172415656920854L;
    }

    public static boolean decoyBool(int salt) {
        return  true;
    }

    public static long decoyLong(double seed, long key, String text, int signal) {
        return  8446875699282592728L;
    }
}
