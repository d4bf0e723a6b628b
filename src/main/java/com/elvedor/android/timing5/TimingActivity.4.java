/*
 * Defines an Activity that inflates one layout in onCreate and reports each lifecycle, touch and
 * key callback to the NBS instrumentation classes around the normal Activity behaviour. Most
 * lifecycle methods call a begin hook, then super, then an end hook, so each recorded span covers
 * the framework work in between; onStop reports once before super. The remaining instance helpers
 * each XOR a constant into the private state field. They then read the clock and print a
 * comparison, build a Date, throw, or loop ten times.
 */
package com.elvedor.android.timing5;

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
      /**
       * Belongs to this Activity instance and is not saved to the Bundle, so an instance the
       * system recreates starts again at 0. After onCreate's XOR it holds 0x40, unless another
       * helper ran first on this instance.
       */
      private int state;

@Override protected void onCreate(Bundle savedInstanceState) {
// The begin hook comes before super.onCreate, so the measured creation time includes the
// framework's setup and the layout inflation below.
NBSAppInstrumentation.activityCreateBeginIns(this);
state^=0x40;
    // Android throws SuperNotCalledException when an onCreate override never calls super, so this
    // call must stay.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zoknbf5_activity_udxkka0);
// The end hook sits after setContentView, so if inflating the layout throws, the method exits
// without reaching it.
NBSAppInstrumentation.activityCreateEndIns();
  }
public static void printHelloFirst(String args[]) {
System.out.println("Hello");
}
void checkClockOrder(){
	state^=0x14;
	long start = System.currentTimeMillis();
	// start is read once, and each condition reads the clock again. At millisecond resolution the
	// == branch is common on a fast device, while the < branch needs the wall clock to be set back
	// between reads.
	if (System.currentTimeMillis() < start)
		System.out.println("Time travelling, woo hoo!");
	else if (System.currentTimeMillis() == start)
		System.out.println("Time stood still!");
	else
		System.out.println("Ok, time still moving forward");
}
void checkClockStall(){
	state^=0x38;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
		System.out.println("Time travelling, woo hoo!");
	else if (System.currentTimeMillis() == start)
		System.out.println("Time stood still!");
	else
		System.out.println("Ok, time still moving forward");
}
/**
 * Returns the time of this call as a Date. The XOR happens whether or not the result is used.
 */
