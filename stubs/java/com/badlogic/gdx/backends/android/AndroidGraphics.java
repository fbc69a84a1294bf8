/*
 * Stand-in for libGDX's Android backend (gdx-backend-android loads Android native code and draws
 * with GL, which this host lacks): the view that hosts an ApplicationListener and drives it. The
 * view is a SurfaceView that shows nothing; GL calls go to a stand-in that draws nothing and hands
 * out ids. The listener is created and sized when the view gets its size, then rendered every
 * 16 ms on the main looper while the host is resumed, so Spine's skeletons and animation states
 * update with the Android clock. Gdx.app hands on to gdx-backend-headless (runnables, natives,
 * logging, preferences, net); Gdx.files is AndroidFiles.
 */
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

public class AndroidGraphics extends MockGraphics {
    private static final long FRAME_MS = 16;

    private final ApplicationListener listener;
    private final HeadlessApplication app;
    private final Files files;
    private final GL20 gl = newGL20();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::frame;
    private final SurfaceView view;
    private int width, height;
    private boolean created, sized, resumed, destroyed;
    private long lastFrame;
    private float deltaTime;

    public AndroidGraphics(Context context, ApplicationListener listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        this.files = new AndroidFiles(context.getAssets());
        this.app = new HeadlessApplication(listener) {
            @Override
            protected void mainLoop() {
                // frames come from the main looper instead of this thread
            }
        };
        this.view = new SurfaceView(context) {
            @Override
            protected void onSizeChanged(int w, int h, int oldw, int oldh) {
                super.onSizeChanged(w, h, oldw, oldh);
                width = w;
                height = h;
                sized = false;
            }
        };
        install();
    }

    public View getView() {
        return view;
    }

    private void install() {
        Gdx.app = app;
        Gdx.graphics = this;
        Gdx.files = files;
        Gdx.gl = gl;
        Gdx.gl20 = gl;
    }

    public void resume() {
        if (resumed || destroyed) return;
        install();
        resumed = true;
        lastFrame = SystemClock.uptimeMillis();
        if (created) listener.resume();
        handler.post(frame);
    }

    public void pause() {
        if (!resumed) return;
        resumed = false;
        handler.removeCallbacks(frame);
        if (created) listener.pause();
    }

    public void destroy() {
        pause();
        destroyed = true;
        if (created) listener.dispose();
    }

    private void frame() {
        handler.postDelayed(frame, FRAME_MS);
        // no surface until the view is laid out
        if (width <= 0 || height <= 0) return;
        long now = SystemClock.uptimeMillis();
        if (!created) {
            listener.create();
            created = true;
            lastFrame = now;
        }
        if (!sized) {
            sized = true;
            listener.resize(width, height);
        }
        deltaTime = (now - lastFrame) / 1000f;
        lastFrame = now;
        app.executeRunnables();
        incrementFrameId();
        listener.render();
    }

    @Override
    public GL20 getGL20() {
        return gl;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getBackBufferWidth() {
        return width;
    }

    @Override
    public int getBackBufferHeight() {
        return height;
    }

    @Override
    public float getDeltaTime() {
        return deltaTime;
    }

    /** GL that draws nothing: shaders compile and link, objects get ids, queries answer 0. */
    private static GL20 newGL20() {
        int[] ids = {0};
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class},
            (proxy, method, args) -> {
                String name = method.getName();
                Class<?> type = method.getReturnType();
                if (method.getDeclaringClass() == Object.class) {
                    return name.equals("equals") ? proxy == args[0]
                        : name.equals("hashCode") ? System.identityHashCode(proxy) : "GL20 stand-in";
                }
                if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                    int pname = (Integer) args[1];
                    ((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
                    return null;
                }
                if (type == int.class) return name.startsWith("glGen") || name.startsWith("glCreate") ? ++ids[0] : 0;
                if (type == boolean.class) return false;
                if (type == float.class) return 0f;
                if (type == String.class) return "";
                return null;
            });
    }
}
