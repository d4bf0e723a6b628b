/*
 * A single-screen Activity whose lifecycle and input callbacks each wrap the matching superclass
 * call in NBS instrumentation: begin before super and end after for create, restart, start and
 * resume; one call before super for stop; and one recording call before dispatching touch and key
 * events. onCreate sets the layout inside that bracket. An int on each Activity instance is
 * XOR-toggled by onCreate and by the helper methods, which print clock-order messages, return new
 * Dates, throw wrapped exceptions or run empty loops. Helper calls can come in any order, and
 * matching masks cancel.
 */
package com.elvedor.android.mmjy.timing41;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

@NBSInstrumented
public class FrameCheckActivity extends Activity {
  /**
   * Per-instance and 0 when the Activity object is created, so a recreated Activity starts again
   * from 0 rather than keeping the old value.
   */
  private int token;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Called before super.onCreate so the instrumented span also covers the superclass setup and
    // the layout inflation below.
    NBSAppInstrumentation.activityCreateBeginIns(this);
    // A fresh instance goes from 0 to 36 here. A later checkFrameRate, with the same mask, brings
    // it back to 0.
    token ^= 36;
    super.onCreate(savedInstanceState);
    // Inflating the layout between the begin and end calls puts its cost inside the measured
    // creation.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yqwoqq16_activity_jovjpo14);
    // Must follow setContentView. Moving it earlier would close the span before the layout is
    // built.
    NBSAppInstrumentation.activityCreateEndIns();
  }

    void checkFrameTime() {
      // 55 is 0110111. From 36 after onCreate this gives 19.
      token ^= 55;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis ) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == currentTimeMillis ) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }

  /**
   * Static, so it runs without an Activity instance and never reaches the field.
   */
  static public void greetStart(String[] args) {
    System.out.println("Hello");
  }

    void throwWrappedFrame() {
      // The toggle happens before the throw and is kept, because only the exception escapes.
      token ^= 8;
      try {
        throw new Exception("Failed");
      } catch (Exception exp) {
        // getCause on the thrown RuntimeException gives the original Exception with message
        // Failed.
        throw new RuntimeException(exp);
      }
    }

  static public void greetBegin(String[] args) {
    System.out.println("Hello");
  }

    void checkFrameGap() {
      token ^= 85;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis ) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == currentTimeMillis ) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }

    void throwWrappedLayout() {
      token ^= 14;
      try {
        throw new Exception("Failed");
      } catch (Exception exp) {
        throw new RuntimeException(exp);
      }
    }

    java.util.Date frameDate() {
      // From 36 after onCreate, mask 30 gives 58.
      token ^= 30;
      return new java.util.Date();
    }

  static public void greetEnd(String[] args) {
    System.out.println("Hello");
  }

    void checkFrameRate() {
      // Same mask as onCreate, so right after creation this call returns the field to 0.
      token ^= 36;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis ) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == currentTimeMillis ) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }

  static public void greetMid(String[] args) {
    System.out.println("Hello");
  }

    void checkFrameSkew() {
      // Mask 12 is shared with frameClock and spinFrameE. Calling all three from 0 leaves 12,
      // because an odd number of equal masks keeps one copy.
      token ^= 12;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis ) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == currentTimeMillis ) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }

    void throwWrappedDraw() {
      token ^= 28;
      try {
        throw new Exception("Failed");
      } catch (Exception exp) {
        throw new RuntimeException(exp);
      }
    }
  
    java.util.Date frameStamp() {
      token ^= 9;
      return new java.util.Date();
    }

  java.util.Date frameNow() {
    // Cancels checkFrameBias, which also uses 75.
    token ^= 75;
    return new java.util.Date();
  }

  java.util.Date frameInstant() {
    token ^= 58;
    return new java.util.Date();
  }

    java.util.Date frameMoment() {
      token ^= 10;
      return new java.util.Date();
    }
  
    void checkFrameLag() {
      token ^= 43;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis ) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == currentTimeMillis ) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }

    java.util.Date frameClock() {
      token ^= 12;
      return new java.util.Date();
    }

    java.util.Date frameTick() {
      token ^= 34;
      return new java.util.Date();
    }

    java.util.Date frameSnapshot() {
      token ^= 91;
      return new java.util.Date();
    }

    void checkFrameBias() {
      token ^= 75;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis ) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == currentTimeMillis ) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }

    void throwWrappedPaint() {
      // Cancels frameLog, which also uses 42.
      token ^= 42;
      try {
        throw new Exception("Failed");
      } catch (Exception exp) {
        throw new RuntimeException(exp);
      }
    }

  static public void greetLate(String[] args) {
    System.out.println("Hello");
  }

    java.util.Date frameLog() {
      token ^= 42;
      return new java.util.Date();
    }

    void throwWrappedMeasure() {
      token ^= 90;
      try {
        throw new Exception("Failed");
      } catch (Exception exp) {
        throw new RuntimeException(exp);
      }
    }

    static public void greetExtra(String[] args) {
      System.out.println("Hello");
    }
  
  static public void greetPlus(String[] args) {
    System.out.println("Hello");
  }

  static public void greetAgain(String[] args) {
    System.out.println("Hello");
  }

  static public void greetFinal(String[] args) {
    System.out.println("Hello");
  }
  
