/*
 * Hosts a screen that inflates one layout in onCreate and otherwise defers to the framework,
 * wrapping each lifecycle, touch and key callback with calls into the NetworkBench instrumentation
 * agent. Begin calls come before the super call and end calls after it, so the agent's calls
 * bracket the framework's own work. Alongside the callbacks sit many small helpers that each XOR a
 * fixed constant into mixState, then print, build a Date, loop or throw. Because XOR is
 * commutative and self-inverse, mixState depends only on which methods ran an odd number of times,
 * not on their order.
 */
package com.elvedor.android.mmjy.timing36;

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

/**
 * The annotation comes from the same agent package as the explicit instrumentation calls made in
 * each overridden callback below.
 */
@NBSInstrumented
public class PaddingScreenActivity extends Activity {

	/**
	 * Starts at 0 for every new instance because it is never put into or restored from the
	 * saved-state Bundle, so a recreated activity begins from 0 again.
	 */
	private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // On a fresh instance this turns 0 into 0x60; it runs before super.onCreate, so the change
        // is made even if the framework call fails.
        mixState = mixState ^ 0x60;
        super.onCreate(savedInstanceState);
        // The layout inflation sits between the agent's begin and end calls, so it falls inside
        // the span they mark.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xqmmsyb50_activity_agybed3);

        // Must follow super.onCreate and setContentView so that it pairs with the begin call at
        // the top of the method.
        NBSAppInstrumentation.activityCreateEndIns();
    }

	/**
	 * Always ends by throwing: the checked Exception is caught at once and rethrown wrapped in a
	 * RuntimeException, so callers need no throws clause; the XOR above the try has already been
	 * applied when it escapes.
	 */
	void throwFailureAlpha() {
		mixState = mixState ^ 0x3d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Reads the wall clock up to three times, and each comparison takes a fresh reading, so the
	 * branches compare start against different later values.
	 */
	void compareClockAlpha() {
		mixState = mixState ^ 0x4f;
		final long start = System.currentTimeMillis();
		// currentTimeMillis follows the system wall clock, so only a backward clock adjustment
		// between the two reads can take this branch.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Ignores args, which may be null or empty; every printHello variant prints the same line to
	 * standard output and touches no state.
	 */
	public static void printHelloAlpha(String[] args){
        System.out.println("Hello");
	}

	public static void printHelloNu(String[] args){
        System.out.println("Hello");
	}
	
	/**
	 * Same three-read comparison as compareClockAlpha, differing only in the XOR constant.
	 */
	void compareClockBeta() {
		mixState = mixState ^ 0x15;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Same wrap-and-rethrow as throwFailureAlpha; mixState is XORed with 0x40 before the throw.
	 */
	void throwFailureBeta() {
		mixState = mixState ^ 0x40;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareClockGamma() {
		mixState = mixState ^ 0x30;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void printHelloGamma(String[] args){
        System.out.println("Hello");
	}
	/**
	 * Returns a Date for the current wall-clock time after applying the XOR. Example: after only
	 * onCreate, mixState is 0x60, and this call leaves it at 0x6a.
	 */
	Date currentDateAlpha() {
		mixState = mixState ^ 0xa;
		return new Date();
	}

	void throwFailureGamma() {
		mixState = mixState ^ 0x15;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Uses 0x5a, as throwFailureZeta does, so this call followed by that one, or this one twice,
	 * leaves mixState unchanged.
	 */
	Date currentDateBeta() {
		mixState = mixState ^ 0x5a;
		return new Date();
	}

	public static void printHelloDelta(String[] args){
        System.out.println("Hello");
	}
	void compareClockDelta() {
		mixState = mixState ^ 0x46;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureDelta() {
		mixState = mixState ^ 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void printHelloEpsilon(String[] args){
        System.out.println("Hello");
	}

	void compareClockEpsilon() {
		mixState = mixState ^ 0x5d;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void throwFailureEpsilon() {
		mixState = mixState ^ 0x18;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void printHelloZeta(String[] args){
        System.out.println("Hello");
	}
	void throwFailureZeta() {
		mixState = mixState ^ 0x5a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Shares 0x15 with compareClockBeta, throwFailureGamma and spinIdleDelta, so any two of these
	 * calls cancel each other's effect on mixState.
	 */
	Date currentDateGamma() {
		mixState = mixState ^ 0x15;
		return new Date();
	}
	void compareClockZeta() {
		mixState = mixState ^ 0x52;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwFailureEta() {
		mixState = mixState ^ 0x5;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void printHelloEta(String[] args){
        System.out.println("Hello");
	}
	public static void printHelloTheta(String[] args){
        System.out.println("Hello");
	}

	public static void printHelloIota(String[] args){
        System.out.println("Hello");
	}
	
	void compareClockEta() {
		mixState = mixState ^ 0x26;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockTheta() {
		mixState = mixState ^ 0x31;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printHelloKappa(String[] args){
        System.out.println("Hello");
	}
	public static void printHelloLambda(String[] args){
        System.out.println("Hello");
	}
	
	public static void printHelloMu(String[] args){
        System.out.println("Hello");
	}
	void compareClockIota() {
		mixState = mixState ^ 0x39;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwFailureTheta() {
		mixState = mixState ^ 0x9;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    /**
     * Reports the event to the agent first, then returns the framework's result unchanged, so
     * touch handling itself is not altered.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        NBSGestureInstrument.dispatchTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }

	/**
	 * Runs ten empty iterations; the only lasting effect is the XOR on mixState.
	 */
	void spinIdleIota(){
		mixState = mixState ^ 0x2;
		for(int x = 0; x < 10; x++){
			//啥都不干
		}
	}
	void spinIdleKappa(){
		mixState = mixState ^ 0x1e;
		for(int x = 0; x < 10; x++){
			//啥都不干
		}
	}
    /**
     * Only the key code reaches the agent; the full event goes to the framework, whose return
     * value decides whether the key counts as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Follows the same begin, super, end bracket as onCreate.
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
     * Unlike the other lifecycle callbacks, stop gets a single agent call, made before
     * super.onStop.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
	void spinIdleZeta(){
		mixState = mixState ^ 0x4e;
		for(int x = 0; x < 10; x++){
			//啥都不干
		}
	}

	void spinIdleDelta(){
		mixState = mixState ^ 0x15;
		for(int x = 0; x < 10; x++){
			//啥都不干
		}
	}

	/**
	 * Uses 0x0e, as spinIdleGamma does, so calling both restores mixState to its prior value.
	 */
	void spinIdleEpsilon(){
		mixState = mixState ^ 0xe;
		for(int x = 0; x < 10; x++){
			//啥都不干
		}
	}


	void spinIdleGamma(){
		mixState = mixState ^ 0xe;
		for(int x = 0; x < 10; x++){
			//啥都不干
		}
	}

	void spinIdleTheta(){
		mixState = mixState ^ 0x27;
		for(int x = 0; x < 10; x++){
			//啥都不干
		}
	}
	/**
	 * Same empty ten-step loop; XOR with 0x22 is its only effect.
	 */
	void spinIdleEta(){
		mixState = mixState ^ 0x22;
		for(int x = 0; x < 10; x++){
			//啥都不干
		}
	}
}
