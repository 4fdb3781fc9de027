package com.selrotix.core.http.cookie;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 网络拦截器：给服务器的响应统一写入 Cache-Control "max-age=0"（每次都查询网络）。
 * 接口全是 POST，OkHttp 不缓存 POST 响应，所以这里只改响应头。
 */
public class CacheInterceptor implements Interceptor {

    private static final String CACHE_CONTROL_AGE = "max-age=0";//查询网络的Cache-Control设置

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // header replaces any Cache-Control value the server sent rather than adding a second one.
        return response.newBuilder()
                .header("Cache-Control", CACHE_CONTROL_AGE)
                .removeHeader("Pragma")
                .build();
    }
}
