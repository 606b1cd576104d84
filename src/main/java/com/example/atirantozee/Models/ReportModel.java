package com.example.atirantozee.Models;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * A plain class, not data, so equality and toString are by identity.
 */
public class ReportModel {
    public @Nullable Long IdMojavez;
    public String CreateDateTaraz;
    public List<ListFactor> ListFactor;

    public @Nullable Long getIdMojavez() { return IdMojavez; }
    public void setIdMojavez(@Nullable Long IdMojavez) { this.IdMojavez = IdMojavez; }
    public String getCreateDateTaraz() { return CreateDateTaraz; }
    public void setCreateDateTaraz(String CreateDateTaraz) { this.CreateDateTaraz = CreateDateTaraz; }
    public List<ListFactor> getListFactor() { return ListFactor; }
    public void setListFactor(List<ListFactor> ListFactor) { this.ListFactor = ListFactor; }
}
