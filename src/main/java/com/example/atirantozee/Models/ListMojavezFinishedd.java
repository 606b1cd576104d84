package com.example.atirantozee.Models;

import java.util.ArrayList;

/**
 * Reply of Mojavaz/ListFinished.
 */
public class ListMojavezFinishedd {
    public Integer code;
    public Boolean error;
    public String msg;
    public ArrayList<ItemMojavezList2> result;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public Boolean getError() { return error; }
    public void setError(Boolean error) { this.error = error; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public ArrayList<ItemMojavezList2> getResult() { return result; }
    public void setResult(ArrayList<ItemMojavezList2> result) { this.result = result; }
}
