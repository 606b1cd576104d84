package com.example.atirantozee.Models;

import java.util.ArrayList;

/**
 * Reply of AghlamMojavazForosh/List: the tour's items summed over its invoices.
 */
public class sargam {
    public Integer code;
    public Boolean error;
    public String msg;
    public ArrayList<Itemsargam> result;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public Boolean getError() { return error; }
    public void setError(Boolean error) { this.error = error; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public ArrayList<Itemsargam> getResult() { return result; }
    public void setResult(ArrayList<Itemsargam> result) { this.result = result; }
}
