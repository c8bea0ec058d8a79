/*
 * The fragment backs the account screen: it shows the current member's name, avatar, ID, coin and
 * coupon counts, and routes taps to other screens through ARouter. Most entries read the
 * "is_login" preference at tap time and open the login route when it is false. MyPresenter fetches
 * the member, and getMemberSuccess copies the result into the views and stores login_code and
 * login_id in preferences. Tagged event-bus subscribers either refetch the member or reset the
 * counters after logout. initView must run before anything else, since every other method reads
 * the lateinit binding.
 */
package com.norlavio.app.mvp.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.norlavio.app.R
import com.norlavio.app.databinding.FragmentMyBinding
import com.norlavio.app.di.component.DaggerMyComponent
import com.norlavio.app.di.module.MyModule
import com.norlavio.app.entity.MemberEntity
import com.norlavio.app.mvp.contract.MyContract
import com.norlavio.app.mvp.presenter.MyPresenter
import com.norlavio.app.utils.MaoTokenUtils

import org.simple.eventbus.Subscriber

import timber.log.Timber

class MyFragment : BaseFragment<MyPresenter>(), MyContract.View {
    /**
     * Assigned only in initView, so any method that runs before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMyBinding
    /**
     * Holds the tel value from the last member load and stays empty until the first one.
     */
    private var userPhone = ""

    companion object {
        fun newInstance(): MyFragment {
            return MyFragment()
        }
    }

    /**
     * Builds the Dagger graph with this fragment as the view passed to MyModule and injects
     * mPresenter, which is null until this has run.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMyComponent
            .builder()
            .appComponent(appComponent)
            .myModule(MyModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container, so the root is not attached here and is handed back for
        // the framework to attach.
        binding = FragmentMyBinding.inflate(inflater)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The login flag is read inside each listener rather than once, so a later login or logout
        // takes effect without rebuilding the screen.
        binding.profileLl.setOnClickListener {
            if (SPUtils.getInstance().getBoolean("is_login", false)) {
                ARouter.getInstance().build("/app/profile").navigation()
            } else {
                ARouter.getInstance().build("/app/login_in").navigation()
            }
        }

        binding.allOrdersLl.setOnClickListener {
            if (SPUtils.getInstance().getBoolean("is_login", false)) {
                ARouter.getInstance().build("/app/all_orders").navigation()
            } else {
                ARouter.getInstance().build("/app/login_in").navigation()
            }
        }

        binding.todayBargainLl.setOnClickListener {
            if (SPUtils.getInstance().getBoolean("is_login", false)) {
                ARouter.getInstance().build("/app/today_bargain").navigation()
            } else {
                ARouter.getInstance().build("/app/login_in").navigation()
            }
        }

        binding.myCoinsLl.setOnClickListener {
            if (SPUtils.getInstance().getBoolean("is_login", false)) {
                ARouter.getInstance().build("/app/my_coins").navigation()
            } else {
                ARouter.getInstance().build("/app/login_in").navigation()
            }
        }

        binding.myCouponsLl.setOnClickListener {
            if (SPUtils.getInstance().getBoolean("is_login", false)) {
                ARouter.getInstance().build("/app/my_coupons").navigation()
            } else {
                ARouter.getInstance().build("/app/login_in").navigation()
            }
        }

        binding.oneYuanLl.setOnClickListener {
            if (SPUtils.getInstance().getBoolean("is_login", false)) {
                ARouter.getInstance().build("/app/one_yuan_coupons").navigation()
            } else {
                ARouter.getInstance().build("/app/login_in").navigation()
            }
        }

        // City, contact, agreement, settings and login entries skip the login check.
        binding.myCityLl.setOnClickListener {
            ARouter.getInstance().build("/app/select_city").navigation()
        }

        binding.contactUsLl.setOnClickListener {
            ARouter.getInstance().build("/app/contact_us").navigation()
        }

        binding.agreementLl.setOnClickListener {
            ARouter.getInstance().build("/app/user_agreement").navigation()
        }

        binding.signInBtn.setOnClickListener {
            if (SPUtils.getInstance().getBoolean("is_login", false)) {
                ARouter.getInstance().build("/app/sign_in").navigation()
            } else {
                ARouter.getInstance().build("/app/login_in").navigation()
            }
        }

        binding.settingsLl.setOnClickListener {
            ARouter.getInstance().build("/app/settings").navigation()
        }

        binding.loginBtn.setOnClickListener {
            ARouter.getInstance().build("/app/login_in").navigation()
        }

        binding.cityNameTv.text = MaoTokenUtils.getCityName()
        // The flag decides the first state: when logged in, refresh is enabled and the member is
        // fetched at once; when logged out, refresh is disabled and the views keep their defaults.
        val isLogin = SPUtils.getInstance().getBoolean("is_login", false)
        binding.isLogin = isLogin
        binding.swpl.setColorSchemeColors(Color.parseColor("#ff6600"))
        // The listener is attached in both cases, but a disabled layout does not start a pull, so
        // it only fires after onLoginSuccess enables it.
        binding.swpl.setOnRefreshListener { mPresenter?.getCurrentUserInfo() }
        if (isLogin) {
            binding.swpl.setEnabled(true)
            mPresenter?.getCurrentUserInfo()
        } else {
            binding.swpl.setEnabled(false)
        }
    }

    override fun showLoading() {
        // The presenter's loading state drives the pull-to-refresh spinner, so a fetch started by
        // code also shows it.
        binding.swpl.setRefreshing(true)
    }

    override fun hideLoading() {
        binding.swpl.setRefreshing(false)
    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    override fun getMemberSuccess(member: MemberEntity) {
        // A null presenter means the fragment has been torn down, so the response is dropped
        // before any preference or view is touched.
        if (mPresenter == null) return
        // The code and id are saved before any view is updated, so they are stored even if a view
        // update fails later.
        SPUtils.getInstance().put("login_code", member.data.info.code)
        SPUtils.getInstance().put("login_id", member.data.info.id)
        // The binding flag is read back from preferences rather than set to true, so it follows
        // whatever the login flow last stored.
        val isLogin = SPUtils.getInstance().getBoolean("is_login", false)
        binding.isLogin = isLogin
        // The avatar is loaded as a circle, and the placeholder is shown both while it loads and
        // when the URL fails.
        ArmsUtils.obtainAppComponentFromContext(mContext)
            .imageLoader()
            .loadImage(
                mContext.applicationContext, ImageConfigImpl
                    .builder()
                    .url(member.data.info.headimgurl)
                    .placeholder(R.drawable.image_placeholder)
                    .errorPic(R.drawable.image_placeholder)
                    .isCircle(true)
                    .imageView(binding.avatarIv)
                    .build()
            )
        binding.nameTv.text = member.data.info.nickname
        binding.myCoinsNumTv.text = member.data.info.point.toString()
        binding.myCoinsTv.text = member.data.info.point.toString()
        binding.oneYuanNumTv.text = member.data.info.oneCouponCount.toString()
        // For a member_id of 1024 this shows "ID: 1024".
        binding.idTv.text = "ID: ${member.data.info.member_id}"
        userPhone = member.data.info.tel
        // Only 0 gives the active sign-in look; any other value shows the signed-in label and the
        // disabled background, but the click listener stays attached.
        if (member.data.info.is_sign == 0) {
            binding.signInBtn.text = "签到"
            binding.signInBtn.setBackgroundResource(R.drawable.btn_bargain_bg)
        } else {
            binding.signInBtn.text = "已签到"
            binding.signInBtn.setBackgroundResource(R.drawable.btn_disable_bg)
        }
    }

    /**
     * Only the pull-to-refresh, the login flag and the counters are reset here. Name, avatar and ID
     * keep whatever the last member load put there.
     */
    fun logoutSucess() {
        binding.swpl.setEnabled(false)
        // The flag is re-read rather than forced to false, so the view matches the preference as
        // the logout flow left it.
        binding.isLogin = SPUtils.getInstance().getBoolean("is_login", false)
        binding.oneYuanNumTv.text = "0"
        binding.myCoinsNumTv.text = "0"
        binding.myCoinsTv.text = "0"
    }

