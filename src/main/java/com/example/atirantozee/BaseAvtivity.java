package com.example.atirantozee;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Base of the app's screens: the preferences file "Atirann" and the values loaded from it, the
 * database, the loading and progress dialogs, the yes/no dialogs and the device checks. The
 * signed-in user and the server access values are static, shared by every screen; onCreate loads
 * them again from the preferences.
 */
public class BaseAvtivity extends AppCompatActivity {

    public static String user;
    public static String pass;
    public static String cpuID;
    public static String activationCode;
    public static String baseUrl;

    public SharedPreferences share;
    public dataabse database;
    public String BaseUrl;
    public String NumberMojavez;
    public Boolean SendLoc;
    public Boolean FlagSetting;
    public Boolean Remember;
    public Boolean Active_Product;
    public String SettingShipment;
    public String Group_Date;
    public String Bank_Date;
    public String Reson_Date;
    public String All_Date;
    public String Product_Date;
    public String sendLoc_Date;
    public String nameCompany;
    public String tellCompany;
    public String addressCompany;
    public ProgressDialog PROGRESS;
    public int temp_list_counter = 0;
    public int send_Rrequest_Product_Loop = 0;
    private Dialog load;

    /**
     * The answer of a dialog: "1" confirms.
     */
    public interface Interface_new {
        void News(String type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        share = getSharedPreferences("Atirann", MODE_PRIVATE);
        database = dataabse.getInstances(this);
        user = share.getString(contans.User, "");
        pass = share.getString(contans.Pass, "");
        cpuID = share.getString(contans.cpuID, "");
        activationCode = share.getString(contans.activationCode, "");
        baseUrl = share.getString(contans.BaseUrl, "");
        BaseUrl = baseUrl;
        NumberMojavez = share.getString(contans.NumberMojavez, "");
        SendLoc = share.getBoolean(contans.sendLoc, false);
        FlagSetting = share.getBoolean(contans.FlagSetting, false);
        Remember = share.getBoolean(contans.Remember, false);
        Active_Product = share.getBoolean(contans.Active_Product, false);
        SettingShipment = share.getString(contans.SettingShipment, "");
        Group_Date = share.getString(contans.Group_Date, "");
        Bank_Date = share.getString(contans.Bank_Date, "");
        Reson_Date = share.getString(contans.Reson_Date, "");
        All_Date = share.getString(contans.All_Date, "");
        Product_Date = share.getString(contans.Product_Date, "");
        sendLoc_Date = share.getString(contans.sendLoc_Date, "");
        nameCompany = share.getString(contans.NameCompany, "");
        tellCompany = share.getString(contans.TellCompany, "");
        addressCompany = share.getString(contans.AddressCompany, "");
    }

    public SharedPreferences getShare() { return share; }
    public dataabse getDatabase() { return database; }
    public String getNumberMojavez() { return NumberMojavez; }
    public void setNumberMojavez(String NumberMojavez) { this.NumberMojavez = NumberMojavez; }
    public Boolean getSendLoc() { return SendLoc; }
    public void setSendLoc(Boolean SendLoc) { this.SendLoc = SendLoc; }
    public Boolean getFlagSetting() { return FlagSetting; }
    public void setFlagSetting(Boolean FlagSetting) { this.FlagSetting = FlagSetting; }
    public Boolean getRemember() { return Remember; }
    public void setRemember(Boolean Remember) { this.Remember = Remember; }
    public String getGroup_Date() { return Group_Date; }
    public void setGroup_Date(String Group_Date) { this.Group_Date = Group_Date; }
    public String getBank_Date() { return Bank_Date; }
    public void setBank_Date(String Bank_Date) { this.Bank_Date = Bank_Date; }
    public String getReson_Date() { return Reson_Date; }
    public void setReson_Date(String Reson_Date) { this.Reson_Date = Reson_Date; }
    public String getAll_Date() { return All_Date; }
    public void setAll_Date(String All_Date) { this.All_Date = All_Date; }
    public String getProduct_Date() { return Product_Date; }
    public void setProduct_Date(String Product_Date) { this.Product_Date = Product_Date; }
    public String getSendLoc_Date() { return sendLoc_Date; }
    public void setSendLoc_Date(String sendLoc_Date) { this.sendLoc_Date = sendLoc_Date; }

    /**
     * The time of day now, "HH:mm"; the sync stamps put it after the Shamsi date.
     */
    public String getDateTime() {
        return new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new Date());
    }

