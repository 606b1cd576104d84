/*
 * Displays the ItemMojavezList2 rows returned by the MojavazListFinished call for a from/to date
 * range, and lets the user narrow the loaded rows by typed text. onCreate wires the views, seeds
 * both range ends with today's PersianDate and sends the first request; the two date pickers,
 * swipe-to-refresh and two buttons all lead back to Send_Rrequest, which reads the shared
 * date_from and date_to. Each accepted response replaces MainData, the unfiltered source the
 * search watcher filters into the adapter's list. A bottom sheet holds the filter controls, and
 * the tag "T" or "B" on imageView38 records whether it is expanded, so the arrow click, the sheet
 * callback and the response handler agree on its state.
 */
package com.example.atirantozee

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.Zenvero.Anbar.Server.Api_Service
import com.Zenvero.Anbar.Server.BaseServer
import com.example.atirantozee.Adapters.adapter_barghashtkharidFinished
import com.example.atirantozee.Adapters.adapter_report
import com.example.atirantozee.Models.InputDateMobile
import com.example.atirantozee.Models.ItemMojavezList2
import com.example.atirantozee.Models.ListMojavezFinishedd
import com.example.atirantozee.Models.Token
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import saman.zamani.persiandate.PersianDate

class ActReportList : BaseAvtivity() {


    /**
     * Set in onCreate to the current date, and read only there to seed the range ends and the
     * picker fields.
     */
    var Mydate: PersianDate? = null
    var adapter: adapter_report?= null
    /**
     * Zero-pads day and month to two digits and joins them year first with slashes; for example
     * day "7", month "11", year "Y" gives "Y/11/07". Only values of length one are padded; longer
     * or empty strings pass through unchanged. Its result is only shown in the date labels; the
     * value sent to the server comes from Convert_DATE.
     */
    fun Convert_DATE2(day: String, month: String, year: String): String {
        var MyDate = day
        var cMonth = month
        var ccDay = ""
        if (day.length == 1) {
            MyDate = "0$day"
        }
        if (month.length == 1) {
            cMonth = "0$month"
        }
        ccDay = "$year/$cMonth/$MyDate"

        return ccDay
    }
    /**
     * Lateinit: assigned in onCreate before any listener or request can read it, so code touching
     * the sheet must not run earlier.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    var TYPE: String?= null
    /**
     * Maps both Arabic-Indic and Extended Arabic-Indic (Persian) digits to ASCII 0-9 one character
     * at a time and leaves every other character as it is, so a query typed with either keyboard
     * digit set can match ASCII numbers in the record fields.
     */
    fun convertToEnglishDigits(str: String): String {
        return str.replace("١", "1")
            .replace("٢", "2")
            .replace("٣", "3")
            .replace("٤", "4")
            .replace("٥", "5")
            .replace("٦", "6")
            .replace("٧", "7")
            .replace("٨", "8")
            .replace("٩", "9")
            .replace("٠", "0")
            .replace("۱", "1")
            .replace("۲", "2")
            .replace("۳", "3")
            .replace("۴", "4")
            .replace("۵", "5")
            .replace("۶", "6")
            .replace("۷", "7")
            .replace("۸", "8")
            .replace("۹", "9")
            .replace("۰", "0")
    }
    /**
     * Full, unfiltered result of the last accepted response; the search watcher always filters
     * from this list and never from the adapter's current list, so deleting characters widens the
     * results again.
     */
    var MainData:ArrayList<ItemMojavezList2>?=null
    var adapter_barghashtkharidFi: adapter_barghashtkharidFinished?= null

