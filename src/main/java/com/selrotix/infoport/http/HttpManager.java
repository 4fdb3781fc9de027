/*
 * Builds one shared Retrofit client over OkHttp and exposes a method for each request the app
 * makes, each returning an RxJava Observable. getInstance lazily creates the single instance,
 * whose constructor wires logging, a connect timeout, a network interceptor and a 10 MiB disk
 * cache into the client and creates the Service proxy kept in httpService. Every endpoint method
 * follows the same path: put its arguments into a JSONObject, wrap the JSON text with
 * initRequestBody, call a Service method, unwrap the HttpResult envelope through HttpResultFunc,
 * and hand the chain to initObservable for thread scheduling. Nothing is sent until a caller
 * subscribes to the returned Observable.
 */
package com.selrotix.infoport.http;

import android.support.annotation.NonNull;

import com.selrotix.core.base.BaseApplication;
import com.selrotix.core.http.api.HttpResult;
import com.selrotix.core.http.cookie.CacheInterceptor;
import com.selrotix.core.http.exception.ApiException;
import com.selrotix.core.utils.NetUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 网络请求管理
 */

public class HttpManager {
    /**
     * Holds the single instance; volatile so that the unlocked null check in getInstance cannot
     * see a reference to a partly constructed object under the Java memory model.
     */
    private static volatile HttpManager INSTANCE;
    /**
     * Retrofit-generated implementation of Service, created once in the constructor and shared by
     * every endpoint method; it is not reassigned afterwards.
     */
    private Service httpService;
    /**
     * Read only while the constructor builds the client, so changing it after the first
     * getInstance call has no effect on the existing client; the unit is seconds, e.g. 6 gives a
     * 6-second connect timeout.
     */
    public static int CONNECTION_TIME = 6;// 连接超时时间
    public static final String BASE_URL = "https://infoport.example/app/";// 请求地址（HTTPS，账号密码不以明文传输）
    private static final Boolean SHOW_LOG = true;// 是否显示请求日志
    /**
     * 60 * 60 * 24 * 2 = 172800 seconds, that is two days; being a long, it is appended to the
     * string below as 172800.
     */
    private static final long CACHE_STALE_SEC = 60 * 60 * 24 * 2;//缓存时间
    /**
     * Concatenates to "only-if-cached, max-stale=172800", telling OkHttp to answer from cache only
     * and accept an entry up to two days past its expiry; without a usable entry OkHttp returns a
     * 504 response instead of going to the network.
     */
    private static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + CACHE_STALE_SEC;//只查询缓存的Cache-Control设置
    /**
     * As a request directive, max-age=0 makes any cached copy count as stale, so the response
     * comes from the network or a revalidation rather than straight from the cache.
     */
    private static final String CACHE_CONTROL_AGE = "max-age=0";//查询网络的Cache-Control设置

    /**
     * Chooses the Cache-Control value by connectivity: when NetUtil reports a network it returns
     * "max-age=0", otherwise the cache-only directive with its two-day stale allowance, so the
     * result is never null.
     */
    @NonNull
    private String getCacheControl() {
        return NetUtil.isNetworkAvailable() ? CACHE_CONTROL_AGE : CACHE_CONTROL_CACHE;
    }

    /**
     * http请求
     */
    private HttpManager(String baseURL) {
        // 定制OkHttp
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // 打印日志（不输出请求体，避免密码等敏感信息写入日志）
        if (SHOW_LOG) {
            // Added with addInterceptor, an application interceptor, so it logs each call once,
            // including calls answered from the disk cache.
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            // BASIC writes only the request line and the response status line with timing, leaving
            // headers and bodies out.
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            httpClientBuilder.addInterceptor(httpLoggingInterceptor);
        }
        // 超时时间
        httpClientBuilder.connectTimeout(CONNECTION_TIME, TimeUnit.SECONDS);
        // A network interceptor runs only for requests that actually reach the network, so
        // responses served from the cache never pass through CacheInterceptor.
        httpClientBuilder.addNetworkInterceptor(new CacheInterceptor());//添加网络拦截器
        // 10 * 1024 * 1024 = 10485760 bytes, a 10 MiB limit in the app's cache directory;
        // BaseApplication.app must already be set when the first getInstance call runs, or this
        // line throws a NullPointerException.
        httpClientBuilder.cache(new Cache(BaseApplication.app.getCacheDir(), 10 * 1024 * 1024));//添加Cache
        // 返回Retrofit
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(baseURL)
                .build();
        // 返回请求接口
        httpService = retrofit.create(Service.class);
    }

