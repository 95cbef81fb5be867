/*
 * Exposes getters only: code, msg, and data as a plain Object that callers must cast or convert.
 */
package com.prilania.new_tool_sleep_2149.entitys;

/**
 * 资源服务器的应答：code 10000 为成功，data 为数据
 */
public class VtbBaseResult {
    private int code;
    private Object data;
    private String msg;

    public int getCode() {
        return this.code;
    }

    public Object getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg;
    }
}
