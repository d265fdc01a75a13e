/*
 * Throwable carrying a message plus an underlying exception, whose text it logs at debug level
 * when constructed. The inner exception must be non-null, because the constructor calls toString
 * on it.
 */
package com.pritario.payix.helper.socialhelper;

import com.pritario.payix.util.LogUtils;

public class SocialAuthError extends Throwable {

    private static final String TAG = LogUtils.makeLogTag(SocialAuthError.class);
    private final Exception innerException;

    public SocialAuthError(String s, Exception innerException) {
        super(s);
        this.innerException = innerException;
        LogUtils.LOGD("SocialAuthError", innerException.toString());
    }

    public Exception getInnerException() {
        return innerException;
    }
}
