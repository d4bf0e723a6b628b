/*
 * An Android Activity that shows one layout and passes every lifecycle callback, touch and key
 * press on to the framework, bracketing each with NBS instrumentation calls. Most lifecycle
 * methods call a begin hook before super and an end hook after it, so the framework's work falls
 * between the pair. onStop has only a single hook, placed before super. The same kind of XOR
 * probes found elsewhere also live here, and the lifecycle code never calls any of them.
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
public class PlaceholderActivity extends Activity {
    /**
     * Changed by onCreate and the probe methods; onCreate XORs 0x13 once per instance, so a
     * recreated Activity starts again from 0.
     */
    private int state;
    @Override
    public boolean dispatchTouchEvent(MotionEvent e){
        // The event goes to the gesture hook first, then to normal dispatch; only the framework's
        // result is returned, so the hook cannot change whether the touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }
    
    
        @Override
        protected void onCreate(Bundle savedInstanceState) {
		// The begin hook must come first so that super.onCreate and the layout inflation fall
		// inside the pair. Any code moved after activityCreateEndIns leaves the bracket.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		state^=0x13;
		// Activity requires super.onCreate to be called, and it has to come before setContentView
		// for the window to be set up.
		super.onCreate(savedInstanceState);
		// Inflates this layout resource as the whole content view; nothing in the class looks up
		// views from it.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_afnloxb49_activity_xyqhbl11);
		NBSAppInstrumentation.activityCreateEndIns();
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keyCode reaches the hook; the KeyEvent and the handling decision go to super, whose
        // result is returned unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    
    
    
        @Override
	public void onRestart() {
	    // onRestart runs only when the Activity returns after onStop and before onStart, so this
	    // pair is not hit on first launch.
	    NBSAppInstrumentation. activityRestartBeginIns(this); 
            super.onRestart();
	    NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		// Called after onStart on every return to the foreground, so this pair can run many times
		// per instance.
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
		// Unlike the other callbacks, stop gets one hook before super with no matching end call.
		NBSAppInstrumentation.activityStop(this);
                super.onStop();
	}
    

public static void printHello8(String[] all) {
	    // Static and ignores all; it prints the same line as the other printHello methods.
	    System.out.println("Hello");
    }
public static void printHello7(String[] all) {
	    System.out.println("Hello");
    }
public static void printHello6(String[] all) {
	    System.out.println("Hello");
    }
public static void printHello5(String[] all) {
	    System.out.println("Hello");
    }
public static void printHello4(String[] all) {
	    System.out.println("Hello");
    }
public static void printHello3(String[] all) {
	    System.out.println("Hello");
    }
public static void printHello2(String[] all) {
	    System.out.println("Hello");
    }
public static void printHello1(String[] all) {
	    System.out.println("Hello");
    }


    void checkClockOrder1(){
        state^=0x18;
        // Each condition takes a fresh clock reading: if start = 500 and later readings are 500
        // then 500, the middle branch prints "Time stood still!".
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkClockOrder3(){
        state^=0x36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkClockOrder4(){
        state^=0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkClockOrder5(){
        state^=0x2d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkClockOrder6(){
        state^=0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkClockOrder2(){
        state^=0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * XORs 0x5e, the same constant as currentDate6, so calling both on one instance leaves state
     * unchanged (0x5e ^ 0x5e = 0).
     */
    Date currentDate1(){
        state^=0x5e;
        return new Date();
    }
    void throwWrapped1(){
        state^=0x31;
        // Thrown and caught in the same method, so every call ends in a RuntimeException carrying
        // this Exception as its cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped2(){
        state^=0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate2(){
        state^=0x4f;
        return new Date();
    }
    void throwWrapped4(){
        state^=0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped5(){
        state^=0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate7(){
        state^=0x2d;
        return new Date();
    }
    Date currentDate8(){
        state^=0xc;
        return new Date();
    }
    Date currentDate5(){
        state^=0x45;
        return new Date();
    }
    Date currentDate3(){
        state^=0x4a;
        return new Date();
    }
    void spinLoop4(){
        state^=0x35;
        for (int i=0; i<10; i++) {
        }
    }
    void throwWrapped3(){
        state^=0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoop5(){
        state^=0x39;
        for (int i=0; i<10; i++) {
        }
    }
    /**
     * The empty ten-step loop leaves nothing behind; only the XOR with 0x14 persists.
     */
    void spinLoop12(){
        state^=0x14;
        for (int i=0; i<10; i++) {
        }
    }
    void spinLoop9(){
        state^=0x1e;
        for (int i=0; i<10; i++) {
        }
    }
    void spinLoop10(){
        state^=0xc;
        for (int i=0; i<10; i++) {
        }
    }
    void spinLoop7(){
        state^=0x20;
        for (int i=0; i<10; i++) {
        }
    }
    Date currentDate6(){
        state^=0x5e;
        return new Date();
    }
    Date currentDate4(){
        state^=0x20;
        return new Date();
    }
    void spinLoop13(){
        state^=0x5d;
        for (int i=0; i<10; i++) {
        }
    }
    void spinLoop2(){
        state^=0x4e;
        for (int i=0; i<10; i++) {
        }
    }
    void spinLoop8(){
        state^=0x12;
        for (int i=0; i<10; i++) {
        }
    }
    void spinLoop3(){
        state^=0x3d;
        for (int i=0; i<10; i++) {
        }
    }
    void spinLoop1(){
        state^=0x58;
        for (int i=0; i<10; i++) {
        }
    }
    void spinLoop11(){
        state^=0x8;
        for (int i=0; i<10; i++) {
        }
    }
    void spinLoop6(){
        // Last probe: 0x34 ^ 0x34 = 0, so calling it twice restores state.
        state^=0x34;
        for (int i=0; i<10; i++) {
        }
    }
}
