/*
 * Holds the app's HTTP surface: the Retrofit service interface ApiInterface, plus static helpers
 * on Api that build complaint page URLs and prepare request bodies that need encryption. A caller
 * first asks encrypt(path) whether an endpoint path is in the fixed encodeApi set, and if so
 * passes the JSON body through encryptData before sending. encryptData adds the current account
 * and a millisecond timestamp, then hands the JSON text to RsaHexEncoder. The complaint builders
 * and encryptData read the logged-in user from UserManager at call time, so their output follows
 * whoever is signed in when they run. ApiInterface methods often come in pairs on one path, one
 * returning LiveData and one returning an RxJava Observable.
 */
package com.yc.chat.retrofit;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseSettlementModel;
import com.yc.chat.bean.BaseListBean;
import com.yc.chat.bean.BillBean;
import com.yc.chat.bean.CollectBean;
import com.yc.chat.bean.EmoticonBean;
import com.yc.chat.bean.EmotionListBean;
import com.yc.chat.bean.FriendApplyBean;
import com.yc.chat.bean.GroupApplyBean;
import com.yc.chat.bean.GroupInfoBean;
import com.yc.chat.bean.GroupUserBean;
import com.yc.chat.bean.LabelBean;
import com.yc.chat.bean.LocalCheckUserBean;
import com.yc.chat.bean.LoginBean;
import com.yc.chat.bean.PackStatusBean;
import com.yc.chat.bean.UserBean;
import com.yc.chat.bean.VersionBean;
import com.yc.chat.bean.WalletBean;
import com.yc.chat.circle.bean.CircleAuthBean;
import com.yc.chat.circle.bean.CircleComment;
import com.yc.chat.circle.bean.CircleCoverBean;
import com.yc.chat.circle.bean.CircleItemBean;
import com.yc.chat.circle.bean.CirclePraiseBean;
import com.yc.chat.circle.bean.SettingBean;
import com.yc.chat.circle.request.CircleCreateRequest;
import com.yc.chat.retrofit.annotation.Encryption;

import app.chat.contact.UserManager;
import app.chat.ui.util.RsaHexEncoder;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Static-only holder; nothing in the shown code creates an instance, and all state is the
 * encodeApi set filled during class initialisation.
 */
public class Api {
    /**
     * Filled only by the static block below and only read afterwards (by encrypt), so its contents
     * are fixed once the class has loaded.
     */
    private static final Set<String> encodeApi = new HashSet<>();

    static {
        // Entries are compared as exact, case-sensitive strings, so each must match the path a
        // caller passes to encrypt character for character; "/red_envelope/create" matches but
        // "/red_envelope/create/" or a full URL with a host does not.
        encodeApi.add("/red_envelope/create");//创建个人红包
        encodeApi.add("/red_envelope/createGroup");//创建群组红包
        encodeApi.add("/red_envelope/receive");//抢红包
        encodeApi.add("/red_envelope/withdrawal");//提现
        // These last four entries have no same-named @POST path in ApiInterface, so they only
        // return true when a caller passes exactly these strings.
        encodeApi.add("/updateCodePwd");
        encodeApi.add("/updatePwd");
        encodeApi.add("/register");
        encodeApi.add("/loginEncrypt");
    }

