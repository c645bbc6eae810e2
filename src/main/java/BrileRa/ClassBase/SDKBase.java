/*
 * Base for a store's SDK: the caller sets a company number and names, and each subclass supplies
 * the pay, rank list, order, user and score calls. Products are read from assets/products.csv
 * through GameManager's activity on the first code, price or name lookup, so that activity must be
 * set by then.
 */
package BrileRa.ClassBase;

import BrileRa.GameManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;

public abstract class SDKBase {

	private int SDKCompany;
	private String SDKCompanyName;
	private String SDKCoinName;
	// the product table of assets/products.csv, by PayID: PayID, code, price in whole yuan, name
	private HashMap<String,String[]> products;

	public void setSDKCompany(int company){
		SDKCompany = company;
	}

	public void setSDKCompanyName(String name){
		SDKCompanyName = name;
	}

	public void setSDKCoinName(String name){
		SDKCoinName = name;
	}

	public String getProductCode(int PayID){
		return getProduct(PayID)[1];
	}

	public String getProductPrice(int PayID){
		return getProduct(PayID)[2];
	}

	public String getProductName(int PayID){
		return getProduct(PayID)[3];
	}

	private String[] getProduct(int PayID){
		if(products == null){
			products = new HashMap<String,String[]>();
			// The map is assigned before reading, so if the read fails only this first caller gets
			// the RuntimeException, and later calls use whatever lines were read without retrying.
			try(BufferedReader reader = new BufferedReader(new InputStreamReader(
					GameManager.getGameMgr().getActivity().getAssets().open("products.csv"), "UTF-8"))){
				for(String line; (line = reader.readLine()) != null;){
					String[] product = line.split(",");
					products.put(product[0], product);
				}
			}catch(IOException e){
				throw new RuntimeException(e);
			}
		}
		// An unknown PayID gives null here, and the getters above then throw NullPointerException.
		return products.get(String.valueOf(PayID));
	}

	public abstract void onCreate(Cocos2dxActivity app);

	public abstract void onDestroy();

	public abstract void pay(int PayID, String OrderNumber, int Amount);

	public abstract void QueryRankList(String ranklist_code, int start_index, int rank_count);

	public abstract void GetAppProductInfo();

	public abstract void ConfirmOrder(String order_number, int order_result);

	public abstract int getSDKCoinRMB(int Coin);

	public abstract void GetUserInfo();

	public abstract void SubmitUserScore(String ranklist_code, String user_score);
}
