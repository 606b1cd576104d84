package com.example.atirantozee.Models;

import java.io.Serializable;

/**
 * Serializable, so it can be passed where Serializable is required.
 */
public class data4 implements Serializable {
    public Integer Id;
    public String Name;

    public Integer getId() { return Id; }
    public void setId(Integer Id) { this.Id = Id; }
    public String getName() { return Name; }
    public void setName(String Name) { this.Name = Name; }
}
