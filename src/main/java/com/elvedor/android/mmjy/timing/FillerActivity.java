/*
 * Hosts one screen whose layout is inflated in onCreate. Each lifecycle callback wraps its
 * superclass call in NBSAppInstrumentation hooks, and touch and key input are reported to the NBS
 * gesture and action hooks before normal dispatch. The other instance methods share only mixState,
 * which each XORs with its own constant. They then print a clock comparison, return a new Date,
 * count ten steps, or always throw. The static methods print "Hello" and touch no state, and no
 * method here calls another, so only the Android lifecycle sets call order.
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
public class FillerActivity extends Activity {
	// Toggled by the filler methods below; never read.
	private int mixState;
		

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin hook runs before super.onCreate and the end hook after setContentView, so the
		// measured span covers both framework setup and layout inflation; moving either call
		// shrinks that span.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// XOR toggles bits, so repeated calls alternate: starting from 0, onCreate leaves 0x1e,
		// and a later checkClockDrift (0x30) gives 0x2e.
		mixState ^= 0x1e;
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rrcdds18_activity_fwdxpl11);
    	NBSAppInstrumentation.activityCreateEndIns();
    }
	
	/**
	 * Being static, it cannot reach mixState; like every static String[] method in this class, it
	 * only writes "Hello" to standard output.
	 */
	public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
		mixState ^= 0x30;
		long start = System.currentTimeMillis();
		// Each test takes a fresh reading, so the outcome rests on three reads. With start 1000, a
		// second read of 1001 skips this branch; a third read of 1001 then prints the forward
		// message, while 1000 on both later reads prints the stood-still one. This first branch
		// runs only if the wall clock is set back between reads.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
    }

    Date currentDate() {
		// Each call returns a new Date for the moment of the call; no instance is kept or shared
		// between calls.
		mixState ^= 0x45;
    	return new Date();
    }

    Date freshDate() {
		mixState ^= 0x2a;
    	return new Date();
    }

    void raiseError() {
		mixState ^= 0x26;
    	// The checked Exception is always caught at once and rethrown wrapped, so the method never
    	// returns normally and callers get a RuntimeException whose getCause() is the "Failed"
    	// exception.
    	try {
    		throw new Exception("Failed");
    	} catch (Exception e) {
    		throw new RuntimeException(e);
    	}
    }

    void verifyClock() {
		mixState ^= 0x4d;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
    }

    void compareClock() {
		mixState ^= 0x58;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
    }

    Date dateStamp() {
		mixState ^= 0x4b;
    	return new Date();
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
		mixState ^= 0x5e;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
    }

    void throwFailure() {
		mixState ^= 0x63;
    	try {
    		throw new Exception("Failed");
    	} catch (Exception e) {
    		throw new RuntimeException(e);
    	}
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void triggerFailure() {
		mixState ^= 4;
    	try {
    		throw new Exception("Failed");
    	} catch (Exception e) {
    		throw new RuntimeException(e);
    	}
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void failWithException() {
		mixState ^= 0x4f;
    	try {
    		throw new Exception("Failed");
    	} catch (Exception e) {
    		throw new RuntimeException(e);
    	}
    }

    void testClock() {
		mixState ^= 0x41;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
    }

    void verifyTime() {
		mixState ^= 0x41;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
    }

    void auditClock() {
		mixState ^= 0x3d;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
    }

    void signalFailure() {
		mixState ^= 0x25;
    	try {
    		throw new Exception("Failed");
    	} catch (Exception e) {
    		throw new RuntimeException(e);
    	}
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    void examineClock() {
		mixState ^= 0x40;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
		mixState ^= 0x4a;
    	return new Date();
    }

    Date makeDate() {
		mixState ^= 0x22;
    	return new Date();
    }

    void monitorClock() {
		mixState ^= 8;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
    }

    public static void broadcast(String[] args) {
        System.out.println("Hello");
    }

    public static void shout(String[] args) {
        System.out.println("Hello");
    }

    Date stampNow() {
		mixState ^= 7;
    	return new Date();
    }

    public static void declare(String[] args) {
        System.out.println("Hello");
    }

    public static void proclaim(String[] args) {
        System.out.println("Hello");
    }

    public static void signalHello(String[] args) {
        System.out.println("Hello");
    }

    Date dateOfToday() {
		mixState ^= 0x29;
    	return new Date();
    }

    //dispatchTouchEvent
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The event goes to the gesture hook first, but the return value comes only from super, so
		// dispatch to views matches a plain Activity.
		NBSGestureInstrument.dispatchTouchEvent(ev) ;
		return super.dispatchTouchEvent(ev);
	}

    void spinWait() {
		mixState ^= 0x2e;
    	// Counts from 0 to 10 and discards the counter, so the XOR on mixState is the only lasting
    	// effect; the long-counter loops further down behave the same.
    	int spins = 0;
    	while (spins < 10) {
    		spins++;
    	}
    }

	//onKeyDown
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is reported; the superclass result is returned as is, so key handling
		// such as back is unchanged.
		NBSActionInstrumentation.onKeyDownAction(keyCode) ;
		 return super.onKeyDown(keyCode, event) ;
	}

    //onRestart
    @Override
	public void onRestart() {
    	// Same begin, super, end bracket as onCreate, applied to restart; onResume and onStart
    	// keep that order too.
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
    	// Unlike the other callbacks, stop has a single hook, called before super.onStop, with no
    	// matching end call.
    	NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

    void idleLoop() {
		mixState ^= 9;
    	long pause = 10;
    	long counter = 0;
    	while (counter < pause) {
    		counter++;
    	}
    }

    void pause() {
		mixState ^= 0x30;
    	long pause = 10;
    	long counter = 0;
    	while (counter < pause) {
    		counter++;
    	}
    }

    void delayLoop() {
		mixState ^= 0x42;
    	long pause = 10;
    	long counter = 0;
    	while (counter < pause) {
    		counter++;
    	}
    }

    void busyWait() {
		mixState ^= 0x20;
    	long pause = 10;
    	long counter = 0;
    	while (counter < pause) {
    		counter++;
    	}
    }

    void holdBriefly() {
		mixState ^= 0x2c;
    	long pause = 10;
    	long counter = 0;
    	while (counter < pause) {
    		counter++;
    	}
    }

    void stall() {
		mixState ^= 0x14;
    	// Same ten steps as the loops above with an int counter; nothing after the loop uses its
    	// final value of 10.
    	int counter = 0;
    	while (counter < 10) {
    		counter++;
    	}
    }

}
