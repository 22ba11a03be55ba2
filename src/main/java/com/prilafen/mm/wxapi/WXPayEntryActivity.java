package com.prilafen.mm.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

/*
 * weixin pay callback, need place this class into `xxx.wxapi`.
 */
public class WXPayEntryActivity extends AbsWXPayCallbackActivity {

}
