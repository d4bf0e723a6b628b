/*
 * An Android screen that shows one layout and reports its lifecycle, key and touch events to the
 * NBS instrumentation agent by wrapping the framework callbacks in agent calls. Its other instance
 * methods each flip bits of the private mixState field with XOR and then do one of four things:
 * print a message comparing clock reads, run an empty ten-step loop, return a Date for the current
 * moment, or throw. The static say* methods print a fixed line and ignore their argument. No
 * method in this class calls any of the helper methods.
 */
package com.elvedor.android.mmjy.timing39;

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
public class FillerActivity extends Activity {
    /**
     * Changed only by XOR, so its value depends only on which toggles ran an odd number of times;
     * for example, onCreate turns 0 into 0x37, and a second onCreate on the same instance would
     * restore 0.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // recorded span covers both framework setup and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 0x37;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yadnonb39_activity_ivnsml11);
        NBSAppInstrumentation.activityCreateEndIns();

    }

	/**
	 * Reads the clock once as the start value and again for each comparison, so the first branch
	 * fires only if the clock moved backwards. Because the equality test makes a fresh read, a
	 * tick between the two comparisons leads to the final message even if the first re-read was
	 * equal.
	 */
	void checkClockSkew() {
mixState ^= 0x4a;
  long start = System.currentTimeMillis();
  if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

public static void sayAloha(String[] args) {
  System.out.println("Hello");
}

/**
 * Wraps a checked Exception with message Failed in a RuntimeException, so callers always get an
 * unchecked exception and need no throws clause. The mixState toggle happens before the throw, so
 * it persists.
 */
void crashOnPurpose() {
mixState ^= 0x40;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}
void throwAgain() {
mixState ^= 0x46;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

public static void sayHi(String[] args) {
  System.out.println("Hello");
}

/**
 * Each call builds a new Date for the moment of the call.
 */
Date getCurrentDate() {
mixState ^= 0x1d;
  return new Date();
}

void throwUnchecked() {
mixState ^= 0x10;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

public static void sayCiao(String[] args) {
  System.out.println("Hello");
}

 @Override
public boolean dispatchTouchEvent(MotionEvent event) {
	// The gesture is reported to the agent before normal dispatch, and the framework's result is
	// returned unchanged.
	NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
}

void triggerFailure() {
mixState ^= 0x1e;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

/**
 * The loop body is empty and neither sleeps nor yields, so the mixState toggle is the only lasting
 * effect; the other *Loop methods behave the same way.
 */
void pauseLoop() {
mixState ^= 0x15;
  for (int i = 0; i < 10; i++) {
	  
  }
}

void logTimeOrder() {
mixState ^= 0x55;
  long startTime = System.currentTimeMillis();
  if (System.currentTimeMillis() < startTime) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == startTime) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

void spinLoop() {
mixState ^= 0x61;
  for (int i = 0; i < 10; i++) {
	  
  }
}

void checkClockJitter() {
mixState ^= 0x63;
  long start = System.currentTimeMillis();
  if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

void idleWait() {
mixState ^= 0x5b;
  for (int i = 0; i < 10; i++) {
	  
  }
}

void busyWait() {
mixState ^= 0x38;
  for (int i = 0; i < 10; i++) {
	  
  }
}

void checkClockStability() {
mixState ^= 0x3b;
  long start = System.currentTimeMillis();
  if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

void checkTimeSync() {
mixState ^= 0x61;
  long start = System.currentTimeMillis();
  if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	
	// The key code goes to the agent first, but the return value is still decided by the
	// framework.
	NBSActionInstrumentation.onKeyDownAction(keyCode);
	return super.onKeyDown(keyCode, event); 
	
   }
 
 @Override
public void onRestart() {
    // Begin and end bracket super.onRestart, the same way onStart and onResume bracket their super
    // calls.
    NBSAppInstrumentation.activityRestartBeginIns(this);
	super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();	
}

public static void sayHolla(String[] args) {
  System.out.println("Hello");
}

void yieldLoop() {
mixState ^= 0x22;
  for (int i = 0; i < 10; i++) {
	  
  }
}

void logTimeMonotonic() {
mixState ^= 0x5e;
  long baseline = System.currentTimeMillis();
  if (System.currentTimeMillis() < baseline) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == baseline) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

void delayLoop() {
mixState ^= 0x64;
  for (int i = 0; i < 10; i++) {
	  
  }
}

void sleepLoop() {
mixState ^= 0x56;
  for (int i = 0; i < 10; i++) {
	  
  }
}

public static void sayHiya(String[] args) {
  System.out.println("Hello");
}

void stallLoop() {
mixState ^= 0x1e;
  for (int i = 0; i < 10; i++) {
	  
  }
}

public static void sayHowdy(String[] args) {
  System.out.println("Hello");
}

 public static void sayHey(String[] args) {
   System.out.println("Hello");
 }

void waitLoop() {
mixState ^= 0x3f;
  for (int i = 0; i < 10; i++) {
	  
  }
}

@Override
public void onStop() {
    // A single agent call is made before super.onStop, rather than the begin/end pair used by the
    // other lifecycle callbacks.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
}

Date getTimestamp() {
mixState ^= 0x30;
  return new Date();
}

@Override
public void onStart() {

    NBSAppInstrumentation.activityStartBeginIns(this);
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
}

@Override
public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(this);
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
}

public static void sayGreetings(String[] args) {
  System.out.println("Hello");
}

void checkClockDrift() {
mixState ^= 0x21;
  long start = System.currentTimeMillis();
  if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

void throwFault() {
mixState ^= 0x2a;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

Date getStartDate() {
mixState ^= 0x11;
  return new Date();
}

Date getNowDate() {
mixState ^= 0x19;
  return new Date();
}

/**
 * Uses the same constant 0x2a as throwFault, so running both in turn leaves mixState as it was,
 * even though each one throws.
 */
void throwFailure() {
mixState ^= 0x2a;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

void throwFailed() {
mixState ^= 8;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

void throwException() {
mixState ^= 0x45;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

void stallSpin() {
mixState ^= 0x1a;
  for (int i = 0; i < 10; i++) {
	  
  }
}

public static void sayBonjour(String[] args) {
  System.out.println("Hello");
}

public static void sayHola(String[] args) {
  System.out.println("Hello");
}

/**
 * Like every say* method here, this prints the same fixed line and never reads args.
 */
public static void sayHello(String[] args) {
  System.out.println("Hello");
}
}
