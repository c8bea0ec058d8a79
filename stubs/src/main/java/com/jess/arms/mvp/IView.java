// Stand-in for MVPArms' IView, written from this app's callers.
package com.jess.arms.mvp;

public interface IView {
    void showLoading();

    void hideLoading();

    void showMessage(String message);
}
