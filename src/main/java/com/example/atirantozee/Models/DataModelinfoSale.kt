/*
 * Serializable holder for one product list, which stays null until assigned.
 */
package com.example.atirantozee.Models

import java.io.Serializable
import java.util.ArrayList

class DataModelinfoSale : Serializable {
    var listProduct: ArrayList<listProduct>? =null
}
