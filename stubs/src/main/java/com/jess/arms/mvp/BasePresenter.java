// Stand-in for MVPArms' BasePresenter, written from this app's callers.
package com.jess.arms.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the model and the view, and the subscriptions the presenter starts. The constructor takes
 * the plain interfaces.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;
    private CompositeDisposable disposables;

    @SuppressWarnings("unchecked")
    public BasePresenter(IModel model, IView rootView) {
        this.mModel = (M) model;
        this.mRootView = (V) rootView;
    }

    /** Keeps the subscription so that it is disposed when the presenter is destroyed. */
    public void addDispose(Disposable disposable) {
        if (disposable == null) return;
        synchronized (this) {
            if (disposables == null) disposables = new CompositeDisposable();
            disposables.add(disposable);
        }
    }

    @Override
    public void onDestroy() {
        synchronized (this) {
            if (disposables != null) {
                disposables.dispose();
                disposables = null;
            }
        }
        if (mModel != null) mModel.onDestroy();
        mModel = null;
        mRootView = null;
    }
}
