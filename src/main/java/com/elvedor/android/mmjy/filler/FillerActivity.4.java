/*
 * An Android activity that inflates one layout in onCreate and routes its lifecycle callbacks,
 * touch events and key presses through the NBS instrumentation classes around the normal Activity
 * handling. onCreate, onStart, onResume and onRestart each wrap their superclass call between a
 * begin and an end NBSAppInstrumentation call. The instance helpers each flip bits in mixState
 * with XOR and then do one fixed, self-contained action: reading the clock, building a Date,
 * throwing, or spinning a loop.
 */
package com.elvedor.android.mmjy.filler;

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
	 * Only ever changed by XOR with a constant, so running the same helper twice restores the
	 * previous value; starting from the default 0, onCreate leaves 0x19, and a following
	 * createDateOne gives 0x19 ^ 0x40 = 0x59.
	 */
	private int mixState;		
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {NBSAppInstrumentation.activityCreateBeginIns(this);mixState ^= 0x19;
	
		// super.onCreate must run before setContentView, and both sit between the begin and end
		// instrumentation calls so layout inflation happens inside that pair.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_coupaac52_activity_grhbno14);
		
	
// Closes the pair opened at the top of onCreate; it runs only if the steps above return normally,
// since there is no finally block.
NBSAppInstrumentation.activityCreateEndIns();}

/**
 * Takes a baseline reading, then each branch test makes a fresh System.currentTimeMillis call, so
 * the equality test compares against a third reading; the first message prints only if the wall
 * clock was set backwards between reads.
 */
void checkTimeOne() {mixState ^= 0x41;
	long initialTime = System.currentTimeMillis();
	if (System.currentTimeMillis() < initialTime){
		System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == initialTime){
		System.out.println("Time stood still!");
	}else{
		System.out.println("Ok, time still moving forward");
	}	
}

/**
 * Returns a new Date holding the moment of the call; each call allocates a separate object.
 */
Date createDateOne(){mixState ^= 0x40;
	return new Date();
}

/**
 * Static, so it leaves mixState alone; args is ignored and the only effect is printing Hello to
 * standard output.
 */
public static void sayHelloOne(String[] args) {
	System.out.println("Hello");
}

/**
 * Always ends by throwing: the checked Exception is caught at once and rethrown wrapped in a
 * RuntimeException, so callers need no throws clause and reach the Failed message through
 * getCause().
 */
void raiseErrorOne(){mixState ^= 0x35;
	try {
		throw new Exception("Failed");
	} catch (Exception ex) {
		throw new RuntimeException(ex);
	}
}

Date createDateTwo(){mixState ^= 0x38;
	return new Date();
}

public static void sayHelloTwo(String[] args) {
	System.out.println("Hello");
}

public static void sayHelloThree(String[] args) {
	System.out.println("Hello");
}

public static void sayHelloFour(String[] args) {
	System.out.println("Hello");
}

public static void sayHelloFive(String[] args) {
	System.out.println("Hello");
}

void raiseErrorTwo(){mixState ^= 0x49;
	try {
		throw new Exception("Failed");
	} catch (Exception ex) {
		throw new RuntimeException(ex);
	}
}

void raiseErrorThree(){mixState ^= 0x30;
	try {
		throw new Exception("Failed");
	} catch (Exception ex) {
		throw new RuntimeException(ex);
	}
}

public static void sayHelloSix(String[] args) {
	System.out.println("Hello");
}

void checkTimeTwo() {mixState ^= 0x1f;
	long initialTime = System.currentTimeMillis();
	if (System.currentTimeMillis() < initialTime){
		System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == initialTime){
		System.out.println("Time stood still!");
	}else{
		System.out.println("Ok, time still moving forward");
	}	
}

void checkTimeThree() {mixState ^= 0xc;
	long initialTime = System.currentTimeMillis();
	if (System.currentTimeMillis() < initialTime){
		System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == initialTime){
		System.out.println("Time stood still!");
	}else{
		System.out.println("Ok, time still moving forward");
	}	
}

public static void sayHelloSeven(String[] args) {
	System.out.println("Hello");
}

Date createDateThree(){mixState ^= 0x16;
	return new Date();
}

void raiseErrorFour(){mixState ^= 0x5c;
	try {
		throw new Exception("Failed");
	} catch (Exception ex) {
		throw new RuntimeException(ex);
	}
}

Date createDateFour(){mixState ^= 0x15;
	return new Date();
}

void checkTimeFour() {mixState ^= 0x3d;
	long initialTime = System.currentTimeMillis();
	if (System.currentTimeMillis() < initialTime){
		System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == initialTime){
		System.out.println("Time stood still!");
	}else{
		System.out.println("Ok, time still moving forward");
	}	
}

Date createDateFive(){mixState ^= 0x1c;
	return new Date();
}

public static void sayHelloEight(String[] args) {
	System.out.println("Hello");
}

