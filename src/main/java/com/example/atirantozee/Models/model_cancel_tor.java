package com.example.atirantozee.Models;

/**
 * Reply of Net/Cancel as Cancel_Tor reads it.
 */
public class model_cancel_tor {
    public Integer code;
    public Boolean error;
    public String msg;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public Boolean getError() { return error; }
    public void setError(Boolean error) { this.error = error; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
}
