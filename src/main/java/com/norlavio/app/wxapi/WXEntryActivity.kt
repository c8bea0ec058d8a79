package com.norlavio.app.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.norlavio.app.config.MaoAppConfig
import com.norlavio.app.entity.WxLoginSuccessEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.simple.eventbus.EventBus
import timber.log.Timber

/**
 * WeChat calls back here (`<package>.wxapi.WXEntryActivity`) with the result of a SendAuth login
 * and of shares. The login result goes to LoginActivity as "wx_login_success" (with the code) or
 * "wx_login_fail"; share results need nothing. The screen has no view and closes at once.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, MaoAppConfig.WX_APP_ID, false)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent?) {
        val handled = try {
            api?.handleIntent(intent, this) ?: false
        } catch (e: Exception) {
            Timber.e(e, "WXEntryActivity handleIntent")
            false
        }
        // An intent the SDK does not recognise never reaches onResp, so close here.
        if (!handled) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp != null && resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            val code = (resp as? SendAuth.Resp)?.code
            if (resp.errCode == BaseResp.ErrCode.ERR_OK && !code.isNullOrEmpty()) {
                EventBus.getDefault().post(WxLoginSuccessEvent(code), "wx_login_success")
            } else {
                // Denied, cancelled or failed: LoginActivity hides its dialog and says so.
                EventBus.getDefault().post(Any(), "wx_login_fail")
            }
        }
        finish()
    }
}
