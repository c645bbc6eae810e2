/*
 * Robolectric tests that launch jianshiMan and check what reaches the game. The shadows below
 * replace the native methods of KeyManager and SDKManager and record each call as a line in game.
 * Every test compares game with the lines it expects. Because Cocos2dxActivity.runOnGLThread runs
 * each task at once, SDK callbacks land in game before the calling method returns, so assertions
 * can follow straight after.
 */
package com.selsavan.hjdtgo.dangbei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import BrileRa.GameManager;
import BrileRa.GameSDK;
import BrileRa.JNI.BVideoView;
import BrileRa.Manager.KeyManager;
import BrileRa.Manager.SDKManager;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.dangbei.dangbeipaysdknew.DangBeiPayActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * instrumentedPackages lets Robolectric rewrite the BrileRa.Manager classes so that the two
 * shadows below can take over their native methods.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "BrileRa.Manager",
		shadows = {GameTest.ShadowKeyManager.class, GameTest.ShadowSDKManager.class})
public class GameTest {

	// what reaches the game through the native methods
	static List<String> game = new ArrayList<String>();

	@Implements(KeyManager.class)
	public static class ShadowKeyManager {
		@Implementation
		protected static void nativeKeyDown(int keyCode) { game.add("down " + keyCode); }

		@Implementation
		protected static void nativeKeyUp(int keyCode) { game.add("up " + keyCode); }
	}

	@Implements(SDKManager.class)
	public static class ShadowSDKManager {
		@Implementation
		protected static void nativePayResultCallBack(String OrderNumber, int Result, String Msg) {
			game.add("pay " + OrderNumber + " " + Result + " " + Msg);
		}

		@Implementation
		protected static void nativeUserInfoCallBack(int Result, String Name, String Birthday, String Sex,
				String NickName, String Phone, String UserID) {
			game.add("user " + String.join(" ", "" + Result, Name, Birthday, Sex, NickName, Phone, UserID));
		}

		@Implementation
		protected static void nativeUserSubmitUserScoreCallBack(int Result, String Msg) {
			game.add("score " + Result + " " + Msg);
		}
	}

	jianshiMan activity;

	@Before
	public void launch() {
		// game is static and outlives each test, so it is emptied first so that no lines carry
		// over from an earlier test.
		game.clear();
		activity = Robolectric.buildActivity(jianshiMan.class).setup().get();
	}

	@Test
	public void start() {
		assertEquals(activity, GameManager.getGameMgr().getActivity());
		assertTrue(GameManager.getGameMgr().getSDKMgr().getSDK() instanceof GameSDK);
		assertTrue(GameManager.getGameMgr().getKeyMgr() != null);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
	}

	private Intent pay() {
		// PayID 2 with order order2 and amount 6; the SDK is expected to open DangBeiPayActivity
		// for a result, with PID pay002, the order and the product name as extras.
		GameManager.getGameMgr().getSDKMgr().getSDK().pay(2, "order2", 6);
		Intent it = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(DangBeiPayActivity.class.getName(), it.getComponent().getClassName());
		assertEquals("pay002", it.getStringExtra("PID"));
		assertEquals("order2", it.getStringExtra("order"));
		assertEquals("钻石礼包", it.getStringExtra("extra"));
		return it;
	}

	@Test
	public void payIsUnpaidByTheStoreStandIn() {
		Intent it = pay();
		Activity screen = Robolectric.buildActivity(DangBeiPayActivity.class, it).setup().get();
		// DangBeiPayActivity sets RESULT_OK with back 2 and the order in its onCreate, and that
		// result is handed back to the game activity. The test expects back 2 to reach the game as
		// result 9 with its message.
		shadowOf(activity).receiveResult(it, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
		assertEquals(Arrays.asList("pay order2 9 支付失败"), game);
	}

	@Test
	public void paidAnswerReachesTheGameAsSuccess() {
		Intent it = pay();
		// Skips the pay screen and answers back 1 for the same order, which is expected to reach
		// the game as result 0.
		shadowOf(activity).receiveResult(it, Activity.RESULT_OK,
				new Intent().putExtra("back", 1).putExtra("Out_trade_no", "order2"));
		assertEquals(Arrays.asList("pay order2 0 支付成功"), game);
	}

	@Test
	public void userInfoAndScoreReachTheGame() {
		GameManager.getGameMgr().getSDKMgr().getSDK().GetUserInfo();
		GameManager.getGameMgr().getSDKMgr().getSDK().SubmitUserScore("rank", "100");
		// Both SDK calls answer at once and in call order, and the score submit reports result 0
		// with its message.
		assertEquals(Arrays.asList("user 0 测试名字 1987:11:26 0 流浪 13500000000 1006", "score 0 上传失败"), game);
	}

	@Test
	public void toastShowsText() {
		jianshiMan.toast("你好");
		assertEquals("你好", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void keysReachTheGameMapped() {
		// Back (code 4) is expected to reach the native side as 111, both down and up, while
		// DPAD_UP keeps its code 19. Since KeyManager passes codes unchanged, the remap must
		// happen before it.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
		assertEquals(Arrays.asList("down 111", "up 111", "down 19"), game);
	}

	private BVideoView video(String name) {
		// playVideoJNI is expected to start BVideoView with the name in videoName. The surface
		// callback is called by hand, and idling the main looper then runs the screen's posted
		// work before this method returns.
		BVideoView.playVideoJNI(name);
		Intent it = shadowOf(activity).getNextStartedActivity();
		assertEquals(BVideoView.class.getName(), it.getComponent().getClassName());
		assertEquals(name, it.getStringExtra("videoName"));
		BVideoView screen = Robolectric.buildActivity(BVideoView.class, it).setup().get();
		screen.surfaceCreated(null);
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	@Test
	public void videoPlaysAndKeyOrTouchSkipsIt() {
		List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		// Each MediaPlayer is collected in creation order, and every data source gets a 1000 ms
		// length with no preparation delay. Indexes 0, 1 and 2 are then the first surface's
		// player, the recreated surface's player and the second video's player.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		BVideoView screen = video("products.csv");
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());
		// Destroying the surface releases the player, and the next surface makes a new player
		// instead of reusing it.
		screen.surfaceDestroyed(null);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
		screen.surfaceCreated(null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(1)).getState());
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
		assertTrue(screen.isFinishing());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());

		screen = video("products.csv");
		screen.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertTrue(screen.isFinishing());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(2)).getState());
	}

	@Test
	public void videoWithNoAssetOrBadDataClosesAtOnce() {
		// A missing asset and an asset that is not a video are both expected to finish the screen
		// during setup.
		assertTrue(video("none.mp4").isFinishing());
		assertTrue(video("products.csv").isFinishing());
	}
}
