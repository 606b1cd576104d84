package com.example.atirantozee.Models;

import java.util.List;

/**
 * A plain class, not data, so equality and toString are by identity.
 */
public class ReportModel {
    public Long IdMojavez;
    public String CreateDateTaraz;
    public List<ListFactor> ListFactor;

    public Long getIdMojavez() { return IdMojavez; }
    public void setIdMojavez(Long IdMojavez) { this.IdMojavez = IdMojavez; }
    public String getCreateDateTaraz() { return CreateDateTaraz; }
    public void setCreateDateTaraz(String CreateDateTaraz) { this.CreateDateTaraz = CreateDateTaraz; }
    public List<ListFactor> getListFactor() { return ListFactor; }
    public void setListFactor(List<ListFactor> ListFactor) { this.ListFactor = ListFactor; }
}
