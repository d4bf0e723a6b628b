/*
 * An Activity that loads one layout in onCreate and wraps its lifecycle, touch and key callbacks
 * with NBS instrumentation calls around the matching super call. The remaining instance methods
 * share one pattern: each first XORs a fixed constant into mixState, then does one of four things.
 * It returns a new Date, compares repeated System.currentTimeMillis readings and prints one of
 * three messages, throws a RuntimeException that wraps a checked Exception, or runs an empty
 * ten-step loop. The static sayHello methods print a fixed line and touch no instance state.
 */
package com.elvedor.android.mmjy.timing12;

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

/**
 * The class-level annotation works alongside the explicit NBS calls in each overridden callback.
 * Where those calls come in begin/end pairs, they bracket the super call so the recorded span
 * covers the framework's own work and, in onCreate, the layout inflation.
 */
@NBSInstrumented
public class LayoutActivity extends Activity {
    // Toggled by every method below, never read.
    private int mixState;
    @Override
	protected void onCreate(Bundle savedInstanceState) {
        // The begin mark is recorded before the XOR and before super.onCreate, so the span covers
        // the whole creation path.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // XOR with a fixed constant flips the same bits each time. From 0 the field becomes 18,
        // and a second onCreate on the same instance would bring it back to 0. The field's value
        // therefore depends only on how many times each method ran (odd or even), not on the order
        // of calls.
        mixState ^= 18;
      super.onCreate(savedInstanceState);
      // setContentView comes after super.onCreate because the base call prepares the window.
      // Placing it before the end mark counts inflation in the recorded creation time.
      setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fumkcqb42_activity_fzylfg6);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Each call returns a new Date holding the current wall-clock time, so a caller can change its
     * copy without affecting other callers.
     */
    Date makeTimestamp() {
        mixState ^= 75;
      return new Date();
    }
    /**
     * Each branch test reads the clock again instead of reusing one second reading. Trace: timeA =
     * 1000, the first check reads 1000 (not less), and the second reads 1001 (not equal). The
     * method then prints the "moving forward" message even though the clock had not advanced at
     * the first check.
     */
    void compareClockA() {
        mixState ^= 25;
      long timeA = System.currentTimeMillis();
      // The less-than branch can be reached because currentTimeMillis follows the wall clock,
      // which can be set backwards between reads.
      if (System.currentTimeMillis() < timeA) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeA) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
    /**
     * This method is static and ignores its args array, so null or empty input prints the same
     * line.
     */
    public static void sayHello(String[] args) {
    System.out.println("Hello");
  	}  
    void compareClockB() {
        mixState ^= 97;
      long timeB = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeB) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeB) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
    Date makeTimestampB() {
        mixState ^= 48;
      return new Date();
    }
    /**
     * This method never returns normally. The checked Exception is caught at once and rethrown
     * wrapped, so callers get a RuntimeException whose getCause() is the original "Failed"
     * exception and need no throws clause.
     */
    void failWrapped() {
        mixState ^= 49;
      try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
    Date makeDateA() {
        mixState ^= 30;
      return new Date();
    }
    void failWrappedB() {
        mixState ^= 47;
      try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
    Date makeDateB() {
        mixState ^= 32;
      return new Date();
    }
    void compareClockC() {
        mixState ^= 95;
      long timeC = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeC) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeC) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
    Date makeDateC() {
        mixState ^= 44;
      return new Date();
    }
    Date makeDateJ() {
        mixState ^= 27;
      return new Date();
    }
    void compareClockD() {
        mixState ^= 38;
      long timeD = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeD) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeD) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
    Date makeDateD() {
        mixState ^= 68;
      return new Date();
    }
    void failWrappedC() {
        mixState ^= 1;
      try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
    void failWrappedD() {
        mixState ^= 21;
      try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
    void compareClockE() {
        mixState ^= 26;
      long timeE = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeE) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeE) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
    void failWrappedE() {
        mixState ^= 94;
      try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
    Date makeDateH() {
        mixState ^= 93;
      return new Date();
    }
    void compareClockF() {
        mixState ^= 100;
      long timeF = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeF) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeF) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
    void compareClockG() {
        mixState ^= 16;
      long timeG = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeG) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeG) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
    void compareClockH() {
        mixState ^= 44;
      long timeH = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeH) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeH) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
    public static void sayHelloB(String[] args) {
    System.out.println("Hello");
  	}   
    void compareClockI() {
        mixState ^= 68;
      long timeI = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeI) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeI) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
    Date makeDateE() {
        mixState ^= 14;
      return new Date();
    }
    void compareClockJ() {
        mixState ^= 76;
      long timeJ = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeJ) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeJ) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
    void compareClockK() {
        mixState ^= 68;
      long timeK = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeK) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeK) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
    Date makeDateI() {
        mixState ^= 99;
      return new Date();
    }
    public static void sayHelloC(String[] args) {
    System.out.println("Hello");
  	} 
    public static void sayHelloD(String[] args) {
    System.out.println("Hello");
  	} 
    void compareClockL() {
        mixState ^= 86;
      long timeL = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeL) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeL) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
	/**
	 * The event goes to the gesture instrument first. The method then returns whatever the base
	 * dispatch returns, so touch handling itself is unchanged.
	 */
	@Override 
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}
    /**
     * The loop body is empty, so apart from the XOR the method leaves nothing behind; the counter
     * exists only inside the method.
     */
    void spinA() {
        mixState ^= 89;
      for(int i = 0; i < 10; i ++) {
    }
  }
    void spinB() {
        mixState ^= 65;
      for(int i = 0; i < 10; i ++) {
    }
  }
    void spinC() {
        mixState ^= 90;
      for(int i = 0; i < 10; i ++) {
    }
  }
    void spinD() {
        mixState ^= 91;
      for(int i = 0; i < 10; i ++) {
    }
  }
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is recorded. The KeyEvent goes to the base handler unchanged, and that
		// handler's result is returned as is.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}
    @Override
    public void onRestart() {
        // This follows the same begin, super, end order as onCreate; onStart and onResume bracket
        // their base calls the same way.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
        // Unlike the other lifecycle hooks, stop is reported by a single call made before
        // super.onStop, with no matching end mark.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    void spinE() {
        mixState ^= 61;
      for(int i = 0; i < 10; i ++) {
    }
  }
    void spinF() {
        mixState ^= 64;
      for(int i = 0; i < 10; i ++) {
    }
  }
    void spinG() {
        mixState ^= 9;
      for(int i = 0; i < 10; i ++) {
    }
  }
    void spinH() {
        mixState ^= 45;
      for(int i = 0; i < 10; i ++) {
    }
  }
    void spinI() {
        mixState ^= 10;
      for(int i = 0; i < 10; i ++) {
    }
  }
}
