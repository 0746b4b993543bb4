package com.org.commonrequestlibrary.model.transaction;

import reactive.DataObservable;

import java.util.Map;

/**
 * Description: 交易相关网络请求
 */
public interface TransactionDataModel {
    /**
     * 获取交易记录
     *
     * @return
     */
    DataObservable tradeHistory(Map<String, Object> param);

    /**
     * 加载订单数据
     *
     * @param param
     * @return
     */
    DataObservable reqOrderHistory(Map<String, Object> param);

    /**
     * 获取订单状态
     *
     * @param param
     * @return
     */
    DataObservable reqOrderTimeStatus(Map<String, Object> param);

    /**
     * 充值账户信息
     */
    DataObservable reqChargeAccountInfo(Map<String, Object> param);


    /**
     * 请求充值记录
     *
     * @param param
     * @return
     */
    DataObservable reqOrderListByCondition(Map<String, Object> param);


    /**
     * 可取消提现记录
     *
     * @param param
     * @return
     */
    DataObservable reqCancellableWithdrawList(Map<String, Object> param);


    /**
     * 可取消提现结果
     *
     * @param param
     * @return
     */
    DataObservable reqCancellableWithdrawResult(Map<String, Object> param);


    /**
     * 请求支付通道配置
     *
     * @return
     */
    DataObservable reqChannelList(Map<String, Object> param);


    /**
     * 提交签名信息
     *
     * @param files
     * @param param
     * @return
     */
    DataObservable submitKycInfo(Map<String, Object> param, String files);

    /**
     * 获取kyc信息
     *
     * @param param
     * @return
     */
    DataObservable reqPersonalKycInfo(Map<String, Object> param);

    /**
     * 请求示例图片数据
     *
     * @param param
     * @return
     */
    DataObservable reqExampleImgList(Map<String, Object> param);

    /**
     * 请求支付通道
     *
     * @param param
     * @return
     */
    DataObservable reqPayChannel(Map<String, Object> param);

    /**
     * 1.充值
     *
     * @param param
     * @return
     */
    DataObservable deposit(Map<String, Object> param);

    /**
     * 掉单列表
     *
     * @param param
     * @return
     */
    DataObservable getDropOrderList(Map<String, Object> param);

    /**
     * 掉单列表
     *
     * @param param
     * @return
     */
    DataObservable checkDropOrders(Map<String, Object> param);

    /**
     * 更新掉单列表
     *
     * @param param
     * @return
     */
    DataObservable updateDepositDropDetail(Map<String, Object> param);

    /**
     * 1.获取充值掉单信息
     *
     * @param param
     * @return
     */
    DataObservable depositDropDetail(Map<String, Object> param);

    /**
     * 1.创建充值掉单
     *
     * @param param
     * @return
     */
    DataObservable createDepositDrop(Map<String, Object> param);

    /**
     * 1.获取充值类型列表
     *
     * @param param
     * @return
     */
    DataObservable topUpType(Map<String, Object> param);

    /**
     * 出入金记录
     *
     * @param param
     * @return
     */
    DataObservable fundingHistoryList(Map<String, Object> param);


    /**
     * 1.创建充值订单
     *
     * @param param
     * @return
     */
    DataObservable rechargeCreateOrder(Map<String, Object> param);

    /**
     * 3.查询充值订单状态
     *
     * @param param
     * @return
     */
    DataObservable rechargeCheckOrderStatus(Map<String, Object> param);

    /**
     * 获取免责信息
     *
     * @param param
     * @return
     */
    DataObservable rechargeRiskTips(Map<String, Object> param);

    /**
     * app启动页事件埋点
     *
     * @param param
     * @return
     */
    DataObservable appOpenData(Map<String, Object> param);

    /**
     * 获取充值的金额列表
     *
     * @param param
     * @return
     */
    DataObservable rechargeAmountList(Map<String, Object> param);

    /**
     * 检查是否是第一次
     *
     * @param param
     * @return
     */
    DataObservable checkFirstOrder(Map<String, Object> param);

    /**
     * 检查kyc是否通过
     *
     * @param param
     * @return
     */
    DataObservable checkKycFlag(Map<String, Object> param);

    /**
     * 获取充值等级信息
     *
     * @param param
     * @return
     */
    DataObservable rechargeGrade(Map<String, Object> param);

    /**
     * 出金
     *
     * @param param
     * @return
     */
    DataObservable withdraw(Map<String, Object> param);

    /**
     * 充值历史记录
     *
     * @param param
     * @return
     */
    DataObservable depositWithdraw(Map<String, Object> param);

    /**
     * 交易限制
     *
     * @param param
     * @return
     */
    DataObservable transactionRestrictions(Map<String, Object> param);

    /**
     * 底部说明
     */
    DataObservable getDepositTips(Map<String, Object> param);

    /**
     * 扣除
     * @param param
     * @return
     */
    DataObservable deduction(Map<String, Object> param);

    /**
     * 更新kyc二要素依次提交
     *
     * @param param
     * @return
     */
    DataObservable updateKycInfoFirst(Map<String, Object> param);

    /**
     * 更新kyc二要素依次提交
     *
     * @param param
     * @return
     */
    DataObservable updateKycInfoSecond(Map<String, Object> param);

    /**
     * 请求充值类型
     * @return
     */
    DataObservable reqDepositType(Map<String, Object> param);

    /**
     * 记录app针对的选择类型
     * @param param
     * @return
     */
    DataObservable saveAppSelectInfo(Map<String, Object> param);


    /**
     * 请求订单哈希
     * @param param
     * @return
     */
    DataObservable reqDepositHash(Map<String, Object> param);

    /**
     * 无效订单
     * @param param
     * @return
     */
    DataObservable updateInvalidOrderStatus(Map<String, Object> param);

    /**
     * 取消提现
     * @param param
     * @return
     */
    DataObservable cancelWithdraw(Map<String, Object> param);

    /**
     * 订单详情
     * @param param
     * @return
     */
    DataObservable reqTanDetail(Map<String, Object> param);

    /**
     * Unlike submitKycInfo, which also takes a files string, this call takes only the parameter
     * map and returns a DataObservable.
     */
    DataObservable requestLockAmount(Map<String, Object> param);
}
