package com.norlavio.app.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.norlavio.app.config.MaoAppConfig
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.simple.eventbus.EventBus
import timber.log.Timber

/**
 * WeChat calls back here (`<package>.wxapi.WXPayEntryActivity`) with the result of a PayReq. The
 * pay screens (OrderPayActivity, OneYuanOrderWaitForPayActivity) hear it as "wx_pay_success",
 * "wx_pay_cancel" or "wx_pay_fail". The screen has no view and closes at once.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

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
            Timber.e(e, "WXPayEntryActivity handleIntent")
            false
        }
        if (!handled) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 paid, -2 the user backed out, anything else (-1 ...) failed.
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> EventBus.getDefault().post(Any(), "wx_pay_success")
                BaseResp.ErrCode.ERR_USER_CANCEL -> EventBus.getDefault().post(Any(), "wx_pay_cancel")
                else -> EventBus.getDefault().post(Any(), "wx_pay_fail")
            }
        }
        finish()
    }
}
