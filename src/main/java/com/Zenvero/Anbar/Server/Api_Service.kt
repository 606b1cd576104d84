/*
 * Declares the server contract that Retrofit turns into an HTTP client: each method posts a
 * multipart form and returns a Call that does nothing until it is executed or enqueued, then
 * parses the response body into the named model. Every call except activation, login and
 * Check_Update sends credentials: a Token part, or an Aute part under "Login" for ReportData.
 * Plain String, Int and Boolean parameters, like model objects, are encoded into their parts by
 * whatever converter the Retrofit instance was built with.
 */
package com.Zenvero.Anbar.Server

import com.example.atirantozee.Models.Aute
import com.example.atirantozee.Models.InputDateMobile
import com.example.atirantozee.Models.ListMojavez
import com.example.atirantozee.Models.ListMojavezFinishedd
import com.example.atirantozee.Models.LocationServer
import com.example.atirantozee.Models.ModelGameOver
import com.example.atirantozee.Models.ModelListRes
import com.example.atirantozee.Models.ModelNetConfirm
import com.example.atirantozee.Models.ModelReturnCustomer
import com.example.atirantozee.Models.ModelReturnSale
import com.example.atirantozee.Models.ModelSettled
import com.example.atirantozee.Models.ModelStart
import com.example.atirantozee.Models.ModelUpdate
import com.example.atirantozee.Models.ModelsItemsOfFactor
import com.example.atirantozee.Models.Token
import com.example.atirantozee.Models.active
import com.example.atirantozee.Models.backSail
import com.example.atirantozee.Models.confirmNet
import com.example.atirantozee.Models.listaghlamfactors
import com.example.atirantozee.Models.loc
import com.example.atirantozee.Models.login
import com.example.atirantozee.Models.modelDevice
import com.example.atirantozee.Models.modelGroupList
import com.example.atirantozee.Models.modelSetting
import com.example.atirantozee.Models.model_activation
import com.example.atirantozee.Models.model_cancel_tor
import com.example.atirantozee.Models.model_login
import com.example.atirantozee.Models.modelbanklist
import com.example.atirantozee.Models.modelinventorylist
import com.example.atirantozee.Models.modelreason
import com.example.atirantozee.Models.payment
import com.example.atirantozee.Models.sargam
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface Api_Service
{
  @Multipart
  @POST("Api/Zenvero/activation/activation")
  fun activation(
    @Part("active") modeAction : active
  ) : Call<model_activation>

  @Multipart
  @POST("Api/Zenvero/login/login")
  fun login(
    @Part("log") login : login
  ) : Call<model_login>

  // The leading slash makes this path resolve against the host root, dropping any path segment in
  // the base URL. All the other paths are relative to the base URL.
  @Multipart
  @POST("/api/version")
  fun Check_Update(
    @Part("version") version : Int,
    @Part("product") product : Int
  ) : Call<ModelUpdate>

  @Multipart
  @POST("Api/Zenvero/Net/Confirm")
  fun NetConfirm(
    @Part("token") login : Token,
    @Part("confirm") confirm : confirmNet
  ) : Call<ModelNetConfirm>

  // Start and End send the same three parts and both parse ModelStart. Only the path tells the
  // server which step it is.
  @Multipart
  @POST("Api/Zenvero/Net/Start")
  fun Start(
    @Part("token") token : Token,
    @Part("idTaraz") idtaraz : String,
    @Part("loc") loc : loc
  ) : Call<ModelStart>

  // The part is named "shomare", but its value comes from a parameter called idtaraz.
  @Multipart
  @POST("Api/Zenvero/Net/Cancel")
  fun Cancel_Tor(
    @Part("token") token : Token,
    @Part("shomare") idtaraz : String
  ) : Call<model_cancel_tor>

  @Multipart
  @POST("Api/Zenvero/Net/End")
  fun End(
    @Part("token") token : Token,
    @Part("idTaraz") idtaraz : String,
    @Part("loc") loc : loc
  ) : Call<ModelStart>

  // Posts the same path and parts as Cancel_Tor, but reads the reply as ModelGameOver instead of
  // model_cancel_tor.
  @Multipart
  @POST("Api/Zenvero/Net/Cancel")
  fun GameOver(
    @Part("token") token : Token,
    @Part("shomare") idtaraz : String
  ) : Call<ModelGameOver>

  @Multipart
  @POST("Api/Zenvero/Mojavaz/List")
  fun MojavazList(@Part("token") token : Token) : Call<ListMojavez>

  @Multipart
  @POST("Api/Zenvero/Inventory/List")
  fun InventoryList(@Part("token") token : Token) : Call<modelinventorylist>

  // The part name "Date" is capitalised, unlike most part names here, and the server matches part
  // names exactly.
  @Multipart
  @POST("Api/Zenvero/Mojavaz/ListFinished")
  fun MojavazListFinished(
    @Part("token") token : Token,
    @Part("Date") date : InputDateMobile
  ) : Call<ListMojavezFinishedd>

  @Multipart
  @POST("Api/Zenvero/Mojavaz/ListFactor")
  fun ListFactor(
    @Part("token") token : Token,
    @Part("shomare") shomare : String
  ) : Call<listaghlamfactors>

  // Sends the same parts as ListFactor, but to the Forosh path, and parses ModelsItemsOfFactor.
  @Multipart
  @POST("Api/Zenvero/Forosh/ShomareForosh")
  fun ListFactorItems(
    @Part("token") token : Token,
    @Part("shomare") shomare : String
  ) : Call<ModelsItemsOfFactor>

  @Multipart
  @POST("Api/Zenvero/Customer/ReturnCustomer")
  fun ReturnCustomer(
    @Part("token") token : Token,
    @Part("backSail") backSail : backSail
  ) : Call<ModelReturnCustomer>

  @Multipart
  @POST("Api/Zenvero/Setting/Setting")
  fun Setting(@Part("token") token : Token) : Call<modelSetting>

  @Multipart
  @POST("Api/Zenvero/Distribution/ReasonsForNonDelivery")
  fun ReasonsForNonDelivery(@Part("token") token : Token) : Call<modelreason>

  // This is the only call that authenticates with Aute under "Login" instead of a Token. The flag
  // and the number are sent as separate parts.
  @Multipart
  @POST("Api/Zenvero/Report/Mojavez")
  fun ReportData(
    @Part("Login") token : Aute,
    @Part("IsReturnerEnable") vazeiat : Boolean,
    @Part("NumberMojavez") number : Int
  ) : Call<ModelListRes>

  // Has the same part names and backSail payload as ReturnCustomer, but posts to the Sale path and
  // returns ModelReturnSale.
  @Multipart
  @POST("Api/Zenvero/Sale/ReturnSale")
  fun ReturnSale(
    @Part("token") token : Token,
    @Part("backSail") backSail : backSail
  ) : Call<ModelReturnSale>

  @Multipart
  @POST("Api/Zenvero/Settled/Settled")
  fun Settled(
    @Part("token") token : Token,
    @Part("payment") payment : payment
  ) : Call<ModelSettled>

  @Multipart
  @POST("Api/Zenvero/Group/List")
  fun GroupList(@Part("token") token : Token) : Call<modelGroupList>

  @Multipart
  @POST("Api/Zenvero/Bank/List")
  fun BankList(@Part("token") token : Token) : Call<modelbanklist>

  @Multipart
  @POST("Api/Zenvero/AghlamMojavazForosh/List")
  fun AghlamMojavazForoshList(
    @Part("token") token : Token,
    @Part("shomare") shomare : String
  ) : Call<sargam>

  // The LocationServer object goes under the part name "Location", not "loc" as in Start and End.
  @Multipart
  @POST("Api/Zenvero/Location/Device")
  fun Device(
    @Part("token") token : Token,
    @Part("Location") loc : LocationServer
  ) : Call<modelDevice>

}
