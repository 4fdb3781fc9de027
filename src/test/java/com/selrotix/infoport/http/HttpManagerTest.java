/*
 * Checks how BaseSubscriber reports HttpManager results to an HttpView. A listener collects each
 * onNext value into results, and RecordingView logs each view callback as a string. A test can
 * therefore compare the whole ordered sequence of callbacks in one assertion. The first two tests
 * call the test servers, and the third feeds a failing observable through initObservable instead.
 */
package com.selrotix.infoport.http;

import com.selrotix.core.base.HttpView;
import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.TestServers;
import com.selrotix.infoport.home.model.MedalMode;
import com.selrotix.infoport.home.model.NewsDetailMode;
import com.trello.rxlifecycle.LifecycleTransformer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 请求规则：成功把 data 交给 onNext；失败状态显示服务端的 msg；连接失败显示网络中断并结束加载
 */
@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {
    /**
     * JUnit builds a new instance for each test method, so view and results start empty in every
     * test.
     */
    private final RecordingView view = new RecordingView();
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() {
        TestServers.start();
    }

    @Test
    public void successHandsDataToOnNext() {
        HttpManager.getInstance().medalList().subscribe(new BaseSubscriber<>(new Listener<MedalMode>(), view));
        TestServers.waitUntil("medal table", () -> !results.isEmpty());
        MedalMode medals = (MedalMode) results.get(0);
        assertEquals("浙江", medals.getMedalList().get(0).getGroupName());
        // On success only "loading" is recorded: no message and no "finished" callback appear.
        assertEquals("[loading]", view.events.toString());
    }

    @Test
    public void failureStateShowsServerMessage() {
        HttpManager.getInstance().newsInfo("n404", "1").subscribe(new BaseSubscriber<>(new Listener<NewsDetailMode>(), view));
        // Waits for exactly three callbacks, so the ordered assertion below sees the complete
        // error sequence.
        TestServers.waitUntil("error shown", () -> view.events.size() == 3);
        assertEquals("[loading, msg:新闻不存在, finished]", view.events.toString());
        assertTrue(results.isEmpty());
    }

    @Test
    public void refusedConnectionShowsNetworkMessage() {
        Observable<Object> refused = Observable.error(new ConnectException("Connection refused"));
        // The connection error is turned into the network message and then "finished", the same
        // three-step order as a server failure.
        HttpManager.getInstance().initObservable(refused).subscribe(new BaseSubscriber<>(new Listener<Object>(), view));
        TestServers.waitUntil("error shown", () -> view.events.size() == 3);
        assertEquals("[loading, msg:网络中断，请检查您的网络状态, finished]", view.events.toString());
    }

    /**
     * An inner, non-static class, so onNext can add to the enclosing test's results list.
     */
    private class Listener<T> extends HttpOnNextListener<T> {
        @Override
        public void onNext(T t) {
            results.add(t);
        }
    }

    private static class RecordingView implements HttpView {
        final List<String> events = new ArrayList<>();

        @Override
        public void onLoading() {
            events.add("loading");
        }

        @Override
        public void loadingFinished() {
            events.add("finished");
        }

        @Override
        public void showMsg(String msg) {
            events.add("msg:" + msg);
        }

        /**
         * Returns null, so no lifecycle transformer is supplied in these tests.
         */
        @Override
        public <T> LifecycleTransformer<T> bindRecycler() {
            return null;
        }
    }
}
