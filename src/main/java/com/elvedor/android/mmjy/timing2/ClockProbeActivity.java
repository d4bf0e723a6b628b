/*
 * Shows a fixed layout as an Android activity and reports its lifecycle, touch and key events to
 * the NBS instrumentation classes, placing begin and end calls around each superclass callback.
 * Nothing in the class calls its other members. They are clock probes that print one of three
 * lines, methods that always throw, methods that return a fresh Date, and empty ten-step loops.
 * Each instance helper XORs its own constant into scrambleState, so the field's value depends only
 * on which helpers ran an odd number of times, not on their order.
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
public class ClockProbeActivity extends Activity {
	// Toggled by every helper; never read.
	private int scrambleState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin call comes before super.onCreate and the end call after setContentView, so the
		// span between them includes layout inflation.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		scrambleState ^= 7;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_olixnr17_activity_wvnwkb1);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * args is never read, so a null or empty array gives the same result: one Hello line on
	 * System.out.
	 */
	public static void logHello(String[] args){
		System.out.println("Hello");
	}

	/**
	 * Always throws. The checked Exception is caught at once and wrapped, so callers get a
	 * RuntimeException whose getCause() is that Exception with message Failed, and no throws
	 * clause is needed.
	 */
	void triggerFailure() { scrambleState ^= 0x1b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

	/**
	 * Compares the wall clock against a sample taken just before and prints a status line.
	 */
	void checkTimeDirection() {
		scrambleState ^= 0x41;
		// The clock is read three times: here, then once in each comparison below. Example:
		// startedAt is 1000, the second read gives 1000 (not less) and the third gives 1001 (not
		// equal), so the forward message prints even though the first two reads matched.
		long startedAt = System.currentTimeMillis();
		// Only a backward step of the wall clock, such as a system time change, can select the
		// first branch, because currentTimeMillis is not monotonic.
		System.out.println(System.currentTimeMillis() < startedAt
				? "Time travelling, woo hoo!"
				: System.currentTimeMillis() == startedAt
				? "Time stood still!"
				: "Ok, time still moving forward");
	}

	void forceFailure() { scrambleState ^= 0x29; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

	void throwFailure() { scrambleState ^= 8; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

	public static void sayGreeting(String[] args){
		System.out.println("Hello");
	}

	void verifyTimeOrder() {
		scrambleState ^= 0x53;
		// Same three-read comparison as checkTimeDirection, under a different local name and XOR
		// constant.
		long T0 = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < T0
				? "Time travelling, woo hoo!"
				: System.currentTimeMillis() == T0
				? "Time stood still!"
				: "Ok, time still moving forward");
	}

	public static void emitHello(String[] args){
		System.out.println("Hello");
	}

	void compareClockTicks() {
		scrambleState ^= 0x25;
		long u0 = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < u0
				? "Time travelling, woo hoo!"
				: System.currentTimeMillis() == u0
				? "Time stood still!"
				: "Ok, time still moving forward");
	}

	public static void showGreeting(String[] args){
		System.out.println("Hello");
	}

	public static void writeHello(String[] args){
		System.out.println("Hello");
	}

	public static void announceHello(String[] args){
		System.out.println("Hello");
	}

	void probeTimeDirection() {
		scrambleState ^= 0x63;
		long T0 = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < T0
				? "Time travelling, woo hoo!"
				: System.currentTimeMillis() == T0
				? "Time stood still!"
				: "Ok, time still moving forward");
	}

	void checkTimeMonotonic() {
		scrambleState ^= 0xd;
		long base = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < base
				? "Time travelling, woo hoo!"
				: System.currentTimeMillis() == base
				? "Time stood still!"
				: "Ok, time still moving forward");
	}

	void testWallClock() {
		scrambleState ^= 0x51;
		long originTs = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < originTs
				? "Time travelling, woo hoo!"
				: System.currentTimeMillis() == originTs
				? "Time stood still!"
				: "Ok, time still moving forward");
	}

	public static void printHello(String[] args){
		System.out.println("Hello");
	}

	/**
	 * The XOR runs before the throw, so scrambleState changes even though the method never returns
	 * normally.
	 */
	void crashWithFailure() { scrambleState ^= 0x4d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

	void raiseFailure() { scrambleState ^= 0x3c; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }

	/**
	 * Each call builds a separate Date holding the time at construction, so callers can change one
	 * without touching another.
	 */
	Date createTimestamp() { scrambleState ^= 0x14; return new Date(); }

	Date obtainTimestamp() {
		scrambleState ^= 0x3c;
		return new Date();
	}

	void compareSystemTime() {
		scrambleState ^= 0x56;
		long t0b = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < t0b
				? "Time travelling, woo hoo!"
				: System.currentTimeMillis() == t0b
				? "Time stood still!"
				: "Ok, time still moving forward");
	}

	Date newTimestamp(){ scrambleState ^= 0xd; return new Date(); }

	Date issueStamp(){ scrambleState ^= 0x64; return new Date(); }

	public static void outputHello(String[] args){
		System.out.println("Hello");
	}

	void signalFailure() { scrambleState ^= 0x11; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

	Date snapshotDate(){ scrambleState ^= 0x52; return new Date(); }

	Date deriveDate() { scrambleState ^= 0x46; return new Date(); }

	void assertTimeAdvance() {
		scrambleState ^= 0x2b;
		long baseline = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < baseline
				? "Time travelling, woo hoo!"
				: System.currentTimeMillis() == baseline
				? "Time stood still!"
				: "Ok, time still moving forward");
	}

	void abortWithFailure() { scrambleState ^= 0x44; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

	void weighClockOffset() {
		scrambleState ^= 0x21;
		long x0 = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < x0
				? "Time travelling, woo hoo!"
				: System.currentTimeMillis() == x0
				? "Time stood still!"
				: "Ok, time still moving forward");
	}

	/**
	 * Same as createTimestamp apart from the XOR constant.
	 */
	Date buildDate(){ scrambleState ^= 0x43; return new Date(); }

	void checkElapsedTime() {
		scrambleState ^= 0x60;
		long first = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < first
				? "Time travelling, woo hoo!"
				: System.currentTimeMillis() == first
				? "Time stood still!"
				: "Ok, time still moving forward");
	}

	void validateTimeSkew() {
		scrambleState ^= 0x58;
		long t0x = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < t0x
				? "Time travelling, woo hoo!"
				: System.currentTimeMillis() == t0x
				? "Time stood still!"
				: "Ok, time still moving forward");
	}

	void examineClockRate() {
		scrambleState ^= 0x31;
		long marker = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < marker
				? "Time travelling, woo hoo!"
				: System.currentTimeMillis() == marker
				? "Time stood still!"
				: "Ok, time still moving forward");
	}

	/**
	 * The loop body does no work, so the only observable effect is the XOR.
	 */
	void busyWaitTen() { scrambleState ^= 0xe; for (int i = 0; i < 10; i++) { } }

	void spinTenTimes(){
		scrambleState ^= 0xf;
		for (int i = 0; i < 10; i++){
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The event goes to NBSGestureInstrument before normal dispatch, and the boolean returned
		// is the one from super.dispatchTouchEvent.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	void idleTenTimes(){
		scrambleState ^= 0x64;
		for (int i = 0; i < 10; i++) { }
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// keyCode alone is reported, before super.onKeyDown runs, and the superclass result is
		// returned unchanged.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// The begin and end calls surround super.onRestart, as the start and resume hooks below do
		// for their callbacks.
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
	public void onStop(){
		// Unlike the other lifecycle hooks, stop is reported with a single call made before
		// super.onStop, with no matching end call.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	void pauseBriefly() {
		scrambleState ^= 0x62;
		for (int i = 0; i < 10; i++) {
		}
	}

	void stallLoop() {
		scrambleState ^= 0x35;
		for (int i = 0; i < 10; i++) {
		}
	}

	void tickCycles() {
		// 0x51 is also used by testWallClock, so calling both once leaves scrambleState as it was
		// (0x51 ^ 0x51 = 0).
		scrambleState ^= 0x51;
		for (int i = 0; i < 10; i++) {
		}
	}
}
