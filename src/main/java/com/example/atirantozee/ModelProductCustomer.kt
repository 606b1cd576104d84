package com.example.atirantozee

import com.example.atirantozee.Models.data3
import com.example.atirantozee.Tables.Products_Customer

/**
 * A catalogue product (data3 of Inventory/List) as a Products_Customer row, as Act_Login_2's own
 * inventory callback stores them; From_Shipment marks where the row came from.
 */
class ModelProductCustomer : Products_Customer() {
    var From_Shipment: String = ""

    fun Mapper_Items(item: data3): ModelProductCustomer {
        shka = "${item.shka}"
        naka = item.naka
        coka = item.coka
        vahSanj = item.vahSanj
        mohVah = "${item.mohVah}"
        activeKala = item.activeKala
        typeId = "${item.typeId}"
        group_rdf = "${item.group_rdf}"
        return this
    }
}
