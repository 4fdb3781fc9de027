package com.selrotix.infoport.http;

import com.selrotix.core.http.api.HttpResult;
import com.selrotix.infoport.competition.model.AgendaAllMode;
import com.selrotix.infoport.competition.model.ComAgendaMode;
import com.selrotix.infoport.competition.model.PersonnelDetailMode;
import com.selrotix.infoport.competition.model.ProjectPersonMode;
import com.selrotix.infoport.guide.model.AddressBookDetailModel;
import com.selrotix.infoport.guide.model.AddressBookResultModel;
import com.selrotix.infoport.guide.model.AddressBookSearchResultModel;
import com.selrotix.infoport.guide.model.JudgeBookDetailModel;
import com.selrotix.infoport.guide.model.JudgeBookResultModel;
import com.selrotix.infoport.guide.model.JudgeBookSearchModel;
import com.selrotix.infoport.guide.model.MediaBookDetailModel;
import com.selrotix.infoport.guide.model.MediaBookResultModel;
import com.selrotix.infoport.guide.model.OfficialInfoResultModel;
import com.selrotix.infoport.guide.model.StadiumDetailModel;
import com.selrotix.infoport.guide.model.StadiumResultModel;
import com.selrotix.infoport.guide.model.TransGuideModel;
import com.selrotix.infoport.guide.model.WorkCalendarDetailModel;
import com.selrotix.infoport.guide.model.WorkCalendarResultModel;
import com.selrotix.infoport.home.model.GradeCollectModel;
import com.selrotix.infoport.home.model.HomeMode;
import com.selrotix.infoport.home.model.MedalDetailMode;
import com.selrotix.infoport.home.model.MedalDetailSearchModel;
import com.selrotix.infoport.home.model.MedalMode;
import com.selrotix.infoport.home.model.MessageResultMode;
import com.selrotix.infoport.home.model.MyMode;
import com.selrotix.infoport.home.model.NewsDetailMode;
import com.selrotix.infoport.home.model.NewsMoreMode;
import com.selrotix.infoport.home.model.RealDetailMode;
import com.selrotix.infoport.home.model.RealtimeMode;
import com.selrotix.infoport.home.model.SubscribesMode;
import com.selrotix.infoport.home.model.TomorrowMode;
import com.selrotix.infoport.login.model.LoginMode;
import com.selrotix.infoport.vip.model.MessageSeeResultModel;
import com.selrotix.infoport.vip.model.MyAttentionModel;
import com.selrotix.infoport.vip.model.MyCollectMode;
import com.selrotix.infoport.vip.model.MyMessageModel;
import com.selrotix.infoport.vip.model.MySubscribesMode;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 接口定义：每个接口都是 POST BASE_URL + 方法名，请求体是 JSON，返回 HttpResult<数据>。
 */
public interface Service {

    /**
     * 获取设备信息
     */
    @POST("phoneId")
    Observable<HttpResult<SubscribesMode>> phoneId(@Body RequestBody body);

    /**
     * 登录
     */
    @POST("userLogin")
    Observable<HttpResult<LoginMode>> userLogin(@Body RequestBody body);

    /**
     * 绑定设备
     */
    @POST("boundAndroidToken")
    Observable<HttpResult<SubscribesMode>> boundAndroidToken(@Body RequestBody body);

    /**
     * 首页
     */
    @POST("index")
    Observable<HttpResult<HomeMode>> index(@Body RequestBody body);

    /**
     * 更多新闻
     */
    @POST("more")
    Observable<HttpResult<NewsMoreMode>> more(@Body RequestBody body);

    /**
     * 新闻详情
     */
    @POST("newsInfo")
    Observable<HttpResult<NewsDetailMode>> newsInfo(@Body RequestBody body);

    /**
     * 零分组
     */
    @POST("markList")
    Observable<HttpResult<GradeCollectModel>> markList(@Body RequestBody body);

    /**
     * 奖牌榜
     */
    @POST("medalList")
    Observable<HttpResult<MedalMode>> medalList(@Body RequestBody body);

    /**
     * 奖牌榜详情
     */
    @POST("medalInfoList")
    Observable<HttpResult<MedalDetailMode>> medalInfoList(@Body RequestBody body);

    /**
     * 我的预约列表
     */
    @POST("myAppointList")
    Observable<HttpResult<MySubscribesMode>> myAppointList(@Body RequestBody body);

    /**
     * 现场活动列表
     */
    @POST("nowActionList")
    Observable<HttpResult<RealtimeMode>> nowActionList(@Body RequestBody body);

    /**
     * 现场活动介绍
     */
    @POST("nowActionInfo")
    Observable<HttpResult<RealDetailMode>> nowActionInfo(@Body RequestBody body);

    /**
     * 我要预约
     */
    @POST("myAppoint")
    Observable<HttpResult<SubscribesMode>> myAppoint(@Body RequestBody body);

    /**
     * 明日预告
     */
    @POST("tomorrowActionList")
    Observable<HttpResult<TomorrowMode>> tomorrowActionList(@Body RequestBody body);

    /**
     * 收藏
     */
    @POST("myCollect")
    Observable<HttpResult<SubscribesMode>> myCollect(@Body RequestBody body);

