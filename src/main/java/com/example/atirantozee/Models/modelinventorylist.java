package com.example.atirantozee.Models;

import java.util.ArrayList;

/**
 * Reply of Inventory/List, one page of the product catalogue. Two readers: the product sync
 * threads read result (list, page, count); Act_Login_2's own callback reads list and totalPage on
 * the top level. Both shapes are held, under their own keys.
 */
public class modelinventorylist {
    public Integer code;
    public Boolean error;
    public String msg;
    public tempkala result;
    public ArrayList<data3> list;
    public Integer totalPage;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public Boolean getError() { return error; }
    public void setError(Boolean error) { this.error = error; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public tempkala getResult() { return result; }
    public void setResult(tempkala result) { this.result = result; }
    public ArrayList<data3> getList() { return list; }
    public void setList(ArrayList<data3> list) { this.list = list; }
    public Integer getTotalPage() { return totalPage; }
    public void setTotalPage(Integer totalPage) { this.totalPage = totalPage; }
}