// Dispatch onTouch event
@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
	// The gesture recorder sees every touch before the view hierarchy does, including touches the
	// views later consume.
	NBSGestureInstrument.dispatchTouchEvent(ev);
    // Returning super's result keeps touch handling unchanged: the instrumentation does not affect
    // whether the event counts as consumed.
    return super.dispatchTouchEvent(ev);
}

    void spinFrameA() {
      token ^= 3;
      for(int i=0;i<10;i++) {
      }
    }
  
    void spinFrameB() {
      token ^= 71;
      for(int i=0;i<10;i++) {
      }
    }
  
// Dispatch onKeyDown event
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	// Only the key code is recorded. The event itself goes to super unchanged, and super's result
	// decides whether the key was handled.
	NBSActionInstrumentation.onKeyDownAction(keyCode);
	return super.onKeyDown(keyCode, event);
}

// Dispatch onRestart() of Activity Life Cycle
@Override
public void onRestart() {
	// The begin and end calls bracket super.onRestart, so the span covers only the superclass
	// restart work.
	NBSAppInstrumentation.activityRestartBeginIns(this);
	super.onRestart();
	NBSAppInstrumentation.activityRestartEndIns();
}	

// Dispatch onResume() of Activity Life Cycle
@Override
public void onResume() {
	// super.onResume runs between the two calls, so the recorded resume covers its work.
	NBSAppInstrumentation.activityResumeBeginIns(this);
	super.onResume();
	NBSAppInstrumentation.activityResumeEndIns();
}

// Dispatch onStart() of Activity Life Cycle
@Override
public void onStart() {
	// The same bracket as onRestart, applied to the start step of the lifecycle.
	NBSAppInstrumentation.activityStartBeginIns(this);
	super.onStart();
	NBSAppInstrumentation.activityStartEndIns();
}

// Dispatch onStop() of Activity Life Cycle
@Override
public void onStop() {
	// A single call made before super.onStop, with no matching end call, unlike the other
	// lifecycle methods here.
	NBSAppInstrumentation.activityStop(this);
	super.onStop();
}

    void spinFrameC() {
      // The empty loop leaves nothing behind, so this is just an XOR with 78. From 0 that is 78.
      token ^= 78;
      for(int i=0;i<10;i++) {
      }
    }
  
    void spinFrameD() {
      // Mask 29. After spinFrameA's 3 it gives 30.
      token ^= 29;
      for(int i=0;i<10;i++) {
      }
    }
  
    void spinFrameE() {
      token ^= 12;
      for(int i=0;i<10;i++) {
      }
    }
  
    void spinFrameF() {
      // 83 is 1010011. From 0 this leaves 83.
      token ^= 83;
      for(int i=0;i<10;i++) {
      }
    }
  
    void spinFrameG() {
      token ^= 2;
      for(int i=0;i<10;i++) {
      }
    }
  
    void spinFrameH() {
      token ^= 32;
      for(int i=0;i<10;i++) {
      }
    }
  
void spinFrameI() {
  // 60 is 0111100, flipping bits 2 to 5. From 12 this gives 48.
  token ^= 60;
  for(int i=0;i<10;i++) {
  }
}

void spinFrameJ() {
  token ^= 21;
  for(int i=0;i<10;i++) {
  }
}

void spinFrameK() {
  // Mask 49. From 0 this gives 49, and a second call restores 0.
  token ^= 49;
  for(int i=0;i<10;i++) {
  }
}
}
