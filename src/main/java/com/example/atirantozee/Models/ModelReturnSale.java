package com.example.atirantozee.Models;

/**
 * Reply of Sale/ReturnSale: result is -1 when the return is refused.
 */
public class ModelReturnSale {
    public Integer code;
    public Boolean error;
    public String msg;
    public Integer result;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public Boolean getError() { return error; }
    public void setError(Boolean error) { this.error = error; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public Integer getResult() { return result; }
    public void setResult(Integer result) { this.result = result; }
}
