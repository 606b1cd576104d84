package com.example.atirantozee.Models;

import java.util.ArrayList;

/**
 * loc stays null, not empty, until assigned, so check it before iterating.
 */
public class LocationServer {
    public ArrayList<Loci> loc;

    public ArrayList<Loci> getLoc() { return loc; }
    public void setLoc(ArrayList<Loci> loc) { this.loc = loc; }
}