    /**
     * Persian and Arabic-Indic digits to ASCII digits; every other character stays.
     */
    public String Conv(String s) {
        StringBuilder b = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            if (c >= '\u06F0' && c <= '\u06F9') c = (char) ('0' + (c - '\u06F0'));
            else if (c >= '\u0660' && c <= '\u0669') c = (char) ('0' + (c - '\u0660'));
            b.append(c);
        }
        return b.toString();
    }

    /**
     * A Shamsi date as year/MM/dd, day and month padded to two digits: 3, 7, 1402 gives
     * 1402/07/03.
     */
    public String Convert_DATE(String day, String month, String year) {
        return year + "/" + (month.length() == 1 ? "0" + month : month) + "/" + (day.length() == 1 ? "0" + day : day);
    }

    /**
     * Shows the modal loading dialog; while one is open, no second one is made.
     */
    public void DialLoad() {
        runOnUiThread(() -> {
            if (isFinishing()) return;
            if (load == null) {
                load = new Dialog(this);
                load.setCancelable(false);
                load.setContentView(new ProgressBar(this));
                if (load.getWindow() != null)
                    load.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            if (!load.isShowing()) load.show();
        });
    }

    /**
     * Closes the loading dialog; does nothing when none is open.
     */
    public void Dial_Close() {
        runOnUiThread(() -> {
            if (load != null && load.isShowing()) load.dismiss();
        });
    }

    /**
     * A horizontal progress dialog, not shown yet; callers keep it in PROGRESS.
     */
    public ProgressDialog DialLoad_Refresh() {
        ProgressDialog p = new ProgressDialog(this);
        p.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        p.setCancelable(false);
        return p;
    }

    /**
     * Closes the progress dialog held in PROGRESS, if it is open.
     */
    public void Dial_Close_Refresh() {
        runOnUiThread(() -> {
            if (PROGRESS != null && PROGRESS.isShowing()) PROGRESS.dismiss();
        });
    }

    /**
     * A yes/no dialog: the positive button answers "1", the negative one "0".
     */
    public Dialog Dialapp(String positive, String negative, String message, Dial_App.Interface_new listener, Context context) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positive, (d, w) -> listener.News("1"))
                .setNegativeButton(negative, (d, w) -> listener.News("0"))
                .create();
    }

    /**
     * The exit dialog of the login screen: "1" clears the device's data and activation, "0" signs
     * the user out.
     */
    public Dialog DialappExit(Dial_App.Interface_new listener, Context context) {
        return Dialapp("حذف اطلاعات دستگاه", "خروج از حساب کاربری", "خروج از حساب کاربری یا حذف همه اطلاعات دستگاه؟", listener, context);
    }

    public void Hide_keyborad(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void hideSoftKeyboard(Activity activity) {
        View v = activity.getCurrentFocus();
        if (v != null) Hide_keyborad(v);
    }

    public boolean IsConnent() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Connected through mobile data (the SIM card) or Wi-Fi.
     */
    public boolean CheckInternetSimCart() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected()
                && (info.getType() == ConnectivityManager.TYPE_MOBILE || info.getType() == ConnectivityManager.TYPE_WIFI);
    }

    public boolean checkPermissions() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when location, coarse location and storage are granted; otherwise asks for them with
     * request code 443 and returns false.
     */
    public boolean getLocationPermission() {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 443);
                return false;
            }
        }
        return true;
    }

    public boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * True when the last known fix of an enabled provider came from a mock location provider.
     */
    public boolean hasFakeGps() {
        LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (lm == null) return false;
        try {
            for (String provider : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && l.isFromMockProvider()) return true;
            }
        } catch (SecurityException e) {
            return false;
        }
        return false;
    }

    /**
     * True when x has no fraction, e.g. 12.0.
     */
    public boolean isRound(float x) {
        return x == Math.floor(x);
    }

    /**
     * Hides the view by shrinking its height to 0.
     */
    public void collapse(View v) {
        int from = v.getMeasuredHeight();
        ValueAnimator a = ValueAnimator.ofInt(from, 0);
        a.addUpdateListener(an -> {
            v.getLayoutParams().height = (int) an.getAnimatedValue();
            v.requestLayout();
            if ((int) an.getAnimatedValue() == 0) v.setVisibility(View.GONE);
        });
        a.setDuration(300);
        a.start();
    }

    /**
     * Shows the view, growing its height from 0 to what its content needs.
     */
    public void expand(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int to = v.getMeasuredHeight();
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        ValueAnimator a = ValueAnimator.ofInt(0, to);
        a.addUpdateListener(an -> {
            boolean end = (int) an.getAnimatedValue() == to;
            v.getLayoutParams().height = end ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) an.getAnimatedValue();
            v.requestLayout();
        });
        a.setDuration(300);
        a.start();
    }
}
