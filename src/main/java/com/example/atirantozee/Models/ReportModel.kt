package com.example.atirantozee.Models

/**
 * A plain class, not data, so equality and toString are by identity.
 */
class ReportModel (
    var  IdMojavez : Long ? = null,
    var  CreateDateTaraz : String ? = null,
    var  ListFactor : List<ListFactor> ? =null
)
