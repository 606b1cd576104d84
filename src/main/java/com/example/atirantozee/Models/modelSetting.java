package com.example.atirantozee.Models;

/**
 * Reply of Setting/Setting. The settings sync reads result; Act_Login_2's own callback also reads
 * typeSetting and setting on the top level. Both are held, under their own keys.
 */
public class modelSetting {
    public Integer code;
    public Boolean error;
    public String msg;
    public Settingobject result;
    public Object setting;
    public String typeSetting;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public Boolean getError() { return error; }
    public void setError(Boolean error) { this.error = error; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public Settingobject getResult() { return result; }
    public void setResult(Settingobject result) { this.result = result; }
    public Object getSetting() { return setting; }
    public void setSetting(Object setting) { this.setting = setting; }
    public String getTypeSetting() { return typeSetting; }
    public void setTypeSetting(String typeSetting) { this.typeSetting = typeSetting; }
}