    /**
     * Order matters here: MainData and the adapter must exist before the first request, and
     * bottomSheetBehavior must be set before any response arrives, because the callbacks use both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_act_report_list)
        findViewById<ImageView>(R.id.imageView25).visibility=View.GONE
        findViewById<ImageView>(R.id.imageView14).visibility=View.GONE
        findViewById<TextView>(R.id.textView16).setText("لیست گزارش عملکرد")
        // Created before the watcher and adapter are attached, because both cast and read it.
        MainData=ArrayList()
        findViewById<EditText>(R.id.con_22).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // A blank query, including one made only of spaces, restores the full list. Otherwise
            // a row is kept when any of its seven fields, turned to text, contains the query as a
            // case-sensitive substring. For example, typing the Persian digits for 12 becomes "12"
            // and keeps a row whose code is 4120.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isBlank()){
                    adapter_barghashtkharidFi?.list = MainData as ArrayList<ItemMojavezList2>
                    adapter_barghashtkharidFi?.notifyDataSetChanged()
                }
                else {
                    val s=s.toString()
                    val items = ArrayList<ItemMojavezList2>()
                    items.addAll(MainData!!)
                    // Only the query is normalized; the record fields are compared exactly as
                    // stored.
                    val normalizedSearchText = s
                        .replace("ی", "ي")
                        .replace("ک", "ك")
                        .replace("ی", "ي")
                        .replace("ک", "ك")
                    val searchText =
                        convertToEnglishDigits(normalizedSearchText)
                    val filteredItems = items.filter { item ->

                        (item.code != null && item.code.toString().contains(searchText)) ||
                                (item.way != null && item.way.toString().contains(searchText)) ||
                                (item.driver != null && item.driver.toString().contains(searchText)) ||
                                (item.sharh != null && item.sharh.toString().contains(searchText)) ||
                                (item.enddate != null && item.enddate.toString().contains(searchText)) ||
                                (item.count != null && item.count.toString().contains(searchText)) ||
                                (item.car != null && item.car.toString().contains(searchText))
                    }
                    adapter_barghashtkharidFi?.list = filteredItems as ArrayList<ItemMojavezList2>
                    adapter_barghashtkharidFi?.notifyDataSetChanged()
                }
            }
        })

        // The sheet starts expanded with the arrow at 90 degrees, matching the initial tag "T" set
        // further down.
        val layoutBottomSheet = findViewById<LinearLayout>(R.id.Scroooll2)
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        findViewById<ImageView>(R.id.imageView38).animate().rotation(90F).setDuration(300).start()
        bottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                // Keeps the arrow angle and tag in step when the sheet is dragged rather than
                // toggled by the arrow; collapsed means 270 degrees and "B", expanded means 90
                // degrees and "T".
                override fun onStateChanged(bottomSheet: View, newState: Int) {

                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        findViewById<ImageView>(R.id.imageView38).animate().rotation(270F)
                            .setDuration(300).start()
                        findViewById<ImageView>(R.id.imageView38).tag = "B"

                    }

                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        findViewById<ImageView>(R.id.imageView38).animate().rotation(90F)
                            .setDuration(300).start()
                        findViewById<ImageView>(R.id.imageView38).tag = "T"
                    }
                }


                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })


        findViewById<ImageView>(R.id.imageView3).setOnClickListener {
            finish()

        }
        findViewById<ImageView>(R.id.imageView4).setOnClickListener {
            Send_Rrequest()
        }

        findViewById<ImageView>(R.id.imageView38).tag = "T"
        // Toggles by reading the tag rather than the behavior state, so the tag has to be updated
        // everywhere the sheet state changes.
        findViewById<ImageView>(R.id.imageView38)?.setOnClickListener {
            if (it.tag == "T") {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                findViewById<ImageView>(R.id.imageView38).animate().rotation(270F).setDuration(300)
                    .start()
                it.tag = "B"

            } else {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                findViewById<ImageView>(R.id.imageView38).animate().rotation(90F).setDuration(300)
                    .start()
                it.tag = "T"
            }

        }

        Act_ListMojavez.Act = this
        // The adapter is created with an empty list and then pointed at MainData itself, so until
        // a search or a response reassigns it, the adapter and MainData share one list object.
        adapter_barghashtkharidFi = adapter_barghashtkharidFinished(this, ArrayList())
        adapter_barghashtkharidFi!!.list = MainData as ArrayList<ItemMojavezList2>
        findViewById<RecyclerView>(R.id.recy_mainlistmojavez).adapter = adapter_barghashtkharidFi
        // Both range ends default to today, so the first request covers a single day.
        Mydate = PersianDate()
        TYPE = "C"
        date_from = Convert_DATE(Mydate!!.shDay.toString(), Mydate?.shMonth.toString(), Mydate?.shYear.toString())
        date_to = Convert_DATE(Mydate?.shDay.toString(), Mydate?.shMonth.toString(), Mydate?.shYear.toString())


        findViewById<Button>(R.id.button5).setOnClickListener {
            Send_Rrequest()
        }
        // The picker takes a zero-based month, hence the minus one on shMonth; the catch branch
        // assigns the same values without that adjustment.
        try {
            Temp_Day_1 = Mydate?.shDay!!
            Temp_Month_1= Mydate?.shMonth!!-1
            Temp_Year_1 = Mydate?.shYear!!
            Temp_Day_2 = Mydate?.shDay!!
            Temp_Month_2= Mydate?.shMonth!!-1
            Temp_Year_2 = Mydate?.shYear!!

            findViewById<TextView>(R.id.textView224).text = date_from
            findViewById<TextView>(R.id.textView107).text = date_to
        }
        catch (e:Exception){
            Temp_Day_1 = Mydate?.shDay!!
            Temp_Month_1= Mydate?.shMonth!!
            Temp_Year_1 = Mydate?.shYear!!
            Temp_Day_2 = Mydate?.shDay!!
            Temp_Month_2= Mydate?.shMonth!!
            Temp_Year_2 = Mydate?.shYear!!
        }

        // Opens the picker for the start date on the last chosen start date. The month it reports
        // is zero-based: the label and date_from get month plus one, for example index 0 becomes
        // "01", while Temp_Month_1 keeps the raw index so reopening lands on the same month.
        // Choosing a date does not send a request; the user must press a refresh control.
        findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.coursesspinner_22).setOnClickListener {
            val datePickerDialog = DatePickerDialog.newInstance(
                object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(
                        view: DatePickerDialog?,
                        year: Int,
                        monthOfYear: Int,
                        dayOfMonth: Int
                    ) {
                        findViewById<TextView>(R.id.textView224).text =
                            Convert_DATE2(
                                dayOfMonth.toString(),
                                (monthOfYear + 1).toString(),
                                year.toString()
                            )
                        date_from =
                            Convert_DATE(
                                dayOfMonth.toString(),
                                (monthOfYear + 1).toString(),
                                year.toString()
                            )
                        Log.i("dvsavsdv", date_from)
                        Log.i("dvsavsdv", date_to)
                        Temp_Year_1 = year

                        Temp_Month_1 = monthOfYear

                        Temp_Day_1 = dayOfMonth
                    }
                },
                Temp_Year_1,
                Temp_Month_1,
                Temp_Day_1
            )

            datePickerDialog.show(fragmentManager, "Datepickerdialog")
        }
        // Same flow as the start picker, but for the end date, writing date_to, textView107 and
        // the second set of Temp fields.
        findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.coursesspinner_33).setOnClickListener {
            val datePickerDialog = DatePickerDialog.newInstance(
                object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(
                        view: DatePickerDialog?,
                        year: Int,
                        monthOfYear: Int,
                        dayOfMonth: Int
                    ) {
                        findViewById<TextView>(R.id.textView107).text =
                            Convert_DATE2(
                                dayOfMonth.toString(),
                                (monthOfYear + 1).toString(),
                                year.toString()
                            )
                        date_to =
                            Convert_DATE(
                                dayOfMonth.toString(),
                                (monthOfYear + 1).toString(),
                                year.toString()
                            )

                        Temp_Year_2 = year

                        Temp_Month_2 = monthOfYear

                        Temp_Day_2 = dayOfMonth
                    }
                },
                Temp_Year_2,
                Temp_Month_2,
                Temp_Day_2
            )

            datePickerDialog.show(fragmentManager, "Datepickerdialog")
        }
        // The first load runs only after the dates, adapter and sheet are all set up above.
        Send_Rrequest()
        findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.reffff).setOnRefreshListener {
            Send_Rrequest()
        }
    }
    /**
     * Builds the credentials and the date range, then sends the call asynchronously; the UI is
     * updated only in the callbacks. The try/catch covers only building and enqueueing, so an
     * exception thrown later inside onResponse or onFailure is not caught here.
     */
    fun Send_Rrequest(){
        DialLoad()
        try {
            val token = Token()
            token.cpuId = cpuID
            token.activationCode = activationCode
            token.userName = BaseAvtivity.user
            val inputModel = InputDateMobile()
            inputModel.FromDate = date_from
            inputModel.ToDate = date_to
            val api: Api_Service? = BaseServer().getApi(baseUrl.toString())
            val call: Call<ListMojavezFinishedd>? = api?.MojavazListFinished(token, inputModel)
            call?.enqueue(object : Callback<ListMojavezFinishedd> {
                override fun onResponse(
                    call: Call<ListMojavezFinishedd>,
                    response: Response<ListMojavezFinishedd>
                ) {
                    Log.i("vsdv", response.body().toString())


                    // The loading dialog and refresh spinner are closed before any status checks,
                    // so they stop whichever branch follows.
                    Dial_Close()
                    findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.reffff).isRefreshing=false
                    if (response.isSuccessful) {

                        val body: ListMojavezFinishedd? = response.body()

                        // The body's own code must be 200 in addition to the HTTP status; any
                        // other code shows the body's msg text instead of changing the list.
                        if (response.body()?.code == 200) {
                            if (body != null) {
                                if (body.error!=null){
                                    // An empty result hides the search field and shows the
                                    // empty-state image and text; a non-empty one reverses this.
                                    if (response.body()?.result?.size == 0){
                                        findViewById<EditText>(R.id.con_22).visibility= View.GONE
                                        findViewById<ImageView>(R.id.imageView6).visibility= View.VISIBLE
                                        findViewById<TextView>(R.id.dvfbfs).visibility= View.VISIBLE

                                    }
                                    else {
                                        findViewById<EditText>(R.id.con_22).visibility= View.VISIBLE
                                        findViewById<ImageView>(R.id.imageView6).visibility= View.GONE
                                        findViewById<TextView>(R.id.dvfbfs).visibility= View.GONE

                                    }
                                    // MainData is replaced before the search field is cleared, so
                                    // the watcher that clearing triggers restores the new full
                                    // list instead of the old one.
                                    MainData=response.body()?.result!!
                                    findViewById<EditText>(R.id.con_22).text.clear()
                                    adapter_barghashtkharidFi?.list = MainData as ArrayList<ItemMojavezList2>
                                    adapter_barghashtkharidFi?.notifyDataSetChanged()
                                    // After a successful load, an expanded filter sheet is
                                    // collapsed so the results are visible; a sheet that is
                                    // already collapsed is left alone.
                                    if (findViewById<ImageView>(R.id.imageView38).tag == "T"){
                                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                                        findViewById<ImageView>(R.id.imageView38).animate().rotation(270F).setDuration(300)
                                            .start()
                                        findViewById<ImageView>(R.id.imageView38).tag = "B"
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(
                                this@ActReportList,
                                body?.msg.toString(),
                                Toast.LENGTH_LONG
                            ).show()

                        }
                    } else {
                        // Reached when the HTTP status is not successful; the same message is used
                        // in onFailure for network errors.
                        Toast.makeText(
                            this@ActReportList,
                            "مشکلی در ارتباط با سرور به وجود آمده است",
                            Toast.LENGTH_LONG
                        ).show()

                    }
                }

                // Runs when no response was received; it stops the spinner and dialog just as
                // onResponse does, so the screen is never left loading.
                override fun onFailure(call: Call<ListMojavezFinishedd>, t: Throwable) {
                    findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.reffff).isRefreshing=false

                    Dial_Close()

                    Log.i("svnsadvnavd", t.message.toString())
                    Toast.makeText(
                        this@ActReportList,
                        "مشکلی در ارتباط با سرور به وجود آمده است",
                        Toast.LENGTH_LONG
                    ).show()

                }
            })
            call?.request()
        }
        catch (e:Exception){
            Dial_Close()

        }
    }
    /**
     * Companion fields are shared by every instance of this activity and outlive it, but onCreate
     * resets both to today each time the screen opens.
     */
    companion object {
        var date_from: String = ""
        var date_to: String = ""

    }

    /**
     * The last chosen day, month and year for each picker, with the month zero-based as the picker
     * reports it; set 1 belongs to the start date and set 2 to the end date.
     */
    var Temp_Year_1: Int=0
    var Temp_Month_1= 0
    var Temp_Day_1: Int=0
    var Temp_Year_2: Int=0
    var Temp_Month_2= 0
    var Temp_Day_2: Int=0
}
