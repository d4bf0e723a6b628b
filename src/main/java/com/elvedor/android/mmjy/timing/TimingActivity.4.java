/*
 * Hosts one screen: onCreate inflates a single layout, and each lifecycle callback, touch and key
 * press is reported to the NBS instrumentation classes around the framework's own handling. Each
 * begin call runs before super and each end call runs after it, so every measured span covers the
 * framework work. The other instance methods first change scrambleState by XOR with their own
 * mask. They then return a fresh Date, throw, print the result of comparing clock readings, or run
 * an empty loop. The static printHello methods ignore their argument and print Hello.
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
public class TimingActivity extends Activity {
	// Toggled by the filler methods below; never read.
	private int scrambleState;

	/**
	 * Each currentDate variant returns a new Date for the moment of the call. XOR with the same
	 * mask twice restores the field: starting from 0, currentDate gives 0x1c, and a second call
	 * gives 0x1c ^ 0x1c = 0.
	 */
	Date currentDate() { scrambleState ^= 0x1c; return new Date(); };
	Date currentDateTwo() { scrambleState ^= 0x35; return new Date(); };
	Date currentDateThree() { scrambleState ^= 0x18; return new Date(); };
	Date currentDateFour() { scrambleState ^= 0x53; return new Date(); };
	Date currentDateFive() { scrambleState ^= 0xc; return new Date(); };
	Date currentDateSix() { scrambleState ^= 0x3d; return new Date(); };

	/**
	 * Static, so no instance is needed; args is never read and may be null, and each printHello
	 * variant writes the same line to standard output.
	 */
	public static void printHello(String[] args){
		System.out.println("Hello");
		}
	public static void printHelloTwo(String[] args){
		System.out.println("Hello");
	}

	public static void printHelloThree(String[] args){
		System.out.println("Hello");
	}

	public static void printHelloFour(String[] args){
		System.out.println("Hello");
	}

	public static void printHelloFive(String[] args){
		System.out.println("Hello");
	}

	public static void printHelloSix(String[] args){
		System.out.println("Hello");
	}

	public static void printHelloSeven(String[] args){
		System.out.println("Hello");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin mark comes before super.onCreate, so the framework's create work and the
		// layout inflation both fall inside the span that activityCreateEndIns closes.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		scrambleState ^= 0x48;
		super.onCreate(savedInstanceState);
		// The layout is set after super.onCreate, as Activity expects, and it is the only view
		// setup in this class.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_aazrnrb43_activity_vlnhya0);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Each throwWrapped variant always ends by throwing. The checked Exception is caught at once
	 * and rethrown inside a RuntimeException, so callers need no throws clause and receive
	 * "Failed" as the cause. The XOR runs before the throw, so scrambleState changes even though
	 * the call fails.
	 */
	void throwWrapped(){ scrambleState ^= 0x5d; try {
        throw new Exception("Failed");
    } catch (Exception e) { throw new RuntimeException(e); }
    };
	void throwWrappedTwo(){ scrambleState ^= 0x3a; try {
		throw new Exception("Failed");
	} catch (Exception e) { throw new RuntimeException(e); }
	};
	void throwWrappedThree(){ scrambleState ^= 0x1b; try {
		throw new Exception("Failed");
	} catch (Exception e) { throw new RuntimeException(e); }
	};
	void throwWrappedFour(){ scrambleState ^= 0xb; try {
		throw new Exception("Failed");
	} catch (Exception e) { throw new RuntimeException(e); }
	};
	void throwWrappedFive(){ scrambleState ^= 0x38; try {
		throw new Exception("Failed");
	} catch (Exception e) { throw new RuntimeException(e); }
	};
	/**
	 * Uses the same mask 0x5d as throwWrapped, so calling both leaves scrambleState as it was
	 * before.
	 */
	void throwWrappedSix(){ scrambleState ^= 0x5d; try {
		throw new Exception("Failed");
	} catch (Exception e) { throw new RuntimeException(e); }
	};
	void throwWrappedSeven(){ scrambleState ^= 0x44; try {
		throw new Exception("Failed");
	} catch (Exception e) { throw new RuntimeException(e); }
	};
	void throwWrappedEight(){ scrambleState ^= 0x30; try {
		throw new Exception("Failed");
	} catch (Exception e) { throw new RuntimeException(e); }
	};

	void compareClock(){
		scrambleState ^= 6;
		// The clock is read once here, and then each branch condition reads it again, so each test
		// compares initialTime with a separate later reading. For example, with initialTime 1000,
		// the first check reads 1000 (not less) and the second reads 1001 (not equal), so the last
		// branch prints.
		long initialTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	};

	void compareClockTwo(){
		scrambleState ^= 0x1a;
		long initialTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	};
	void compareClockThree(){
		scrambleState ^= 0x2e;
		long initialTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	};
	void compareClockFour(){
		scrambleState ^= 0x21;
		long initialTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	};
	void compareClockFive(){
		scrambleState ^= 0x11;
		long initialTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	};
	void compareClockSix(){
		scrambleState ^= 0x29;
		long initialTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	};
	void compareClockSeven(){
		scrambleState ^= 5;
		long initialTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	};
	void compareClockEight(){
		scrambleState ^= 0x28;
		long initialTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	};
	void compareClockNine(){
		scrambleState ^= 2;
		long initialTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	};

	/**
	 * Runs ten empty iterations and returns nothing, so the only lasting effect of each spinLoop
	 * variant is its XOR into scrambleState.
	 */
	void spinLoop(){
		scrambleState ^= 0x51;
		for(int i = 0; i < 10; i++){

		}
	}
	void spinLoopTwo(){
		scrambleState ^= 0x2d;
		for(int i = 0; i < 10; i++){

		}
	}
	void spinLoopThree(){
		scrambleState ^= 0x10;
		for(int i = 0; i < 10; i++){

		}
	}
	void spinLoopFour(){
		scrambleState ^= 0x11;
		for(int i = 0; i < 10; i++){

		}
	}

	void spinLoopFive(){
		scrambleState ^= 0x3b;
		for(int i = 0; i < 10; i++){

		}
	}
	void spinLoopSix(){
		scrambleState ^= 0x42;
		for(int i = 0; i < 10; i++){

		}
	}
	void spinLoopSeven(){
		scrambleState ^= 0x36;
		for(int i = 0; i < 10; i++){

		}
	}
	void spinLoopEight(){
		scrambleState ^= 0x54;
		for(int i = 0; i < 10; i++){

		}
	}
	void spinLoopNine(){
		scrambleState ^= 0x30;
		for(int i = 0; i < 10; i++){

		}
	}
	void spinLoopTen(){
		scrambleState ^= 0x4a;
		for(int i = 0; i < 10; i++){

		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent motionEvent) {
		// Reports the event first, then returns the framework's result unchanged, so touch
		// dispatch behaves as in a plain Activity.
		NBSGestureInstrument.dispatchTouchEvent(motionEvent);
		return super.dispatchTouchEvent(motionEvent);
	}

	@Override
	public boolean onKeyDown(int i, KeyEvent keyEvent) {
		// Only the key code goes to the instrumentation. The KeyEvent goes to super, whose return
		// value decides whether the key counts as consumed.
		NBSActionInstrumentation.onKeyDownAction(i);
		return super.onKeyDown(i, keyEvent);
	}

	@Override
	public void onRestart() {
		// Restart, start and resume all wrap super in a begin and end pair, so each span covers
		// just the framework callback.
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
		// Stop uses a single call before super instead of a begin and end pair.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
}