    /**
     * 单例模式
     *
     * @return HttpManager
     */
    public static HttpManager getInstance() {
        // First check without locking, so calls made after initialisation never enter the monitor.
        if (INSTANCE == null) {
            // Locks on the class so only one thread at a time can reach the creation step.
            synchronized (HttpManager.class) {
                // Second check inside the lock: a thread that waited here while another created
                // the instance must not build a second client and cache.
                if (INSTANCE == null) {
                    // The system property infoport.baseUrl, when set, replaces BASE_URL and is
                    // read only on this first creation; Retrofit rejects a base URL whose path
                    // does not end with a slash, as BASE_URL does, so a replacement must end with
                    // one too.
                    INSTANCE = new HttpManager(System.getProperty("infoport.baseUrl", BASE_URL));
                }
            }
        }
        // Later calls return this same object, so all endpoint methods share one OkHttpClient, one
        // disk cache and one Service proxy.
        return INSTANCE;
    }

    /**
     * 对请求的线程调度进行统一的初始化
     */
    public Observable initObservable(Observable observable) {
        // subscribeOn puts the subscription, and with it the Retrofit call and the HttpResultFunc
        // map upstream, on the io scheduler; observeOn being last moves only the downstream
        // onNext, onError and onCompleted to the Android main thread. The chain is returned with
        // scheduling added and is not subscribed here.
        return observable
                .subscribeOn(Schedulers.io())//请求网络在调度者的io线程
                .unsubscribeOn(Schedulers.io())//请求网络在调取消用者的io线程
                .observeOn(AndroidSchedulers.mainThread());//回调在主线程中执行
    }

    /**
     * 用来统一处理Http的state,并将HttpResult的Data部分剥离出来返回给subscriber
     */
    private class HttpResultFunc<T> implements Func1<HttpResult<T>, T> {
        /**
         * Applied by every endpoint method through map, so it runs on the io thread before
         * observeOn hands results to the main thread.
         */
        @Override
        public T call(HttpResult<T> httpResult) {
            // Only the exact string "success" counts as success; calling equals on the literal
            // means a null state takes this branch instead of throwing NullPointerException.
            if (!"success".equals(httpResult.getState())) {
                // The exception thrown inside map ends the stream, and the subscriber receives it
                // in onError carrying the server's message text.
                throw new ApiException(httpResult.getMsg());
            }
            // On success only the data part reaches onNext; the envelope's state and message are
            // dropped.
            return httpResult.getData();
        }
    }

