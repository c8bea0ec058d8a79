// Stand-in for FlycoDialog's NormalDialog, written from this app's callers.
package com.flyco.dialog.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;

/**
 * A title, a message and two buttons ("取消" left, "确定" right) on an Android AlertDialog. The
 * listeners given to {@link #setOnBtnClickL} (left first) may be set before or after show(); a
 * button without a listener just closes the dialog.
 */
public class NormalDialog extends AlertDialog {
    /** Title centred. */
    public static final int STYLE_TWO = 1;

    private final TextView titleView;
    private OnBtnClickL[] listeners = new OnBtnClickL[0];

    public NormalDialog(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setText("温馨提示");
        int pad = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics()) + 0.5f);
        titleView.setPadding(pad, pad, pad, pad / 2);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        setCustomTitle(titleView);
        setButton(BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
        setButton(BUTTON_POSITIVE, "确定", (DialogInterface.OnClickListener) null);
        setOnShowListener(d -> {
            getButton(BUTTON_NEGATIVE).setOnClickListener(v -> click(0));
            getButton(BUTTON_POSITIVE).setOnClickListener(v -> click(1));
        });
    }

    public NormalDialog content(String content) {
        setMessage(content);
        return this;
    }

    public NormalDialog style(int style) {
        titleView.setGravity(style == STYLE_TWO ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
        return this;
    }

    public NormalDialog titleTextSize(float sizeSp) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return this;
    }

    public NormalDialog titleTextColor(int color) {
        titleView.setTextColor(color);
        return this;
    }

    public void setOnBtnClickL(OnBtnClickL... listeners) {
        this.listeners = listeners == null ? new OnBtnClickL[0] : listeners;
    }

    private void click(int index) {
        if (index < listeners.length && listeners[index] != null) {
            listeners[index].onBtnClick();
        } else {
            dismiss();
        }
    }
}
