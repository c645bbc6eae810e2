/*
 * Full-screen video player activity. playVideoJNI starts it from the game activity with an asset
 * name, surfaceCreated opens that asset into a MediaPlayer that draws on the surface, and
 * onPrepared sizes the surface and starts playback. Playback ends through skipVideoJNI on
 * completion, on any key, on a touch down, or when the asset cannot be opened or prepared. Player,
 * holder, instance and position are static, so every launch shares them and skipVideoJNI needs no
 * object.
 */
package BrileRa.JNI;

import BrileRa.GameManager;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class BVideoView extends Activity
implements SurfaceHolder.Callback, KeyEvent.Callback, MediaPlayer.OnCompletionListener,
MediaPlayer.OnPreparedListener
{
	private static SurfaceView surfaceView = null;
	private static SurfaceHolder surfaceHolder = null;
	private static MediaPlayer mp = null;
	private static Activity instance = null;
	/**
	 * Milliseconds to seek to on the next prepare; it is saved when the surface goes away and
	 * reset to 0 when the video is skipped or ends.
	 */
	private static int playMec = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		instance = this;
		surfaceView = new SurfaceView(this);
		surfaceHolder = surfaceView.getHolder();
		surfaceHolder.addCallback(this);
		setContentView(surfaceView);
	}

	@Override
	public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k)
	{
		
	}

	@Override
	public void surfaceCreated(SurfaceHolder surfaceholder)
	{
		// A leftover player from an earlier surface is released, and its position is kept for the
		// seek in onPrepared.
		if(mp != null)
		{
			playMec = mp.getCurrentPosition();
			mp.release();
		}
		mp = new MediaPlayer();
		mp.setOnCompletionListener(this);
		mp.setOnPreparedListener(this);
		mp.setDisplay(surfaceHolder);
		String name = getIntent().getStringExtra("videoName");
		AssetFileDescriptor fileDescriptor = null;
		try
		{
			fileDescriptor = getAssets().openFd(name);	
			System.out.println("QSG--------------fileDescriptor: " + fileDescriptor);
		}
		catch (IOException e1)
		{
			skipVideoJNI();
			return;
		}
		try
		{
			mp.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
			mp.prepare();
		}
		catch (IllegalArgumentException e)
		{
			e.printStackTrace();
			skipVideoJNI();
		}
		catch (SecurityException e)
		{
			e.printStackTrace();
			skipVideoJNI();
		}
		catch (IllegalStateException e)
		{
			e.printStackTrace();
			skipVideoJNI();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			skipVideoJNI();
		}
		finally
		{
			try
			{
				// This is reached only after openFd succeeded, because that failure returns early,
				// so fileDescriptor is set here.
				fileDescriptor.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceholder)
	{
		if(mp != null)
		{
			playMec = mp.getCurrentPosition();
			mp.release();
			mp = null;
		}
	}

	@Override
	public void onCompletion(MediaPlayer player)
	{
		System.out.println("QSG--------------Completion");
		skipVideoJNI();
	}
	
	public static void playVideoJNI(String name)
	{
		Activity app = GameManager.getGameMgr().getActivity();
		app.startActivity(new Intent(app, BVideoView.class).putExtra("videoName", name));
	}

	public static void skipVideoJNI()
	{
		if(mp != null)
		{
			mp.release();
			mp = null;
		}
		playMec = 0;
		// instance is the most recently created BVideoView, so this needs onCreate to have run.
		instance.finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		System.out.println("QSG----------keyCode = " + keyCode);
		// Every key press ends playback; the switch then only decides whether menu, back and home
		// are consumed (true) or passed on to default handling.
		skipVideoJNI();
	    switch (keyCode) 
	    {
	        case KeyEvent.KEYCODE_MENU:
	        case KeyEvent.KEYCODE_BACK:
	        case KeyEvent.KEYCODE_HOME:
	            return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		switch (event.getActionMasked())
		{
		case MotionEvent.ACTION_DOWN:
			skipVideoJNI();
			break;
		}
		return true;
	}

	@Override
	public void onPrepared(MediaPlayer mp)
	{
		int video_width = mp.getVideoWidth();
		int video_height = mp.getVideoHeight();
		// A zero dimension, as for media with no video track, leaves the surface size unchanged.
		if(video_height != 0 && video_width != 0)
			surfaceHolder.setFixedSize(video_width, video_height);
		System.out.println("QSG----------mp.start");
		// Seeks to playMec, which is 0 for a fresh start, so a recreated surface resumes where it
		// stopped.
		mp.seekTo(playMec);
		mp.start();
	}
}
