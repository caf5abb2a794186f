/*
 * Wraps a call outcome as a status code, a typed payload and error details, with public fields
 * plus getters and setters; hasError derives failure from the payload alone.
 */
package com.quanoria.itf.android.taxibooking.model;

import unnamed.AppUtils;

public class Result<T> {

    public int statusCode;

    public T data;

    public String errorMessage;

    public Object errorPayload;

    public Result() {
    }

    public T getData() {
        return data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Object getErrorPayload() {
        return errorPayload;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Only data decides: a Result with status 200 but null data reports an error, and one with
     * data and an errorMessage does not.
     */
    public boolean hasError() {
        return data == null;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorPayload(Object errorPayload) {
        this.errorPayload = errorPayload;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return AppUtils.toJson2(this);
    }

    public Result(T data) {
        this.data = data;
    }

}
