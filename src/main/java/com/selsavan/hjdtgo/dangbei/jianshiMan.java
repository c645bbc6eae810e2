/*
 * Main Cocos2d-x activity that loads the native game library and gives each lifecycle step to the
 * GameManager singleton before the base class runs it. Every key event is routed to GameManager,
 * after several back-style keys are remapped to escape. A static self-reference backs the static
 * helpers: toast posts a long toast on the UI thread, and payDB launches the payment activity with
 * request code 0. onActivityResult reads the "back" extra and reports the trade number to the SDK
 * manager with code 0 when back is 1, or 9 when it is 0 or 2.
 */
package com.selsavan.hjdtgo.dangbei;

import BrileRa.GameManager;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.dangbei.dangbeipaysdknew.DangBeiPayActivity;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

@TargetApi(9)
public class jianshiMan extends Cocos2dxActivity
{
	public static final String TAG = "MainActivity";

	static
	{
		System.loadLibrary("cocos2dcpp");

	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView()
	{
		// Besides the RGB sizes, the chooser requests no alpha, a 16-bit depth buffer and an 8-bit
		// stencil buffer.
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// drawing format for Open GL ES
		// 5, 6, 5 for R, G, B respectively (16-bit color bits)
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	private static jianshiMan __instance;

	public static jianshiMan getInstance()
	{
		// Polls roughly every 5 seconds until onCreate has set the instance, blocking the calling
		// thread meanwhile; an interrupt is ignored and the loop continues.
		while (__instance == null)
		{
			try
			{
				Thread.sleep(4999);
			}
			catch (InterruptedException e)
			{
			}
		}

		return __instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		__instance = this;

		// GameManager receives the activity before super.onCreate, so the managers are set up
		// before the Cocos2d-x base class starts.
		GameManager.getGameMgr().onCreate(this);

		super.onCreate(savedInstanceState);

	}

	@Override
	protected void onDestroy()
	{

		GameManager.getGameMgr().onDestroy();

		super.onDestroy();

	}

	@Override
	protected void onResume()
	{

		GameManager.getGameMgr().onResume();

		super.onResume();

	}

	@Override
	protected void onPause()
	{

		GameManager.getGameMgr().onPause();
		
		super.onPause();

	}

	public static void toast(final String text)
	{
		__instance.runOnUiThread(new Runnable()
		{

			@Override
			public void run()
			{
				Toast.makeText(__instance, text, Toast.LENGTH_LONG).show();
			}

		});

	}

	private KeyEvent remapKeyEvent(KeyEvent src)
	{
		switch (src.getKeyCode())
		{
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_0:
		case KeyEvent.KEYCODE_DEL:
		case KeyEvent.KEYCODE_BUTTON_B:
		case KeyEvent.KEYCODE_BUTTON_Y:
		case KeyEvent.KEYCODE_ESCAPE:
		case KeyEvent.KEYCODE_BREAK:
		case KeyEvent.KEYCODE_NUMPAD_0:
		{
			// Rebuilds the event with every field copied except the key code, so down time, repeat
			// count, flags and source stay intact.
			return new KeyEvent(src.getDownTime(), src.getEventTime(), src.getAction(),
					KeyEvent.KEYCODE_ESCAPE, src.getRepeatCount(), src.getMetaState(), src.getDeviceId(),
					src.getScanCode(), src.getFlags(), src.getSource());
		}
		default:
		{
			return src;
		}

		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		KeyEvent key = remapKeyEvent(event);
		if (key.getAction() == KeyEvent.ACTION_DOWN)
			GameManager.getGameMgr().onKeyDown(key.getKeyCode(), key);
		else if (key.getAction() == KeyEvent.ACTION_UP)
			GameManager.getGameMgr().onKeyUp(key.getKeyCode(), key);
		// Returning true consumes every event, so neither the base class nor the system handles
		// any key, including back.
		return true;
	}

	public static void payDB( String payCode, String OrderNumber,String payName){
		
		Intent it = new Intent();
		it.setClass(jianshiMan.getInstance(),DangBeiPayActivity.class);
		Bundle bun = new Bundle();
		it.putExtra("PID", payCode);
		it.putExtra("order", OrderNumber);
		it.putExtra("extra", payName);
		it.putExtras(bun);
		 __instance.startActivityForResult(it, 0);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if (requestCode == 0 && resultCode == RESULT_OK) {
			Bundle bd = data.getExtras();
			// getInt returns 0 when "back" is missing, which leads to the failure report with code
			// 9.
			int back = bd.getInt("back");
			if (back == 1) {
				String Out_trade_no = bd.getString("Out_trade_no");
				GameManager.getGameMgr().getSDKMgr().PayResultCallBack(Out_trade_no, 0, "支付成功");
			} else if (back == 2) {
				String Out_trade_no = bd.getString("Out_trade_no");
				GameManager.getGameMgr().getSDKMgr().PayResultCallBack(Out_trade_no, 9, "支付失败");
			} else if (back == 0) {
				String Out_trade_no = bd.getString("Out_trade_no");
				GameManager.getGameMgr().getSDKMgr().PayResultCallBack(Out_trade_no, 9, "支付失败");
			}
		}

		
	}
}
