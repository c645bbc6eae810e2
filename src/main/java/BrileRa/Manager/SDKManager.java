/*
 * Ties one GameSDK to the activity's life by passing on onCreate and onDestroy, while pause,
 * resume and keys keep ManagerBase's empty methods. The SDK reports back through the three public
 * callbacks. Each callback captures its arguments in a task for runOnGLThread, so the game's
 * native code gets them on the GL thread rather than on whatever thread the SDK answered from.
 */
package BrileRa.Manager;

import BrileRa.ClassBase.ManagerBase;
import BrileRa.ClassBase.SDKBase;
import BrileRa.GameManager;
import BrileRa.GameSDK;

import org.cocos2dx.lib.Cocos2dxActivity;

// Holds the store's SDK and hands its answers to the game on the GL thread.
public class SDKManager extends ManagerBase {

	/**
	 * Made when the manager is built, so getSDK returns it even before onCreate.
	 */
	private SDKBase sdk = new GameSDK();

	public SDKBase getSDK(){
		return sdk;
	}

	@Override
	public void onCreate(Cocos2dxActivity app){
		sdk.onCreate(app);
	}

	@Override
	public void onDestroy(){
		sdk.onDestroy();
	}

	/**
	 * The game sees the result only when the GL thread runs the task, not necessarily when this
	 * method returns.
	 */
	public void PayResultCallBack(final String OrderNumber, final int Result, final String Msg){
		GameManager.getGameMgr().runOnGLThread(new Runnable(){
			@Override
			public void run() {
				nativePayResultCallBack(OrderNumber, Result, Msg);
			}
		});
	}

	public void UserInfoCallBack(final int Result, final String Name, final String Birthday, final String Sex,
			final String NickName, final String Phone, final String UserID){
		GameManager.getGameMgr().runOnGLThread(new Runnable(){
			@Override
			public void run() {
				nativeUserInfoCallBack(Result, Name, Birthday, Sex, NickName, Phone, UserID);
			}
		});
	}

	public void UserSubmitUserScoreCallBack(final int Result, final String Msg){
		GameManager.getGameMgr().runOnGLThread(new Runnable(){
			@Override
			public void run() {
				nativeUserSubmitUserScoreCallBack(Result, Msg);
			}
		});
	}

	private static native void nativePayResultCallBack(String OrderNumber, int Result, String Msg);

	private static native void nativeUserInfoCallBack(int Result, String Name, String Birthday, String Sex,
			String NickName, String Phone, String UserID);

	private static native void nativeUserSubmitUserScoreCallBack(int Result, String Msg);
}
