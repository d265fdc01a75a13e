/*
 * Parses a failed response's error body into a BaseResponse, using the converter of the Retrofit
 * that RequestController built last. It returns null when no Retrofit exists yet. When reading the
 * body throws, it returns an empty BaseResponse with status and statusCode 0 and a null message.
 */
package com.pritario.payix.network;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ErrorUtils {

    public static BaseResponse parseError(Response<?> response) {
        Retrofit retrofit = RequestController.getRetrofit();
        if (retrofit == null) {
            return null;
        }
        Converter<ResponseBody, BaseResponse> converter = retrofit.
                responseBodyConverter(BaseResponse.class, new Annotation[0]);

        BaseResponse error;
        try {
            error = converter.convert(response.errorBody());
        } catch (IOException e) {
            return new BaseResponse();
        }
        return error;
    }
}
