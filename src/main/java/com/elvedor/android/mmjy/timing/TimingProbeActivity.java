/*
 * An Activity that shows one layout and passes each lifecycle, touch and key callback to NBS
 * instrumentation calls around the framework's default handling. Begin and end calls bracket each
 * super call, so the recorded span covers the superclass work. onStop reports only once, before
 * super. The class also carries XOR-toggling helper methods like those in the probe classes. Only
 * onCreate touches state among the callbacks; no callback calls a helper, so the helpers run only
 * when something invokes them directly.
 */
package com.elvedor.android.mmjy.timing;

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
public class TimingProbeActivity extends Activity {
  /**
   * Not written to the Bundle, so a new activity instance, such as one created after a
   * configuration change, starts again at 0.
   */
  private int state;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin mark comes before super.onCreate and setContentView, and the end mark after
        // them, so the superclass setup and layout inflation both fall inside the span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
                // Runs once per created instance, so right after creation state is 0 ^ 0x14 =
                // 0x14.
                state ^= 0x14;
        super.onCreate(savedInstanceState);
        // Inflation must follow super.onCreate. If it throws, the end mark on the next line is
        // never reached.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_aazrnrb43_activity_uljunb1);
          NBSAppInstrumentation.activityCreateEndIns();
    }
	
    
  /**
   * Reads the clock, compares as in the probe classes, and prints one of three lines; no lifecycle
   * callback here calls it.
   */
  void checkClockNu() {
    // Uses the same constant as throwWrappedAlpha, so one call of each cancels out: 0x14 ^ 0x4f ^
    // 0x4f = 0x14.
    state ^= 0x4f;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  
  
  /**
   * Always throws; the toggle is applied first and remains after the exception.
   */
  void throwWrappedAlpha() {
    state ^= 0x4f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The checked Exception becomes the cause of an unchecked RuntimeException. If thrown on the
      // main thread and not caught, it ends the activity's process like any uncaught exception.
      throw new RuntimeException(e);
    }
  }
  
  
  
  void checkClockBeta() {
    state ^= 0x17;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  
  
  void throwWrappedBeta() {
    state ^= 0x26;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  
  
  void checkClockGamma() {
    state ^= 0x34;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  
  
  /**
   * Toggles 0x42 and returns a new Date for the current millisecond.
   */
  Date currentDateAlpha() {
    state ^= 0x42;
    return new Date();
  }
  
  
  
  void checkClockDelta() {
    state ^= 0x58;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  
  
  Date currentDateBeta() {
    state ^= 0x3e;
    return new Date();
  }
  
  
  
  /**
   * Static, so it cannot read or change state; it prints "Hello" regardless of args.
   */
  public static void printHelloAlpha(String args[]) {
    System.out.println("Hello");
  }
  
  
  
  void throwWrappedNu() {
    // Shares constant 0x60 with throwWrappedZeta, so a caught call of each restores state.
    state ^= 0x60;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  
  
  Date currentDateGamma() {
    state ^= 0x1e;
    return new Date();
  }
  
  
  
  Date currentDateDelta() {
    state ^= 0x4c;
    return new Date();
  }
  
  
  
  Date currentDateEpsilon() {
    state ^= 0x5;
    return new Date();
  }
  
  
  
  Date currentDateZeta() {
    state ^= 0x30;
    return new Date();
  }
  
  
  
  Date currentDateEta() {
    state ^= 0x15;
    return new Date();
  }
  
  
  
  /**
   * Same comparison as the other checkClock methods; only its constant 0x13 differs.
   */
  void checkClockMu() {
    state ^= 0x13;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  
  
  void checkClockEpsilon() {
    state ^= 0x50;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  
  
  /**
   * Uses 0x25, the same as checkClockTheta, so those two toggles cancel each other.
   */
  void checkClockZeta() {
    state ^= 0x25;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  
  
  void checkClockEta() {
    state ^= 0x32;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  
  
  void throwWrappedGamma() {
    state ^= 0x1e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  
  
  Date currentDateTheta() {
    state ^= 0x64;
    return new Date();
  }
  
  
  
  public static void printHelloBeta(String args[]) {
    System.out.println("Hello");
  }
  
  
  
  void throwWrappedDelta() {
    state ^= 0x1b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  
  
  /**
   * Fixed ten-step empty loop; its only effect is the 0x53 toggle.
   */
  void spinDelayAlpha() {
    state ^= 0x53;
    for (int i = 0; i < 10; i++) {}
  }
  
  
  
  void spinDelayEpsilon() {
    state ^= 0x52;
    for (int i = 0; i < 10; i++) {}
  }
  
  
  
  Date currentDateIota() {
    state ^= 0x4f;
    return new Date();
  }
  
  
  
  void checkClockTheta() {
    state ^= 0x25;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  
  
  public static void printHelloGamma(String args[]) {
    System.out.println("Hello");
  }
  
  
  
  /**
   * Returns the current time, with toggle 0x19 applied first.
   */
  Date currentDateKappa() {
    state ^= 0x19;
    return new Date();
  }
  
  
  
  void spinDelayBeta() {
    state ^= 0x18;
    for (int i = 0; i < 10; i++) {}
  }
  
  
  
  /**
   * XOR with 0x2 flips a single bit, so its effect on state is easy to isolate: from 0x14 it gives
   * 0x16.
   */
  void checkClockIota() {
    state ^= 0x2;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  
  
  Date currentDateLambda() {
    state ^= 0x49;
    return new Date();
  }
  
  
  
  /**
   * Same wrap-and-throw pattern with toggle 0x39.
   */
  void throwWrappedEpsilon() {
    state ^= 0x39;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  
  
  void throwWrappedZeta() {
    state ^= 0x60;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  
  
  Date currentDateMu() {
    state ^= 0x43;
    return new Date();
  }
  
  
  
  void throwWrappedEta() {
    state ^= 0x3;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  
  
  /**
   * 0x40 flips one high bit; from 0x14 it gives 0x54.
   */
  Date currentDateNu() {
    state ^= 0x40;
    return new Date();
  }
  
  
  
  public static void printHelloDelta(String args[]) {
    System.out.println("Hello");
  }
	
	//当activity开始回到前台的时候被调用
	@Override
	public void onRestart() {
		// Restart begin precedes super.onRestart and the end follows it, so the span measures only
		// the superclass restart work.
		NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart(); 
        NBSAppInstrumentation.activityRestartEndIns();
	}
	
	//当activity开始进入前台的时候被调用
	@Override
    public void onResume() {
        // Brackets super.onResume the same way. If super throws, the end call is skipped.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }   

    //当activity开始变得可见的时候被调用，开始在前台显示的时候被调用
	@Override
    public void onStart() {
        // Start begin and end surround super.onStart; the lifecycle runs onStart before onResume.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

	//在监控到滑动操作执行的时候该方法就会被调到
	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		// The gesture hook sees every event first. The return value comes only from super, so
		// dispatch to views is unchanged.
		NBSGestureInstrument.dispatchTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }
	//当activity停止的时候该方法被调用
	@Override
	public void onStop() {
		// A single report before super.onStop, with no matching end call after it.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
	//监控系统按钮的点击事件执行时，该方法就会被调用
	@Override
    public boolean  onKeyDown  (int  keyCode , KeyEvent  event)  { 
  	  // Records only keyCode. The event goes to super unchanged and its result is returned, so
  	  // default key handling, such as back, still applies.
  	  NBSActionInstrumentation.onKeyDownAction ( keyCode); 
       return super.onKeyDown(keyCode, event);  
    }
	
	/**
	 * Empty ten-step loop; only the 0x4e toggle has an effect.
	 */
	void spinDelayGamma() {
    state ^= 0x4e;
    for (int i = 0; i < 10; i++) {}
  }
  
  
  
  /**
   * Toggles 0x22, e.g. 0x14 becomes 0x36, then loops without effect.
   */
  void spinDelayDelta() {
    state ^= 0x22;
    for (int i = 0; i < 10; i++) {}
  }
  
  
}