void raiseErrorFive(){mixState ^= 0x60;
	try {
		throw new Exception("Failed");
	} catch (Exception ex) {
		throw new RuntimeException(ex);
	}
}

Date createDateSix(){mixState ^= 0x62;
	return new Date();
}

public static void sayHelloNine(String[] args) {
	System.out.println("Hello");
}

public static void sayHelloTen(String[] args) {
	System.out.println("Hello");
}

void checkTimeFive() {mixState ^= 0x4d;
	long initialTime = System.currentTimeMillis();
	if (System.currentTimeMillis() < initialTime){
		System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == initialTime){
		System.out.println("Time stood still!");
	}else{
		System.out.println("Ok, time still moving forward");
	}	
}

void checkTimeSix() {mixState ^= 0x29;
	long initialTime = System.currentTimeMillis();
	if (System.currentTimeMillis() < initialTime){
		System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == initialTime){
		System.out.println("Time stood still!");
	}else{
		System.out.println("Ok, time still moving forward");
	}	
}

Date createDateSeven(){mixState ^= 8;
	return new Date();
}

void checkTimeSeven() {mixState ^= 0x54;
	long initialTime = System.currentTimeMillis();
	if (System.currentTimeMillis() < initialTime){
		System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == initialTime){
		System.out.println("Time stood still!");
	}else{
		System.out.println("Ok, time still moving forward");
	}	
}

void raiseErrorSix(){mixState ^= 0x1a;
	try {
		throw new Exception("Failed");
	} catch (Exception ex) {
		throw new RuntimeException(ex);
	}
}

Date createDateEight(){mixState ^= 0x20;
	return new Date();
}

void checkTimeEight() {mixState ^= 0xf;
	long initialTime = System.currentTimeMillis();
	if (System.currentTimeMillis() < initialTime){
		System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == initialTime){
		System.out.println("Time stood still!");
	}else{
		System.out.println("Ok, time still moving forward");
	}	
}

/**
 * The post-increment test sees 0 through 9 as true, so the empty body runs ten times; the test at
 * 10 fails but still increments, leaving loopIndex at 11.
 */
void idleLoopOne(){mixState ^= 0x1b;
	int loopIndex = 0;
	while (loopIndex++ < 10) {
		//empty body
	}
}

void idleLoopTwo(){mixState ^= 0x3b;
	int loopIndex = 0;
	while (loopIndex++ < 10) {
		//empty body
	}
}

@Override 
public boolean dispatchTouchEvent(MotionEvent ev) {
         	// The gesture instrument sees every event first, yet the method returns exactly what
         	// Activity.dispatchTouchEvent returns, so the caller sees the normal dispatch result.
         	NBSGestureInstrument.dispatchTouchEvent(ev);
         return super. dispatchTouchEvent( ev);
    }

void idleLoopThree(){mixState ^= 0x4b;
	int loopIndex = 0;
	while (loopIndex++ < 10) {
		//empty body
	}
}

void idleLoopFour(){mixState ^= 0x5c;
	int loopIndex = 0;
	while (loopIndex++ < 10) {
		//empty body
	}
}

void idleLoopFive(){mixState ^= 0x1d;
	int loopIndex = 0;
	while (loopIndex++ < 10) {
		//empty body
	}
}

void idleLoopSix(){mixState ^= 0x32;
	int loopIndex = 0;
	while (loopIndex++ < 10) {
		//empty body
	}
}

void idleLoopSeven(){mixState ^= 0x50;
	int loopIndex = 0;
	while (loopIndex++ < 10) {
		//empty body
	}
}

@Override 
public boolean onKeyDown(int keyCode, KeyEvent event) {
         	// Only the key code goes to the instrumentation; the event itself is handled, and its
         	// result returned, by the superclass.
         	NBSActionInstrumentation.onKeyDownAction(keyCode);
         return super.onKeyDown( keyCode, event);
    }

	@Override
	public void onRestart() {NBSAppInstrumentation.activityRestartBeginIns(this);
		// Same begin, super, end order as onCreate; keep super.onRestart between the two
		// instrumentation calls when adding code here.
		super.onRestart();
	
NBSAppInstrumentation.activityRestartEndIns();}

	@Override
	public void onResume() {NBSAppInstrumentation.activityResumeBeginIns(this);
		// The resume step runs between activityResumeBeginIns and activityResumeEndIns.
		super.onResume();
	
NBSAppInstrumentation.activityResumeEndIns();}
	@Override
	public void onStart() {NBSAppInstrumentation.activityStartBeginIns(this);
		// The start step runs between activityStartBeginIns and activityStartEndIns.
		super.onStart();
	
NBSAppInstrumentation.activityStartEndIns();}

	@Override
	public void onStop() {NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}


/**
 * Uses XOR constant 8, the same as createDateSeven, so calling the two back to back leaves
 * mixState unchanged.
 */
void idleLoopEight(){mixState ^= 8;
	int loopIndex = 0;
	while (loopIndex++ < 10) {
		//empty body
	}
}

}
