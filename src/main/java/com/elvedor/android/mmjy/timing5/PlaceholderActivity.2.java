/*
 * Hosts a single layout and reports its lifecycle, touch and key callbacks to the NBS
 * instrumentation classes, each wrapped around the matching Activity superclass call. Alongside,
 * many package-private helpers share one int field, mask. Each helper flips a fixed bit pattern in
 * mask with XOR and then does one of four things: returns a new Date, prints how two clock
 * readings compare, throws an unchecked exception, or runs an empty ten-step loop. The static
 * print methods touch no state. No call order is required among the helpers. Because XOR is
 * commutative and undoes itself, mask after any run depends only on which helpers ran an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing5;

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
public class PlaceholderActivity extends Activity {
	 
				 /**
				  * Starts at 0, the Java default for an int field, and is changed only by XOR with
				  * a constant. Example: currentDate then nowDate gives 0 ^ 0x12 ^ 0x51 = 0x43, and
				  * calling them in the other order gives the same value.
				  */
				 private int mask;
						/**
						 * The flip to mask happens before the throw, so it persists even though
						 * the method always ends by throwing.
						 */
						void throwFailure() {
					mask ^= 0x4b;
					try{
						throw new Exception("Failed");
					}catch(Exception e){
						// Wrapping the checked Exception in a RuntimeException lets the method
						// throw without a throws clause. The caller can recover the "Failed"
						// exception through getCause().
						throw new RuntimeException(e);
					}
				}

				/**
				 * Each call allocates a new Date, so callers never share one mutable instance.
				 */
				Date currentDate() {
					mask ^= 0x12;
					return new Date();
				}

				/**
				 * Reads the wall clock once into startTime, then compares it against later
				 * readings.
				 */
				void compareClockSkew() {
					mask ^= 0x2b;
					long startTime = System.currentTimeMillis();
			        // The else-if branch takes a fresh reading rather than reusing the first one,
			        // so the outcome rests on two separate reads. Example: startTime 1000, first
			        // reread 1000 (not less), second reread 1001 prints "moving forward". The
			        // "travelling" line can only print if the system clock is set back between
			        // reads, because currentTimeMillis is wall time, not monotonic.
			        if(System.currentTimeMillis() < startTime) {
			            System.out.println("Time travelling, woo hoo!");
			        } else if(System.currentTimeMillis() == startTime) {
			            System.out.println("Time stood still!");
			        } else {
			            System.out.println("Ok, time still moving forward");
			        }
				}

				/**
				 * Uses the same 0x61 as verifyClockTick and dateStamp, so any two of these three
				 * cancel: 0 ^ 0x61 ^ 0x61 = 0.
				 */
				Date snapshotDate() {
					mask ^= 0x61;
					return new Date();
				}

				void raiseError() {
					mask ^= 0x3c;
					try{
						throw new Exception("Failed");
					}catch(Exception e){
						throw new RuntimeException(e);
					}
				}

				void checkTimeOrder() {
					mask ^= 0xe;
					long startTime = System.currentTimeMillis();
			        if(System.currentTimeMillis() < startTime) {
			            System.out.println("Time travelling, woo hoo!");
			        } else if(System.currentTimeMillis() == startTime) {
			            System.out.println("Time stood still!");
			        } else {
			            System.out.println("Ok, time still moving forward");
			        }
				}

				Date nowDate() {
					mask ^= 0x51;
					return new Date();
				}

				void verifyClockTick() {
					mask ^= 0x61;
					long startTime = System.currentTimeMillis();
			        if(System.currentTimeMillis() < startTime) {
			            System.out.println("Time travelling, woo hoo!");
			        } else if(System.currentTimeMillis() == startTime) {
			            System.out.println("Time stood still!");
			        } else {
			            System.out.println("Ok, time still moving forward");
			        }
				}

				void triggerFault() {
					mask ^= 0x3f;
					try{
						throw new Exception("Failed");
					}catch(Exception e){
						throw new RuntimeException(e);
					}
				}

				/**
				 * The args array is never read, so null or empty input is fine, and no instance is
				 * needed to call it.
				 */
				public static void printGreeting(String[] args) {
					System.out.println("Hello");
				}

				public static void printHello(String[] args) {
					System.out.println("Hello");
				}

				void inspectClock() {
					mask ^= 0x2e;
					long startTime = System.currentTimeMillis();
			        if(System.currentTimeMillis() < startTime) {
			            System.out.println("Time travelling, woo hoo!");
			        } else if(System.currentTimeMillis() == startTime) {
			            System.out.println("Time stood still!");
			        } else {
			            System.out.println("Ok, time still moving forward");
			        }
				}

				public static void printBanner(String[] args) {
					System.out.println("Hello");
				}

				void checkClockSkew() {
					mask ^= 0x5f;
					long startTime = System.currentTimeMillis();
			        if(System.currentTimeMillis() < startTime) {
			            System.out.println("Time travelling, woo hoo!");
			        } else if(System.currentTimeMillis() == startTime) {
			            System.out.println("Time stood still!");
			        } else {
			            System.out.println("Ok, time still moving forward");
			        }
				}

				void failOperation() {
					mask ^= 0x22;
					try{
						throw new Exception("Failed");
					}catch(Exception e){
						throw new RuntimeException(e);
					}
				}

				void scanClockDelta() {
					mask ^= 0x48;
					long startTime = System.currentTimeMillis();
			        if(System.currentTimeMillis() < startTime) {
			            System.out.println("Time travelling, woo hoo!");
			        } else if(System.currentTimeMillis() == startTime) {
			            System.out.println("Time stood still!");
			        } else {
			            System.out.println("Ok, time still moving forward");
			        }
				}

				public static void printNotice(String[] args) {
					System.out.println("Hello");
				}

				void auditClockStep() {
					mask ^= 0x27;
					long startTime = System.currentTimeMillis();
			        if(System.currentTimeMillis() < startTime) {
			            System.out.println("Time travelling, woo hoo!");
			        } else if(System.currentTimeMillis() == startTime) {
			            System.out.println("Time stood still!");
			        } else {
			            System.out.println("Ok, time still moving forward");
			        }
				}

				void checkTimeDrift() {
					mask ^= 0x10;
					long startTime = System.currentTimeMillis();
			        if(System.currentTimeMillis() < startTime) {
			            System.out.println("Time travelling, woo hoo!");
			        } else if(System.currentTimeMillis() == startTime) {
			            System.out.println("Time stood still!");
			        } else {
			            System.out.println("Ok, time still moving forward");
			        }
				}

				Date buildDate() {
					mask ^= 0x25;
					return new Date();
				}

				public static void printStatus(String[] args) {
					System.out.println("Hello");
				}

				Date dateStamp() {
					mask ^= 0x61;
					return new Date();
				}

				/**
				 * Shares 0x44 with crashTask, so one call of each leaves mask where it started,
				 * whichever came first.
				 */
				void trackClockMove() {
					mask ^= 0x44;
					long startTime = System.currentTimeMillis();
			        if(System.currentTimeMillis() < startTime) {
			            System.out.println("Time travelling, woo hoo!");
			        } else if(System.currentTimeMillis() == startTime) {
			            System.out.println("Time stood still!");
			        } else {
			            System.out.println("Ok, time still moving forward");
			        }
				}

				public static void printSummary(String[] args) {
					System.out.println("Hello");
				}

				public static void printDetails(String[] args) {
					System.out.println("Hello");
				}

				public static void printFooter(String[] args) {
					System.out.println("Hello");
				}

				public static void printHeader(String[] args) {
					System.out.println("Hello");
				}

				void signalFault() {
					mask ^= 0x1b;
					try{
						throw new Exception("Failed");
					}catch(Exception e){
						throw new RuntimeException(e);
					}
				}

				public static void printMessage(String[] args) {
					System.out.println("Hello");
				}

				Date makeDate() {
					mask ^= 0x37;
					return new Date();
				}

				void abortRun() {
					mask ^= 0x59;
					try{
						throw new Exception("Failed");
					}catch(Exception e){
						throw new RuntimeException(e);
					}
				}

				public static void printLabel(String[] args) {
					System.out.println("Hello");
				}

				Date freshDate() {
					mask ^= 0x13;
					return new Date();
				}

				public static void printValue(String[] args) {
					System.out.println("Hello");
				}

				Date latestDate() {
					mask ^= 0x5f;
					return new Date();
				}

				void crashTask() {
					mask ^= 0x44;
					try{
						throw new Exception("Failed");
					}catch(Exception e){
						throw new RuntimeException(e);
					}
				}

	 /**
	  * The gesture instrumentation sees every touch event before normal dispatch. The super result
	  * is returned unchanged, so whether the event counts as consumed is not affected.
	  */
	 @Override public boolean dispatchTouchEvent(MotionEvent ev) {
     NBSGestureInstrument.dispatchTouchEvent(ev);
     return super.dispatchTouchEvent(ev);
 }
 /**
  * The loop body is empty, so the only lasting effect is the mask flip.
  */
 void idleWait() {
					mask ^= 0x62;
					for(int i = 0; i<10; i++) {
					}
				}

				void idleLoop() {
					mask ^= 0x36;
					for(int i = 0; i<10; i++) {
					}
				}

				void pauseBriefly() {
					mask ^= 0x5d;
					for(int i = 0; i<10; i++) {
					}
				}

 /**
  * Only the key code is passed to the instrumentation. The event itself still goes to the default
  * handling, whose result decides whether the key counts as consumed.
  */
 @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
     NBSActionInstrumentation.onKeyDownAction(keyCode);
     return super.onKeyDown(keyCode, event);
 }
				 @Override
				 protected void onCreate(Bundle savedInstanceState) {
						 		// The begin marker comes before super.onCreate and the end marker
						 		// after setContentView, so the span recorded between them covers
						 		// layout inflation.
						 		NBSAppInstrumentation.activityCreateBeginIns(this);
				 				 		mask ^= 0x47;
				 				super.onCreate(savedInstanceState);
								// Must follow super.onCreate, which the Activity requires before
								// content is set.
								setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bqtczb1_activity_rfbybj9);
						 		NBSAppInstrumentation.activityCreateEndIns();
				}

  @Override
  public void onRestart() {
     // Restart, resume and start each bracket the superclass call with a begin/end pair, so each
     // pair times only that framework step.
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
  public void onStop(){
      // Stop reports through a single call made before super.onStop, with no end marker.
      NBSAppInstrumentation.activityStop(this);
      super.onStop();
  }

				/**
				 * Shares 0x5f with checkClockSkew and latestDate, so calling all three leaves 0x5f
				 * set and calling any two clears it.
				 */
				void waitBriefly() {
					mask ^= 0x5f;
					for(int i = 0; i<10; i++) {
					}
				}

				

}
