/*
 * Once the player is prepared, sizes the video surface to fit the screen area below the action bar
 * while keeping the video's aspect ratio. It then attaches the media controller to that surface
 * and starts playback.
 */
package com.ixmevo.eproducts.core;

import android.media.MediaPlayer;
import android.view.ViewGroup;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

	final DisplayVideo video;
	
	VideoPreparedListener(DisplayVideo video) 
	{
		this.video = video;
	}
	
	@Override
	public void onPrepared(MediaPlayer mp)
	{
		float videoRatio = (float)video.player.getVideoWidth() / video.player.getVideoHeight();

		int screenWidth = video.getWindowManager().getDefaultDisplay().getWidth();
		int screenHeight = video.getWindowManager().getDefaultDisplay().getHeight() - video.getSupportActionBar().getHeight();
		
		@SuppressWarnings("deprecation")
		ViewGroup.LayoutParams params = video.surface.getLayoutParams();
		
		// Video wider than the space fills the width and scales the height down. Example:
		// 1920x1080 (ratio 1.78) in 1080x1700 (ratio 0.64) gives a height of 1080 / 1.78 = 607.
		if (videoRatio > (float)screenWidth / screenHeight)
		{
			int height = (int)(screenWidth / videoRatio);
			
			params.width = screenWidth;
			params.height = height;
		}
		else
		{
			// Otherwise the video fills the height. Example: 4:3 (ratio 1.33) in 1920x1000 gives a
			// width of 1333.
			int width = (int)(videoRatio * screenHeight);
			
			params.width = width;
			params.height = screenHeight;
		}
		
		video.surface.setLayoutParams(params);

		video.controller.setMediaPlayer(video);
		video.controller.setAnchorView(video.surface);
		video.controller.setEnabled(true);
		video.controller.show(200);
		
		video.player.start();
	}
}
