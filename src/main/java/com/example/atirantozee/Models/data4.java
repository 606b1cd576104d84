package com.example.atirantozee.Models;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * Serializable, so it can be passed where Serializable is required.
 */
public class data4 implements Serializable {
    public @Nullable Integer Id;
    public @Nullable String Name;

    public @Nullable Integer getId() { return Id; }
    public void setId(@Nullable Integer Id) { this.Id = Id; }
    public @Nullable String getName() { return Name; }
    public void setName(@Nullable String Name) { this.Name = Name; }
}