Date getCurrentDate() {
  state^=0x56;
  return new Date();
} 
Date getStartDate() {
  state^=0x2a;
  return new Date();
}
void checkClockJump(){
	state^=0x35;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
		System.out.println("Time travelling, woo hoo!");
	else if (System.currentTimeMillis() == start)
		System.out.println("Time stood still!");
	else
		System.out.println("Ok, time still moving forward");
}
Date getNowDate() {
  state^=0x47;
  return new Date();
}
Date getLastDate() {
  state^=0x3e;
  return new Date();
} 
public static void printHelloSecond(String args[]) {
System.out.println("Hello");
}
void checkClockSkew(){
	state^=0x4a;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
		System.out.println("Time travelling, woo hoo!");
	else if (System.currentTimeMillis() == start)
		System.out.println("Time stood still!");
	else
		System.out.println("Ok, time still moving forward");
}
void throwFailure(){
    // The state change happens before the throw and survives it. The caller receives a
    // RuntimeException wrapping an Exception with the message "Failed", so no throws clause is
    // needed.
    state^=0x57;
    try { throw new Exception("Failed"); } 
    catch (Exception ex) { throw new RuntimeException(ex); }
}
public static void printHelloThird(String args[]) {
System.out.println("Hello");
}
void throwFailureAgain(){
    state^=0x1d;
    try { throw new Exception("Failed"); } 
    catch (Exception ex) { throw new RuntimeException(ex); }
}
public static void printHelloFourth(String args[]) {
System.out.println("Hello");
}
void throwFailureExtra(){
    state^=0x2c;
    try { throw new Exception("Failed"); } 
    catch (Exception ex) { throw new RuntimeException(ex); }
}
public static void printHelloFifth(String args[]) {
System.out.println("Hello");
}
Date getPollDate() {
  state^=0x49;
  return new Date();
}
void throwFailureNested(){
    state^=0x64;
    try { throw new Exception("Failed"); } 
    catch (Exception ex) { throw new RuntimeException(ex); }
}
void throwFailureSecond(){
    state^=0x34;
    try { throw new Exception("Failed"); } 
    catch (Exception ex) { throw new RuntimeException(ex); }
}
void throwFailureChained(){
    state^=0x48;
    try { throw new Exception("Failed"); } 
    catch (Exception ex) { throw new RuntimeException(ex); }
}
public static void printHelloSixth(String args[]) {
System.out.println("Hello");
}
void checkClockDelta(){
	state^=0x17;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
		System.out.println("Time travelling, woo hoo!");
	else if (System.currentTimeMillis() == start)
		System.out.println("Time stood still!");
	else
		System.out.println("Ok, time still moving forward");
}
void checkClockRate(){
	state^=0x3;
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
		System.out.println("Time travelling, woo hoo!");
	else if (System.currentTimeMillis() == start)
		System.out.println("Time stood still!");
	else
		System.out.println("Ok, time still moving forward");
}
void throwFailureDeep(){
    state^=0xc;
    try { throw new Exception("Failed"); } 
    catch (Exception ex) { throw new RuntimeException(ex); }
}
public static void printHelloSeventh(String args[]) {
System.out.println("Hello");
}
Date getSnapshotDate() {
  state^=0x3a;
  return new Date();
}
public static void printHelloEighth(String args[]) {
System.out.println("Hello");
}
void throwFailureLate(){
    state^=0x62;
    try { throw new Exception("Failed"); } 
    catch (Exception ex) { throw new RuntimeException(ex); }
}
void throwFailureFinal(){
    state^=0x32;
    try { throw new Exception("Failed"); } 
    catch (Exception ex) { throw new RuntimeException(ex); }
}
public static void printHelloNinth(String args[]) {
System.out.println("Hello");
}
public static void printHelloTenth(String args[]) {
System.out.println("Hello");
}
Date getMarkDate() {
  state^=0x2b;
  return new Date();
}
@Override
public boolean dispatchTouchEvent(MotionEvent event) {

		// The gesture is reported before delegation. The super result is returned unchanged, so
		// views still receive and consume the event as they normally would.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
		}

void spinWait(){
    // Ten empty iterations, so only the XOR changes the object.
    state^=0x2e;
    for (int i=0; i<10; i++) {
    }
}
void spinWaitAgain(){
    state^=0x5e;
    for (int i=0; i<10; i++) {
    }
}
void spinWaitLater(){
    state^=0x38;
    for (int i=0; i<10; i++) {
    }
}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only the key code is reported. The full event goes to super, whose return value tells
		// the system whether the key was handled.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

     

@Override
      public void onRestart() {
// The begin and end hooks bracket super.onRestart, so the recorded span is the framework's restart
// work.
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
// Unlike the other lifecycle callbacks here, onStop makes a single report before super.onStop and
// has no end hook.
NBSAppInstrumentation.activityStop(this);
				super.onStop();
		}


void spinWaitShort(){
    state^=0x13;
    for (int i=0; i<10; i++) {
    }
}
void spinWaitLong(){
    state^=0x3e;
    for (int i=0; i<10; i++) {
    }
}
void spinWaitQuick(){
    state^=0x47;
    for (int i=0; i<10; i++) {
    }
}
void spinWaitSlow(){
    state^=0x5d;
    for (int i=0; i<10; i++) {
    }
}
void spinWaitFinal(){
    state^=0x53;
    for (int i=0; i<10; i++) {
    }
}
}
