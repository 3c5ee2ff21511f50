/*
 * Builds one shared Retrofit/OkHttp stack and hands out service proxies from it. getApiServer goes
 * through the lazily created singleton, which builds the Retrofit instance once, and that instance
 * builds the OkHttpClient once. The client runs three interceptors in this order: body logging, a
 * header and encryption step, and the yc.server host rewrite. The header step splits requests by
 * URL prefix: settlement requests get a DES-encrypted Auth-Token and possibly an RSA-encrypted
 * body, while all other requests may get their body wrapped and encrypted by Api, plus app token
 * and client headers.
 */
package com.yc.chat.retrofit;

import android.os.Build;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.yc.chat.BuildConfig;
import com.yc.chat.retrofit.annotation.Encryption;
import com.yc.chat.retrofit.converter.CustomerGsonConverterFactory;

import app.chat.contact.UserManager;
import app.chat.ui.util.DesCipher;
import app.chat.ui.util.RsaCipher;

import com.blankj.utilcode.util.GsonUtils;

import okio.Buffer;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.blankj.utilcode.util.LogUtils;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Invocation;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiManager {

    /**
     * Set by getInstance on the first getApiServer call; it owns the single Retrofit and client
     * that every service proxy shares.
     */
    private static ApiManager INSTANCE;

    //超时时间
    private static final int DEFAULT_TIMEOUT = 25;  // 以秒为单位
    /**
     * Built lazily by retrofitBuild and reused for every later create call.
     */
    private Retrofit retrofit;
    /**
     * Built lazily by httpClientBuild, so all services share one connection pool and interceptor
     * chain.
     */
    private OkHttpClient okHttpClient;
    /**
     * Serializes a body to UTF-8 text by writing it into an okio Buffer. A null body yields the
     * empty string. An IOException yields the literal "did not work", and the callers then encrypt
     * and send that text unchanged.
     */
    private static String bodyToString(RequestBody requestBody) {
        try {
            Buffer b = new Buffer();
            if (requestBody != null) {
                requestBody.writeTo(b);
            } else {
                return "";
            }
            return b.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }
    /**
     * Every proxy comes from the same Retrofit, so each request passes through the shared
     * interceptors and converters.
     */
    public static <T> T getApiServer(final Class<T> server) {
        return getInstance().retrofitBuild().create(server);
    }

    /**
     * Double-checked locking, so concurrent first callers create only one instance.
     */
    private static ApiManager getInstance() {
        if (INSTANCE == null) {
            synchronized (ApiManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ApiManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Reads the current token on every call and wraps it in a SettlementHeader. The header is
     * serialized to JSON with Gson and DES-encrypted, so a token change after login is picked up
     * on the next request.
     */
    public static String getSettleAuthToken() {
        String token = UserManager.getInstance().getToken();
        SettlementHeader header = new SettlementHeader(token);
        String headData = GsonUtils.toJson(header);

        return DesCipher.encrypt(headData);
    }

    /**
     * The first call builds the client and every later call returns it unchanged.
     */
    private OkHttpClient httpClientBuild() {

        if (okHttpClient == null) {
            // 创建OKHttpClient对象
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            //添加请求拦截器;设置打印拦截的日志级别
            HttpLoggingInterceptor headerInterception = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(@NonNull String message) {
                    LogUtils.w(message);
                }
            });
            // BODY level logs headers and bodies. This interceptor is added first, so it sees each
            // request before the next interceptor adds headers or encrypts the body.
            headerInterception.setLevel(HttpLoggingInterceptor.Level.BODY);
            //日志中隐藏令牌请求头
            headerInterception.redactHeader("appToken");
            headerInterception.redactHeader("Auth-Token");

            clientBuilder.addInterceptor(headerInterception);
            //添加请求拦截，用于添加请求的头部
            Interceptor addHeaderInterception = new Interceptor() {
                @NonNull
                @Override
                public Response intercept(@NonNull final Chain chain) throws IOException {

                    Request originRequest = chain.request();
                    Request.Builder builder = originRequest.newBuilder();

                    builder.addHeader("Connection", "keep-alive");

                    HttpUrl httpUrl = originRequest.url();
                    String path = httpUrl.toString();
                    // Plain string prefix match on the full URL, including the scheme; a different
                    // scheme or host falls into the else branch.
                    if(path.startsWith("https://settlement.example/settlement")){
                        //结算
                        builder.addHeader("Auth-Token", getSettleAuthToken());
                        // Same request as originRequest. Retrofit tags it with an Invocation that
                        // carries the interface method being called; the tag is null for requests
                        // not made through Retrofit.
                        Request request = chain.request();
                        Invocation invocation = request.tag(Invocation.class);
                        Method method = null;
                        if (invocation != null) {
                            method = invocation.method();
                        }
                        if (method != null) {
                            //获取到当前请求对应接口方法上的注解信息
                            Annotation[] annotations = method.getAnnotations();
                            boolean isEncryption = false;
                            // If several Encryption annotations are present, the flag comes from
                            // the last one in the array.
                            for (final Annotation annotation : annotations) {
                                if (annotation instanceof Encryption) {
                                    isEncryption = ((Encryption) annotation).request();
                                }
                            }
                            //带有加密注解时，加密整个请求体
                            if (isEncryption) {
                                // post() replaces both the method and the body. The new body is
                                // the RSA ciphertext of the original body text, sent as JSON.
                                builder.post(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), RsaCipher.encrypt(bodyToString(request.body()))));
                            }
                        }
                    } else {
                        // Api decides by encoded path whether the body must be encrypted. If
                        // encryptData throws, the stack trace is printed and the original body is
                        // sent unchanged.
                        if (Api.encrypt(httpUrl.encodedPath())) {
                            RequestBody requestBodyTemp = originRequest.body();
                            String content = bodyToString(requestBodyTemp);
                            try {
                                String encryData = Api.encryptData(content);
                                Map<String, String> hashMap = new HashMap<>();
                                hashMap.put("data", encryData);
                                // The original body text becomes the single field "data" of a new
                                // JSON object, e.g. {"data": "<encryptData result>"}, sent as a
                                // POST.
                                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(hashMap));
                                builder.post(requestBody);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // header() replaces any existing value, unlike addHeader. Settlement
                        // requests skip this block, so they carry only Auth-Token and Connection.
                        String token = UserManager.getInstance().getToken();
                        builder.header("appToken", token);
                        builder.header("platform", "Android");
                        builder.header("os", Build.VERSION.RELEASE);
                        builder.header("version", "1.3.9");
                    }
                    return chain.proceed(builder.build());
                }
            };
            // Added before serverRewrite, so the settlement prefix check above still sees the
            // original host even when yc.server redirects the request.
            clientBuilder.addInterceptor(addHeaderInterception);
            //设置 yc.server 时改发到该地址（在加请求头之后）
            clientBuilder.addInterceptor(serverRewrite());
            //超时设置
            clientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)//设置连接超时时间
                    .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)//设置写入超时时间
                    .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);//设置读取数据超时时间
            okHttpClient = clientBuilder.build();
        }
        return okHttpClient;
    }

    /**
     * Retrofit asks converter factories in the order they are added. Scalars therefore handles
     * String and primitive return types, and everything else goes to the Gson converter. Call
     * adapters likewise allow RxJava2 types and LiveData return types.
     */
    private Retrofit retrofitBuild() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .client(httpClientBuild())
                    //添加标量解析器，便于服务器某些接口直接返回字符串而非json
                    .addConverterFactory(ScalarsConverterFactory.create())
                    //添加json解析器
                    .addConverterFactory(CustomerGsonConverterFactory.create())
                    //让我们的方法来支持rxJava
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    //支持livedata
                    .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                    .baseUrl("http://im-api.example/")//基础url
                    .build();

        }
        return retrofit;
    }


    /**
     * Shortcut for the main API interface, which shares the same client.
     */
    public static Api.ApiInterface getApiServer() {
        return getApiServer(Api.ApiInterface.class);
    }

    /**
     * Setting "yc.server" (Java system property, e.g. http://127.0.0.1:18080): when set, requests
     * for the given hosts (settlement.example, im-api.example, the oss_domain host) go to that base
     * URL, path and query kept; unset, they go to the given hosts.
     */
    public static Interceptor serverRewrite() {
        // Added to both the API client and the download client, so the same redirect applies to
        // each of them.
        return new Interceptor() {
            @NonNull
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl url = serverUrl(request.url());
                // Reference comparison works because serverUrl returns the very same HttpUrl
                // instance when it does not rewrite, so the request is only rebuilt when needed.
                return chain.proceed(url == request.url() ? request : request.newBuilder().url(url).build());
            }
        };
    }

    /**
     * The property is read on every call, so changing it at runtime affects the next request.
     * Example: with a yc.server value whose path is /api/, a request to the API host with path
     * /user/login?x=1 gets prefix /api and becomes <server>/api/user/login?x=1.
     */
    public static HttpUrl serverUrl(HttpUrl url) {
        String server = System.getProperty("yc.server");
        // An unset, empty or unparseable property gives null, which leaves every URL as it is.
        HttpUrl base = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        HttpUrl oss = HttpUrl.parse(BuildConfig.oss_domain);
        String host = url.host();
        if (base == null || !(host.equals("settlement.example") || host.equals("im-api.example")
                || (oss != null && host.equals(oss.host())))) {
            return url;
        }
        // Drops one trailing slash from the base path, because url.encodedPath() always starts
        // with "/" and the join would otherwise produce "//".
        String prefix = base.encodedPath().endsWith("/")
                ? base.encodedPath().substring(0, base.encodedPath().length() - 1) : base.encodedPath();
        return base.newBuilder().encodedPath(prefix + url.encodedPath()).encodedQuery(url.encodedQuery()).build();
    }
}
