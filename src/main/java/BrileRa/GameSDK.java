/*
 * Payment and user-service backend registered as company id 15. Once onCreate stores the activity,
 * pay turns a product id into a code, price and name and hands the purchase to the main activity's
 * static launcher on the UI thread. Rank-list, product-info and order-confirm requests do nothing,
 * and coins convert to money one to one. User-info and score-submission requests answer at once
 * through the SDK manager's callbacks with fixed values.
 */
package BrileRa;

import BrileRa.ClassBase.SDKBase;

import com.selsavan.hjdtgo.dangbei.jianshiMan;

import java.util.HashMap;
import java.util.Vector;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameSDK extends SDKBase {
	
	Cocos2dxActivity _app;
	private final static String TAG = "test";
	public HashMap<String,String>m_pordernumber = new HashMap<String,String>();
	public String m_pordernumberTemp;
	public Vector<String>vpordernumber;

	public GameSDK(){
		setSDKCompany(15);
		setSDKCompanyName("DANGBEI");
		setSDKCoinName("元");
	}
	
	@Override
	public void onCreate(Cocos2dxActivity app) {
		m_pordernumber = new HashMap<String,String>();
		vpordernumber = new Vector<String>();
		_app = app;
		
	}

	@Override
	public void onDestroy() {
		
	}
	public String payCode;
	public int payPrice;
	public String payName;
	public String payIntroduction;
	@Override
	public void pay(int PayID, final String OrderNumber, int Amount) {
		payCode = getProductCode(PayID);
		// The price string is parsed as a whole number and multiplied by 100, so "6" becomes 600;
		// a non-integer price throws NumberFormatException. payPrice is not passed on to the
		// launcher below.
		payPrice = Integer.parseInt(getProductPrice(PayID))*100;
		payName = getProductName(PayID);
		_app.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				jianshiMan.payDB( payCode, OrderNumber, payName);
			}


		});
	}
	
	
	

	@Override
	public void QueryRankList(String ranklist_code, final int start_index,
			final int rank_count) {
	

	}

	@Override
	public void GetAppProductInfo() {

	}

	@Override
	public void ConfirmOrder(String order_number, int order_result) {
		
	}

	@Override
	public int getSDKCoinRMB(int Coin) {
		
		return Coin;
	}

	@Override
	public void GetUserInfo() {
	
			GameManager.getGameMgr().getSDKMgr().UserInfoCallBack(0,"测试名字","1987:11:26","0","流浪","13500000000","1006");
			
		
	}

	@Override
	public void SubmitUserScore(String ranklist_code,String user_score) {
	
			GameManager.getGameMgr().getSDKMgr().UserSubmitUserScoreCallBack(0,"上传失败");
		

	}

	
	 public void runOnGLThread(Runnable pRunnable) {
    	  
     	_app.runOnGLThread(pRunnable);
     	
     }
	

	
}
