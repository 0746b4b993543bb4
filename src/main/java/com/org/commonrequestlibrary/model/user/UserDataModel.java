package com.org.commonrequestlibrary.model.user;

import reactive.DataObservable;

import java.util.Map;

/** * *用户模块模型 * */
public interface UserDataModel {

    /** * *GD登录 * * @param params * @return */
    DataObservable loginGetRecaptcha(Map<String, Object> params);

    /** * *登录接口 * * @param params * @return */
    DataObservable login(Map<String, Object> params);

    /** * *注册接口 * * @param params * @return */
    DataObservable regist(Map<String, Object> params);

    /** * *获取用户余额 * * @param params * @return */
    DataObservable getUserBalance(Map<String, Object> params);

    /** * *获取特定游戏用户余额 * * @param params * @return */
    DataObservable getsimulationBalance(Map<String, Object> params);

    /** * * 重值游戏余额 * * @param params * @return */
    DataObservable resetBalance(Map<String, Object> params);

    /** * *获取用户等级 * * @param params * @return */
    DataObservable membershipGrade(Map<String, Object> params);

    /** * *发送验证码 * * @param params * @return */
    DataObservable sendEmail(Map<String, String> params);

    /** * *重置密码 * * @param params * @return */
    DataObservable changePassword(Map<String, String> params);

    /** * *验证邮箱验证码 * * @param param * @return */
    DataObservable confirmEmailCoed(Map<String, String> param);

    /** * * GD账号验证 * * @param params * @return */
    DataObservable checkUserGD(Map<String, Object> params);

    /** * * 绑定邮箱 * * @param params * @return */
    DataObservable bindEmail(Map<String, Object> params);

    /** * * 检查邮箱是否已存在 * * @param params * @return */
    DataObservable checkEmailIsExist(Map<String, Object> params);

    /** * * 检查fb账号是否与邮箱绑定 * * @param params * @return */
    DataObservable checkFbBindEmailStatus(Map<String, Object> params);

    /**
     * *上传app活动事件配置
     * @param params
     * @return
     */
    DataObservable getEventConfigList(Map<String, Object> params);

    /**
     * 上传谷歌token
     * @param params
     * @return
     */
    DataObservable googleTokenUpdate(Map<String, Object> params);

    /**
     * 渠道更新
     * @param params
     * @return
     */
    DataObservable channelUpdate(Map<String, Object> params);

    /**
     * fb更新
     * @param params
     * @return
     */
    DataObservable facebookUpdate(Map<String, Object> params);


    /** *上传CBUUuid * * @param params * @return */
    DataObservable uploadDepositIds(Map<String, Object> params);

    /**
     * 上传返点配置与应用信息
     * @param params
     * @return
     */
    DataObservable uploadAppInfo(Map<String, Object> params);


    /**
     * 上报聊天订单冗余信息
     * @param params
     * @return
     */
    DataObservable updateChatOrderInfo(Map<String, Object> params);


    /**
     * yl查询后台设置的路径信息
     * @param params
     * @return
     */
    DataObservable reqUserChatInfo(Map<String, Object> params);


    /**
     * 查询用户群体身份
     * @param params
     * @return
     */
    DataObservable getUserGroupType(Map<String, Object> params);


    /** * *获取设备是否使用过游客登录 * * @param params * @return */
    DataObservable checkGaidBlackList(Map<String, Object> params);

    /** * *保存设备是否使用过游客登录的回调 * * @param params * @return */
    DataObservable checkGaidCallBack(Map<String, Object> params);

}