    /**
     * The payload is ignored; the tag alone selects the handler.
     */
    @Subscriber(tag = "login_success")
    fun onLoginSuccess(any: Any){
        Timber.e("登录成功")
        //获取用户信息
        binding.swpl.setEnabled(true)
        mPresenter?.getCurrentUserInfo()
    }

    @Subscriber(tag = "logout_success")
    fun onLogoutSuccess(any: Any){
        Timber.e("退出成功")
        logoutSucess()
    }

    /**
     * This handler and the ones after it for coupons and profile edits ignore the payload and
     * refetch the whole member instead of patching single fields.
     */
    @Subscriber(tag = "signin_success")
    fun onSignInSuccess(any: Any){
        Timber.e("签到成功")
        //重新获取用户信息
        mPresenter?.getCurrentUserInfo()
    }

    @Subscriber(tag = "buy_one_coupon_success")
    fun onBuyCouponSuccess(any: Any){
        Timber.e("购买1元券成功")
        //重新获取用户信息
        mPresenter?.getCurrentUserInfo()
    }

    @Subscriber(tag = "update_member_success")
    fun onUpdateMemberInfoSuccess(any: Any){
        Timber.e("更新用户资料成功")
        //重新获取用户信息
        mPresenter?.getCurrentUserInfo()
    }

    @Subscriber(tag = "coupon_write_off_success")
    fun onCouponWriteOffSuccess(any: Any){
        Timber.e("使用 1 元券成功")
        //重新获取用户信息
        mPresenter?.getCurrentUserInfo()
    }

    /**
     * 兑换优惠券成功
     */
    @Subscriber(tag = "exchange_coupon_success")
    fun onExchangeCouponSuccess(any: Any){
        Timber.e("兑换优惠券成功成功")
        //重新获取用户信息
        mPresenter?.getCurrentUserInfo()
    }

    /**
     * 选择城市成功
     */
    @Subscriber(tag = "select_city_success")
    fun onCitySelectSuccess(any: Any) {
        Timber.e("选择城市成功")
        // The city name is read again from MaoTokenUtils, the same source initData uses.
        binding.cityNameTv.text = MaoTokenUtils.getCityName()
    }

    /**
     * Nothing is pushed in through this entry point; all data arrives via getMemberSuccess.
     */
    override fun setData(data: Any?) {}
}
