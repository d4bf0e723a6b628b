/*
 * Shows one layout inside an Activity whose lifecycle, touch and key callbacks are wrapped by NBS
 * instrumentation calls, and adds package-private helpers that read the system clock, build Date
 * objects, throw wrapped exceptions or run empty loops. Every non-static helper, and onCreate,
 * first XORs a fixed constant into the shared hashState field. Because XOR is commutative, that
 * field's value depends only on how many times each helper ran, not on the order. The lifecycle
 * overrides follow one pattern: an instrumentation begin call, the superclass method, then the
 * matching end call.
 */
package com.elvedor.android.mmjy.timing37;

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
public class TimingActivity extends Activity{

	
	/**
	 * Starts at 0 and changes only through XOR with constants, so each call flips the bits of its
	 * constant. For example, onCreate (0x60) followed by checkClockStep (0x31) leaves 0x51, and a
	 * second checkClockStep brings it back to 0x60.
	 */
	private int hashState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin call comes before super.onCreate and the end call comes after setContentView,
		// so the measured span covers both the framework's creation work and layout inflation.
		// Moving setContentView below the end call would leave inflation outside that span.
		NBSAppInstrumentation.activityCreateBeginIns(this);
	hashState ^= 0x60;

		super.onCreate(savedInstanceState);

		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xrqbufb31_activity_qpirxm12);

		NBSAppInstrumentation.activityCreateEndIns();
	}

	
	/**
	 * Takes one timestamp, then tests it against two further, separate reads, so the branch
	 * depends on two different instants. With before=1000, a first read of 1000 fails the < test;
	 * if the second read has moved to 1001, the == test fails too and the forward message prints.
	 * Exactly one message is printed per call, to standard out rather than the Android log.
	 */
	void checkClockStep() {
	hashState ^= 0x31;

		long before = System.currentTimeMillis();
		// can't compare time exactly, since we might be on a system with finite time resolution.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}

	}

	
	void checkClockStability() {
	hashState ^= 0x30;

		long before = System.currentTimeMillis();
		// can't compare time exactly, since we might be on a system with finite time resolution.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}

	}

	
	/**
	 * Static, so it cannot touch hashState; args is never read, so null or an empty array makes no
	 * difference.
	 */
	public static void printGreeting(String [] args){
		System.out.println("Hello");
	}
	
	/**
	 * Each call allocates a new Date holding the wall-clock milliseconds at construction.
	 * Successive results are usually equal or increasing, but can go backwards if the system clock
	 * is set back.
	 */
	Date getCurrentDate() {
	hashState ^= 0x4e;

		return new Date();
	}

	
	Date getSnapshotDate() {
	hashState ^= 0x47;

		return new Date();
	}

	
	/**
	 * Always ends by throwing. The checked Exception is caught at once and rethrown as an
	 * unchecked RuntimeException whose cause is that Exception, so callers need no throws clause
	 * and can reach the "Failed" message through getCause(). The XOR runs before the throw, so
	 * hashState keeps the change even though the call fails.
	 */
	void throwWrapped() {
	hashState ^= 0x4f;

		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
		
		
	}

	
	/**
	 * Same three-read comparison as checkClockStep; only the constant mixed into hashState
	 * differs.
	 */
	void checkClockOrder() {
	hashState ^= 0x5d;

		long before = System.currentTimeMillis();
		// can't compare time exactly, since we might be on a system with finite time resolution.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}

	}

	
	/**
	 * Uses 0x5d, the same constant as checkClockOrder, so calling both once leaves hashState
	 * unchanged.
	 */
	Date getTodayDate() {
	hashState ^= 0x5d;

		return new Date();
	}

	
	/**
	 * Shares 0x31 with checkClockStep; like throwWrapped, it updates hashState and then always
	 * throws a RuntimeException wrapping the checked Exception.
	 */
	void throwRuntimeFailure() {
	hashState ^= 0x31;

		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
		
	}

	
	void raiseWrapped() {
	hashState ^= 6;

		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
		
		
	}

	
	void propagateFailure() {
	hashState ^= 8;

		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
		
		
	}

	
	Date getRunDate() {
	hashState ^= 0x5f;

		return new Date();
	}

	
	/**
	 * Shares 0x2c with checkClockJitter, so running the pair cancels out in hashState.
	 */
	void checkClockTick() {
	hashState ^= 0x2c;

		long before = System.currentTimeMillis();
		// can't compare time exactly, since we might be on a system with finite time resolution.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}

	}

	
	void checkClockJitter() {
	hashState ^= 0x2c;

		long before = System.currentTimeMillis();
		// can't compare time exactly, since we might be on a system with finite time resolution.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}

	}

	
	void checkClockDelta() {
	hashState ^= 0x27;

		long before = System.currentTimeMillis();
		// can't compare time exactly, since we might be on a system with finite time resolution.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}

	}

	
	void failWithRuntime() {
	hashState ^= 0x10;

		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
		
	}

	
	/**
	 * Returns a fresh Date on every call, so a caller that mutates the result does not affect
	 * later calls.
	 */
	Date getStartDate() {
	hashState ^= 0x3b;

		return new Date();
	}

	
	void forceFailure() {
	hashState ^= 0x58;

		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
		
		
	}

	
	Date getRecordedDate() {
	hashState ^= 0x14;

		return new Date();
	}

	
	void checkClockRate() {
	hashState ^= 0x4e;

		long before = System.currentTimeMillis();
		// can't compare time exactly, since we might be on a system with finite time resolution.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}

	}

	
	/**
	 * Always throws; callers that need to keep running must catch RuntimeException.
	 */
	void abortWithException() {
	hashState ^= 0xb;

		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
		
	}

	
	void checkClockRange() {
	hashState ^= 0x25;

		long before = System.currentTimeMillis();
		// can't compare time exactly, since we might be on a system with finite time resolution.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}

	}

	
	Date getLatestDate() {
	hashState ^= 0x3f;

		return new Date();
	}

	
	void triggerFailure() {
	hashState ^= 0x27;

		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
		
	}

	
	void checkClockDrift() {
	hashState ^= 9;

		long before = System.currentTimeMillis();
		// can't compare time exactly, since we might be on a system with finite time resolution.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}

	}

	
	Date getEventDate() {
	hashState ^= 0x1a;

		return new Date();
	}

	
	void checkClockOffset() {
	hashState ^= 0x2d;

		long before = System.currentTimeMillis();
		// can't compare time exactly, since we might be on a system with finite time resolution.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}

	}

	
	/**
	 * Shares 0x58 with forceFailure, so if forceFailure is called and its exception caught,
	 * hashState ends as it was.
	 */
	void checkClockWindow() {
	hashState ^= 0x58;

		long before = System.currentTimeMillis();
		// can't compare time exactly, since we might be on a system with finite time resolution.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}

	}

	
	void checkClockPhase() {
	hashState ^= 0x40;

		long before = System.currentTimeMillis();
		// can't compare time exactly, since we might be on a system with finite time resolution.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}

	}

	
	/**
	 * Prints "Hello" with no other effect; being static, it needs no Activity instance.
	 */
	public static void printGreetingAlt(String [] args){
		System.out.println("Hello");
	}
	
	/**
	 * Ten empty iterations with only a local counter, so the XOR is the only effect that outlasts
	 * the call, and it always returns normally.
	 */
	void idleWait() {
	hashState ^= 0x51;

		for(int i=0;i<10;i++){
			
		}
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The event goes to the gesture instrument before normal dispatch, and super's result is
		// returned unchanged, so touch handling stays as in a plain Activity.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}
	
	void idleWaitLong() {
	hashState ^= 0x4b;

		for(int i=0;i<10;i++){
			
		}
	}
	
	void idleWaitBrief() {
	hashState ^= 0x19;

		for(int i=0;i<10;i++){
			
		}
	}
	
	void idleWaitLate() {
	hashState ^= 0x32;

		for(int i=0;i<10;i++){
			
		}
	}
	
	void idleWaitStart() {
	hashState ^= 0x40;

		for(int i=0;i<10;i++){
			
		}
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is reported; the KeyEvent goes to super, whose return value decides
		// whether the key counts as consumed.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onRestart() {
	// Begin before super and end after, so the recorded span brackets the framework's restart
	// work.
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
	// Unlike the other callbacks, this one makes a single call before super.onStop rather than a
	// begin/end pair.
	NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
	
	void idleWaitExtended() {
	hashState ^= 0x48;

		for(int i=0;i<10;i++){
			
		}
	}
	
	void idleWaitFinal() {
	hashState ^= 0x43;

		for(int i=0;i<10;i++){
			
		}
	}
	
	/**
	 * Shares 0x1a with getEventDate, so one call of each cancels out in hashState.
	 */
	void idleWaitMid() {
	hashState ^= 0x1a;

		for(int i=0;i<10;i++){
			
		}
	}
	
	void idleWaitEnd() {
	hashState ^= 0x1c;

		for(int i=0;i<10;i++){
			
		}
	}
	
	/**
	 * Shares 0x1c with idleWaitEnd, so calling both restores hashState.
	 */
	void idleWaitTail() {
	hashState ^= 0x1c;

		for(int i=0;i<10;i++){
			
		}
	}
	
}
