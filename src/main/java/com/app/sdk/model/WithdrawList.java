package com.app.sdk.model;

import app.reward.sdk.model.UserInfo;

/**
 * v2/Withdraw/WithdrawList 的 model：UserCenter 存入 ApiResult，BaseMainActivity 按 UserInfo 读取，两者是同一份数据。
 */
public class WithdrawList extends UserInfo {
}