    /**
     * 我的收藏列表
     */
    @POST("myCollectList")
    Observable<HttpResult<MyCollectMode>> myCollectList(@Body RequestBody body);

    /**
     * 我的关注列表
     */
    @POST("myAttentionList")
    Observable<HttpResult<MyAttentionModel>> myAttentionList(@Body RequestBody body);

    /**
     * 关注项目
     */
    @POST("attentProjectSort")
    Observable<HttpResult<SubscribesMode>> attentProjectSort(@Body RequestBody body);

    /**
     * 筛选
     */
    @POST("selectProjectSort")
    Observable<HttpResult<MyAttentionModel>> selectProjectSort(@Body RequestBody body);

    /**
     * 积分排行
     */
    @POST("selectSortDetail")
    Observable<HttpResult<AgendaAllMode>> selectSortDetail(@Body RequestBody body);

    /**
     * 时间排行
     */
    @POST("selectGameTime")
    Observable<HttpResult<ComAgendaMode>> selectGameTime(@Body RequestBody body);

    /**
     * 记分排行详情
     */
    @POST("selectSortPersonDetail")
    Observable<HttpResult<PersonnelDetailMode>> selectSortPersonDetail(@Body RequestBody body);

    /**
     * 分项成绩排行
     */
    @POST("selectProjectKeyDetail")
    Observable<HttpResult<ProjectPersonMode>> selectProjectKeyDetail(@Body RequestBody body);

    /**
     * 通知公告
     */
    @POST("officeInformation")
    Observable<HttpResult<OfficialInfoResultModel>> officeInformation(@Body RequestBody body);

    /**
     * 工作日程
     */
    @POST("workCalendar")
    Observable<HttpResult<WorkCalendarResultModel>> workCalendar(@Body RequestBody body);

    /**
     * 工作日程  详情
     */
    @POST("workCalendarById")
    Observable<HttpResult<WorkCalendarDetailModel>> workCalendarById(@Body RequestBody body);

    /**
     * 领队通讯录
     */
    @POST("addressBook")
    Observable<HttpResult<AddressBookResultModel>> addressBook(@Body RequestBody body);

    /**
     * 领队通讯录  详情
     */
    @POST("addressBookById")
    Observable<HttpResult<AddressBookDetailModel>> addressBookById(@Body RequestBody body);

    /**
     * 裁判通讯录
     */
    @POST("judgeBook")
    Observable<HttpResult<JudgeBookResultModel>> judgeBook(@Body RequestBody body);

    /**
     * 裁判通讯录  详情
     */
    @POST("judgeBookById")
    Observable<HttpResult<JudgeBookDetailModel>> judgeBookById(@Body RequestBody body);

    /**
     * 媒体通讯录  列表 / 搜索
     */
    @POST("mediaBook")
    Observable<HttpResult<MediaBookResultModel>> mediaBook(@Body RequestBody body);

    /**
     * 领队搜索
     */
    @POST("addressBookBySelectField")
    Observable<HttpResult<AddressBookSearchResultModel>> addressBookBySelectField(@Body RequestBody body);

    /**
     * 零分组搜索人员
     */
    @POST("searchMarkList")
    Observable<HttpResult<SubscribesMode>> searchMarkList(@Body RequestBody body);

    /**
     * 奖牌榜搜索
     */
    @POST("searchMedalInfoList")
    Observable<HttpResult<MedalDetailSearchModel>> searchMedalInfoList(@Body RequestBody body);

    /**
     * 媒体通讯录  详情
     */
    @POST("mediaBookById")
    Observable<HttpResult<MediaBookDetailModel>> mediaBookById(@Body RequestBody body);

    /**
     * 转播球馆  列表 / 搜索
     */
    @POST("gameVenues")
    Observable<HttpResult<StadiumResultModel>> gameVenues(@Body RequestBody body);

    /**
     * 转播球馆  详情
     */
    @POST("gameVenuesById")
    Observable<HttpResult<StadiumDetailModel>> gameVenuesById(@Body RequestBody body);

    /**
     * 交通引导
     */
    @POST("traffic")
    Observable<HttpResult<TransGuideModel>> traffic(@Body RequestBody body);

    /**
     * 修改密码
     */
    @POST("editPassword")
    Observable<HttpResult<SubscribesMode>> editPassword(@Body RequestBody body);

    /**
     * 裁判搜索
     */
    @POST("judgeBookBySelectField")
    Observable<HttpResult<JudgeBookSearchModel>> judgeBookBySelectField(@Body RequestBody body);

    /**
     * 个人信息
     */
    @POST("myInfomation")
    Observable<HttpResult<MyMessageModel>> myInfomation(@Body RequestBody body);

    /**
     * 接收信息请求
     */
    @POST("selectReceivePerson")
    Observable<HttpResult<MessageSeeResultModel>> selectReceivePerson(@Body RequestBody body);

    /**
     * 接收消息
     */
    @POST("pushReceiveInfomation")
    Observable<HttpResult<MessageResultMode>> pushReceiveInfomation(@Body RequestBody body);

    /**
     * 记分
     */
    @POST("my")
    Observable<HttpResult<MyMode>> my(@Body RequestBody body);

    /**
     * 解绑设备
     */
    @POST("unbind")
    Observable<HttpResult<SubscribesMode>> unbind(@Body RequestBody body);
}
