/*
 * Keeps one lazily created GameManager that owns an ordered list of two managers and passes
 * Android lifecycle and key events to each of them in list order. onCreate must run first: it
 * stores the Cocos2d-x activity that getActivity and runOnGLThread depend on, then forwards
 * creation to each manager. Key events are not handled on the caller's thread; they are posted to
 * the GL thread, so managers receive them there.
 */
package BrileRa;

import BrileRa.ClassBase.ManagerBase;
import BrileRa.Manager.KeyManager;
import BrileRa.Manager.SDKManager;

import android.view.KeyEvent;

import java.util.Vector;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameManager {
	
	   private Cocos2dxActivity _activity  =  null;
	   
	   private static GameManager gamemanager;
	   
	   Vector<ManagerBase> VManager = new Vector<ManagerBase>();
	   
	   public GameManager(){
		   
		   // The SDK manager must stay at index 0 and the key manager at index 1, because
		   // getSDKMgr and getKeyMgr cast by position and reordering would throw
		   // ClassCastException.
		   VManager.addElement(new SDKManager());
		   VManager.addElement(new KeyManager());
		   
	   }
	   
	   /**
	    * The first call builds the instance, and with it both managers; later calls return that
	    * same object.
	    */
	   public static GameManager getGameMgr(){
		   if(gamemanager == null){
			   gamemanager = new GameManager();
		   }
		   
		   return gamemanager;
	   }
	   
	   public Cocos2dxActivity getActivity(){
		   
		return _activity;
		
	}

	
	
	public SDKManager getSDKMgr(){
		return (SDKManager)VManager.get(0);
	}
	
	public KeyManager getKeyMgr(){
		return (KeyManager)VManager.get(1);
	}
    
    	
    public void  onCreate(Cocos2dxActivity app){
    	
    	// The activity is stored on the shared instance rather than on this, so code reaching
    	// GameManager through getGameMgr sees it.
    	getGameMgr()._activity = app;
    	
    	for(int i=0;i<VManager.size();i++){
    		VManager.get(i).onCreate(app);
    	}
    	
    }
    
    public void  onDestroy(){
    	
    	for(int i=0;i<VManager.size();i++){
    		VManager.get(i).onDestroy();
    	}
    	
    }
    
    public void  onPause(){
    	for(int i=0;i<VManager.size();i++){
    		VManager.get(i).onPause();
    	}
    	
    }
    
    public void  onResume(){
    	
    	for(int i=0;i<VManager.size();i++){
    		VManager.get(i).onResume();
    	}
    	
    }
    
    public void   onKeyUp(final int keyCode,final KeyEvent event){
    	
    	// keyCode and event are final so the Runnable can capture them; the loop runs later on the
    	// GL thread, not before this method returns.
    	runOnGLThread(new Runnable(){

			@Override
			public void run() {
			

		    	for(int i=0;i<VManager.size();i++){
		    		VManager.get(i).onKeyUp(keyCode, event);
		    	}
				
			}
    		
    	});
    	
    }
    
    public void   onKeyDown(final int keyCode,final KeyEvent event){
    	
    	runOnGLThread(new Runnable(){

			@Override
			public void run() {
			

		    	for(int i=0;i<VManager.size();i++){
		    		VManager.get(i).onKeyDown(keyCode, event);
		    	}
				
			}
    		
    	});
    	
    }

	
    /**
     * Requires onCreate to have run first; until then _activity is null and this call throws
     * NullPointerException.
     */
    public void runOnGLThread(Runnable pRunnable) {
    	  
		_activity.runOnGLThread(pRunnable);
    	
    }
    
    
}
