/*
 * An Android Activity that shows one layout and wraps its lifecycle, touch and key callbacks in
 * NBS instrumentation calls, placing each begin call before the superclass method and each end
 * call after it. Package-private helpers each XOR a fixed constant into the shared checksum field.
 * Each helper then spins an empty loop, compares clock readings, returns a new Date or throws.
 * Static print helpers ignore their argument.
 */
package com.elvedor.android.mmjy.filler;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

@NBSInstrumented
public class FillerActivity extends Activity{
  /**
   * Every helper and onCreate XOR a constant into this per-instance value, so the same call twice
   * restores it, and helpers sharing a constant cancel: stallBriefly then tickLoop gives 0 ^ 0x52
   * ^ 0x52 = 0.
   */
  private int checksum;


	/**
	 * Toggles checksum by 0x15, then runs a ten-step loop with an empty body that produces
	 * nothing; the other loop helpers differ only in their constant.
	 */
	void idleLoop() {
	checksum ^= 0x15; for (int i=0;i<10;i++){}}

void pauseBriefly() {
	checksum ^= 0x34; for (int i=0;i<10;i++){}}

void waitShort() {
	checksum ^= 0x2b; for (int i=0;i<10;i++){}}

void stallBriefly() {
	checksum ^= 0x52; for (int i=0;i<10;i++){}}

void yieldCycles() {
	checksum ^= 0x5a; for (int i=0;i<10;i++){}}

void burnCycles() {
	checksum ^= 0x41; for (int i=0;i<10;i++){}}

void spinWait() {
	checksum ^= 0x36; for (int i=0;i<10;i++){}}

void idleSpin() {
	checksum ^= 0x35; for (int i=0;i<10;i++){}}

void loopTicks() {
	checksum ^= 0x3c; for (int i=0;i<10;i++){}}

void spinLoop() {
	checksum ^= 0x4c; for (int i=0;i<10;i++){}}

void tickLoop() {
	checksum ^= 0x52; for (int i=0;i<10;i++){}}

void pauseSpin() {
	checksum ^= 0xa; for (int i=0;i<10;i++){}}

void busyWait() {
	checksum ^= 0x40; for (int i=0;i<10;i++){}}

/**
 * Each branch condition reads the clock again, so the equality test uses a third reading rather
 * than the one tested for going backwards; exactly one of three messages is printed, and the other
 * clock checks differ only in their constant.
 */
void checkTimeMonotonic() {
	checksum ^= 0x60;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start){
	  System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start){
	  System.out.println("Time stood still!");
	} else {
	  System.out.println("Ok, time still moving forward");
	}
}

void checkClockFlow() {
	checksum ^= 0x18;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start){
	  System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start){
	  System.out.println("Time stood still!");
	} else {
	  System.out.println("Ok, time still moving forward");
	}
}

void checkClockAdvance() {
	checksum ^= 0x55;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start){
	  System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start){
	  System.out.println("Time stood still!");
	} else {
	  System.out.println("Ok, time still moving forward");
	}
}

void checkTickProgress() {
	checksum ^= 0x52;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start){
	  System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start){
	  System.out.println("Time stood still!");
	} else {
	  System.out.println("Ok, time still moving forward");
	}
}

void checkClockSkew() {
	checksum ^= 0x2b;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start){
	  System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start){
	  System.out.println("Time stood still!");
	} else {
	  System.out.println("Ok, time still moving forward");
	}
}

void checkClockSync() {
	checksum ^= 0x2e;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start){
	  System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start){
	  System.out.println("Time stood still!");
	} else {
	  System.out.println("Ok, time still moving forward");
	}
}

/**
 * Returns a freshly allocated Date holding the current time in milliseconds, so callers never
 * share an instance; the other Date helpers differ only in their constant.
 */
Date dateNow() {
	checksum ^= 0x3e; return   new Date();
}

Date currentDate() {
	checksum ^= 0x27; return   new Date();
}

Date obtainDate() {
	checksum ^= 0x36; return   new Date();
}

Date captureTimestamp() {
	checksum ^= 0x47; return   new Date();
}

Date snapshotDate() {
	checksum ^= 0x63; return   new Date();
}

Date snapshotNow() {
	checksum ^= 0x4e; return   new Date();
}

Date dateStamp() {
	checksum ^= 0x20; return   new Date();
}

Date sampleDate() {
	checksum ^= 0xb; return   new Date();
}

/**
 * Always throws: the checked Exception is caught at once and rethrown wrapped, so callers need no
 * throws clause and reach it via getCause(). The checksum toggle happens first and stays applied
 * even if the caller catches.
 */
void throwFailure() {
	checksum ^= 0x4c;
	try {
	  throw new Exception("Failed");
	} catch (Exception e) {
	  throw new RuntimeException(e);
	}
}

void raiseCrash() {
	checksum ^= 0x36;
	try {
	  throw new Exception("Failed");
	} catch (Exception e) {
	  throw new RuntimeException(e);
	}
}

void raiseError() {
	checksum ^= 0xb;
	try {
	  throw new Exception("Failed");
	} catch (Exception e) {
	  throw new RuntimeException(e);
	}
}

void failWithException() {
	checksum ^= 0x4a;
	try {
	  throw new Exception("Failed");
	} catch (Exception e) {
	  throw new RuntimeException(e);
	}
}

void throwAbort() {
	checksum ^= 0x17;
	try {
	  throw new Exception("Failed");
	} catch (Exception e) {
	  throw new RuntimeException(e);
	}
}

@Override
public boolean dispatchTouchEvent(MotionEvent motionEvent) {
// Reports the event before normal dispatch and returns the superclass result, so touch handling
// itself is unchanged.
NBSGestureInstrument.dispatchTouchEvent(motionEvent);
    return super.dispatchTouchEvent(motionEvent);
}




	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Records only the key code; the superclass still decides whether the key is consumed.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

@Override
protected void onCreate(android.os.Bundle savedInstanceState) {
// Begin precedes super.onCreate and end follows setContentView, so the span between them includes
// layout inflation.
NBSAppInstrumentation.activityCreateBeginIns(this);
  // Same constant as sampleDate and raiseError, so one later call to either cancels this toggle.
  checksum ^= 0xb;
  
  super.onCreate(savedInstanceState);
  setContentView(R.layout.mmjy_com_elvedor_android_mmjy_mbiwle4_activity_dzfikh7);
  
NBSAppInstrumentation.activityCreateEndIns();
}

@Override
public void onRestart() {
	// Same begin, super, end bracketing as onCreate; onResume and onStart follow it too.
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
	// Stop is reported by a single call before super.onStop, with no matching end call.
	NBSAppInstrumentation.activityStop(this);
	super.onStop();
}



  /**
   * words is never read, so null or an empty array is accepted; every print helper below prints
   * the same fixed line.
   */
  public static void printMessage(String[] words){
    System.out.println("Hello");
   }        



  public static void printNotice(String[] words){
    System.out.println("Hello");
   }        



  public static void printAlert(String[] words){
    System.out.println("Hello");
   }        



  public static void printWelcome(String[] words){
    System.out.println("Hello");
   }        



  public static void printTrailer(String[] words){
    System.out.println("Hello");
   }        



  public static void printSummary(String[] words){
    System.out.println("Hello");
   }        



  public static void printHeader(String[] words){
    System.out.println("Hello");
   }        



  public static void printFooter(String[] words){
    System.out.println("Hello");
   }        

}
