/*
 * Hosts a layout as an Android activity and passes its lifecycle, touch and key events to the NBS
 * instrumentation classes, with begin and end calls around superclass callbacks where both exist.
 * Nothing in the class calls its other members. They are clock probes that compare wall-clock
 * reads and print a line, methods that always end in a RuntimeException, Date factories, and empty
 * ten-step loops. Each instance helper XORs its own constant into scrambleState, so the field
 * depends only on which helpers ran an odd number of times.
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
public class ErrorProbeActivity extends Activity {
	// Toggled by every helper; never read.
	private int scrambleState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin call comes before super.onCreate and the end call after setContentView, so
		// inflating the layout falls inside the reported span.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		scrambleState ^= 0x29;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_olixnr17_activity_xwiyhn13);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * args is ignored, so null is accepted and the output is always one Hello line.
	 */
	public static void logGreeting(String[] args){
		System.out.println("Hello");
	}

	/**
	 * Compares the wall clock against a sample taken just before and prints a status line.
	 */
	void sampleMonotonicTime() {
		scrambleState ^= 0x47;
		// Three separate clock reads decide the line. With scratch at 500 and both later reads at
		// 500, neither less nor greater holds, so "Time stood still!" prints. If the third read
		// were 501, the forward message would print instead.
		long scratch = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < scratch
				? "Time travelling, woo hoo!"
				: System.currentTimeMillis() == scratch
				? "Time stood still!"
				: "Ok, time still moving forward");
	}

	/**
	 * Returns a new Date for the current moment; the only other effect is the XOR.
	 */
	Date buildDate() { scrambleState ^= 0x38; return new Date(); }

	/**
	 * Always throws. The catch block runs every time and rethrows the checked Exception wrapped as
	 * its cause, so callers need not declare it.
	 */
	void triggerRuntimeFailure() { scrambleState ^= 0x57; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

	void throwRuntimeFailure() { scrambleState ^= 0x41; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

	Date deriveDate(){ scrambleState ^= 1; return new Date(); }

	Date issueDate(){ scrambleState ^= 0x59; return new Date(); }

	/**
	 * The try exists only so the checked exception can be caught and rethrown unchecked; no path
	 * returns normally, though the XOR has already run.
	 */
	void wrapFailure() { scrambleState ^= 0x61; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

	Date sampleDate(){ scrambleState ^= 0x4a; return new Date(); }

	void abortRuntimeFailure() { scrambleState ^= 0x20; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

	void raiseRuntimeFailure() { scrambleState ^= 0x2e; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

	void forceRuntimeFailure() { scrambleState ^= 0x25; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

	public static void printGreeting(String[] args){
		System.out.println("Hello");
	}

	public static void showGreeting(String[] args){
		System.out.println("Hello");
	}

	void pollClock() {
		scrambleState ^= 0x2c;
		// Same comparison as sampleMonotonicTime; only a backward step of the wall clock can
		// select the first line.
		long curT = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < curT
				? "Time travelling, woo hoo!"
				: System.currentTimeMillis() == curT
				? "Time stood still!"
				: "Ok, time still moving forward");
	}

	Date fetchDate(){ scrambleState ^= 0x63; return new Date(); }

	void weighClockOffset() {
		scrambleState ^= 0x2e;
		long u0 = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < u0
				? "Time travelling, woo hoo!"
				: System.currentTimeMillis() == u0
				? "Time stood still!"
				: "Ok, time still moving forward");
	}

	Date generateDate() { scrambleState ^= 0x49; return new Date(); }

	public static void sayGreeting(String[] args){
		System.out.println("Hello");
	}

	Date snapshotDate(){ scrambleState ^= 0x56; return new Date(); }

	void sampleClockDelta() {
		scrambleState ^= 0x1b;
		long seed0 = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < seed0
				? "Time travelling, woo hoo!"
				: System.currentTimeMillis() == seed0
				? "Time stood still!"
				: "Ok, time still moving forward");
	}

	void crashRuntimeFailure() { scrambleState ^= 5; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

	void validateTimeSkew() {
		scrambleState ^= 0x2f;
		long zed = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < zed
				? "Time travelling, woo hoo!"
				: System.currentTimeMillis() == zed
				? "Time stood still!"
				: "Ok, time still moving forward");
	}

	/**
	 * Multi-line form of the same wrap-and-throw; the cause is still an Exception carrying the
	 * message Failed.
	 */
	void escalateFailure() {
		scrambleState ^= 0x51;
		try { throw new Exception("Failed"); } catch (Exception bubble) { throw new RuntimeException(bubble); }
	}

	void pollWallTime(){
		scrambleState ^= 0x39;
		long uno = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < uno
				? "Time travelling, woo hoo!"
				: System.currentTimeMillis() == uno
				? "Time stood still!"
				: "Ok, time still moving forward");
	}

	void signalRuntimeFailure() { scrambleState ^= 0x36; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

	/**
	 * Shares 0x36 with signalRuntimeFailure, so running both once leaves scrambleState unchanged.
	 */
	void matchTimeReference() {
		scrambleState ^= 0x36;
		long base = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < base
				? "Time travelling, woo hoo!"
				: System.currentTimeMillis() == base
				? "Time stood still!"
				: "Ok, time still moving forward");
	}

	void readClockOrder(){
		scrambleState ^= 0x53;
		long lao = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < lao
				? "Time travelling, woo hoo!"
				: System.currentTimeMillis() == lao
				? "Time stood still!"
				: "Ok, time still moving forward");
	}

	void examineClockRate() {
		scrambleState ^= 0x40;
		long x0 = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < x0
				? "Time travelling, woo hoo!"
				: System.currentTimeMillis() == x0
				? "Time stood still!"
				: "Ok, time still moving forward");
	}

	void gaugeTimeSpan() {
		scrambleState ^= 0x4d;
		long start = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < start
				? "Time travelling, woo hoo!"
				: System.currentTimeMillis() == start
				? "Time stood still!"
				: "Ok, time still moving forward");
	}

	void surfaceFailure() { scrambleState ^= 0x41; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

	/**
	 * The loop body is empty, so the ten iterations change nothing; only the XOR has an effect.
	 */
	void waitTenCycles() { scrambleState ^= 0x50; for (int i = 0; i < 10; i++) { } }

	void pauseCycles() {
		scrambleState ^= 0x58;
		for (int i = 0; i < 10; i++) { }
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The event is reported first, then dispatched as usual, and the superclass's boolean is
		// returned.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	void delayCycles() {
		scrambleState ^= 0x14;
		for (int i = 0; i < 10; i++) { }
	}

	void busyWaitCycles(){
		scrambleState ^= 0x15;
		for (int i = 0; i < 10; i++){
		}
	}

	void idleTenCycles() {
		scrambleState ^= 0x50;
		for (int i = 0; i < 10; i++) { }
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only keyCode is reported, not the KeyEvent, before the superclass handles the key.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// The begin and end calls surround super.onRestart; onResume and onStart below follow the
		// same pattern.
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
		// Stop is reported with a single call before super.onStop, with no end call to pair with
		// it.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	void delayTen() {
		scrambleState ^= 3;
		for (int i = 0; i < 10; i++) {
		}
	}

	void tickCycles() {
		scrambleState ^= 0x63;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTenCycles() {
		scrambleState ^= 0x3a;
		for (int i = 0; i < 10; i++) {
		}
	}

	void stallTenCycles() {
		// 0x51 matches escalateFailure, so one call of each cancels out in scrambleState.
		scrambleState ^= 0x51;
		for (int i = 0; i < 10; i++) {
		}
	}
}
