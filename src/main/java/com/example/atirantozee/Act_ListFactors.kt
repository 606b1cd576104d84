package com.example.atirantozee

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.Zenvero.Anbar.Server.BaseServer
import com.example.atirantozee.Adapters.adapter_listfactors2
import com.example.atirantozee.Models.Bankpayment
import com.example.atirantozee.Models.InfoFactor
import com.example.atirantozee.Models.Token
import com.example.atirantozee.Models.backSail
import com.example.atirantozee.Models.confirmNet
import com.example.atirantozee.Models.listBackSalemodel
import com.example.atirantozee.Models.payment
import com.example.atirantozee.Models.posserver
import com.example.atirantozee.Tables.FactorsinTours
import com.example.atirantozee.Tables.HeaderDaryaft
import com.example.atirantozee.Tables.ItemsDaryaftCheck
import com.example.atirantozee.Tables.ItemsDaryaftPoses
import com.example.atirantozee.Tables.Products_Customer
import com.example.atirantozee.Tables.ReturnCustomer
import com.example.atirantozee.Tables.ReturnFactHeader
import com.example.atirantozee.Tables.ReturnFactorDatabase
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

import java.math.BigDecimal
import java.math.BigInteger
import java.util.Collections

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The invoices of a tour, started by Act_Tozeidetail with "data2" (tour code), "data77" (the tour)
 * and "IdB". With a tour open the rows are the downloaded FactorsinTours in their SortItem order,
 * otherwise the server's Mojavaz/ListFactor for data2. A row opens Act_Factor (adapter_listfactors2);
 * the upload icon re-sends an invoice saved offline: status 4 through RunAll (pending payment,
 * invoice return and customer return first, as in Act_Factor, then Net/Confirm with the saved
 * signature), status 3 through CancelFactorThread. A long press drags a row; the new order is
 * stored in SortItem.
 */
