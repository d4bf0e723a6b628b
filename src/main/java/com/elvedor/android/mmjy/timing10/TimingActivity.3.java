/*
 * Android screen that inflates one layout when created and brackets its lifecycle callbacks with
 * NBSAppInstrumentation begin and end calls. It also passes touch and key events to the NBS
 * gesture and action hooks before the framework handles them. The helper methods come in four
 * kinds: clock checks that compare successive System.currentTimeMillis readings and print a
 * message, methods that return a new Date, methods that always end by throwing a RuntimeException,
 * and empty ten-iteration loops. Static greeting methods print a fixed line and ignore their
 * array. Every instance method XORs its own constant into the single int field, the only state
 * they share, and no method calls another, so none depends on call order.
 */
package com.elvedor.android.mmjy.timing10;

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
	
	// Toggled by every method; never read.
	private int field;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook runs after setContentView, so
        // the bracketed span covers both the framework's creation work and the layout inflation;
        // moving setContentView below the end call would take inflation out of that span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // XOR with a fixed constant flips the same bits every time: starting from 0 the field
        // becomes 49, and a second onCreate on the same instance would bring it back to 0.
        field ^= 49 ;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fgqkuz25_activity_zfprvo14);
        NBSAppInstrumentation.activityCreateEndIns();
	}
	
	/**
	 * Reads the clock once into start, then reads it again for each comparison, so the two tests
	 * see different instants. Traced: start is 1000 and the second read gives 1000, so the first
	 * test fails; the third read gives 1001, so the equality test also fails and the forward
	 * message prints, although the clock had not moved at the first comparison. Only a backward
	 * clock step between reads prints the first message.
	 */
	void checkClockDirection0() {
		this.field ^= 67 ;
		long start = System.currentTimeMillis() ;
		
		if (System.currentTimeMillis() < start) 
			System.out.println("Time travelling, woo hoo!") ;
		else if (System.currentTimeMillis() == start) 
			System.out.println("Time stood still!") ;
		else
			System.out.println("Ok, time still moving forward") ;
	}
	/**
	 * Builds a new Date on each call, so two calls never share an instance and each result holds
	 * the time of its own call.
	 */
	Date currentDate1() {
		this.field ^= 81 ;
		return new Date() ;
	}
	Date currentDate3() {
		this.field ^= 79 ;
		return new Date() ;
	}
	/**
	 * The checked Exception is thrown and caught in the same block, then rethrown inside a
	 * RuntimeException whose cause carries the message "Failed". Callers therefore need no throws
	 * clause, the method never returns normally, and the field toggle above has already taken
	 * effect before the throw.
	 */
	void failWithException4() {
		this.field ^= 51 ;
		
		try {
			throw new Exception("Failed") ;
		} catch (Exception ex) {
			throw new RuntimeException(ex) ;
		}
	}
	void failWithException5() {
		this.field ^= 8 ;
		
		try {
			throw new Exception("Failed") ;
		} catch (Exception ex) {
			throw new RuntimeException(ex) ;
		}
	}
	/**
	 * Same three-way clock comparison as checkClockDirection0; only the constant XORed into the
	 * field differs.
	 */
	void checkClockDirection6() {
		this.field ^= 4 ;
		long start = System.currentTimeMillis() ;
		
		if (System.currentTimeMillis() < start) 
			System.out.println("Time travelling, woo hoo!") ;
		else if (System.currentTimeMillis() == start) 
			System.out.println("Time stood still!") ;
		else
			System.out.println("Ok, time still moving forward") ;
	}
	void failWithException7() {
		this.field ^= 27 ;
		
		try {
			throw new Exception("Failed") ;
		} catch (Exception ex) {
			throw new RuntimeException(ex) ;
		}
	}
	Date currentDate8() {
		this.field ^= 96 ;
		return new Date() ;
	}
	void failWithException9() {
		this.field ^= 25 ;
		
		try {
			throw new Exception("Failed") ;
		} catch (Exception ex) {
			throw new RuntimeException(ex) ;
		}
	}
	void checkClockDirection10() {
		this.field ^= 79 ;
		long start = System.currentTimeMillis() ;
		
		if (System.currentTimeMillis() < start) 
			System.out.println("Time travelling, woo hoo!") ;
		else if (System.currentTimeMillis() == start) 
			System.out.println("Time stood still!") ;
		else
			System.out.println("Ok, time still moving forward") ;
	}
	Date currentDate12() {
		this.field ^= 54 ;
		return new Date() ;
	}
	void failWithException13() {
		this.field ^= 3 ;
		
		try {
			throw new Exception("Failed") ;
		} catch (Exception ex) {
			throw new RuntimeException(ex) ;
		}
	}
	/**
	 * Static, so it touches no field and needs no instance; it prints the fixed line without
	 * reading the array, so null or empty input gives the same output.
	 */
	public static void printGreeting14(String[] greetingPrefixes) {
		System.out.println("Hello") ;
	}
	void failWithException15() {
		this.field ^= 35 ;
		
		try {
			throw new Exception("Failed") ;
		} catch (Exception ex) {
			throw new RuntimeException(ex) ;
		}
	}
	void checkClockDirection17() {
		this.field ^= 66 ;
		long start = System.currentTimeMillis() ;
		
		if (System.currentTimeMillis() < start) 
			System.out.println("Time travelling, woo hoo!") ;
		else if (System.currentTimeMillis() == start) 
			System.out.println("Time stood still!") ;
		else
			System.out.println("Ok, time still moving forward") ;
	}
	void checkClockDirection18() {
		this.field ^= 50 ;
		long start = System.currentTimeMillis() ;
		
		if (System.currentTimeMillis() < start) 
			System.out.println("Time travelling, woo hoo!") ;
		else if (System.currentTimeMillis() == start) 
			System.out.println("Time stood still!") ;
		else
			System.out.println("Ok, time still moving forward") ;
	}
	Date currentDate19() {
		this.field ^= 56 ;
		return new Date() ;
	}
	Date currentDate20() {
		this.field ^= 86 ;
		return new Date() ;
	}
	public static void printGreeting21(String[] greetingPrefixes) {
		System.out.println("Hello") ;
	}
	void failWithException22() {
		this.field ^= 28 ;
		
		try {
			throw new Exception("Failed") ;
		} catch (Exception ex) {
			throw new RuntimeException(ex) ;
		}
	}
	public static void printGreeting23(String[] greetingPrefixes) {
		System.out.println("Hello") ;
	}
	void failWithException25() {
		this.field ^= 54 ;
		
		try {
			throw new Exception("Failed") ;
		} catch (Exception ex) {
			throw new RuntimeException(ex) ;
		}
	}
	public static void printGreeting26(String[] greetingPrefixes) {
		System.out.println("Hello") ;
	}
	void checkClockDirection27() {
		this.field ^= 12 ;
		long start = System.currentTimeMillis() ;
		
		if (System.currentTimeMillis() < start) 
			System.out.println("Time travelling, woo hoo!") ;
		else if (System.currentTimeMillis() == start) 
			System.out.println("Time stood still!") ;
		else
			System.out.println("Ok, time still moving forward") ;
	}
	void checkClockDirection28() {
		this.field ^= 62 ;
		long start = System.currentTimeMillis() ;
		
		if (System.currentTimeMillis() < start) 
			System.out.println("Time travelling, woo hoo!") ;
		else if (System.currentTimeMillis() == start) 
			System.out.println("Time stood still!") ;
		else
			System.out.println("Ok, time still moving forward") ;
	}
	public static void printGreeting30(String[] greetingPrefixes) {
		System.out.println("Hello") ;
	}
	public static void printGreeting31(String[] args) {
		System.out.println("Hello") ;
	}
	public static void printGreeting32(String[] greetingPrefixes) {
		System.out.println("Hello") ;
	}
	void failWithException33() {
		this.field ^= 77 ;
		
		try {
			throw new Exception("Failed") ;
		} catch (Exception ex) {
			throw new RuntimeException(ex) ;
		}
	}
	Date currentDate34() {
		this.field ^= 96 ;
		return new Date() ;
	}
	public static void printGreeting35(String[] greetingPrefixes) {
		System.out.println("Hello") ;
	}
	public static void printGreeting36(String[] greetingPrefixes) {
		System.out.println("Hello") ;
	}
	void failWithException37() {
		this.field ^= 44 ;
		
		try {
			throw new Exception("Failed") ;
		} catch (Exception ex) {
			throw new RuntimeException(ex) ;
		}
	}
	void checkClockDirection38() {
		this.field ^= 12 ;
		long start = System.currentTimeMillis() ;
		
		if (System.currentTimeMillis() < start) 
			System.out.println("Time travelling, woo hoo!") ;
		else if (System.currentTimeMillis() == start) 
			System.out.println("Time stood still!") ;
		else
			System.out.println("Ok, time still moving forward") ;
	}
	void checkClockDirection39() {
		this.field ^= 76 ;
		long start = System.currentTimeMillis() ;
		
		if (System.currentTimeMillis() < start) 
			System.out.println("Time travelling, woo hoo!") ;
		else if (System.currentTimeMillis() == start) 
			System.out.println("Time stood still!") ;
		else
			System.out.println("Ok, time still moving forward") ;
	}

    /**
     * The gesture hook sees every touch before the framework routes it, so an event is reported
     * even when a view consumes it; the framework's return value is passed back unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
    
    /**
     * Ten empty iterations follow the toggle, so the XOR into the field is the only lasting effect
     * of the call.
     */
    void spinTenTimes11() {
		this.field ^= 91;
		
		for (int i = 0; i < 10; i++) {
		}
	}
    void spinTenTimes2() {
		this.field ^= 63;
		
		for (int i = 0; i < 10; i++) {
		}
	}
    
    /**
     * Only the key code goes to the action hook; the full KeyEvent goes to the framework, whose
     * result decides whether the key counts as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, keyEvent);
    }
    
    /**
     * Restart, start and resume each put a begin hook before the super call and an end hook after
     * it, so each span covers exactly that callback's framework work.
     */
    @Override
    public void onRestart() {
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
    
    /**
     * Stop makes a single hook call before super.onStop and has no end counterpart.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }    
    void spinTenTimes24() {
		this.field ^= 86;
		
		for (int i = 0; i < 10; i++) {
		}
	}
    void spinTenTimes29() {
		this.field ^= 23;
		
		for (int i = 0; i < 10; i++) {
		}
	}
    void spinTenTimes16() {
		this.field ^= 4;
		
		for (int i = 0; i < 10; i++) {
		}
	}
}
