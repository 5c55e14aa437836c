/*
 * Unchecked exception with a message and optional cause; callers need not declare or catch it.
 */
package jp.garrevo.time_passes.config.exception;

public class AppRuntimeException extends RuntimeException {

    public AppRuntimeException(String detailMessage) {
        super(detailMessage);
    }

    public AppRuntimeException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
