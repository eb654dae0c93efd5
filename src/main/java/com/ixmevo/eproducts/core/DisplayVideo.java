/*
 * Plays the first "Video" resource of one entity on a SurfaceView, and acts as the
 * MediaController's MediaPlayerControl by passing each call to the player. The flow is as follows:
 * onCreate calls loadDisplay, which loads the entity, creates the player and registers for surface
 * callbacks. surfaceCreated attaches the display and calls prepare, which points the player at the
 * video's bytes inside the resource zip and prepares it asynchronously for the listener classes.
 * surfaceDestroyed releases the player and closes the descriptor, and the next surfaceCreated
 * builds a new player.
 */
package com.ixmevo.eproducts.core;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.MediaController;

import com.actionbarsherlock.view.MenuItem;
import com.android.vending.expansion.zipfile.ZipResourceFile;
import com.ixmevo.eproducts.core.data.DataEntity;
import com.ixmevo.eproducts.core.data.LanguageRecord;
import com.ixmevo.eproducts.core.data.MediaEntity;
import com.ixmevo.eproducts.core.ui.ThemeActivity;
import com.ixmevo.eproducts.core.util.DataUtils;
import com.ixmevo.eproducts.core.util.StringUtils;
import com.ixmevo.eproducts.core.util.UIUtils;

public class DisplayVideo extends ThemeActivity implements View.OnClickListener, SurfaceHolder.Callback, MediaController.MediaPlayerControl {

    int index;
    DataEntity entity;
    MediaController controller;
    MediaPlayer player;
    SurfaceView surface;
    SurfaceHolder holder;
    AssetFileDescriptor descriptor;
	
    private void bindButtons(){        
    }
    
    public void onClick(View v){    
    }

	@Override
	public boolean canPause() {
		return true;
	}

	@Override
	public boolean canSeekBackward() {
		return true;
	}

	@Override
	public boolean canSeekForward() {
		return true;
	}

	@Override
	public int getAudioSessionId() {
		return player.getAudioSessionId();
	}

	/**
	 * Reports no buffering progress to the controller.
	 */
	@Override
	public int getBufferPercentage() {
		return 0;
	}

	@Override
	public int getCurrentPosition() {
		return player.getCurrentPosition();
	}

	@Override
	public int getDuration() {
		return player.getDuration();
	}

	@Override
	public boolean isPlaying() {
		return player.isPlaying();
	}

	@Override
	public void pause() {
		player.pause();		
	}

	@Override
	public void seekTo(int pos) {
		player.seekTo(pos);		
	}

	@Override
	public void start() {
		player.start();		
	}
	
    private void loadDisplay(){
               		       	  
    	try {
    		
            LanguageRecord lcRecord = DataUtils.getLanguageRecord(this);  
        	
    		entity = new DataEntity(this, index, StringUtils.getArray(lcRecord.getName())); 

            this.setTitle(entity.getValue(lcRecord.getName()));
    		   		
    		player = new MediaPlayer();  
            controller = new MediaController(this);
            
            surface = (SurfaceView) findViewById(R.id.videoView);
            surface.setOnTouchListener(new VideoTouchListener(this));
            
            holder = surface.getHolder();
            holder.addCallback(this);           
    	} 
    	catch (Exception ex) {
    		ex.printStackTrace();
    		UIUtils.showGeneralErrorDialog(this, "Error", ex.getMessage());
    	}
    } 
    
    /**
     * Does nothing when loadDisplay failed to load the entity.
     */
    private void prepare() {
    	
    	if (entity != null) {
    		
	    	try {
	    		
	    		MediaEntity media = entity.getResources().findByTypeAndNumber("Video", 0);
	    			
	    		ZipResourceFile zip = new ZipResourceFile(DataUtils.getResourceLocation(this));
	    			
	    		// Player obtains the file descriptor of the video under the edf extension.
	    		this.stop();
	
	    		// The zip entry is the entity's file name with ".edf" added.
	    		descriptor = zip.getAssetFileDescriptor(entity.getEntry().getFile() + ".edf");
	    		// The video is a byte range inside that entry, so its start is the entry's offset
	    		// plus media.Start. For example, an entry at offset 1000 with Start 200 is read
	    		// from byte 1200 of the file, for media.Length bytes.
	    		player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset() + media.Start, media.Length);
	    			
	            // The descriptor is handed to the completion and error listeners as well as being
	            // kept in the field.
	            player.setOnPreparedListener(new VideoPreparedListener(this));
	            player.setOnCompletionListener(new VideoCompletionListener(this, descriptor));
	    		player.setOnErrorListener(new VideoErrorListener(this, descriptor));
	    			
	    		player.prepareAsync();	    				    			
    		} 
    		catch (Exception e) {    
    			
    			e.printStackTrace();
    			UIUtils.showGeneralErrorDialog(this, "Error", "The video could not be played.");
    		}
    	}    	
    }
    
    /**
     * The field is set to null so that surfaceCreated makes a new player. The descriptor is closed
     * even when no player exists.
     */
    private void release() {
    	
    	if (player != null) {
    		this.stop();
    		player.release();
    		player = null;
    	}
    	DataUtils.closeQuietly(descriptor);
    }    
    
    /**
     * Stops and resets only a player that is playing; reset returns it to the idle state, in which
     * setDataSource may be called again.
     */
    final void stop() {
    	
    	if (player != null && player.isPlaying()) {
    		player.stop();
    		player.reset();
    	}
    }    
            
    @Override
    public void onCreate(Bundle savedInstanceState) {    	
        
        super.onCreate(savedInstanceState);
             
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
        setContentView(R.layout.display_video);
        
		if (this.getIntent().getExtras() != null) {		
			index = this.getIntent().getExtras().getInt("Index");
		}
		
		bindButtons();
		loadDisplay(); 
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		
		// A player released with an earlier surface is created again.
		if (player == null)
			player = new MediaPlayer();
		// The player can only draw once the surface exists, so preparation starts here and not in
		// loadDisplay.
		player.setDisplay(holder);
		prepare();
	}

	/**
	 * The player is released with the surface, and surfaceCreated creates it again.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {		
		release();
	}
}
