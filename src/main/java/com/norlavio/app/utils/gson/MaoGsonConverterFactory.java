/*
 * Plugs one Gson instance into Retrofit for both directions. The factory keeps the Gson given to
 * create and hands it, with the declared type, to MaoGsonResponseBodyConverter for each response.
 * For each request body type it looks up a TypeAdapter once, when Retrofit builds the converter,
 * and reuses that adapter on every call. The request side serializes the value through that
 * adapter into an in-memory buffer and sends the bytes as a UTF-8 JSON body.
 */
package com.norlavio.app.utils.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter factory for the app's API. Responses go through
 * {@link MaoGsonResponseBodyConverter}, which checks the {status, info, data} envelope first;
 * request bodies are written as JSON, as Retrofit's Gson converter writes them.
 */
public final class MaoGsonConverterFactory extends Converter.Factory {

    public static MaoGsonConverterFactory create() {
        return create(new Gson());
    }

    public static MaoGsonConverterFactory create(Gson gson) {
        // A null Gson is refused here, at setup, instead of failing later at the first conversion.
        if (gson == null) throw new NullPointerException("gson == null");
        return new MaoGsonConverterFactory(gson);
    }

    private final Gson gson;

    private MaoGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
            Retrofit retrofit) {
        // The type and annotations are never checked, so this factory claims any response Retrofit
        // asks it about; a converter factory added after it on the Retrofit builder is not reached
        // for responses.
        return new MaoGsonResponseBodyConverter<>(gson, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
            Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // This lookup runs once per service method, when Retrofit builds that method's converter,
        // not once per request.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    private static final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
        private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
        private static final Charset UTF_8 = Charset.forName("UTF-8");

        private final Gson gson;
        private final TypeAdapter<T> adapter;

        GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            Buffer buffer = new Buffer();
            // The writer encodes characters as UTF-8 straight into the buffer, which matches the
            // charset declared in MEDIA_TYPE.
            Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing flushes the characters still held by the OutputStreamWriter into the buffer;
            // reading the buffer before this could lose the end of the JSON.
            jsonWriter.close();
            // readByteString drains the buffer into an immutable ByteString, so the body carries
            // the finished payload.
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        }
    }
}
