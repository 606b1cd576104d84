package com.example.atirantozee.Models;

/**
 * Reply of Net/Start and Net/End; result holds the server's date and time.
 */
public class ModelStart {
    public Integer code;
    public Boolean error;
    public String msg;
    public data8 result;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public Boolean getError() { return error; }
    public void setError(Boolean error) { this.error = error; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public data8 getResult() { return result; }
    public void setResult(data8 result) { this.result = result; }
}
