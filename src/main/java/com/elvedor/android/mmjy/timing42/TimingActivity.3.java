/*
 * Hosts one screen that inflates a single layout and reports its lifecycle, touch and key events
 * to NBS instrumentation hooks, each placed around or before the matching superclass call. The
 * other instance methods come in four repeated shapes: clock checks that print one of three lines,
 * Date getters, fail methods that always throw a wrapped exception, and empty ten-step loops.
 * Every instance method first XORs a fixed constant into the shared hashState field, so the field
 * depends only on whether each constant has been applied an odd or even number of times. The
 * static greet methods touch no state and only print Hello.
 */
package com.elvedor.android.mmjy.timing42;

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
     * Starts at 0 like any int field and changes only through XOR with constants. XOR undoes
     * itself, so running the same method twice restores the prior value, e.g. 0 ^ 0x47 = 0x47 and
     * then 0x47 ^ 0x47 = 0.
     */
    private int hashState;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView, so the
        // measured span covers both state restoration and layout inflation; moving either call
        // would shrink that span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        hashState ^= 0x47;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ziwftlb37_activity_suzzgf5);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Allocates a fresh Date holding the time of the call, so two calls never return the same
     * object.
     */
    Date currentDate() {
        hashState ^= 0x16;
        return new Date();
    }
    /**
     * Takes one baseline reading, then reads the clock again inside each comparison, so the two
     * tests see different readings. With before = 1000, a read of 1000 fails the less-than test;
     * if the next read is 1001 the equality test fails too, and the forward message prints.
     * currentTimeMillis follows wall-clock time, so only a clock set backwards between reads
     * reaches the first branch.
     */
    void checkClockForward() {
        hashState ^= 0x1d;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same three-read comparison as checkClockForward; only the constant differs, and 9 against
     * checkClockDelta's 8 means running both toggles hashState by exactly 1.
     */
    void checkClockStable() {
        hashState ^= 9;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always throws: the checked Exception is caught at once and rethrown as a RuntimeException
     * whose getCause() is that Exception with message Failed. Callers need no throws clause and
     * never get a normal return.
     */
    void failWithWrap() {
        hashState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same throw-and-wrap path as failWithWrap. The XOR runs before the throw, so even a failing
     * call changes hashState.
     */
    void failWithTrace() {
        hashState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockJump() {
        hashState ^= 5;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockTick() {
        hashState ^= 4;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWithCause() {
        hashState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static, so it needs no activity instance. The args array is never read, so null or empty
     * input still prints Hello.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }
    Date nowDate() {
        hashState ^= 6;
        return new Date();
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Shares constant 0x39 with failWithChain, so one call to each leaves hashState as it was.
     */
    Date dateValue() {
        hashState ^= 0x39;
        return new Date();
    }
    void failWithError() {
        hashState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetNow(String[] args) {
        System.out.println("Hello");
    }
    public static void greetQuick(String[] args) {
        System.out.println("Hello");
    }
    void failWithFault() {
        hashState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetFast(String[] args) {
        System.out.println("Hello");
    }
    void checkClockOrder() {
        hashState ^= 0x1f;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockRate() {
        hashState ^= 0x3a;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetSlow(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDelta() {
        hashState ^= 8;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetQuiet(String[] args) {
        System.out.println("Hello");
    }
    public static void greetLoud(String[] args) {
        System.out.println("Hello");
    }
    void failWithRethrow() {
        hashState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockSync() {
        hashState ^= 0x4c;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWithChain() {
        hashState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockOffset() {
        hashState ^= 0x5b;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWithNested() {
        hashState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockLag() {
        hashState ^= 0x5d;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWithUnchecked() {
        hashState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetBrief(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDrift() {
        hashState ^= 0x26;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWithSignal() {
        hashState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Uses 0x28, the same constant as failWithSignal, so these two calls cancel each other's
     * effect on hashState.
     */
    Date timestampDate() {
        hashState ^= 0x28;
        return new Date();
    }
	/**
	 * Passes the event to the gesture hook first, then returns the superclass result, so touch
	 * delivery and consumption stay as in a plain Activity.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}
    /**
     * The loop body is empty, so after the XOR the method's only work is ten counter steps;
     * nothing is returned or stored.
     */
    void idleSpin() {
        hashState ^= 0x56;
        for(int i=0;i<10;i++){
        }
    }
    void idleStep() {
        hashState ^= 0x11;
        for(int i=0;i<10;i++){
        }
    }
	/**
	 * Records the key code before delegating and returns the superclass result, so back-key and
	 * other default handling are unchanged.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Same begin, super, end bracketing as onCreate, so the hook times only the superclass restart
	 * work.
	 */
	@Override

	public void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}
	/**
	 * Bracketed like onRestart; the end hook must stay after super.onResume for the timed span to
	 * include it.
	 */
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
	 * Unlike the other lifecycle overrides, stop has one hook that fires before super.onStop
	 * instead of a begin/end pair.
	 */
	@Override

	public void onStop() {
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
    void idlePause() {
        hashState ^= 0x4d;
        for(int i=0;i<10;i++){
        }
    }
    /**
     * With constant 1, each call flips only the lowest bit of hashState, e.g. 0x46 becomes 0x47.
     */
    void idleHold() {
        hashState ^= 1;
        for(int i=0;i<10;i++){
        }
    }
    void idleRest() {
        hashState ^= 0x12;
        for(int i=0;i<10;i++){
        }
    }
    /**
     * Same empty ten-step loop as idleSpin; only the XOR constant 0x22 has any effect.
     */
    void idleCycle() {
        hashState ^= 0x22;
        for(int i=0;i<10;i++){
        }
    }
}
