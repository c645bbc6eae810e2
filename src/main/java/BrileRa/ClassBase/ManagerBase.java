package BrileRa.ClassBase;

import android.view.KeyEvent;

import org.cocos2dx.lib.Cocos2dxActivity;

// A manager of GameManager: each hears of the activity's life and keys, and does nothing where it needs nothing.
public abstract class ManagerBase {

	public void onCreate(Cocos2dxActivity app){
	}

	public void onDestroy(){
	}

	public void onPause(){
	}

	public void onResume(){
	}

	public void onKeyDown(int keyCode, KeyEvent event){
	}

	public void onKeyUp(int keyCode, KeyEvent event){
	}
}
