/*
 * Builds a dialog from the dialog_help_bargain layout, with a close button that dismisses it and
 * two clickable rows whose click handlers the caller supplies after construction. The constructor
 * inflates the layout, looks up both rows, wires the close button and then sets the content view.
 * The two setters attach listeners to the rows it found.
 */
package com.norlavio.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.norlavio.app.R;

public class HelpBargainDialog extends Dialog {

    /**
     * Looked up once in the constructor, and stays null if the layout has no view with this id.
     */
    private LinearLayout shareToWx;
    private LinearLayout genPicLl;

    public HelpBargainDialog(Context context) {
        super(context, R.style.Common_Dialog_Style);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_help_bargain, null);

        shareToWx = layout.findViewById(R.id.share_to_wx_ll);
        genPicLl = layout.findViewById(R.id.gen_pic_ll);

        // 关闭按钮点击监听
        layout.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpBargainDialog.this.dismiss();
            }
        });

        setContentView(layout);
    }

    /**
     * Does nothing when the listener or the row is null, so passing null cannot clear a listener
     * set earlier.
     */
    public void setShareToWxClickListener(View.OnClickListener listener) {
        if (shareToWx != null && listener != null) {
            shareToWx.setOnClickListener(listener);
        }
    }

    public void setGenPicLlClickListener(View.OnClickListener listener) {
        if (genPicLl != null && listener != null) {
            genPicLl.setOnClickListener(listener);
        }
    }
}
