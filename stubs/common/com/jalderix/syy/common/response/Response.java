package com.jalderix.syy.common.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the shared library's call result, which can't be had here: only what this library's callers use.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Response<T> {
    /**
     * 结果码, 0 为成功
     */
    private int code;

    private String msg;

    private T data;

    public static <T> Response<T> success(T data) {
        return new Response<>(0, "success", data);
    }

    public static <T> Response<T> fail(String msg) {
        return new Response<>(1, msg, null);
    }
}
