/*
 * Converts a Retrofit response body into the requested type, but only when a shared status
 * envelope reports success. Otherwise it throws DataResultException with the envelope's status and
 * info. The body text is parsed twice: first as BaseSimpleEntity to read the status, then as the
 * target type.
 */
package com.norlavio.app.utils.gson;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.norlavio.app.entity.BaseSimpleEntity;
import com.norlavio.app.entity.DataResultException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;

import retrofit2.Converter;

final class MaoGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private Type type;

    MaoGsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the body stream, so the text is held in a local and both parses read
        // from it.
        String response = value.string();
        try {
            BaseSimpleEntity baseResult = gson.fromJson(response, BaseSimpleEntity.class);
            if (baseResult.getStatus() == 1) {
                // Only status 1 counts as success; any other status, including 0, ends in an
                // exception.
                return gson.fromJson(response, type);
            } else if (baseResult.getStatus() == -1 && TextUtils.equals("请先登录", baseResult.getInfo())) {
                // Session expired: clear the stored login state and send the user to the login screen
                SPUtils.getInstance().remove("token_key");
                SPUtils.getInstance().remove("is_login");
                SPUtils.getInstance().remove("login_code");
                SPUtils.getInstance().remove("login_id");
                EventBus.getDefault().post(new Object(), "logout_success");
                ARouter.getInstance().build("/app/login_in").navigation();
                // The request still fails after logout, so callers get the same error path as
                // other failures.
                throw new DataResultException(baseResult.getStatus(), baseResult.getInfo());
            } else {
                throw new DataResultException(baseResult.getStatus(), baseResult.getInfo());
            }
        } finally {
            // Closing in finally releases the body after success, a thrown DataResultException, or
            // a Gson parse error.
            value.close();
        }
    }
}