    /**
     * Wraps the JSON text as a UTF-8 application/json body; every endpoint method passes its
     * JSONObject through here, so all requests share this content type.
     */
    public RequestBody initRequestBody(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * Builds a multipart part from a file, or returns null when the file is null.
     */
    public MultipartBody.Part getRequestBody(File file) {
        if (file == null) {
            return null;
        } else {
            // The content type is the generic multipart/form-data rather than one derived from the
            // file's extension.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The form field name is fixed to "picture", and the filename sent is the file's own
            // name without its directory.
            return MultipartBody.Part.createFormData("picture", file.getName(), requestFile);
        }
    }

    /**
     * 获取设备信息
     */
    public Observable phoneId(String phoneId) {
        // The body for this call is {"phoneId": <phoneId>, "type": "Android"}, the platform tag
        // being fixed.
        JSONObject object = new JSONObject();
        try {
            // With org.json a null value removes the key instead of storing null, so a null
            // argument here, as in every other endpoint method, is simply left out of the body.
            object.put("phoneId", phoneId);
            object.put("type", "Android");
        } catch (JSONException e) {
            // Only the stack trace is printed; the request still goes out with the fields added
            // before the failure, and the same holds in every endpoint method.
            e.printStackTrace();
        }
        // The mapped chain is built here, but nothing is sent until the caller subscribes to the
        // Observable returned below, and each new subscription sends the request again.
        Observable observable = httpService.phoneId(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 登录
     */
    public Observable userLogin(String account, String password, String phoneId) {
        // The account argument is sent under the key "phone", next to the password, the device id
        // and the fixed type "Android".
        JSONObject object = new JSONObject();
        try {
            object.put("phone", account);
            object.put("password", password);
            object.put("phoneId", phoneId);
            object.put("type", "Android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A login response whose state is not "success" reaches the caller as an ApiException in
        // onError, not as data.
        Observable observable = httpService.userLogin(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 绑定设备
     */
    public Observable boundAndroidToken(String userId, String cid) {
        JSONObject object = new JSONObject();
        try {
            // The body carries userId and cid exactly as passed in, both as strings.
            object.put("userId", userId);
            object.put("cid", cid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.boundAndroidToken(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 首页
     */
    public Observable index() {
        // With no parameters the empty object serialises to "{}", which is still sent as the JSON
        // body.
        JSONObject object = new JSONObject();
        Observable observable = httpService.index(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 更多新闻
     */
    public Observable more(String total, String count) {
        JSONObject object = new JSONObject();
        try {
            // total and count arrive as strings and are sent as JSON strings, not numbers; e.g.
            // more("10", "5") sends the values "10" and "5" in quotes.
            object.put("total", total);
            object.put("count", count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.more(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 新闻详情
     */
    public Observable newsInfo(String id, String userId) {
        JSONObject object = new JSONObject();
        try {
            // The item id and the user id travel together in one body.
            object.put("id", id);
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.newsInfo(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 零分组
     */
    public Observable markList() {
        // Sends an empty JSON object, like the other parameterless list calls.
        JSONObject object = new JSONObject();
        Observable observable = httpService.markList(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 奖牌榜
     */
    public Observable medalList() {
        JSONObject object = new JSONObject();
        Observable observable = httpService.medalList(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 奖牌榜详情
     */
    public Observable medalInfoList(String gameManageId) {
        JSONObject object = new JSONObject();
        try {
            // The body holds only gameManageId.
            object.put("gameManageId", gameManageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.medalInfoList(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 我的预约列表
     */
    public Observable myAppointList(String userId) {
        JSONObject object = new JSONObject();
        try {
            // Only the user id is sent; the list returned comes from the envelope's data field.
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.myAppointList(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 现场活动列表
     */
    public Observable nowActionList(String userId) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.nowActionList(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 现场活动介绍
     */
    public Observable nowActionInfo(String userId, String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
            // The id argument is sent under the key "gameManageId".
            object.put("gameManageId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.nowActionInfo(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 我要预约
     */
    public Observable myAppoint(String gameManageId, String userId) {
        JSONObject object = new JSONObject();
        try {
            // Here the gameManageId argument goes under the key "id", the reverse of the mapping
            // in nowActionInfo.
            object.put("id", gameManageId);
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.myAppoint(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 明日预告
     */
    public Observable tomorrowActionList(String userId) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.tomorrowActionList(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 收藏
     */
    public Observable myCollect(String userId, String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
            // Sends userId together with the item id under the key "id".
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.myCollect(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 我的收藏列表
     */
    public Observable myCollectList(String userId) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.myCollectList(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 我的关注列表
     */
    public Observable myAttentionList(String userId) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.myAttentionList(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 关注项目
     */
    public Observable attentProjectSort(String userId, String projectSortId) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
            // Sends both userId and projectSortId.
            object.put("projectSortId", projectSortId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.attentProjectSort(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 筛选
     */
    public Observable selectProjectSort(String userId) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.selectProjectSort(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 积分排行
     */
    public Observable selectSortDetail(String userId, String type, String projectSortId) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
            // type here is a caller-supplied value, unlike the fixed "Android" type of the device
            // calls.
            object.put("type", type);
            object.put("projectSortId", projectSortId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.selectSortDetail(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 时间排行
     */
    public Observable selectGameTime(String userId) {
        JSONObject object = new JSONObject();
        try {

            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.selectGameTime(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }


    /**
     * 记分排行详情
     */
    public Observable selectSortPersonDetail(String groupPersonId) {
        JSONObject object = new JSONObject();
        try {
            // Looks up by groupPersonId only.
            object.put("groupPersonId", groupPersonId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.selectSortPersonDetail(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 分项成绩排行
     */
    public Observable selectProjectKeyDetail(String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.selectProjectKeyDetail(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 通知公告
     */
    public Observable officeInformation() {
        // Empty body "{}".
        JSONObject object = new JSONObject();
        Observable observable = httpService.officeInformation(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 工作日程
     */
    public Observable workCalendar() {
        JSONObject object = new JSONObject();
        Observable observable = httpService.workCalendar(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 工作日程  详情
     */
    public Observable workCalendarById(String id) {
        JSONObject object = new JSONObject();
        try {
            // The id argument is sent as "groupWorkId".
            object.put("groupWorkId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.workCalendarById(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 领队通讯录
     */
    public Observable addressBook(String type) {
        JSONObject object = new JSONObject();
        try {
            // The caller's type is the only field sent.
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.addressBook(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 领队通讯录  详情
     */
    public Observable addressBookById(String id) {
        JSONObject object = new JSONObject();
        try {
            // The id argument is sent as "groupPersonId", the same key selectSortPersonDetail
            // uses.
            object.put("groupPersonId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.addressBookById(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 裁判通讯录
     */
    public Observable judgeBook() {
        JSONObject object = new JSONObject();
        Observable observable = httpService.judgeBook(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 裁判通讯录  详情
     */
    public Observable judgeBookById(String id) {
        JSONObject object = new JSONObject();
        try {
            // The id argument is sent as "judgeId".
            object.put("judgeId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.judgeBookById(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 媒体通讯录  列表
     */
    public Observable mediaBook() {
        JSONObject object = new JSONObject();
        // Same Service call as mediaBookSearch, but with an empty body, so no selectField is sent.
        Observable observable = httpService.mediaBook(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 媒体通讯录  搜索
     */
    public Observable mediaBookSearch(String information) {
        JSONObject object = new JSONObject();
        try {
            object.put("selectField", information);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Calls the mediaBook endpoint, not a separate search one; the only difference from
        // mediaBook() is the selectField key in the body.
        Observable observable = httpService.mediaBook(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 领队搜索
     */
    public Observable addressBookBySelectField(String information) {
        JSONObject object = new JSONObject();
        try {
            // The search text goes under "selectField", the key shared by every search call in
            // this class.
            object.put("selectField", information);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.addressBookBySelectField(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 零分组搜索人员
     */
    public Observable searchMarkList(String information, String gameManageId) {
        JSONObject object = new JSONObject();
        try {
            object.put("selectField", information);
            // Both the search text and gameManageId are sent in one body.
            object.put("gameManageId", gameManageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.searchMarkList(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 奖牌榜搜索
     */
    public Observable searchMedalInfoList(String information, String gameManageId) {
        JSONObject object = new JSONObject();
        try {
            object.put("selectField", information);
            // As in searchMarkList, the search text and gameManageId are sent together.
            object.put("gameManageId", gameManageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.searchMedalInfoList(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }


    /**
     * 媒体通讯录  详情
     */
    public Observable mediaBookById(String id) {
        JSONObject object = new JSONObject();
        try {
            // The id argument is sent as "mediaId".
            object.put("mediaId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.mediaBookById(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 转播球馆  列表
     */
    public Observable gameVenues() {
        JSONObject object = new JSONObject();
        // Empty body; gameVenuesSearch calls the same Service method with a selectField added.
        Observable observable = httpService.gameVenues(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 转播球馆  搜索
     */
    public Observable gameVenuesSearch(String information) {
        JSONObject object = new JSONObject();
        try {
            object.put("selectField", information);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reuses the gameVenues call; only the selectField key sets it apart from gameVenues().
        Observable observable = httpService.gameVenues(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 转播球馆  详情
     */
    public Observable gameVenuesById(String id) {
        JSONObject object = new JSONObject();
        try {
            // The id argument is sent as "venuesId".
            object.put("venuesId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.gameVenuesById(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 交通引导 详情
     */
    public Observable traffic() {
        JSONObject object = new JSONObject();
        Observable observable = httpService.traffic(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 修改密码
     */
    public Observable editPassword(String userId, String password, String oldPassword) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
            object.put("password", password);
            // The new password and oldPassword are sent in the same JSON body alongside userId.
            object.put("oldPassword", oldPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.editPassword(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 裁判搜索
     */
    public Observable judgeBookBySelectField(String information) {
        JSONObject object = new JSONObject();
        try {
            // The search text goes under "selectField", as in the other search calls.
            object.put("selectField", information);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.judgeBookBySelectField(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 个人信息
     */
    public Observable myInfomation(String userId, String type) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
            // Unlike the device calls, type here comes from the caller.
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.myInfomation(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 接收信息请求
     */
    public Observable selectReceivePerson(String userId) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.selectReceivePerson(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 接收消息
     */
    public Observable pushReceiveInfomation(String userId, String type, String content, String personId) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
            object.put("type", type);
            object.put("content", content);
            // Four caller strings are sent: userId, type, content and personId; any null among
            // them is left out of the body.
            object.put("personId", personId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable observable = httpService.pushReceiveInfomation(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 记分
     */
    public Observable my(String userId) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body {"userId": <userId>} is passed to the Service method of the same name.
        Observable observable = httpService.my(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }

    /**
     * 解绑设备
     */
    public Observable unbind(String userId) {
        JSONObject object = new JSONObject();
        try {
            // The fixed "Android" type matches what phoneId and userLogin send.
            object.put("type", "Android");
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // As with every other call, an envelope state other than "success" reaches onError as
        // ApiException.
        Observable observable = httpService.unbind(initRequestBody(object.toString()))
                .map(new HttpResultFunc());
        return initObservable(observable);
    }


}
