package com.example.atirantozee.Models;

/**
 * Reply of Net/Cancel as GameOver reads it.
 */
public class ModelGameOver {
    public Integer code;
    public Boolean error;
    public String msg;
    public Boolean result;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public Boolean getError() { return error; }
    public void setError(Boolean error) { this.error = error; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public Boolean getResult() { return result; }
    public void setResult(Boolean result) { this.result = result; }
}
