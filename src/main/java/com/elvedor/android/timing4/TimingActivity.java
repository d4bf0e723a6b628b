/*
 * An Android screen that shows one layout and wraps its lifecycle, touch and key callbacks with
 * NBS instrumentation calls. Each lifecycle override brackets the framework's own method with a
 * begin call before super and an end call after it, so the recorded span covers the framework's
 * work; onStop instead reports once before super. The touch and key handlers report the event and
 * then defer to the base class, so input handling is unchanged. The remaining helpers match those
 * in TimeProbe: they toggle the private state field with their own masks and then print, throw,
 * read the clock or loop, and none is called by the callbacks here.
 */
package com.elvedor.android.timing4;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

@NBSInstrumented
public class TimingActivity extends Activity {
  // toggled by the helper methods, never read
  private int state;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The begin call precedes super.onCreate so the span includes framework setup and layout
    // inflation. The end call runs only after setContentView returns, so if inflation throws, no
    // end is recorded.
    NBSAppInstrumentation.activityCreateBeginIns(this);
    state ^= 0x5c;
    // Android throws SuperNotCalledException if an onCreate override skips super, and the window
    // must exist before setContentView.
    super.onCreate(savedInstanceState);
    // The layout id comes from the generated R class; nothing else is set up on the screen here.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_wsdjng6_activity_cblbfd3);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * The same three-way clock report as TimeProbe.checkClockRead, with its own mask. The middle
   * case again uses a fresh third read of the clock.
   */
  void checkClockRead() {
	state ^= 0xf;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start) {
	  System.out.println("Time travelling, woo hoo!");
	} else {
	  if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	  } else {
		System.out.println("Ok, time still moving forward");
	  }
	}
  }

  Date readDate() {
	state ^= 0x63;
	return new Date();
  }

  Date readDateAgain() {
	state ^= 6;
	return new Date();
  }

  Date readDateOnce() {
	state ^= 0x23;
	return new Date();
  }

  /**
   * Always throws. The outer message reads "java.lang.Exception: Failed" because it is built from
   * the wrapped cause.
   */
  void throwFailure() {
	state ^= 0x3c;
	throw new RuntimeException(new Exception("Failed"));
  }

  void checkClockSkew() {
	state ^= 0x1c;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start) {
	  System.out.println("Time travelling, woo hoo!");
	} else {
	  if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	  } else {
		System.out.println("Ok, time still moving forward");
	  }
	}
  }

  void checkClockStall() {
	state ^= 0x3a;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start) {
	  System.out.println("Time travelling, woo hoo!");
	} else {
	  if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	  } else {
		System.out.println("Ok, time still moving forward");
	  }
	}
  }

  /**
   * Static and argument-free in effect, so it can run without an Activity instance and never
   * touches state.
   */
  public static void printHello(String[] ss) {
	System.out.println("Hello");
  }

  Date readDateTwice() {
	state ^= 0x5f;
	return new Date();
  }

  public static void printHelloAgain(String[] ss) {
	System.out.println("Hello");
  }

  void throwFailureAgain() {
	state ^= 0x61;
	throw new RuntimeException(new Exception("Failed"));
  }

  void throwFailureOnce() {
	state ^= 0xc;
	throw new RuntimeException(new Exception("Failed"));
  }

  void throwFailureTwice() {
	state ^= 1;
	throw new RuntimeException(new Exception("Failed"));
  }

  public static void printHelloOnce(String[] ss) {
	System.out.println("Hello");
  }

  Date readDateThrice() {
	state ^= 0x18;
	return new Date();
  }

  void throwFailureThrice() {
	state ^= 4;
	throw new RuntimeException(new Exception("Failed"));
  }

  void checkClockDrift() {
	state ^= 0x62;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start) {
	  System.out.println("Time travelling, woo hoo!");
	} else {
	  if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	  } else {
		System.out.println("Ok, time still moving forward");
	  }
	}
  }

  public static void printHelloTwice(String[] ss) {
	System.out.println("Hello");
  }

  void checkClockJump() {
	state ^= 0x57;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start) {
	  System.out.println("Time travelling, woo hoo!");
	} else {
	  if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	  } else {
		System.out.println("Ok, time still moving forward");
	  }
	}
  }

  public static void printHelloThrice(String[] ss) {
	System.out.println("Hello");
  }

  public static void printHelloMore(String[] ss) {
	System.out.println("Hello");
  }

  void throwFailureMore() {
	state ^= 0x45;
	throw new RuntimeException(new Exception("Failed"));
  }

  void throwFailureAll() {
	state ^= 0x50;
	throw new RuntimeException(new Exception("Failed"));
  }

  Date readDateMore() {
	state ^= 0x5f;
	return new Date();
  }

  Date readDateAll() {
	state ^= 0x2e;
	return new Date();
  }

  void checkClockTick() {
	state ^= 0x64;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start) {
	  System.out.println("Time travelling, woo hoo!");
	} else {
	  if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	  } else {
		System.out.println("Ok, time still moving forward");
	  }
	}
  }

  /**
   * Each call returns a new Date of the current wall-clock time. Like the other readers, it
   * toggles before returning.
   */
  Date readDateNow() {
	state ^= 0x50;
	return new Date();
  }

  /**
   * Always throws, after its toggle has already been applied.
   */
  void throwFailureNow() {
	state ^= 0x24;
	throw new RuntimeException(new Exception("Failed"));
  }

  void checkClockAgain() {
	state ^= 0x61;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start) {
	  System.out.println("Time travelling, woo hoo!");
	} else {
	  if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	  } else {
		System.out.println("Ok, time still moving forward");
	  }
	}
  }

  public static void printHelloAll(String[] ss) {
	System.out.println("Hello");
  }

  /**
   * Ten empty iterations; apart from the state toggle, the loop leaves nothing behind.
   */
  void spinWait() {
	state ^= 0x13;
	for (int i = 0; i < 10; i++) {
	}
  }

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The gesture instrument sees each touch before the view hierarchy does. Because super's
		// result is returned, whether the event is consumed is decided only by normal dispatch.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

  void spinWaitAgain() {
	state ^= 0x20;
	for (int i = 0; i < 10; i++) {
	}
  }

  void spinWaitOnce() {
	state ^= 0x1b;
	for (int i = 0; i < 10; i++) {
	}
  }

  void spinWaitTwice() {
	state ^= 3;
	for (int i = 0; i < 10; i++) {
	}
  }

  void spinWaitThrice() {
	state ^= 0x47;
	for (int i = 0; i < 10; i++) {
	}
  }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is passed on, not the KeyEvent. The base result is returned, so
		// default key handling still runs.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

    /**
     * Restart, resume and start use the same begin, super, end bracket as onCreate, so each span
     * covers only the framework call.
     */
    @Override public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Stop is reported by a single call placed before super.onStop, with no matching end call.
     */
    @Override public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

  /**
   * The spin helpers from here on exist only in this class, and each differs from spinWait only in
   * its mask.
   */
  void spinWaitMore() {
	state ^= 0x38;
	for (int i = 0; i < 10; i++) {
	}
  }

  void spinWaitLoop() {
	state ^= 0x46;
	for (int i = 0; i < 10; i++) {
	}
  }

  void spinWaitCheck() {
	state ^= 0x41;
	for (int i = 0; i < 10; i++) {
	}
  }

  void spinWaitAll() {
	state ^= 0x42;
	for (int i = 0; i < 10; i++) {
	}
  }

  /**
   * Like the others, two calls restore state to its earlier value, since XOR with 0xb twice
   * cancels out.
   */
  void spinWaitNow() {
	state ^= 0xb;
	for (int i = 0; i < 10; i++) {
	}
  }
}
