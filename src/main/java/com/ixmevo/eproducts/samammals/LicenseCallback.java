/*
 * Turns each license-check outcome into a Message sent to the activity's verifyHandler. Each
 * Bundle has completed set to true. successful is true only in allow. applicationError also adds
 * an error text from StringUtils. No method sends anything once the activity is finishing.
 */
package com.ixmevo.eproducts.samammals;

import android.os.Bundle;
import android.os.Message;

import com.ixmevo.eproducts.core.lvi.dlcc;
import com.ixmevo.eproducts.core.util.StringUtils;

class LicenseCallback implements dlcc
{
  final SAMammalsActivity activity;
  
  LicenseCallback(SAMammalsActivity activity)
  {
    this.activity = activity;
  }
  
  public void allow()
  {
    // The isFinishing check means a result that arrives while the activity is closing is dropped
    // rather than queued.
    if (!activity.isFinishing())
    {
      Message message = new Message();
      Bundle  bundle  = new Bundle();
      
      bundle.putBoolean("completed", true);
      bundle.putBoolean("successful", true);
      message.setData(bundle);
      activity.verifyHandler.sendMessage(message);
    }
  }

  /**
   * Sends the same flags as disallow, plus an error string built from the code. This lets the
   * handler show why the check failed.
   */
  public void applicationError(dlcc.ApplicationErrorCode errorCode)
  {
    if (!activity.isFinishing())
    {
      Message message = new Message();
      Bundle  bundle  = new Bundle();
      
      bundle.putBoolean("completed", true);
      bundle.putBoolean("successful", false);
      bundle.putString("error", StringUtils.getLicenseErrorMessage(errorCode));
      message.setData(bundle);
      activity.verifyHandler.sendMessage(message);    
    }
  }

  public void disallow()
  {
    if (!activity.isFinishing())
    {
      Message message = new Message();
      Bundle  bundle  = new Bundle();
      
      bundle.putBoolean("completed", true);
      bundle.putBoolean("successful", false);
      message.setData(bundle);
      activity.verifyHandler.sendMessage(message);
    }
  }
  
}
