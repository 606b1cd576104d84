package com.example.atirantozee.Models;

import java.util.ArrayList;

/**
 * Reply of Bank/List.
 */
public class modelbanklist {
    public Integer code;
    public Boolean error;
    public String msg;
    public ArrayList<data4> result;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public Boolean getError() { return error; }
    public void setError(Boolean error) { this.error = error; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public ArrayList<data4> getResult() { return result; }
    public void setResult(ArrayList<data4> result) { this.result = result; }
}