    //投诉群
    public static String complaintUrl4Group(String groupId, String groupName) {

        // URLEncoder.encode uses form encoding, so a space becomes "+" and each non-ASCII
        // character becomes its UTF-8 bytes, e.g. "群" becomes "%E7%BE%A4". A null groupName throws
        // NullPointerException, which this catch does not handle.
        try {
            // Only the display name is encoded; groupId and the token are appended as they are, so
            // they are expected to contain only URL-safe characters.
            groupName = URLEncoder.encode(groupName, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run; if it did, groupName would stay unencoded and still be appended.
            e.printStackTrace();
        }
        // The token is read at call time, so a URL built before logout or account switch keeps the
        // old token. A null token becomes the text "null", because Java string concatenation turns
        // null into that word. complainType is 2 here and 1 in the user variant; that number is
        // the only thing that tells the page which kind of target it has.
        String url = "https://im-h5.app.example/complaint/index"
                + "?token=" + UserManager.getInstance().getToken()
                + "&complainType=2" + "&targetAccount=" + groupId
                + "&complainNickname=" + groupName;

        // The URL is built fresh on every call and not cached, so repeated calls reflect any
        // change in the current token.
        return url;
    }

    //投诉人
    public static String complaintUrl4User(String userId, String userName) {

        // Same encoding rules as the group variant: a space in userName becomes "+", non-ASCII
        // characters become percent-encoded UTF-8 bytes, and a null userName throws an uncaught
        // NullPointerException.
        try {
            // userId is not encoded, so only the nickname is protected against characters such as
            // "&" or "=" that would otherwise split the query string.
            userName = URLEncoder.encode(userName, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // Unreachable in practice for "utf-8"; if it ran, the raw name would be used.
            e.printStackTrace();
        }
        // Differs from complaintUrl4Group only in complainType=1; the host, token source and
        // parameter names are identical, so a change to the page's query format must be made in
        // both builders.
        String url = "https://im-h5.app.example/complaint/index"
                + "?token=" + UserManager.getInstance().getToken()
                + "&complainType=1" + "&targetAccount=" + userId
                + "&complainNickname=" + userName;

        // Returned as a plain string; the caller is responsible for loading or opening it.
        return url;
    }

    /**
     * 判断是否需要加密
     */
    public static boolean encrypt(String api) {
        // Exact set lookup: "/red_envelope/receive" returns true while
        // "/red_envelope/receiveStatus" returns false, even though it shares a prefix.
        // HashSet.contains(null) returns false, so a null path is treated as not needing
        // encryption.
        return encodeApi.contains(api);
    }

    /**
     * 加密入参数据
     */
    public static String encryptData(String data) {
        // Stays null unless every step below succeeds; any earlier exception leaves it null, which
        // the final return turns into an empty string.
        String output = null;
        try {
            // data must be the text of a JSON object; a JSON array, malformed text or null makes
            // the constructor throw, and the method then returns "" instead of propagating the
            // error.
            JSONObject input = new JSONObject(data);
            // put replaces any existing "appToken" key, so a caller-supplied value is overwritten
            // by the current account from UserManager. The value is read at call time, so it
            // matches whoever is signed in when the body is prepared.
            input.put("appToken", UserManager.getInstance().getGDAccount()); //加入账号
            // Milliseconds since the epoch, taken per call, so encrypting the same input twice
            // yields different plaintext and therefore different output. An existing "systemTime"
            // key is overwritten.
            input.put("systemTime", System.currentTimeMillis()); //加入时间戳信息
            // Receives the augmented object, so a body {"amount":1} is passed on as an object
            // holding amount, appToken and systemTime. JSONObject does not guarantee key order, so
            // the field order inside the encrypted text may differ from insertion order.
            output = RsaHexEncoder.rsaData(input.toString()); //对data进行rsa加密
        } catch (Exception e) {
            // Every failure (JSON parsing, adding the fields, or the RsaHexEncoder call) is caught
            // here; the only trace is the stack trace, and callers see just the empty-string
            // result.
            e.printStackTrace();
        }
        // Callers never receive null: a null or empty result from rsaData and every caught failure
        // both come back as "", so an empty string is the only failure signal a caller can check.
        return TextUtils.isEmpty(output) ? "" : output;
    }

    public interface ApiInterface {
        // 登录
        @Encryption(request = true)
        @POST("https://settlement.example/settlement/api/client/common/login")
        Observable<BaseSettlementModel<String>> login(@Body Map<String, Object> map);

        // 退出登录
        @POST("https://settlement.example/settlement/api/client/common/logout")
        Observable<BaseSettlementModel<String>> logout();

        // 注册
        @Encryption(request = true, response = true)
        @POST("https://settlement.example/settlement/api/client/common/userRegister")
        LiveData<BaseSettlementModel<LoginBean>> register(@Body Map<String, Object> map);

        // 获取注册短信验证码
        @POST("https://settlement.example/settlement/api/client/common/sendMessage")
        LiveData<BaseSettlementModel<String>> getRegSMS(@Body Map<String, Object> map);

        // 获取验证码
        @POST("https://settlement.example/settlement/api/client/common/validate/getCode")
        LiveData<BaseSettlementModel<String>> getVerificationCode(@Body Map<String, Object> map);

        // 重置登录密码
        @Encryption(request = true)
        @POST("https://settlement.example/settlement/api/client/user/resetPwd")
        LiveData<BaseSettlementModel<String>> resetLoginPassword(@Body Map<String, Object> map);


        //更新密码
        @Encryption(request = true)
        @POST("https://settlement.example/settlement/api/client/user/updatePwdByCode")
        LiveData<BaseSettlementModel<String>> updatePassword(@Body Map<String, Object> map);


        //获取RongToken
        @POST("https://settlement.example/settlement/api/client/user/getRongCloudToken")
        Observable<BaseSettlementModel<String>> getRongCloudToken(@Body Map<String, Object> map);



        //获取主用户信息
        @POST("/user/getInfo")
        Observable<BaseModel<UserBean>> getUserInfo();

        //注册协议
        String ZhuCeXieYi = "http://hx.app.example/html/protocol.html";

        //隐私协议
        String YinSiXieYi = "http://hx.app.example/html/privacy_policy_android.html";

        //更新用户状态
        @POST("/user/onlineStatus/update")
        LiveData<BaseModel<Object>> updateStatus(@Body Map<String, Object> map);

        //更新个人信息
        @POST("/user/updateUserInfor")
        LiveData<BaseModel<UserBean>> updateUserInfo(@Body Map<String, Object> map);

        //获取钱包
        @POST("/user/getWallet")
        LiveData<BaseModel<WalletBean>> wallet(@Body Map<String, Object> map);

        //获取钱包
        @POST("/user/getWallet")
        Observable<BaseModel<WalletBean>> walletRX(@Body Map<String, Object> map);

        //获取融云token
        @POST("/user/refreshRongyunToken")
        LiveData<BaseModel<UserBean>> userIMToken(@Body Map<String, Object> map);

        //获取融云token
        @POST("/user/refreshRongyunToken")
        Observable<BaseModel<UserBean>> userIMTokenRX(@Body Map<String, Object> map);

        //通讯录列表
        @POST("/micochat/friend/list")
        LiveData<BaseModel<List<UserBean>>> friendList(@Body Map<String, Object> map);

        //通讯录列表
        @POST("/micochat/friend/list")
        Observable<BaseModel<List<UserBean>>> friendListRX(@Body Map<String, Object> map);

        //删除通讯录
        @POST("/micochat/friend/delete")
        LiveData<BaseModel<List<UserBean>>> friendDelete(@Body Map<String, Object> map);

        //修改备注
        @POST("/micochat/friend/updateFriendRemark")
        LiveData<BaseModel<String>> markName(@Body Map<String, Object> map);

        //获取好友信息
        @POST("/micochat/friend/searchUserInfo")
        LiveData<BaseModel<UserBean>> userInfo(@Body Map<String, Object> map);

        //获取好友信息
        @POST("/micochat/friend/searchUserInfo")
        Observable<BaseModel<UserBean>> userInfoRX(@Body Map<String, Object> map);

        //查询手机通讯录数组
        @POST("/micochat/friend/checkMobilePhone")
        LiveData<BaseModel<List<LocalCheckUserBean>>> mobilePhoneList(@Body Map<String, Object> map);

        //查询手机通讯录数组
        @POST("/micochat/friend/checkMobilePhone")
        Observable<BaseModel<List<LocalCheckUserBean>>> mobilePhoneListRX(@Body Map<String, Object> map);

        //获取群组列表
        @POST("/micochat/group/listGroup")
        LiveData<BaseModel<List<GroupInfoBean>>> groupList(@Body Map<String, Object> map);

        //获取群组列表
        @POST("/micochat/group/listGroup")
        Observable<BaseModel<List<GroupInfoBean>>> groupListRX(@Body Map<String, Object> map);

        //群信息
        @POST("/micochat/group/groupBaseInfo")
        LiveData<BaseModel<GroupInfoBean>> groupInfo(@Body Map<String, Object> map);

        //群信息
        @POST("/micochat/group/groupBaseInfo")
        Observable<BaseModel<GroupInfoBean>> groupInfoRX(@Body Map<String, Object> map);

        //群UserList
        @POST("/micochat/group/groupUserList")
        LiveData<BaseModel<List<GroupUserBean>>> groupInfoUsers(@Body Map<String, Object> map);

        //群UserList
        @POST("/micochat/group/groupUserList")
        Observable<BaseModel<List<GroupUserBean>>> groupInfoUsersRX(@Body Map<String, Object> map);

        // 群更新
        @POST("/micochat/group/update")
        LiveData<BaseModel<Object>> groupInfoUpdate(@Body Map<String, Object> map);

        // 群更新
        @POST("/micochat/group/update")
        Observable<BaseModel<Object>> groupInfoUpdateRX(@Body Map<String, Object> map);

        //群转让
        @POST("/micochat/group/updateManager")
        LiveData<BaseModel<Object>> groupForward(@Body Map<String, Object> map);

        // 被邀请申请记录列表(未读)
        @POST("/micochat/groupInvite/getUnreadGroupInvite")
        LiveData<BaseModel<List<GroupApplyBean>>> groupApplyUnReadList(@Body Map<String, Object> map);

        // 被邀请申请记录列表(未读)
        @POST("/micochat/groupInvite/getUnreadGroupInvite")
        Observable<BaseModel<List<GroupApplyBean>>> groupUnReadApplyListRX(@Body Map<String, Object> map);

        // 通过群经理的需通过记录操作
        @POST("/micochat/groupInvite/approveInvite")
        LiveData<BaseModel<Object>> acceptOrRejectByGroupManager(@Body Map<String, Object> map);

        // 通过被邀请人的需通过记录操作
        @POST("/micochat/groupInvite/approveGroupInvited")
        LiveData<BaseModel<Object>> acceptOrRejectByGroupMember(@Body Map<String, Object> map);

        //清除一条群申请记录
        @POST("/micochat/groupInvite/clearById")
        LiveData<BaseModel<Object>> clearGroupApply(@Body Map<String, Object> map);

        //清除所有群申请记录
        @POST("/micochat/groupInvite/clearAll")
        LiveData<BaseModel<Object>> clearAllGroupApply(@Body Map<String, Object> map);

        //邀请好友进群
        @POST("/micochat/groupInvite/inviteUserToGroup")
        LiveData<BaseModel<Object>> groupComeOn(@Body Map<String, Object> map);

        // 扫码加入聊天群（同意）
        @POST("/micochat/groupInvite/scanToGroup")
        LiveData<BaseModel<Object>> scanJoinGroup(@Body Map<String, Object> map);

        //关闭群
        @POST("/micochat/group/dismissGroup")
        LiveData<BaseModel<Object>> groupClose(@Body Map<String, Object> map);

        //踢人
        @POST("/micochat/group/kickOutGroup")
        LiveData<BaseModel<Object>> groupGoOut(@Body Map<String, Object> map);

        //用户群角色修改
        @POST("/micochat/group/updateGroupRole")
        Observable<BaseModel<Object>> updateGroupRoleRX(@Body Map<String, Object> map);

        //群员禁言
        @POST("/micochat/group/forbidden")
        LiveData<BaseModel<Object>> groupForbidden(@Body Map<String, Object> map);

        // 群内修改个人信息
        @POST("/micochat/group/updateGroupMember")
        LiveData<BaseModel<Object>> groupMarkName(@Body Map<String, Object> map);

        // 退出群
        @POST("/micochat/group/quitGroup")
        LiveData<BaseModel<Object>> groupExit(@Body Map<String, Object> map);

        // 创建群 (groupName, userAccountList: the creator first, then the chosen friends)
        @POST("/micochat/group/createGroup")
        LiveData<BaseModel<GroupInfoBean>> groupCreate(@Body Map<String, Object> map);

        //支付宝支付
        @POST("/pay/aliPay")
        LiveData<BaseModel<String>> payAli(@Body Map<String, Object> map);

        //支付宝返回数据提交到后台
        @POST("/pay/getUserInfoStr")
        LiveData<BaseModel<String>> authAli(@Body Map<String, Object> map);

        //获取支付宝用户信息
        @POST("/pay/getAliUserVO")
        Observable<BaseModel<Map<String, String>>> userInfoAli(@Body Map<String, Object> map, @Query("code") String code);

        //微信支付
        @POST("/pay/weChatPay")
        LiveData<BaseModel<Map<String, String>>> payWeChat(@Body Map<String, Object> map);

        //获取微信用户信息
        @POST("/pay/getWeCharUserVO")
        Observable<BaseModel<Map<String, String>>> userInfoWeChat(@Body Map<String, Object> map, @Query("code") String code);

        //发红包-1对1
        @POST("/red_envelope/create")
        LiveData<BaseModel<Map<String, String>>> packSendPrivate(@Body Map<String, Object> map);

        //发红包-群
        @POST("/red_envelope/createGroup")
        LiveData<BaseModel<Map<String, String>>> packSendGroup(@Body Map<String, Object> map);

        //获取红包详情
        @POST("/red_envelope/receiveStatus")
        LiveData<BaseModel<PackStatusBean>> packStatus(@Body Map<String, Object> map);

        //获取红包详情
        @POST("/red_envelope/receiveStatus")
        Observable<BaseModel<PackStatusBean>> packStatusRX(@Body Map<String, Object> map);

        //拆红包
        @POST("/red_envelope/receive")
        Observable<BaseModel<PackStatusBean>> packOpen(@Body Map<String, Object> map);

        // 账单
        @POST("/red_envelope/walletRecordsPageList")
        LiveData<BaseModel<BaseListBean<BillBean>>> bill(@Body Map<String, Object> map);

        //好友申请
        @POST("/micochat/friend/apply")
        LiveData<BaseModel<Object>> applyFriend(@Body Map<String, Object> map);

        //同意
        @POST("/micochat/friend/add")
        LiveData<BaseModel<Object>> accept(@Body Map<String, Object> map);

        //拒绝
        @POST("/micochat/friend/applyRefuse")
        LiveData<BaseModel<Object>> reject(@Body Map<String, Object> map);

        //获取好友申请记录
        @POST("/micochat/friend/getApplyRecord")
        LiveData<BaseModel<List<FriendApplyBean>>> friendApplyList(@Body Map<String, Object> map);

        //获取好友申请记录
        @POST("/micochat/friend/getApplyRecord")
        Observable<BaseModel<List<FriendApplyBean>>> friendApplyListRX(@Body Map<String, Object> map);

        //是否设置了支付密码
        @POST("/queryHasPayPwd")
        LiveData<BaseModel<Boolean>> isSetPayPassword(@Body Map<String, Object> map);

        //根据名字搜索用户信息
        @POST("/micochat/friend/queryUserByName")
        LiveData<BaseModel<List<UserBean>>> queryUserByName(@Body Map<String, Object> map);

        //查询陌生人是否可以聊天
        @POST("/micochat/friend/queryStrangerChatInfo")
        Observable<BaseModel<Integer>> queryStrangerChatInfo(@Body Map<String, Object> map);

        //设置列表黑名单
        @POST("/micochat/black/getBlackList")
        LiveData<BaseModel<List<UserBean>>> blackList(@Body Map<String, Object> map);

        //设置列表添加黑名单
        @POST("/micochat/black/addBlack")
        LiveData<BaseModel<Object>> blackAdd(@Body Map<String, Object> map);

        //设置列表删除黑名单
        @POST("/micochat/black/deleteBlack")
        LiveData<BaseModel<Object>> blackDelete(@Body Map<String, Object> map);

        //版本信息
        @POST("/micochat/paramConfig/getAndroid")
        LiveData<BaseModel<VersionBean>> versionInfo(@Body Map<String, Object> map);

        //收藏列表
        @POST("/appservice/mycollect/list")
        LiveData<BaseModel<List<CollectBean>>> collectList(@Body Map<String, Object> map);

        //收藏列表 (the picker's type, model.Collect)
        @POST("/appservice/mycollect/list")
        LiveData<BaseModel<List<com.yc.chat.model.Collect>>> collectModelList(@Body Map<String, Object> map);

        //收藏添加
        @POST("/appservice/mycollect/add")
        LiveData<BaseModel<Object>> collectAdd(@Body Map<String, Object> map);

        //收藏添加
        @POST("/appservice/mycollect/add")
        Observable<BaseModel<Object>> collectAddOb(@Body Map<String, Object> map);

        //收藏修改
        @POST("/appservice/mycollect/edit")
        LiveData<BaseModel<Object>> updateCollect(@Body Map<String, Object> map);

        //收藏删除
        @POST("/appservice/mycollect/delCollect")
        LiveData<BaseModel<Object>> collectRemove(@Body Map<String, Object> map);

        //自定义表情列表
        @POST("/emoji/query/page")
        LiveData<BaseModel<EmotionListBean>> emotions(@Body Map<String, Object> map);

        //自定义表情添加
        @POST("/emoji/save")
        LiveData<BaseModel<EmoticonBean>> emotionsAdd(@Body Map<String, Object> map);

        //自定义表情删除
        @POST("/emoji/delete")
        LiveData<BaseModel<Object>> emotionsRemove(@Body Map<String, Object> map);

        //提现
        @POST("/red_envelope/withdrawal")
        Observable<BaseModel<Object>> chargeOut(@Body Map<String, String> map);

        //币币兑换转到储蓄罐
        @POST("/red_envelope/transfer/revenueBao")
        LiveData<BaseModel<Object>> moneyConvertToEarn(@Body Map<String, Object> map);

        //储蓄罐兑换到币币
        @POST("/red_envelope/transfer/syncUserDeposit")
        LiveData<BaseModel<Object>> moneyConvertToScore(@Body Map<String, Object> map);

        //朋友圈列表
        @POST("/micochat/friendCircle/getFriendCircle")
        Observable<BaseModel<ArrayList<CircleItemBean>>> circleList(@Body Map<String, Object> map);

        //好友朋友圈列表
        @POST("/micochat/friendCircle/getFriendCircleDetail")
        Observable<BaseModel<ArrayList<CircleItemBean>>> circleListFriend(@Body Map<String, Object> map);

        //我的朋友圈列表
        @POST("/micochat/friendCircle/getMyCircleDetail")
        Observable<BaseModel<ArrayList<CircleItemBean>>> circleListMine(@Body Map<String, Object> map);

        //发布朋友圈
        @POST("/micochat/friendCircle/save")
        Observable<BaseModel<CircleItemBean>> createCircle(@Body CircleCreateRequest map);

        //朋友圈封面列表
        @POST("/micochat/friendCircle/getCover")
        Observable<BaseModel<ArrayList<CircleCoverBean>>> circleCoverQuery(@Body Map<String, Object> map);


        //朋友圈封面和简介列表
        @POST("/micochat/friendCircle/getEntryPic")
        Observable<BaseModel<List<CircleCoverBean>>> circleCoverAboutQuery(@Body Map<String, Object> map);

        //壁纸列表
        @POST("/micochat/friendCircle/getEntryPic")
        LiveData<BaseModel<List<String>>> circleCoverAboutQueryV1(@Body Map<String, Object> map);


        //修改封面
        @POST("/micochat/friendCircle/setCover")
        Observable<BaseModel<List<CircleCoverBean>>> circleCoverUpdate(@Body Map<String, Object> map);

        //朋友圈详情
        @POST("/micochat/friendCircle/detail")
        Observable<BaseModel<CircleItemBean>> circleItem(@Body Map<String, Object> map);

        //删除朋友圈
        @POST("/micochat/friendCircle/delete")
        Observable<BaseModel<Object>> circleDelete(@Body Map<String, Object> map);

        //可见范围列表
        @POST("/micochat/friendCircle/queryFriendLimit")
        Observable<BaseModel<ArrayList<CircleAuthBean>>> circleUserLimitQuery(@Body Map<String, Object> map);

        //更新可见范围
        @POST("/micochat/friendCircle/updateFriendLimit")
        Observable<BaseModel<Object>> circleUserLimitUpdate(@Body Map<String, Object> map);

        //朋友圈设置查询
        @POST("/micochat/friendCircle/queryGeneralLimit")
        Observable<BaseModel<SettingBean>> circleSettingQuery(@Body Map<String, Object> map);

        //朋友圈设置修改
        @POST("/micochat/friendCircle/updateGeneralLimit")
        Observable<BaseModel<Object>> circleSetting(@Body Map<String, Object> map);


        //朋友圈评论
        @POST("/micochat/comment/save")
        Observable<BaseModel<ArrayList<CircleComment>>> circleCommentAdd(@Body Map<String, Object> map);

        //朋友圈评论列表
        @POST("/micochat/comment/getCommentByPyqId")
        Observable<BaseModel<ArrayList<CircleComment>>> circleCommentList(@Body Map<String, Object> map);

        //删除朋友圈评论
        @POST("/micochat/comment/delete")
        Observable<BaseModel<ArrayList<CircleComment>>> circleCommentRemove(@Body Map<String, Object> map);

        //朋友圈点赞
        @POST("/micochat/dianzan")
        Observable<BaseModel<ArrayList<CirclePraiseBean>>> circlePraiseAdd(@Body Map<String, Object> map);

        //朋友圈点赞列表
        @POST("/micochat/querydianzan")
        Observable<BaseModel<ArrayList<CirclePraiseBean>>> circlePraiseList(@Body Map<String, Object> map);

        //取消朋友圈点赞
        @POST("/micochat/canceldianzan")
        Observable<BaseModel<ArrayList<CirclePraiseBean>>> circlePraiseRemove(@Body Map<String, Object> map);

        //标签列表
        @POST("/micochat/label/queryMylabel")
        Observable<BaseModel<ArrayList<LabelBean>>> labels(@Body Map<String, Object> map);

        //标签修改
        @POST("/micochat/label/saveOrUpdateLabelUsers")
        Observable<BaseModel<ArrayList<LabelBean>>> labelUpdate(@Body Map<String, Object> map);

        //联系人标签列表
        @POST("/micochat/label/queryPersonAssignedlabel")
        LiveData<BaseModel<ArrayList<LabelBean>>> labels4User(@Body Map<String, Object> map);

        //标签添加
        @POST("/micochat/label/saveOrUpdatePersonLabel")
        Observable<BaseModel<Object>> labelsUpdate(@Body Map<String, Object> map);
    }
}
