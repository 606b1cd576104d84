package com.example.atirantozee.Models

import java.util.ArrayList

/**
 * loc stays null, not empty, until assigned, so check it before iterating.
 */
class LocationServer {
    var loc :ArrayList<Loci>?=null
}
