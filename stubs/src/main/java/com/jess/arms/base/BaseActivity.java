// Stand-in for MVPArms' BaseActivity, written from this app's callers.
package com.jess.arms.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * In onCreate: inject ({@link #setupActivityComponent}), build the view ({@link #initView}; a
 * non-zero return is a layout to set), then {@link #initData}. The activity is registered with the
 * event bus for its {@code @Subscriber} methods while it lives. On destroy the presenter is
 * destroyed and set to null, which the subclasses read as "the view is gone".
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    @Inject
    protected P mPresenter;

    public abstract void setupActivityComponent(AppComponent appComponent);

    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        EventBus.getDefault().register(this);
        int layoutResId = initView(savedInstanceState);
        if (layoutResId != 0) setContentView(layoutResId);
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = null;
        super.onDestroy();
    }
}
