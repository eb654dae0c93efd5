/*
 * Prepares the resource location and the database on a worker thread. It then sends exactly one
 * message, with completed set to true, to the given handler. On success it adds installVerified
 * and sets activity.licensed. On an exception licensed is left unchanged and the exception's
 * message is added as error.
 */
package com.ixmevo.eproducts.samammals;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ixmevo.eproducts.core.util.DataUtils;

class ResourceInstallThread extends Thread
{
  final SAMammalsActivity activity;
   
  private Handler handler;
  
  public ResourceInstallThread(SAMammalsActivity activity, Handler handler)
  {
    super();
    
    this.activity = activity;
    
    this.handler = handler;
  }

  public void run()
  {
    Message message = new Message();
    Bundle  bundle  = new Bundle();
    
    try
    {
      // Initialise resource location.
      DataUtils.initialiseResourceLocation(activity);
      
      activity.initDatabase();
      
      bundle.putBoolean("installVerified", true);
      bundle.putBoolean("successful", true);
      
      // licensed is set only after both setup steps have returned without throwing.
      activity.licensed = true;
    }
    catch (Exception e)
    {
      bundle.putBoolean("successful", false);
      bundle.putString("error", e.getMessage());
    }
    
    bundle.putBoolean("completed", true);
    message.setData(bundle);
    handler.sendMessage(message);
  }
}
