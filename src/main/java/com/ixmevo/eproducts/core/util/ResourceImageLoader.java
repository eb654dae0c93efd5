/*
 * Queues image requests, each an entity id paired with a listener, in a shared list and keeps one
 * background thread running the shared worker. Requests are added on the caller's thread through
 * loadImage, while the worker thread runs separately, so the queue is shared state between the two
 * threads.
 */
package com.ixmevo.eproducts.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import java.util.ArrayList;

public class ResourceImageLoader {

	/**
	 * Callbacks carry the loaded bitmap on success, or only the entity id on failure.
	 */
	public interface ResourceImageLoaderUpdatedListener {
		public void imageLoaded( Bitmap image );
		public void imageFailed( int entityId );
	}

	class ImageLoadRequest {
		int entityId;
		ResourceImageLoaderUpdatedListener listener;
	}
	
	Context mContext;
	int width;
	
	final ArrayList Queue = new ArrayList();
	final Handler handler = new Handler();
	private Thread thread;
	private ImageLoaderWorker runner = new ImageLoaderWorker(this);
		
	public ResourceImageLoader(Context context, int width){
		this.mContext = context;
		this.width = width;
		// The thread is only created here and is not started until the first request arrives.
		thread = new Thread(runner);
	}
	
	public void loadImage(int entityId, ResourceImageLoaderUpdatedListener listener){
		ImageRequest request = new ImageRequest(this);
		request.entityId = entityId;
		request.listener = listener;
		this.Queue.add(request);
		
		// A Java thread can start only once, so a finished thread is replaced by a new one
		// wrapping the same runner, and a thread that is still alive is not started again.
		if( thread.getState() == Thread.State.NEW ){
			thread.start();
		}
		else if( thread.getState() == Thread.State.TERMINATED ){
			thread = new Thread(runner);
			thread.start();
		}

	}
}
