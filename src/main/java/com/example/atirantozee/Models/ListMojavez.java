package com.example.atirantozee.Models;

import java.util.ArrayList;

/**
 * Reply of Mojavaz/List: the permits the user can start.
 */
public class ListMojavez {
    public Integer code;
    public Boolean error;
    public String msg;
    public ArrayList<ItemMojavezList> result;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public Boolean getError() { return error; }
    public void setError(Boolean error) { this.error = error; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public ArrayList<ItemMojavezList> getResult() { return result; }
    public void setResult(ArrayList<ItemMojavezList> result) { this.result = result; }
}
