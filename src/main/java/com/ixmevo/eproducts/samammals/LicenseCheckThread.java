/*
 * Runs the license check off the UI thread, and what it does depends on the activity's
 * licenseState. In STARTING or RUNNING it sends a success message to verifyHandler at once,
 * without checking. In any other state it builds a device key and stores a new LicenseCallback and
 * dlc on the activity. It then calls setEPK, start and checkAccess in that order, so the result
 * arrives later through the callback. Any exception is reported on the handler passed to the
 * constructor, not on verifyHandler.
 */
package com.ixmevo.eproducts.samammals;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.ixmevo.eproducts.core.lvi.dlc;
import com.ixmevo.eproducts.core.lvi.dobf;

class LicenseCheckThread extends Thread
{
  final SAMammalsActivity activity;

  private Handler handler;

  public LicenseCheckThread(SAMammalsActivity activity, Handler handler)
  {
    super();
    
    this.activity = activity;
    
    this.handler = handler;
  }
  
  public void run()
  {
    try
    {
      switch (activity.licenseState)
      {
        case STARTING:
        case RUNNING:
          Message message = new Message();
          Bundle  bundle  = new Bundle();
          
          bundle.putBoolean("completed", true);
          bundle.putBoolean("successful", true);
          message.setData(bundle);
          activity.verifyHandler.sendMessage(message);
          break;
          
        default:
          String packageName  = activity.getPackageName();
          String androidId    = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
          String deviceId     = ((TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
          // The key is androidId, a plus sign, then deviceId. String.valueOf and append both write
          // a null id as the text "null", so the key is still built when either id is missing.
          String deviceKey    = new StringBuilder(String.valueOf(androidId)).append("+").append(deviceId).toString();
          
          // The callback is stored on the activity before checkAccess is given it.
          activity.licenseLoader = new LicenseCallback(activity);
          activity.downloadItem  = new dlc(activity, new dobf(activity.saltBytes, packageName, deviceKey));
          
          activity.downloadItem.setEPK(activity.publicKeyParts);
          activity.downloadItem.start();
          activity.downloadItem.checkAccess(activity.licenseLoader);
          break;
      }
    }
    catch (Exception e)
    {
      Message message = new Message();
      Bundle  bundle  = new Bundle();
      
      bundle.putBoolean("completed", true);
      bundle.putBoolean("successful", false);
      bundle.putString("error", e.getMessage());
      message.setData(bundle);
      handler.sendMessage(message);
    }
  }

}
