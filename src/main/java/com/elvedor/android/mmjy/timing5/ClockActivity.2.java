/*
 * Hosts a single screen whose layout is set in onCreate. Its lifecycle, touch and key callbacks
 * are wrapped by calls to the NBS instrumentation classes. Each wrapped lifecycle method calls a
 * Begin hook, then the superclass method, then an End hook; onStop calls only one hook before
 * super. The rest of the class repeats the pattern of the clock classes: a private int is toggled
 * by XOR and no result depends on it. Those helpers are not reached from the lifecycle callbacks
 * shown.
 */
package com.elvedor.android.mmjy.timing5;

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
public class ClockActivity extends Activity {
	/**
	 * XOR-toggled by onCreate and each helper. It is per activity instance, so a recreated
	 * activity starts again at zero.
	 */
	private int state;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate so the Begin hook comes ahead of all framework creation work.
		NBSAppInstrumentation.activityCreateBeginIns(this);
state ^= 93;

		
		// super.onCreate must run before setContentView, because Activity requires its creation
		// step first. Reversing them breaks layout setup.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zoknbf5_activity_rukqqf5);
		
// Placed after setContentView, so the span between the Begin and End hooks includes inflating the
// layout.
NBSAppInstrumentation.activityCreateEndIns();
}
	/**
	 * Every helper below that reads the clock uses three separate currentTimeMillis calls. The
	 * less-than and equality tests therefore each see their own later sample. Reads of 10, 10 and
	 * 11 skip "stood still" and print "moving forward".
	 */
	void checkClockHalt(){
		state ^= 30;

		long time1 = System.currentTimeMillis();
		if( System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Always exits with a RuntimeException wrapping an Exception whose message is "Failed". If
	 * this were called from a lifecycle method, the exception would propagate out of that
	 * callback.
	 */
	void raiseBoom(){
		state ^= 89;

		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Static, so it can run without an activity instance; args is not read.
	 */
	public static void printStatus(String[] args){
		System.out.println("Hello");
	}
	public static void showStatus(String[] args){
		System.out.println("Hello");
	}
	void checkClockJitter(){
		state ^= 43;

		long time1 = System.currentTimeMillis();
		if( System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void displayStatus(String[] args){
		System.out.println("Hello");
	}
	void checkClockShift(){
		state ^= 39;

		long time1 = System.currentTimeMillis();
		if( System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void reportStatus(String[] args){
		System.out.println("Hello");
	}
	Date nowTime(){
		state ^= 75;

		return new Date();
	}
	Date stampTime(){
		state ^= 22;

		return new Date();
	}
	void checkClockNudge(){
		state ^= 55;

		long time1 = System.currentTimeMillis();
		if( System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printSalute(String[] args){
		System.out.println("Hello");
	}
	void checkClockDelay(){
		state ^= 53;

		long time1 = System.currentTimeMillis();
		if( System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void failRun(){
		state ^= 14;

		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockGlitch(){
		state ^= 23;

		long time1 = System.currentTimeMillis();
		if( System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void triggerCrash(){
		state ^= 4;

		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void showSalute(String[] args){
		System.out.println("Hello");
	}
	void throwError(){
		state ^= 63;

		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	void forceError(){
		state ^= 100;

		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date timeNow(){
		state ^= 26;

		return new Date();
	}
	void breakRun(){
		state ^= 68;

		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockFlow(){
		state ^= 44;

		long time1 = System.currentTimeMillis();
		if( System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void logNotice(String[] args){
		System.out.println("Hello");
	}
	public static void showNotice(String[] args){
		System.out.println("Hello");
	}
	void checkClockPause(){
		state ^= 86;

		long time1 = System.currentTimeMillis();
		if( System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void emitNotice(String[] args){
		System.out.println("Hello");
	}
	public static void sendNotice(String[] args){
		System.out.println("Hello");
	}
	public static void writeNotice(String[] args){
		System.out.println("Hello");
	}
	void failHard(){
		state ^= 54;

		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void displayNotice(String[] args){
		System.out.println("Hello");
	}
	void explodeRun(){
		state ^= 100;

		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date lastTime(){
		state ^= 7;

		return new Date();
	}
	public static void printMessage(String[] args){
		System.out.println("Hello");
	}
	/**
	 * Counts to ten with no dependence on the activity's state or lifecycle.
	 */
	void cycleIdle(){
		state ^= 48;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void pollCycle(){
		state ^= 85;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent motionEvent) {
		NBSGestureInstrument.dispatchTouchEvent(motionEvent);
		return super.dispatchTouchEvent(motionEvent);
	}
	void spinCycles(){
		state ^= 60;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void coolCycle(){
		state ^= 92;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void burnCycle(){
		state ^= 48;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	@Override
	public boolean onKeyDown(int i, KeyEvent ke) {
		NBSActionInstrumentation.onKeyDownAction(i);
		return super.onKeyDown(i, ke);
	}
	@Override
	public void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}
	@Override
	public void onResume() {
		// Brackets super.onResume between its Begin and End hooks.
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}
	@Override
	public void onStart() {
		// Brackets super.onStart between its Begin and End hooks.
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();;
		NBSAppInstrumentation.activityStartEndIns();
	}
	@Override
	public void onStop() {
		// A single hook before super, with no matching End call, unlike the other lifecycle
		// methods here.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
	void idleCycle(){
		state ^= 74;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void waitCycle(){
		state ^= 64;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
}
