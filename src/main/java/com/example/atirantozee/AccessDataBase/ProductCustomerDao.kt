/*
 * Room access for productsCustomer rows, filtered by CodeHesab, CodeKala or both, and deleted by
 * id or all together.
 */
package com.example.atirantozee.AccessDataBase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.atirantozee.Tables.Products
import com.example.atirantozee.Tables.Products_Customer

@Dao
interface ProductCustomerDao {
    @Insert
    fun Inser_ProductDao(anb :Products_Customer)

    /**
     * This and Delet_Anbar take Products, not Products_Customer, so they write to the table that
     * Products is mapped to.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updataProducts(anb :Products)

    @Delete
    fun Delet_Anbar(anb :Products)

    /**
     * Both columns must match; GetDetailFactorDao filters on CodeHesab alone and
     * GetDetailFactorDao_3 on CodeKala alone.
     */
    @Query("SELECT * FROM productsCustomer WHERE CodeHesab = :id AND CodeKala = :codkala")
    fun GetDetailFactorDao_2(id:String,codkala:String): List<Products_Customer>

    @Query("SELECT * FROM productsCustomer WHERE CodeHesab = :id")
    fun GetDetailFactorDao(id:String): List<Products_Customer>
    @Query("SELECT * FROM productsCustomer WHERE CodeKala = :codkala")
    fun GetDetailFactorDao_3(codkala:String): List<Products_Customer>

    @Query("SELECT * FROM productsCustomer")
    fun GetProductDaoAll():List<Products_Customer>


    @Query("DELETE FROM  productsCustomer")
    fun nukeTable()

    @Query("DELETE FROM   productsCustomer WHERE id = :id")
    fun DelById(id: String)

}
