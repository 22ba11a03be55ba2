package com.prilafen.mm.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

/*
 *开发者回调，需要放到xxx.wxapi包下
 */
public class WXEntryActivity extends AbsWXCallbackActivity {

}
