/*
 * Drives both WeChat callback activities under Robolectric: a response is packed into a bundle the
 * way WeChat sends it, the activity that bundle starts is created, and the test checks that it
 * finishes and that the response reached the static handler. Each test points the activity class's
 * static handler at requester, which records whatever onResp gets. A third test starts the login
 * activity with a plain intent and expects nothing to arrive.
 */
package com.prilafen.mm.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;
import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXCallbackTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test method, so this starts null in every test.
     */
    private BaseResp received;
    private final IWXAPIEventHandler requester = new IWXAPIEventHandler() {
        public void onReq(BaseReq req) {}
        public void onResp(BaseResp resp) { received = resp; }
    };

    /** Plays WeChat: sends its answer to the activity, then starts it as Android does. */
    private Activity answer(Class<? extends Activity> activity, BaseResp resp) {
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = activity.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.send(app, args);
        // Under Robolectric, send only records the start request; getNextStartedActivity hands
        // that intent back so buildActivity can create the target with it, which runs onCreate and
        // its handleIntent call.
        return Robolectric.buildActivity(activity, shadowOf(app).getNextStartedActivity()).create().get();
    }

    @Test
    public void loginAnswerReachesRequester() {
        AbsWXCallbackActivity.handler = requester;
        SendAuth.Resp resp = new SendAuth.Resp();
        // A cancel error code together with code and state checks that each field survives
        // toBundle and the parsing on the receiving side.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.code = "auth-code";
        resp.state = "login-1";
        assertTrue(answer(WXEntryActivity.class, resp).isFinishing());
        // If nothing arrived, the cast gives null and the next line throws; a different response
        // type throws ClassCastException here.
        SendAuth.Resp got = (SendAuth.Resp) received;
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, got.errCode);
        assertEquals("auth-code", got.code);
        assertEquals("login-1", got.state);
    }

    @Test
    public void payResultReachesRequester() {
        // Pay answers go to the pay callback's own static handler, not the login one.
        AbsWXPayCallbackActivity.handler = requester;
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_COMM;
        resp.prepayId = "prepay-1";
        resp.extData = "order-1";
        assertTrue(answer(WXPayEntryActivity.class, resp).isFinishing());
        PayResp got = (PayResp) received;
        assertEquals(BaseResp.ErrCode.ERR_COMM, got.errCode);
        assertEquals("prepay-1", got.prepayId);
        assertEquals("order-1", got.extData);
    }

    @Test
    public void intentNotFromWeChatReachesNobody() {
        AbsWXCallbackActivity.handler = requester;
        // Built with no intent, the activity gets a default one without the SDK token or response,
        // so nothing is dispatched.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).create().get().isFinishing());
        assertNull(received);
    }
}
