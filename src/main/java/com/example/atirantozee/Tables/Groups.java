/*
 * Holds an Id, a Name and an iddatabase key as public fields with plain getters and setters; all
 * three start null.
 */
package com.example.atirantozee.Tables;

public class Groups {
    public String Id;

    public String Name;

    public Integer iddatabase;

    public String getId() { return Id; }
    public void setId(String Id) { this.Id = Id; }
    public String getName() { return Name; }
    public void setName(String Name) { this.Name = Name; }
    public Integer getIddatabase() { return iddatabase; }
    public void setIddatabase(Integer iddatabase) { this.iddatabase = iddatabase; }
}
