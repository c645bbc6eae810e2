/*
 * Forwards each key press and release from the activity to the game's native code, passing only
 * the key code and dropping the KeyEvent.
 */
package BrileRa.Manager;

import BrileRa.ClassBase.ManagerBase;

import android.view.KeyEvent;

public class KeyManager extends ManagerBase {

	@Override
	public void onKeyDown(int keyCode, KeyEvent event){
		nativeKeyDown(keyCode);
	}

	@Override
	public void onKeyUp(int keyCode, KeyEvent event){
		nativeKeyUp(keyCode);
	}

	private static native void nativeKeyDown(int keyCode);

	private static native void nativeKeyUp(int keyCode);
}