class Act_ListFactors : BaseAvtivity() {
    var adpter: adapter_listfactors2? = null
    var selected: Int = 0
    var data_Selected: InfoFactor? = null
    var mFusedLocationClient: FusedLocationProviderClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_act_list_factors)
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        adpter = adapter_listfactors2(this, arrayListOf())
        adpter?.Clicl(object : adapter_listfactors2.DateTransfer {
            override fun Accepet(position: Int, item: InfoFactor) {
                Dialapp("بله", "خیر", "اطلاعات  ارسال  شود?", AcceptDialogListener(this@Act_ListFactors, item, position), this@Act_ListFactors).show()
            }

            override fun Dat(position: Int, item: InfoFactor) {
                data_Selected = item
                selected = position
            }

            override fun NotAccepet(position: Int, item: InfoFactor) {
                Dialapp("بله", "خیر", "اطلاعات  ارسال  شود?", NotAcceptDialogListener(this@Act_ListFactors, item, position), this@Act_ListFactors).show()
            }
        })
        val recy = findViewById<RecyclerView>(R.id.recy_listfactors)
        recy.adapter = adpter
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                adpter?.onRowMoved(from.adapterPosition, to.adapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            // The dropped order becomes each row's SortItem; rows are bound again so that their
            // listeners carry the new positions.
            override fun clearView(rv: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(rv, viewHolder)
                val rows = ArrayList(adpter!!.list)
                Thread {
                    for ((order, row) in rows.withIndex()) {
                        row.SortItem = order
                        database?.FactorsinToursDao_A()?.updateForSort(order, row.IdDatbase)
                    }
                }.start()
                rv.post { adpter?.notifyDataSetChanged() }
            }
        }).attachToRecyclerView(recy)

        if (!getNumberMojavez().isNullOrBlank()) {
            Thread {
                val rows = ArrayList<InfoFactor>()
                database?.FactorsinToursDao_A()?.GetFactorsinTours()?.forEach { rows.add(Mapper(it)) }
                Collections.sort(rows, SortItemComparator<InfoFactor>())
                runOnUiThread {
                    adpter?.list = rows
                    adpter?.notifyDataSetChanged()
                }
            }.start()
        } else {
            Send_Rrequest("${intent.getStringExtra("data2")}")
        }
    }

    /**
     * One downloaded invoice as a row: FactorsinTours holds the header as Act_Tozeidetail stored
     * it (price in tamamshode, phone in mobile), DetailFactor its totals.
     */
    private fun Mapper(ff: FactorsinTours): InfoFactor {
        val factor = InfoFactor()
        factor.IdDatbase = ff.iddatabase ?: 0
        factor.shomare = ff.numberfactor?.toIntOrNull()
        factor.status = ff.status.toIntOrNull() ?: 0
        factor.SortItem = ff.SortItem
        factor.nameCustomer = ff.nameCustomer
        factor.manCustomer = ff.manCustomer
        factor.address = ff.address
        factor.date = ff.date
        factor.price = ff.tamamshode
        factor.tell1 = ff.tel1
        factor.tell2 = ff.tel2
        factor.phone = ff.mobile
        factor.lat = ff.lat?.toFloatOrNull() ?: 0f
        factor.lng = ff.lng?.toFloatOrNull() ?: 0f
        database?.DetailFactorDao_A()?.GetDetailFactorDao(ff.numberfactor.toString())?.firstOrNull()?.let {
            factor.sumAll = it.jamfactor
            factor.offer = it.takhfifat
            factor.barbari = it.barbari
            factor.tax = it.avarez
            factor.All = it.tamamshode
        }
        return factor
    }

    /**
     * Without an open tour the rows come from the server (Mojavaz/ListFactor for the tour code).
     */
    fun Send_Rrequest(tour: String) {
        DialLoad()
        Send(BaseServer().getApi(baseUrl.toString())?.ListFactor(token(), tour), { it.code == 200 && it.error != null }, { it.msg }) {
            it.result?.let { rows ->
                adpter?.list = ArrayList(rows)
                adpter?.notifyDataSetChanged()
            }
            Dial_Close()
        }
    }

    /**
     * Act_Factor answers request 4 with "Type": "1" delivered, "0" not delivered, "36" and "34"
     * the same saved offline; the selected row takes that status.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val status = mapOf("1" to 1, "0" to 0, "36" to 4, "34" to 3)[data?.getStringExtra("Type")]
        if (requestCode == 4 && resultCode == RESULT_OK && status != null && selected in adpter!!.list.indices) {
            adpter!!.list[selected].status = status
            adpter?.notifyItemChanged(selected)
        }
    }

    override fun onBackPressed() {
        Dialapp("بله", "خیر", "آیا میخواهید خارج شوید?", ExitDialogListener(this), this).show()
    }

    /**
     * Re-sends invoice str saved offline (status 4) in Act_Factor.RunAll's order, one document per
     * pass: the pending payment, then the invoice return, then the customer return; each success
     * handler comes back here through the next one, and with none pending the delivery itself goes
     * with the receiver, description and signature saved in FactorsinTours.
     */
    fun RunAll(str: String) {
        Thread {
            val tour = database?.FactorsinToursDao_A()?.GetFactorsinToursBySh(str)?.get(0)
            val sig = tour?.emza.toString()
            val reciver = tour?.reciverMember.toString()
            val desc = tour?.desc ?: ""
            val list4 = database?.HeaderDaryaftDao_A()?.GetHeaderDaryaftDao(str)
            val list5 = database?.DetailFactHeaderDao_A()?.DetailFactHeaderDaoDao(str)
            val list6 = database?.ReturnCustomerDao_A()?.GetReturnCustomerDao(str)
            if (list4?.size!! > 0 && !list4[0].activeSanad) {
                val checks = database?.ItemsDaryaftCheckDao_A()?.GetItemsDaryaftCheckDao(str) as ArrayList<ItemsDaryaftCheck>
                val poses = database?.ItemsDaryaftPosesDao_A()?.GetItemsDaryaftPosesDao(str) as ArrayList<ItemsDaryaftPoses>
                runOnUiThread {
                    Send_RrequestDaryft(poses, checks, Integer.parseInt(list4[0].naghd!!), list4[0], str, sig, reciver, desc)
                }
            } else if (list5?.size!! > 0 && !list5[0].activeSanad) {
                val returns = database?.ReturnFactorDatabaseDao_A()?.ReturnFactorDatabaseDaoDao(str) as ArrayList<ReturnFactorDatabase>
                runOnUiThread { Send_Rrequest_Al_ReturnFactor(returns, list5[0], str, sig, reciver, desc) }
            } else if (list6?.size!! > 0 && !list6[0].activeSanad) {
                val products = database?.ProductCustomerDao_A()?.GetDetailFactorDao_3(str) as ArrayList<Products_Customer>
                runOnUiThread { Send_Rrequest_Return_Customer(products, list6[0], str, sig, reciver, desc) }
            } else {
                runOnUiThread { getLastLocation2(str, sig, reciver, desc) }
            }
        }.start()
    }

    /**
     * The saved payment of invoice str, built as Act_Factor.Send_RrequestDaryft builds it.
     */
    fun Send_RrequestDaryft(
        posSelected: ArrayList<ItemsDaryaftPoses>,
        bankSelected: ArrayList<ItemsDaryaftCheck>,
        i: Int,
        header: HeaderDaryaft,
        str: String,
        sig: String,
        reciver: String,
        desc: String
    ) {
        try {
            val payment = payment()
            payment.setShfac(str)
            if (header.type_Price == "1") {
                payment.setStatusFactor(false)
            } else {
                payment.setStatusFactor(true)
                payment.setTafif(BigDecimal(header.valuePriceTakhfif.toString().replace(",", "").replace("٬", "")))
            }
            payment.setComment(header.desc)
            val lispost = ArrayList<posserver>()
            for (item in posSelected) {
                val pos = posserver()
                pos.setIdPos(item.id?.let { Integer.parseInt(it) })
                pos.setPrice(item.price?.let { BigInteger(it) })
                pos.setShomare(item.shomarepeygiri)
                lispost.add(pos)
            }
            val listBank = ArrayList<Bankpayment>()
            for (item in bankSelected) {
                val bank = Bankpayment()
                bank.setNameBank(item.name)
                bank.setPrice(item.price?.let { BigInteger(it) })
                bank.setShomare(item.shomare)
                bank.setSardate(item.sardate)
                bank.setSerial(item.serial)
                bank.setSerialSayadi(item.serialSayadi)
                bank.setShobe(item.shobe)
                bank.setDesc(item.descchech)
                listBank.add(bank)
            }
            payment.setBank(listBank)
            payment.setPos(lispost)
            payment.setNaghd(i.toString())
            Send(BaseServer().getApi(baseUrl.toString())?.Settled(token(), payment), { it.code == 200 && it.error != null && it.result == true }, { it.msg }) {
                SendRrequestDaryftThread(this, str, bankSelected, posSelected, header, sig, reciver, desc).start()
            }
        } catch (e: java.lang.Exception) {
            Dial_Close()
        }
    }

    /**
     * The saved invoice return of str, built as Act_Factor.Send_Rrequest_Al_ReturnFactor builds it.
     */
    fun Send_Rrequest_Al_ReturnFactor(
        retlist: ArrayList<ReturnFactorDatabase>,
        retheader: ReturnFactHeader,
        str: String,
        sig: String,
        reciver: String,
        desc: String
    ) {
        try {
            val backSail = backSail()
            backSail.setDescription(retheader.desc)
            backSail.setLat(if (retheader.lat.isNullOrBlank()) 0f else retheader.lat!!.toFloat())
            backSail.setLng(if (retheader.lng.isNullOrBlank()) 0f else retheader.lng!!.toFloat())
            backSail.setShfacfo(Integer.parseInt(str))
            backSail.setShTaraz(getNumberMojavez()?.let { Integer.parseInt(it) })
            val list = ArrayList<listBackSalemodel>()
            for (item in retlist) {
                val model = listBackSalemodel()
                model.setRdf(item.rdf?.toInt() ?: 0)
                model.setShka(item.shka?.let { Integer.parseInt(it) })
                model.setTedvah(item.ret_vahed?.let { it.toFloat() })
                model.setTedjoz(item.ret_joz?.let { Integer.parseInt(it) })
                model.setDesc(item.desc)
                list.add(model)
            }
            backSail.setListBackSale(list)
            Send(BaseServer().getApi(baseUrl.toString())?.ReturnSale(token(), backSail), { it.code == 200 && it.error != null && it.result!! > -1 }, { it.msg }) {
                ReturnFactorSyncThread(this, str, retlist, retheader, sig, reciver, desc).start()
            }
        } catch (e: java.lang.Exception) {
            Dial_Close()
        }
    }

    /**
     * The saved customer return of str, built as Act_Factor.Send_Rrequest_Return_Customer builds it.
     */
    fun Send_Rrequest_Return_Customer(
        datProducts_Customer: ArrayList<Products_Customer>,
        dase: ReturnCustomer?,
        str: String,
        sig: String,
        reciver: String,
        desc: String
    ) {
        try {
            val backSail = backSail()
            backSail.setDescription(dase?.desc)
            backSail.setLat(if (dase?.lat.isNullOrBlank()) 0f else dase?.lat!!.toFloat())
            backSail.setLng(if (dase?.lng.isNullOrBlank()) 0f else dase?.lng!!.toFloat())
            backSail.setShfacfo(Integer.parseInt(str))
            backSail.setShTaraz(getNumberMojavez()?.let { Integer.parseInt(it) })
            val list = ArrayList<listBackSalemodel>()
            for (item in datProducts_Customer) {
                val model = listBackSalemodel()
                model.setRdf(0)
                model.setShka(item.shka?.let { Integer.parseInt(it) })
                model.setTedvah(item.vah.toFloat())
                model.setTedjoz(Integer.parseInt(item.joz))
                model.setDesc(item.desc)
                list.add(model)
            }
            backSail.setListBackSale(list)
            Send(BaseServer().getApi(baseUrl.toString())?.ReturnCustomer(token(), backSail), { it.code == 200 && it.error != null && it.result == true }, { it.msg }) {
                ReturnCustomerSyncThread(this, str, datProducts_Customer, dase!!, sig, reciver, desc).start()
            }
        } catch (e: java.lang.Exception) {
            Dial_Close()
        }
    }

    /**
     * The delivery of invoice str (Net/Confirm, reason "0") with the saved receiver and signature
     * (Base64, as Act_Factor stored it in Emza); the location as Act_Factor.getLastLocation2 takes it.
     */
    fun getLastLocation2(str: String, sig: String, reciver: String, desc: String) {
        DialLoad()
        LastLocation(getSendLoc() == true) { lat, lng ->
            val confirm = confirmNet()
            confirm.setDesceription(desc)
            confirm.setIdReasons("0")
            confirm.setShFacfo(str)
            confirm.setLat(lat)
            confirm.setLng(lng)
            confirm.setName(reciver)
            confirm.setImg(sig)
            confirm.setShTaraz(getNumberMojavez().toString())
            Send(BaseServer().getApi(baseUrl.toString())?.NetConfirm(token(), confirm), { it.code == 200 && it.error != null && it.result == true }, { it.msg }) {
                AcceptFactorThread(this, str, sig).start()
            }
        }
    }

    /**
     * The location for sending a non-delivery saved offline (status 3, CancelFactorThread), then
     * RunCansel_1 with the saved reason.
     */
    fun getLastLocation_4(tour: FactorsinTours, str: String) {
        runOnUiThread {
            LastLocation(true) { lat, lng -> RunCansel_1(lat, lng, tour.textreson.toString(), tour.idreason.toString(), str) }
        }
    }

    /**
     * Non-delivery of invoice str (Net/Confirm with the reason id), as Act_Factor.RunCansel sends it.
     */
    fun RunCansel_1(lat: String, lng: String, textreson: String, idreason: String, str: String) {
        val confirm = confirmNet()
        confirm.setDesceription(textreson)
        confirm.setIdReasons(idreason)
        confirm.setShFacfo(str)
        confirm.setLat(lat)
        confirm.setLng(lng)
        confirm.setShTaraz(getNumberMojavez().toString())
        Send(BaseServer().getApi(baseUrl.toString())?.NetConfirm(token(), confirm), { it.code == 200 && it.error != null && it.result == true }, { it.msg }) {
            CancelFactorThread(this, str).start()
        }
    }

    /**
     * The device's last known location when asked (fused provider), else "0","0".
     */
    private fun LastLocation(ask: Boolean, run: (String, String) -> Unit) {
        if (!ask) {
            run("0", "0")
            return
        }
        mFusedLocationClient!!.lastLocation.addOnCompleteListener { task ->
            if (task.isSuccessful && task.result != null) {
                run(task.result!!.latitude.toString(), task.result!!.longitude.toString())
            } else {
                Dial_Close()
                Toast.makeText(this, "موقعیت مکانی دریافت نشد", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun token(): Token {
        val token = Token()
        token.setCpuId(cpuID)
        token.setActivationCode(activationCode)
        token.setUserName(BaseAvtivity.user)
        return token
    }

    /**
     * Sends call; an accepted reply runs next, any other closes the loading dialog with the
     * server's message.
     */
    private fun <T> Send(call: Call<T>?, accepted: (T) -> Boolean, msg: (T) -> String?, next: (T) -> Unit) {
        call?.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val data = response.body()
                if (response.isSuccessful && data != null) {
                    if (accepted(data)) {
                        next(data)
                    } else {
                        Dial_Close()
                        Toast.makeText(this@Act_ListFactors, msg(data).toString(), Toast.LENGTH_LONG).show()
                    }
                } else {
                    Dial_Close()
                    Toast.makeText(this@Act_ListFactors, "مشکلی در ارتباط با سرور به وجود آمده است", Toast.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                Dial_Close()
                Toast.makeText(this@Act_ListFactors, "مشکلی در ارتباط با سرور به وجود آمده است", Toast.LENGTH_LONG).show()
            }
        })
    }
}
