/*
 * Shows a coin sign-in screen: the header, a horizontal row of daily coin rewards, and a list of
 * coupons that can be exchanged for coins, with buttons that route to related screens. initData
 * builds the views and asks the presenter for member info and coupon types. The presenter answers
 * through the View callbacks: getMemberSuccess updates the day count, points and sign button, and
 * getCouponTypeSuccess refills the exchange list. A successful sign-in fetches member info again,
 * so the button and point count refresh. Exchanges go through a confirm dialog before the
 * presenter is called.
 */
package com.norlavio.app.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.norlavio.app.R
import com.norlavio.app.databinding.ActivitySignInBinding
import com.norlavio.app.di.component.DaggerSignInComponent
import com.norlavio.app.di.module.SignInModule
import com.norlavio.app.entity.ListsForCouponType
import com.norlavio.app.entity.MemberEntity
import com.norlavio.app.mvp.contract.SignInContract
import com.norlavio.app.mvp.presenter.SignInPresenter
import com.norlavio.app.mvp.ui.adapter.CoinsExchangeRcvAdapter
import com.norlavio.app.mvp.ui.adapter.SignCoinRcvAdapter
import com.norlavio.app.utils.CommonProgressDialogUtils
import com.norlavio.app.utils.StatusBarUtils
import org.simple.eventbus.EventBus

class SignInActivity : BaseActivity<SignInPresenter>(), SignInContract.View {

    /**
     * Assigned in initView and read by every later method, so it must not be touched before
     * initView has run.
     */
    lateinit var binding: ActivitySignInBinding

    /**
     * This same list instance is passed to the exchange adapter and is later refilled in place
     * rather than reassigned.
     */
    private var datas = ArrayList<ListsForCouponType>()
    private lateinit var signCoinRcvAdapter: SignCoinRcvAdapter
    private lateinit var coinsExchangeRcvAdapter: CoinsExchangeRcvAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSignInComponent
            .builder()
            .appComponent(appComponent)
            .signInModule(SignInModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0)
        StatusBarUtils.setStatusBarLightMode(this, true)

        binding.titleLl.findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        binding.titleLl.findViewById<TextView>(R.id.title_tv).text = "赚猫币"

        binding.coinRcv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The seven strings are the coin amounts per day. The last argument starts at -1 and is
        // replaced by sign_day - 1 in getMemberSuccess. For example, sign_day "3" gives index 2,
        // which is the entry "6".
        signCoinRcvAdapter = SignCoinRcvAdapter(R.layout.item_of_coin_num, arrayListOf("1", "5", "6", "7", "8", "9", "10"), -1)
        binding.coinRcv.adapter = signCoinRcvAdapter

