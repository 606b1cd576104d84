package com.example.atirantozee.Models;

/**
 * Reply of Forosh/ShomareForosh: result.listProduct holds the invoice lines. This is the shape
 * Act_Factor and RunStepByStepFactorsCallback read; Act_Tozeidetail iterates result as a list of
 * items of another shape, which this class does not hold.
 */
public class ModelsItemsOfFactor {
    public Integer code;
    public Boolean error;
    public String msg;
    public data6 result;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public Boolean getError() { return error; }
    public void setError(Boolean error) { this.error = error; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public data6 getResult() { return result; }
    public void setResult(data6 result) { this.result = result; }
}
