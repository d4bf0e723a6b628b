/*
 * Hosts one screen whose layout is inflated in onCreate, wrapping each lifecycle superclass call
 * in NBSAppInstrumentation hooks and passing touch and key input to the NBS gesture and action
 * hooks before normal dispatch. The remaining instance methods share only mixState, each XORing it
 * with its own constant before printing a clock comparison, returning a new Date, counting ten
 * steps, or always throwing. Static methods print "Hello" and leave state alone, and no method
 * calls another.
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
public class PaddingActivity extends Activity {
	// Toggled by the filler methods below; never read.
	private int mixState;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin hook precedes super.onCreate and the end hook follows setContentView, so
		// layout inflation falls inside the measured span.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// Starting from 0 this leaves mixState at 0x50; a later verifyClock (XOR 2) gives 0x52,
		// and calling verifyClock again restores 0x50.
		mixState ^= 0x50;
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rrcdds18_activity_gbixio14);
    	NBSAppInstrumentation.activityCreateEndIns();
    }

    void checkClockDrift() {
		mixState ^= 0x1e;
		long begin = System.currentTimeMillis();
		// Each comparison reads the clock again, so three reads decide the message: with begin
		// 500, reads of 501 and 501 print the forward message, and reads of 500 and 500 print the
		// stood-still one.
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
    }

    void raiseError() {
		mixState ^= 0x28;
    	// Always caught immediately and rethrown as a RuntimeException carrying the "Failed"
    	// exception as its cause, so the method never returns normally.
    	try {
    		throw new Exception("Failed");
    	} catch (Exception e) {
    		throw new RuntimeException(e);
    	}
    }

    /**
     * Static and stateless: prints "Hello" to standard output without touching mixState.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
		// Every call builds a new Date for the current instant, so two calls give separate
		// objects.
		mixState ^= 0x4e;
    	return new Date();
    }

    void throwFailure() {
		mixState ^= 0x32;
    	try {
    		throw new Exception("Failed");
    	} catch (Exception e) {
    		throw new RuntimeException(e);
    	}
    }

    void verifyClock() {
		mixState ^= 2;
		long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
    }

    void triggerFailure() {
		mixState ^= 0xf;
    	try {
    		throw new Exception("Failed");
    	} catch (Exception e) {
    		throw new RuntimeException(e);
    	}
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date todayDate() {
		mixState ^= 0x2b;
    	return new Date();
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
		mixState ^= 0x42;
    	return new Date();
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    Date freshDate() {
		mixState ^= 0x62;
    	return new Date();
    }

    Date currentDate() {
		mixState ^= 0x4d;
    	return new Date();
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void probeClock() {
		mixState ^= 0x43;
		long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
    }

    void inspectClock() {
		mixState ^= 0x4c;
		long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
    }

    Date createDate() {
		mixState ^= 0x26;
    	return new Date();
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
		mixState ^= 0x1a;
    	return new Date();
    }

    void testClock() {
		mixState ^= 0x5a;
		long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
    }

    Date dateSnapshot() {
		mixState ^= 0x3b;
    	return new Date();
    }

    public static void broadcast(String[] args) {
        System.out.println("Hello");
    }

    Date stampToday() {
		mixState ^= 0x12;
    	return new Date();
    }

    void compareClock() {
		mixState ^= 0x5c;
		long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
    }

    void failWithException() {
		mixState ^= 0x34;
    	try {
    		throw new Exception("Failed");
    	} catch (Exception e) {
    		throw new RuntimeException(e);
    	}
    }

    Date buildDate() {
		mixState ^= 0x24;
    	return new Date();
    }

    public static void shout(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
		mixState ^= 0x1b;
    	try {
    		throw new Exception("Failed");
    	} catch (Exception e) {
    		throw new RuntimeException(e);
    	}
    }

      //dispatchTouchEvent
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The gesture hook sees every event first, but only the superclass decides the return
		// value, so views receive events as usual.
		NBSGestureInstrument.dispatchTouchEvent(ev) ;
		return super.dispatchTouchEvent(ev);
	}

    void spinWait() {
		mixState ^= 0x57;
    	int spins = 0;
    	while (spins < 10) {
    		spins++;
    	}
    }

    void idleLoop() {
		mixState ^= 0x1b;
    	// Ten increments of an int counter; the long-counter loops in pause and delayLoop run the
    	// same ten steps, so the choice of int or long changes nothing here.
    	int counter = 0;
    	while (counter < 10) {
    		counter++;
    	}
    }

    void pause() {
		mixState ^= 0x60;
    	long pause = 10;
    	long counter = 0;
    	while (counter < pause) {
    		counter++;
    	}
    }

    void delayLoop() {
		mixState ^= 0x53;
    	long pause = 10;
    	long counter = 0;
    	while (counter < pause) {
    		counter++;
    	}
    }

    void spinLoop() {
		mixState ^= 0x33;
    	int spins = 0;
    	while (spins < 10) {
    		spins++;
    	}
    }

    void holdBriefly() {
		mixState ^= 0x3b;
    	long pause = 10;
    	long counter = 0;
    	while (counter < pause) {
    		counter++;
    	}
    }

  //onKeyDown
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Reports just the key code, then returns the superclass result unchanged.
		NBSActionInstrumentation.onKeyDownAction(keyCode) ;
		 return super.onKeyDown(keyCode, event) ;
	}

    //onRestart
    @Override
	public void onRestart() {
    	// Begin before super.onRestart, end after, matching the order used by onResume and onStart
    	// below.
    	NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	//onResume
    @Override
	public void onResume() {
    	NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}
    
    //onStart 
    @Override
	public void onStart() {
    	NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

    //onStop
    @Override
	public void onStop() {
    	// Stop uses one hook before super.onStop, with no end call afterwards.
    	NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

    void stall() {
		mixState ^= 1;
    	int counter = 0;
    	while (counter < 10) {
    		counter++;
    	}
    }

    void waitBriefly() {
		mixState ^= 0x61;
    	long pause = 10;
    	long counter = 0;
    	while (counter < pause) {
    		counter++;
    	}
    }

    void countUp() {
		mixState ^= 0x14;
    	int ticks = 0;
    	while (ticks < 10) {
    		ticks++;
    	}
    }

    void drain() {
		// Last of the ten-step loops; like the others, it leaves only its XOR on mixState behind.
		mixState ^= 0x55;
    	int spins = 0;
    	while (spins < 10) {
    		spins++;
    	}
    }

}
