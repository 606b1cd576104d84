/*
 * Shows a dialog that cannot be dismissed until the GPS provider is on, then finishes itself. The
 * dialog's button either finishes at once or opens the system location settings with request code
 * 12. On return, both onActivityResult and onStart check the provider again, so whichever of them
 * runs while GPS is on dismisses the dialog and ends the activity.
 */
package com.example.atirantozee;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;

public class CheckGpsActivity extends BaseAvtivity {
    /**
     * Created in onCreate, which runs before onStart, so the later checks normally find it set.
     */
    MyAppDialog md;
    int x=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_gps);
        showGpsDialog();
    }

    /**
     * onStart also runs when the user comes back from the settings screen, so it catches GPS being
     * turned on there.
     */
    @Override
    protected void onStart() {

        super.onStart();
        LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean enabled = service
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        if(enabled&&x==0)
        {
            if(md!=null)
            {
                md.dismiss();
            }
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 12 is the request code that the dialog button passes when it opens the location
        // settings.
        if (requestCode == 12) {
            LocationManager service =
                    (LocationManager) getSystemService(LOCATION_SERVICE);
            boolean enabled =
                    service.isProviderEnabled(LocationManager.GPS_PROVIDER);

            if (enabled) {
                md.dismiss();
                finish();
            }
        }
    }

    private void  showGpsDialog()
    {
        md = new MyAppDialog(CheckGpsActivity.this).setMyTitle("روشن کردن مکان").setText("برای ادامه کار موقعیت مکانی خود را روشن کنید!")
                .setPosotive("خب", new MyDialogOnClickListener() {
                    @Override
                    public void onClick(Dialog dialog, Activity activity) {
                        LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);
                        boolean enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
                        if(enabled)
                        {
                            md.dismiss();
                            finish();
                        }
                        else {
                            Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // The request code must match the check in onActivityResult, or the
                            // result is ignored.
                            startActivityForResult(intent,12);
                        }
                    }
                });
        md.setCanceledOnTouchOutside(false);
        // Back presses and outside taps are both blocked, so only the button or the GPS checks can
        // end the prompt.
        md.setCancelable(false);
        md.show();
    }
}
