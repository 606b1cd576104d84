package com.example.atirantozee.Models;

/**
 * Reply of the login request. result.idTaraz is -3 when the user has no started tour, otherwise
 * the started tour, which mojavz then holds.
 */
public class model_login {
    public Integer code;
    public Boolean error;
    public String msg;
    public Result result;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public Boolean getError() { return error; }
    public void setError(Boolean error) { this.error = error; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public Result getResult() { return result; }
    public void setResult(Result result) { this.result = result; }

    public static class Result {
        public Integer idTaraz;
        public String name;
        public String date;
        public String time;
        public ItemMojavezList mojavz;

        public Integer getIdTaraz() { return idTaraz; }
        public void setIdTaraz(Integer idTaraz) { this.idTaraz = idTaraz; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getDate() { return date; }
        public void setDate(String date) { this.date = date; }
        public String getTime() { return time; }
        public void setTime(String time) { this.time = time; }
        public ItemMojavezList getMojavz() { return mojavz; }
        public void setMojavz(ItemMojavezList mojavz) { this.mojavz = mojavz; }
    }
}
