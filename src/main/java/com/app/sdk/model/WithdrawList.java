package com.app.sdk.model;

/**
 * v2/Withdraw/WithdrawList 的 model（UserCenter 存入 ApiResult，本身没有读取的字段）。
 */
public class WithdrawList {
}
