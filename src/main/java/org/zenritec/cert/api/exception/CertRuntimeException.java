/*
 * Unchecked exception for this module, with message-only, message-with-cause and cause-only
 * constructors that pass straight to RuntimeException.
 */
package org.zenritec.cert.api.exception;

public class CertRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 2668699657362848039L;

    public CertRuntimeException(String message) {
        super(message);
    }

    public CertRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public CertRuntimeException(Throwable cause) {
        super(cause);
    }

}
