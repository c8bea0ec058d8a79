/*
 * Shows a dialog built from the dialog_save_shared_img layout, with an image, a save button and a
 * close button. The constructor inflates the layout, keeps the button and image view, makes the
 * close button dismiss the dialog, and sets the content view. Callers then attach a save listener
 * and pass an image URL. The URL is loaded into the image view through the app component's image
 * loader.
 */
package com.norlavio.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.norlavio.app.R;

public class SaveSharedImgDialog extends Dialog {

    private Button saveBtn;

    private ImageView sharedImgIv;

    public SaveSharedImgDialog(Context context) {
        super(context, R.style.Common_Dialog_Style);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_save_shared_img, null);

        saveBtn = layout.findViewById(R.id.save_btn);
        sharedImgIv = layout.findViewById(R.id.shared_img_iv);

        // 关闭按钮点击监听
        layout.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveSharedImgDialog.this.dismiss();
            }
        });

        setContentView(layout);
    }

    /**
     * Does nothing when the listener or the button is null, so a null listener cannot clear one
     * set earlier.
     */
    public void setSaveBtnClickListener(View.OnClickListener listener) {
        if (saveBtn != null && listener != null) {
            saveBtn.setOnClickListener(listener);
        }
    }

    /**
     * Shows the same placeholder drawable while loading and on failure, and passes a round-corner
     * radius of 6. It loads with the application context rather than the dialog's. If the image
     * view was not found, nothing is loaded.
     */
    public void setImg(String imageUrl) {
        if (sharedImgIv != null) {
            ImageConfigImpl config =
                    ImageConfigImpl
                            .builder()
                            .url(imageUrl)
                            .placeholder(R.drawable.image_placeholder)
                            .errorPic(R.drawable.image_placeholder)
                            .roundRadius(true, 6)
                            .imageView(sharedImgIv)
                            .build();
            ArmsUtils.obtainAppComponentFromContext(getContext())
                    .imageLoader()
                    .loadImage(getContext().getApplicationContext(), config);
        }
    }
}
