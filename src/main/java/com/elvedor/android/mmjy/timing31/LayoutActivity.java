/*
 * Shows a fixed layout in an Android Activity and passes each lifecycle, touch and key callback
 * through NBS instrumentation calls around the framework's own handling. Where a begin/end pair
 * exists, the begin call comes before the super call and the end call after it, so the framework
 * work sits between them. onStop and the input hooks make a single call before delegating to
 * super. Alongside these, helper methods flip bits of a private counter with fixed XOR masks and
 * then read the clock, build a Date, throw a wrapped failure or run an empty loop.
 */
package com.elvedor.android.mmjy.timing31;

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
public class LayoutActivity extends Activity{
	/**
	 * Starts at 0 for each new Activity instance and is XORed at the start of onCreate and of
	 * every helper, so after onCreate alone it holds 0x4a.
	 */
	private int mixState;

    /**
     * The begin call comes before super.onCreate and the end call after setContentView, so
     * framework creation and layout inflation both happen between the pair; moving setContentView
     * after the end call would take it outside that span.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
		mixState ^= 0x4a;
		super.onCreate(savedInstanceState);
        // Inflates the layout resource into the window; it must follow super.onCreate as Activity
        // setup requires.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_szububc53_activity_adabra0);
        NBSAppInstrumentation.activityCreateEndIns();
    }

	/**
	 * Mask 2 is also used by currentDate6, so calling both leaves mixState unchanged; each call
	 * returns a Date for the moment it was built.
	 */
	Date currentDate1() {
        mixState ^= 2;
        return new Date();
	}
	/**
	 * Always throws a RuntimeException whose cause is a checked Exception with message "Failed",
	 * after XORing 4 into the counter.
	 */
	void throwFailure1() {
        mixState ^= 4;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate2() {
        mixState ^= 0x18;
        return new Date();
	}

	void throwFailure2() {
        mixState ^= 0x5d;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure3() {
        mixState ^= 0x18;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello1(String[] args) {
        System.out.println("Hello");
    }
	public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

	/**
	 * Reads the clock once into before and again in each condition, so the equality test uses a
	 * third reading, not the one the first test used.
	 */
	void checkClockDirection1() {
        mixState ^= 0x49;
        long before = System.currentTimeMillis();

		// Example: before=500, re-reads of 500 then 501 skip both tests and print the forward
		// message.
		if( System.currentTimeMillis() < before){
			System.out.println("Time travelling, woo hoo!");	
		}else if( System.currentTimeMillis() == before){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDirection2() {
        mixState ^= 0x3d;
        long before = System.currentTimeMillis();

		if( System.currentTimeMillis() < before){
			System.out.println("Time travelling, woo hoo!");	
		}else if( System.currentTimeMillis() == before){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDirection3() {
        mixState ^= 0x31;
        long before = System.currentTimeMillis();

		if( System.currentTimeMillis() < before){
			System.out.println("Time travelling, woo hoo!");	
		}else if( System.currentTimeMillis() == before){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Static and ignores args, so null is accepted; it touches no Activity state.
	 */
	public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
	void checkClockDirection4() {
        mixState ^= 0x24;
        long before = System.currentTimeMillis();

		if( System.currentTimeMillis() < before){
			System.out.println("Time travelling, woo hoo!");	
		}else if( System.currentTimeMillis() == before){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
	void throwFailure4() {
        mixState ^= 0x1a;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date currentDate3() {
        mixState ^= 5;
        return new Date();
	}
	Date currentDate4() {
        mixState ^= 0x39;
        return new Date();
	}
	public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
	void throwFailure5() {
        mixState ^= 0x25;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwFailure6() {
        mixState ^= 0x31;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
	public static void printHello7(String[] args) {
        System.out.println("Hello");
    }
	void throwFailure7() {
        mixState ^= 0x2f;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockDirection5() {
        mixState ^= 0x51;
        long before = System.currentTimeMillis();

		if( System.currentTimeMillis() < before){
			System.out.println("Time travelling, woo hoo!");	
		}else if( System.currentTimeMillis() == before){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwFailure8() {
        mixState ^= 0x54;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockDirection6() {
        mixState ^= 0x45;
        long before = System.currentTimeMillis();

		if( System.currentTimeMillis() < before){
			System.out.println("Time travelling, woo hoo!");	
		}else if( System.currentTimeMillis() == before){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate5() {
        mixState ^= 1;
        return new Date();
	}
	Date currentDate6() {
        mixState ^= 2;
        return new Date();
	}
	Date currentDate7() {
        mixState ^= 0x39;
        return new Date();
	}
	Date currentDate8() {
        mixState ^= 0x21;
        return new Date();
	}
	void throwFailure9() {
        mixState ^= 0x3f;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date currentDate9() {
        mixState ^= 0x62;
        return new Date();
	}
	void checkClockDirection7() {
        mixState ^= 9;
        long before = System.currentTimeMillis();

		if( System.currentTimeMillis() < before){
			System.out.println("Time travelling, woo hoo!");	
		}else if( System.currentTimeMillis() == before){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}


	/**
	 * The empty loop counts j from 0 to 9 and leaves no trace; the XOR of 0x24, equal to
	 * checkClockDirection4's mask, is the only lasting effect.
	 */
	void idleLoop1() {
        mixState ^= 0x24;
        for(int j = 0; j < 10; j++){
		}
	}

    /**
     * Passes the event to the gesture hook first, then returns whatever super.dispatchTouchEvent
     * returns, so whether the touch is consumed is still decided by the framework.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

	void idleLoop2() {
        mixState ^= 0x3f;
        for(int j = 0; j < 10; j++){
		}
	}
	void idleLoop3() {
        mixState ^= 0x25;
        for(int j = 0; j < 10; j++){
		}
	}
	void idleLoop4() {
        mixState ^= 0x41;
        for(int j = 0; j < 10; j++){
		}
	}
	void idleLoop5() {
        mixState ^= 8;
        for(int j = 0; j < 10; j++){
		}
	}

    /**
     * Only keyCode goes to the hook; the event itself is used only by super, whose return value
     * decides whether the key is treated as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same begin, super, end order as onCreate, so the restart handling runs between the two
     * calls.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();

    }

    /**
     * The resume pair brackets super.onResume in the same order.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The start pair brackets super.onStart in the same order.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * A single call made before super.onStop, with no end call after it.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

	void idleLoop6() {
        mixState ^= 0x61;
        for(int j = 0; j < 10; j++){
		}
	}
	void idleLoop7() {
        mixState ^= 7;
        for(int j = 0; j < 10; j++){
		}
	}
	/**
	 * Mask 0x37 appears nowhere else in this class, so no other single call here can undo it.
	 */
	void idleLoop8() {
        mixState ^= 0x37;
        for(int j = 0; j < 10; j++){
		}
	}
}