        binding.coinsDetailBtn.setOnClickListener {
            ARouter.getInstance().build("/app/coins_detail").navigation()
        }
        binding.recommendUserBtn.setOnClickListener {
            ARouter.getInstance().build("/app/recommend_user").navigation()
        }
        binding.recommendUserIv.setOnClickListener {
            ARouter.getInstance().build("/app/recommend_user").navigation()
        }
        binding.signNowBtn.setOnClickListener {
            mPresenter?.signIn()
        }
        binding.rulesBtn.setOnClickListener {
            ARouter.getInstance().build("/app/sign_in_rules").navigation()
        }
        binding.jumpMemberBtn.setOnClickListener {
            ARouter.getInstance().build("/app/profile").navigation()
        }
        binding.commitBtn.setOnClickListener {
           ARouter.getInstance().build("/app/all_orders").navigation()
        }
        // The route carries index 1, and finish runs only in onArrival, so this screen closes once
        // the main screen has been reached. The bargain button below does the same with index 0.
        binding.exchangeMoreBtn.setOnClickListener {
            ARouter.getInstance().build("/app/main")
                .withInt("index", 1)
                .navigation(this, object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        finish()
                    }
                })
        }
        binding.bargainBtn.setOnClickListener {
            ARouter.getInstance().build("/app/main")
                .withInt("index", 0)
                .navigation(this, object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        finish()
                    }
                })
        }

        binding.coinExchangeRcv.layoutManager = LinearLayoutManager(this)
        coinsExchangeRcvAdapter = CoinsExchangeRcvAdapter(R.layout.item_of_coins_exchange, datas)
        coinsExchangeRcvAdapter.setOnItemChildClickListener { adapter, view, i ->
            when(view.id) {
                R.id.exchange_btn -> {
                    // Guards against a click position that is past the end of datas, so datas[i]
                    // is never read out of range.
                    if (i >= datas.size) {
                        return@setOnItemChildClickListener
                    }
                    doExchange(datas[i].id)
                }
            }
        }
        binding.coinExchangeRcv.adapter = coinsExchangeRcvAdapter

        // These two requests fill the screen asynchronously through getMemberSuccess and
        // getCouponTypeSuccess.
        mPresenter?.getCurrentUserInfo()
        mPresenter?.getCouponTypes()
    }

    /**
     * Shows a two-button confirm dialog. The first listener only dismisses it, and the second
     * dismisses it and then asks the presenter to receive the coupon with this id.
     */
    private fun doExchange(id: String) {
        val dialog = NormalDialog(this)
        dialog.content("确认兑换优惠券吗？")
            .style(NormalDialog.STYLE_TWO)
            .titleTextSize(18f)
            .titleTextColor(Color.parseColor("#4f4f4f"))
            .show()
        dialog.setOnBtnClickL(object : OnBtnClickL {
            override fun onBtnClick() {
                dialog.dismiss()
            }
        }, object : OnBtnClickL {
            override fun onBtnClick() {
                dialog.dismiss()
                mPresenter?.receiveCoupon(id)
            }
        })
    }

    override fun showLoading() {
        CommonProgressDialogUtils.showProgressDialog(this)
    }

    override fun hideLoading() {
        CommonProgressDialogUtils.cancelProgressDialog(this)
    }

    override fun signInSuccess() {
        // Member info is fetched again so the sign button and point count reflect the new state.
        // The event tagged "signin_success" then tells any EventBus subscribers about the sign-in.
        mPresenter?.getCurrentUserInfo()

        EventBus.getDefault().post(Any(), "signin_success")
    }

    override fun getMemberSuccess(member: MemberEntity) {
        // Skips updating the views when the presenter is already null.
        if (mPresenter == null) {
            return
        }

        binding.signDayTv.text = member.data.info.sign_day
        // sign_day must be an integer string, because toInt throws on anything else. A value of
        // "1" maps to index 0.
        signCoinRcvAdapter.currentSignDay = member.data.info.sign_day.toInt() - 1
        signCoinRcvAdapter.notifyDataSetChanged()

        binding.myCoinsNumTv.text = member.data.info.point
        // An is_sign of 0 enables the button with the active background. Any other value disables
        // it and shows the disabled background.
        if (member.data.info.is_sign == 0) {
            binding.signNowBtn.text = "立即签到"
            binding.signNowBtn.isEnabled = true
            binding.signNowBtn.setBackgroundResource(R.drawable.btn_bargain_bg)
        } else {
            binding.signNowBtn.isEnabled = false
            binding.signNowBtn.text = "已签到"
            binding.signNowBtn.setBackgroundResource(R.drawable.btn_disable_bg)
        }

        // When tel is null or empty, the row linking to the profile screen is shown; otherwise it
        // is hidden.
        if (TextUtils.isEmpty(member.data.info.tel)) {
            binding.jumpMemberLl.visibility = View.VISIBLE
        } else {
            binding.jumpMemberLl.visibility = View.GONE
        }
    }

    override fun getCouponTypeSuccess(couponTypes: List<ListsForCouponType>) {
        if (mPresenter == null) {
            return
        }

        // Clearing and adding keeps the same list instance that the adapter was given, then the
        // adapter is told to redraw.
        datas.clear()
        datas.addAll(couponTypes)
        coinsExchangeRcvAdapter.notifyDataSetChanged()
    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    override fun onDestroy() {
        // Cancels any progress dialog that is still showing before the activity is destroyed.
        hideLoading()
        super.onDestroy()
    }

}
