/*
 * Shows a single layout and wraps each lifecycle callback, touch dispatch and key press with calls
 * into the NBS instrumentation library. Where there is a begin/end pair, it brackets the
 * framework's own handling so that the library can time that span. Beside these overrides sits one
 * int, xorState, which onCreate and every instance helper flip with a fixed mask. The helpers
 * print fixed text, build a Date, run a ten-step empty loop, compare clock reads, or throw a
 * wrapped exception. They share nothing but that field and need no particular call order.
 */
package com.elvedor.android.mmjy.timing2;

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
public class FillerActivity
        extends Activity {

    /**
     * Starts at 0 as an int field default and is changed only by XOR with constant masks. Each
     * mask is its own inverse, so the value after any sequence of calls depends only on whether
     * each mask was applied an odd or even number of times, not on order. For example,
     * currentDate4 (0x2c) and then idleLoop3 (0x2c) leave it at 0x2c ^ 0x2c = 0.
     */
    private int xorState;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call comes after setContentView,
        // so the measured span includes inflating the layout. Moving setContentView below the end
        // call would drop inflation from that span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // On a fresh instance this moves xorState from 0 to 0x29. A recreated activity is a new
        // object, so the toggle starts again from 0.
        xorState ^= 0x29;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_afnloxb49_activity_hckuuo14);
        NBSAppInstrumentation.activityCreateEndIns();
    }
	
	/**
	 * Static, so it cannot touch xorState. It ignores arr entirely, so a null or empty array works
	 * the same, and it always prints "Hello" to standard output. The other printGreeting variants
	 * behave identically.
	 */
	public static void printGreeting(String[] arr)
	{
	    System.out.println("Hello");
	}
		
	public static void printGreeting2(String[] arr)
	{
	    System.out.println("Hello");
	}
		
	public static void printGreeting3(String[] arr)
	{
	    System.out.println("Hello");
	}
		
	/**
	 * Reads the clock once, then reads it again for each comparison. The second and third reads
	 * are separate instants, so both else-branches can run even on a steady clock. With time1 =
	 * 1000, a second read of 1000 fails the first test; a third read of 1001 then falls through to
	 * "still moving forward". The first branch needs a later read to be smaller, which happens
	 * only if the wall clock is set back between reads, because currentTimeMillis follows system
	 * time.
	 */
	void checkClockDrift() {
		xorState ^= 0x3f;
	    long time1 = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time1) {
	        System.out.println("Time travelling, woo hoo!");
	    }
	    else if (System.currentTimeMillis() == time1) {
	        System.out.println("Time stood still!");
	    }
	    else 
	        System.out.println("Ok, time still moving forward");
	}
		
	/**
	 * Each call allocates a new mutable Date for the current moment, so a caller may change the
	 * result without affecting any other caller. The mask 0x35 is toggled first.
	 */
	Date currentDate() {
		xorState ^= 0x35;
	    return new Date();
	}
	
	/**
	 * Never returns normally. The checked Exception is thrown and caught locally so that it leaves
	 * as an unchecked RuntimeException whose cause holds the "Failed" message, which lets the
	 * method omit a throws clause. The XOR runs before the throw, so the state change persists
	 * even though the call fails.
	 */
	void failWithException() {
		xorState ^= 0x04;
	    try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }
	}
		
	/**
	 * Same as currentDate except for the mask 0x5e. Calling both methods leaves 0x35 ^ 0x5e =
	 * 0x6b.
	 */
	Date currentDate2() {
		xorState ^= 0x5e;
	    return new Date();
	}
		
	void failWithException2() {
		// failWithException2, currentDate5 and idleLoop5 all use 0x43, so any two of them together
		// cancel out.
		xorState ^= 0x43;
	    try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }
	}
		
	Date currentDate3() {
		xorState ^= 0x3d;
	    return new Date();
	}
		
	void checkClockDrift2() {
		xorState ^= 0x39;
	    long time1 = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time1) {
	        System.out.println("Time travelling, woo hoo!");
	    }
	    else if (System.currentTimeMillis() == time1) {
	        System.out.println("Time stood still!");
	    }
	    else 
	        System.out.println("Ok, time still moving forward");
	}
		
	void checkClockDrift3() {
		xorState ^= 0x56;
	    long time1 = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time1) {
	        System.out.println("Time travelling, woo hoo!");
	    }
	    else if (System.currentTimeMillis() == time1) {
	        System.out.println("Time stood still!");
	    }
	    else 
	        System.out.println("Ok, time still moving forward");
	}
		
	void failWithException3() {
		xorState ^= 0x5b;
	    try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }
	}
		
	void checkClockDrift4() {
		xorState ^= 0x3e;
	    long time1 = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time1) {
	        System.out.println("Time travelling, woo hoo!");
	    }
	    else if (System.currentTimeMillis() == time1) {
	        System.out.println("Time stood still!");
	    }
	    else 
	        System.out.println("Ok, time still moving forward");
	}
		
	public static void printGreeting4(String[] arr)
	{
	    System.out.println("Hello");
	}
		
	void failWithException4() {
		xorState ^= 0x58;
	    try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }
	}
		
	void failWithException5() {
		xorState ^= 0x08;
	    try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }
	}
		
	void checkClockDrift5() {
		xorState ^= 0x59;
	    long time1 = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time1) {
	        System.out.println("Time travelling, woo hoo!");
	    }
	    else if (System.currentTimeMillis() == time1) {
	        System.out.println("Time stood still!");
	    }
	    else 
	        System.out.println("Ok, time still moving forward");
	}
		
	void checkClockDrift6() {
		xorState ^= 0x38;
	    long time1 = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time1) {
	        System.out.println("Time travelling, woo hoo!");
	    }
	    else if (System.currentTimeMillis() == time1) {
	        System.out.println("Time stood still!");
	    }
	    else 
	        System.out.println("Ok, time still moving forward");
	}
		
	Date currentDate4() {
		xorState ^= 0x2c;
	    return new Date();
	}
		
	public static void printGreeting5(String[] arr)
	{
	    System.out.println("Hello");
	}
		
	void checkClockDrift7() {
		xorState ^= 0x0e;
	    long time1 = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time1) {
	        System.out.println("Time travelling, woo hoo!");
	    }
	    else if (System.currentTimeMillis() == time1) {
	        System.out.println("Time stood still!");
	    }
	    else 
	        System.out.println("Ok, time still moving forward");
	}
		
	Date currentDate5() {
		xorState ^= 0x43;
	    return new Date();
	}
		
	void failWithException6() {
		xorState ^= 0x1e;
	    try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }
	}
		
	void checkClockDrift8() {
		xorState ^= 0x52;
	    long time1 = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time1) {
	        System.out.println("Time travelling, woo hoo!");
	    }
	    else if (System.currentTimeMillis() == time1) {
	        System.out.println("Time stood still!");
	    }
	    else 
	        System.out.println("Ok, time still moving forward");
	}
		
	Date currentDate6() {
		xorState ^= 0x05;
	    return new Date();
	}
		
	void failWithException7() {
		xorState ^= 0x5a;
	    try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }
	}
		
	public static void printGreeting6(String[] arr)
	{
	    System.out.println("Hello");
	}
		
	void failWithException8() {
		xorState ^= 0x46;
	    try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }
	}
		
	void failWithException9() {
		xorState ^= 0x34;
	    try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }
	}
		
	public static void printGreeting7(String[] arr)
	{
	    System.out.println("Hello");
	}
		
	Date currentDate7() {
		xorState ^= 0x45;
	    return new Date();
	}
		
	void checkClockDrift9() {
		xorState ^= 0x60;
	    long time1 = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time1) {
	        System.out.println("Time travelling, woo hoo!");
	    }
	    else if (System.currentTimeMillis() == time1) {
	        System.out.println("Time stood still!");
	    }
	    else 
	        System.out.println("Ok, time still moving forward");
	}
		
	/**
	 * Counts from 0 to 9 with an empty body and produces nothing. Its only effect is the toggle.
	 * idleLoop and idleLoop7 share 0x10, so running both restores the earlier value.
	 */
	void idleLoop() {
		xorState ^= 0x10;
	    for (int xyz = 0; xyz < 10; ++xyz){        }
	}

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event is reported before super handles it, and super's result is returned unchanged,
        // so whether the touch is consumed is decided exactly as it would be without the wrapper.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void idleLoop2() {
		xorState ^= 0x57;
	    for (int xyz = 0; xyz < 10; ++xyz){        }
	}
		
	void idleLoop3() {
		xorState ^= 0x2c;
	    for (int xyz = 0; xyz < 10; ++xyz){        }
	}
		
	void idleLoop4() {
		xorState ^= 0x59;
	    for (int xyz = 0; xyz < 10; ++xyz){        }
	}
		
	void idleLoop5() {
		xorState ^= 0x43;
	    for (int xyz = 0; xyz < 10; ++xyz){        }
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the library. The consumed/not-consumed result, such as the
        // default Back handling, comes straight from super.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public	void onRestart() {
        // The begin/end pair brackets only super.onRestart, so the timed span is the framework's
        // own restart work. onResume and onStart follow the same pattern.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public	void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public	void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public	void onStop() {
        // Unlike the other callbacks this is a single call with no end marker, made before
        // super.onStop runs.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Same empty ten-step loop, toggling 0x12.
     */
    void idleLoop6() {
		xorState ^= 0x12;
	    for (int xyz = 0; xyz < 10; ++xyz){        }
	}
		
	void idleLoop7() {
		xorState ^= 0x10;
	    for (int xyz = 0; xyz < 10; ++xyz){        }
	}
		
	/**
	 * Same empty ten-step loop, toggling 0x24.
	 */
	void idleLoop8() {
		xorState ^= 0x24;
	    for (int xyz = 0; xyz < 10; ++xyz){        }
	}
}
