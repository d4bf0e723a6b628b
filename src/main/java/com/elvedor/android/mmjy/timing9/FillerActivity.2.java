/*
 * An Android Activity whose lifecycle callbacks show a fixed layout and wrap the framework's own
 * work in NBS instrumentation calls. onCreate, onRestart, onStart and onResume each call a begin
 * hook, then the superclass method, then an end hook. onStop calls a single hook before super.
 * Touch and key input is reported before being passed on unchanged. The other methods each XOR a
 * constant into mixState, then compare clock readings, return a new Date, throw a wrapped
 * exception, print "Hello" or spin an empty loop. The lifecycle methods here never call them.
 */
package com.elvedor.android.mmjy.timing9;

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
	/**
	 * Per-instance value starting at 0. After onCreate it holds 38, and each helper flips more
	 * bits; for example, logClockOrder then gives 38 ^ 77 = 107.
	 */
	private int mixState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin hook comes before super.onCreate and the end hook after setContentView, so
		// framework setup and layout inflation both run between the two hooks. Work added after
		// the end hook falls outside them.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		mixState ^= 38;
		super.onCreate(savedInstanceState);
		// Follows super.onCreate, because Android requires the superclass call before an activity
		// sets its content. The layout is referenced through the generated R class.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fcjqxm12_activity_xlmqik10);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	public static void printSalutation(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Keeps the first reading and takes two further reads, one per test. With reads of 500, 500
	 * and 501, the equality test sees 501 and the forward message prints.
	 */
	void logClockOrder(){
		mixState ^= 77;
		long epoch12 = System.currentTimeMillis();
		if (System.currentTimeMillis()<epoch12){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==epoch12){
			System.out.println("Time stood still!");
		} else{
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew(){
		mixState ^= 16;
		long epoch11 = System.currentTimeMillis();
		if (System.currentTimeMillis()<epoch11){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==epoch11){
			System.out.println("Time stood still!");
		} else{
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentStamp(){
		mixState ^= 11;
		return new Date();
	}

	/**
	 * mixState is changed before the throw, so it stays changed when the caller catches the
	 * RuntimeException. Its cause is a checked Exception with the message "Failed".
	 */
	void throwSetupFailure() {
		mixState ^= 72;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void rethrowSetupError() {
		mixState ^= 71;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseSetupError() {
		mixState ^= 17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTickOrder(){
		mixState ^= 32;
		long epoch10 = System.currentTimeMillis();
		if (System.currentTimeMillis()<epoch10){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==epoch10){
			System.out.println("Time stood still!");
		} else{
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Uses 80, and throwLaunchFailure uses 21. Calling both from 0 gives 80 ^ 21 = 69, and the
	 * order makes no difference.
	 */
	void compareTickOrder(){
		mixState ^= 80;
		long epoch9 = System.currentTimeMillis();
		if (System.currentTimeMillis()<epoch9){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==epoch9){
			System.out.println("Time stood still!");
		} else{
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Like the other static printers here, it ignores args and always prints "Hello".
	 */
	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	public static void printTip(String[] args) {
		System.out.println("Hello");
	}

	void throwLaunchFailure() {
		mixState ^= 21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareTickValues(){
		mixState ^= 98;
		long epoch8 = System.currentTimeMillis();
		if (System.currentTimeMillis()<epoch8){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==epoch8){
			System.out.println("Time stood still!");
		} else{
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentSnapshot(){
		mixState ^= 40;
		return new Date();
	}

	/**
	 * Shares 55 with no other method in this class, so only a second call of this method undoes
	 * its flip.
	 */
	Date currentDateValue(){
		mixState ^= 55;
		return new Date();
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	void throwRenderFailure() {
		mixState ^= 31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwResumeFailure() {
		mixState ^= 16;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwRecoverFailure() {
		mixState ^= 13;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void logTimeOrder25(){
		mixState ^= 96;
		long epoch7 = System.currentTimeMillis();
		if (System.currentTimeMillis()<epoch7){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==epoch7){
			System.out.println("Time stood still!");
		} else{
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwStopFailure() {
		mixState ^= 88;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwPauseFailure() {
		mixState ^= 59;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Like every throw helper here, it never returns normally, so any code after a call to it in
	 * the same block is skipped.
	 */
	void throwDestroyFailure() {
		mixState ^= 81;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTickDrift(){
		mixState ^= 42;
		long epoch6 = System.currentTimeMillis();
		if (System.currentTimeMillis()<epoch6){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==epoch6){
			System.out.println("Time stood still!");
		} else{
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentTimeStamp(){
		mixState ^= 54;
		return new Date();
	}

	public static void printMessage(String[] args) {
		System.out.println("Hello");
	}

	public static void printNotification(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateHold(){
		mixState ^= 64;
		return new Date();
	}

	public static void printAlert(String[] args) {
		System.out.println("Hello");
	}

	public static void printInfo(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Shares 71 with rethrowSetupError and waitBriefly; calling any two of them once each leaves
	 * mixState unchanged.
	 */
	Date currentTimeMoment(){
		mixState ^= 71;
		return new Date();
	}

	Date currentTimeInstant(){
		mixState ^= 77;
		return new Date();
	}

	void idleBriefly(){
		mixState ^= 95;
		for (int idx=0;idx<10;idx++){

		}
	}

	/**
	 * Passes each MotionEvent to NBSGestureInstrument first, then returns the superclass result.
	 * Touch routing and consumption therefore behave as in a plain Activity.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		NBSGestureInstrument.dispatchTouchEvent(e);
		return super.dispatchTouchEvent(e);
	}

	void pauseBriefly(){
		mixState ^= 30;
		for (int idx=0;idx<10;idx++){

		}
	}

	void waitBriefly(){
		mixState ^= 71;
		for (int idx=0;idx<10;idx++){

		}
	}

	/**
	 * Only the key code goes to the instrumentation, not the KeyEvent. The returned value is the
	 * superclass's, so whether the key is consumed is unaffected.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Same begin, super, end order as onCreate; onStart and onResume below repeat it.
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
	 * The only callback with a single hook, placed before super.onStop rather than around it.
	 */
	@Override
	public void onStop() {
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	void spinBriefly(){
		mixState ^= 34;
		for (int idx=0;idx<10;idx++){

		}
	}

	void stallBriefly(){
		mixState ^= 87;
		for (int idx=0;idx<10;idx++){

		}
	}

	/**
	 * Empty ten-pass loop; the XOR with 40 cancels a prior currentSnapshot call, since that also
	 * uses 40.
	 */
	void yieldBriefly(){
		mixState ^= 40;
		for (int idx=0;idx<10;idx++){

		}
	}
}
