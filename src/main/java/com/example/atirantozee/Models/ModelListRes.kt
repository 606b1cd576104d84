/*
 * Holds a code, a message and a ReportModel list; every field defaults to null.
 */
package com.example.atirantozee.Models

class ModelListRes(
    var code:Long?= null,
    var msg: String?= null,
    var result: List<ReportModel>?= null
)
