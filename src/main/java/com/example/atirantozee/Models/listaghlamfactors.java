package com.example.atirantozee.Models;

import java.util.ArrayList;

/**
 * Reply of Mojavaz/ListFactor: the tour's invoices in delivery order.
 */
public class listaghlamfactors {
    public Integer code;
    public Boolean error;
    public String msg;
    public ArrayList<InfoFactor> result;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public Boolean getError() { return error; }
    public void setError(Boolean error) { this.error = error; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public ArrayList<InfoFactor> getResult() { return result; }
    public void setResult(ArrayList<InfoFactor> result) { this.result = result; }
}
