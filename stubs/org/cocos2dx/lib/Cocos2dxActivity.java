// Stand-in for the Cocos2d-x engine's Cocos2dxActivity (org.cocos2dx.lib, not on Maven): a FragmentActivity whose
// content is a FrameLayout holding one plain View in place of the game's GL surface. There is no GL thread:
// runOnGLThread runs the task on the main thread.
package org.cocos2dx.lib;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

public class Cocos2dxActivity extends FragmentActivity {

    protected FrameLayout mFrameLayout;

    private final Handler glHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFrameLayout = new FrameLayout(this);
        View surface = new View(this);
        surface.setContentDescription("Cocos2dxGLSurfaceView");
        mFrameLayout.addView(surface, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(mFrameLayout);
    }

    public void runOnGLThread(Runnable runnable) {
        glHandler.post(runnable);
    }
}
