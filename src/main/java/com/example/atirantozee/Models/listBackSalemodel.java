package com.example.atirantozee.Models;

/**
 * Tedvah is Float while Tedjoz is Int, so only Tedvah allows fractions.
 */
public class listBackSalemodel {
    public Integer Shka;
    public Integer Rdf;
    public String Desc;
    public Float Tedvah;
    public Integer Tedjoz;

    public Integer getShka() { return Shka; }
    public void setShka(Integer Shka) { this.Shka = Shka; }
    public Integer getRdf() { return Rdf; }
    public void setRdf(Integer Rdf) { this.Rdf = Rdf; }
    public String getDesc() { return Desc; }
    public void setDesc(String Desc) { this.Desc = Desc; }
    public Float getTedvah() { return Tedvah; }
    public void setTedvah(Float Tedvah) { this.Tedvah = Tedvah; }
    public Integer getTedjoz() { return Tedjoz; }
    public void setTedjoz(Integer Tedjoz) { this.Tedjoz = Tedjoz; }
}
