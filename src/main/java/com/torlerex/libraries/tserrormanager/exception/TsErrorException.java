/*
 * Unchecked exception carrying error details from two sources: the static factories wrap a thrown
 * IOException, TimeoutException or other Throwable and tag it with a Kind, while the five-argument
 * constructor records a parsed server error with status code, server error type and messages.
 * Getters expose whichever fields that path filled; the rest keep their defaults.
 */
package com.torlerex.libraries.tserrormanager.exception;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

/**
 * TsErrorException is a exception which extends RuntimeException used to
 * handle exception that are occur in call.
 *
 */
public class TsErrorException extends RuntimeException {
    /**
     * The cause's message becomes both the exception message and errorMessage, so either may be
     * null when the cause has no message.
     */
    public static TsErrorException networkError(IOException exception) {
        return new TsErrorException(exception.getMessage(), Kind.NETWORK, exception,exception.getMessage());
    }

    public static TsErrorException timeoutError(TimeoutException exception) {
        return new TsErrorException(exception.getMessage(), Kind.TIMEOUT, exception,exception.getMessage());
    }

    /**
     * TSError calls this with a new Throwable whose message is "Unexpected Error" when it has
     * neither a server body nor an exception.
     */
    public static TsErrorException unexpectedError(Throwable exception) {
        return new TsErrorException(exception.getMessage(), Kind.UNEXPECTED, exception,exception.getMessage());
    }

    public int getCode() {
        return code;
    }

    /**
     * Identifies the event kind which triggered a {@link TsErrorException}.
     */
    public enum Kind {
        NETWORK,
        HTTP,
        UNEXPECTED,
        TIMEOUT,
        ERROR404
    }
    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorTypeString() {
        return errorTypeString;
    }

    public boolean isHasError() {
        return hasError;
    }

    public int getErrorType() {
        return errorType;
    }

    private Kind kind;
    /**
     * Factory-built exceptions keep code 200, errorType -1 and hasError false, so a code of 200
     * alone does not mean success.
     */
    private int code = 200;
    private int errorType=-1;
    private String errorMessage;
    private String errorTypeString;
    private String url;
    private boolean hasError;
    private String tsErrorException;

    public String getUrl() {
        return url;
    }

    public TsErrorException(String message, Kind kind, Throwable exception, String errorMessage) {
        super(message, exception);
        this.kind = kind;
        this.errorMessage = errorMessage;
    }

    public Kind getKind() {
        return kind;
    }


    /**
     * Used by TSError for server errors: kind stays null and super() leaves getMessage null, so
     * read getErrorMessage instead; code is the HTTP status and errorType may be the server's own
     * ErrorType value.
     */
    public TsErrorException(String errorMessage, String errorTypeString, int code, int errorType, boolean hasError) {
        super();
        this.errorMessage = errorMessage;
        this.errorTypeString = errorTypeString;
        this.code = code;
        this.errorType = errorType;
        this.hasError = hasError;
    }
}
