package com.example.atirantozee.Models;

import java.util.ArrayList;

/**
 * Reply of Distribution/ReasonsForNonDelivery.
 */
public class modelreason {
    public Integer code;
    public Boolean error;
    public String msg;
    public ArrayList<Item> result;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public Boolean getError() { return error; }
    public void setError(Boolean error) { this.error = error; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public ArrayList<Item> getResult() { return result; }
    public void setResult(ArrayList<Item> result) { this.result = result; }

    public static class Item {
        public Integer id;
        public String text;

        public Integer getId() { return id; }
        public void setId(Integer id) { this.id = id; }
        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
    }
}
