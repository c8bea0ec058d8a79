// Stand-in for FlycoDialog's OnBtnClickL, written from this app's callers.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
