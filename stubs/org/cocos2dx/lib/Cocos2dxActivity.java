// Stand-in for the cocos2d-x engine's activity (the engine is not to be had here): it shows the view
// that onCreateView() gives and, with no GL thread here, runs each GL task at once.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {

	public abstract Cocos2dxGLSurfaceView onCreateView();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(onCreateView());
	}

	public void runOnGLThread(Runnable pRunnable) {
		pRunnable.run();
	}
}
