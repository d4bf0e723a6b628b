/*
 * Holds a ResultCode built from an int, plus optional data and extra values of any two types; the
 * getters return them as stored.
 */
package com.welnotix.android.framework.control.command;

import com.welnotix.android.cloudapi.ResultCode;

public class CommonResult<ResultObj, ResultType> {
    private ResultCode code;
    private ResultObj data;
    private ResultType extra;

    public CommonResult(int code) {
        // The int is mapped through ResultCode.fromCode, so what an unknown code produces depends
        // on that method.
        this.code = ResultCode.fromCode(code);
    }

    public CommonResult(int code, ResultObj data) {
        this.code = ResultCode.fromCode(code);
        this.data = data;
    }

    /**
     * Fields left out by the shorter constructors stay null.
     */
    public CommonResult(int code, ResultObj data, ResultType extra) {
        this.code = ResultCode.fromCode(code);
        this.extra = extra;
        this.data = data;
    }

    public com.welnotix.android.cloudapi.ResultCode getCode() {
        return code;
    }

    public ResultType getExtra() {
        return extra == null ? null : extra;
    }

    public ResultObj getData() {
        return data == null ? null : data;
    }
}
