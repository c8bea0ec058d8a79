// Stand-in for MVPArms' IPresenter, written from this app's callers.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
