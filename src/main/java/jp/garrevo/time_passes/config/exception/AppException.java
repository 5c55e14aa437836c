/*
 * Checked exception that extends Throwable directly, so a catch for Exception does not catch it.
 */
package jp.garrevo.time_passes.config.exception;

public class AppException extends Throwable {

    public AppException(String detailMessage) {
        super(detailMessage);
    }

    public AppException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
