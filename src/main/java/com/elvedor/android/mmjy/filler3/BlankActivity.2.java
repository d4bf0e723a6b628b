/*
 * Hosts a plain Activity that shows one fixed layout, with every lifecycle and input callback
 * wrapped in NBS instrumentation calls before or around the framework's own handling. Alongside it
 * sit many small package-private helpers that all share one int field: each XORs its own constant
 * into that field and then returns a new Date, throws, prints a clock comparison, prints "Hello",
 * or runs an empty loop. None of the helpers depends on another, so they can be called in any
 * order. Because XOR undoes itself, two calls with the same constant leave the field as it was.
 */
package com.elvedor.android.mmjy.filler3;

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
 * The private checksum field starts at 0 and is only ever changed by XOR, so its value depends on
 * which helpers ran an odd number of times, not on call order.
 */
@NBSInstrumented
public class BlankActivity extends Activity {private int checksum;

	/**
	 * Each override runs a begin call first and an end call last, so the measured span covers the
	 * superclass work; onCreate also XORs 0x44 into checksum.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {NBSAppInstrumentation.activityCreateBeginIns(this);checksum ^= 0x44;
		super.onCreate(savedInstanceState);
		// The layout must be set after super.onCreate. The end-instrumentation call comes last so
		// that view inflation falls inside the measured span.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_mbiwle4_activity_vemswi8);NBSAppInstrumentation.activityCreateEndIns();
	}void throwFailure1(){checksum ^= 8;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}void checkClockDrift1(){checksum ^= (0x4f + 0);long t0 = System.currentTimeMillis();if (System.currentTimeMillis() < t0) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == t0) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
	/**
	 * throwFailure2 always ends by throwing a RuntimeException whose cause is an Exception with
	 * the message "Failed"; the inner catch only wraps it. getDate1 returns a new Date holding the
	 * time of the call.
	 */
	void throwFailure2(){checksum ^= 95;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}Date getDate1(){checksum ^= 0x22;return new Date();}
	/**
	 * Reads the clock once as t0. Each branch test then takes a fresh reading, so exactly one of
	 * three messages prints depending on how those later readings compare with t0. The XOR
	 * constant is 0x7f - 0x20 = 95.
	 */
	void checkClockDrift2(){checksum ^= (0x7f - 0x20);long t0 = System.currentTimeMillis();if (System.currentTimeMillis() < t0) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == t0) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
	/**
	 * Storing the constant in a local first has the same effect as XORing the literal; here
	 * checksum ^= 2.
	 */
	Date getDate2(){int temp = 2;checksum ^= temp;return new Date();}
	void checkClockDrift3(){checksum ^= (0x3b + 0x20);long t0 = System.currentTimeMillis();if (System.currentTimeMillis() < t0) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == t0) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
	void checkClockDrift4(){checksum ^= (0x7c - 0x20);long t0 = System.currentTimeMillis();if (System.currentTimeMillis() < t0) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == t0) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
	/**
	 * Static, so it needs no instance and never touches checksum. It ignores its argument, so null
	 * or an empty array also works.
	 */
	public static void sayHello1(String[] s){    System.out.println( "Hello" );}
	void throwFailure3(){checksum ^= 73;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	void throwFailure4(){checksum ^= 0x47;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	/**
	 * The constant is 0x28 - 32 = 40 - 32 = 8, the same value throwFailure1 uses, so calling both
	 * cancels their effect on checksum.
	 */
	void checkClockDrift5(){checksum ^= (0x28 - 32);long t0 = System.currentTimeMillis();if (System.currentTimeMillis() < t0) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == t0) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
	/**
	 * temp = 0x31 - 0x7 = 49 - 7 = 42, which is then XORed into checksum.
	 */
	void checkClockDrift6(){int temp = 0x31 - 0x7;checksum ^= temp;long t0 = System.currentTimeMillis();if (System.currentTimeMillis() < t0) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == t0) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
	void throwFailure5(){checksum ^= 78;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	void checkClockDrift7(){checksum ^= (0x31 + 0x8);long t0 = System.currentTimeMillis();if (System.currentTimeMillis() < t0) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == t0) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
	void checkClockDrift8(){int temp = 87;checksum ^= temp;long t0 = System.currentTimeMillis();if (System.currentTimeMillis() < t0) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == t0) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
	Date getDate3(){int temp = 0x3e;checksum ^= temp;return new Date();}
	public static void sayHello2(String[] s){    System.out.println( "Hello" );}
	void checkClockDrift9(){int temp = 82;checksum ^= temp;long t0 = System.currentTimeMillis();if (System.currentTimeMillis() < t0) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == t0) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
	public static void sayHello3(String[] s){    System.out.println( "Hello" );}
	void throwFailure6(){checksum ^= 0x10;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	public static void sayHello4(String[] s){    System.out.println( "Hello" );}
	void throwFailure7(){checksum ^= 0x1e;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	public static void sayHello5(String[] s){    System.out.println( "Hello" );}
	/**
	 * XORs 0x44, the same value onCreate applies. After onCreate followed by this call, checksum
	 * goes 0 → 0x44 → 0.
	 */
	void checkClockDrift10(){checksum ^= 0x44;long t0 = System.currentTimeMillis();if (System.currentTimeMillis() < t0) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == t0) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
	Date getDate4(){checksum ^= 0xa;return new Date();}
	void checkClockDrift11(){checksum ^= 60;long t0 = System.currentTimeMillis();if (System.currentTimeMillis() < t0) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == t0) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
	void checkClockDrift12(){checksum ^= (115 - 49);long t0 = System.currentTimeMillis();if (System.currentTimeMillis() < t0) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == t0) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
	void throwFailure8(){checksum ^= (117 - 85);try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	void checkClockDrift13(){checksum ^= 77;long t0 = System.currentTimeMillis();if (System.currentTimeMillis() < t0) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == t0) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
	Date getDate5(){checksum ^= 0x4e;return new Date();}
	void throwFailure9(){checksum ^= (88 - 7);try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	void checkClockDrift14(){checksum ^= 0x19;long t0 = System.currentTimeMillis();if (System.currentTimeMillis() < t0) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == t0) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
	Date getDate6(){checksum ^= 0x26;return new Date();}

	/**
	 * The gesture is reported before the superclass dispatches it. The return value comes only
	 * from the superclass, so the report cannot change whether the touch is consumed.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}
	
	

/**
 * `^=` binds more loosely than `+`, so 15 + 15 = 30 is computed first and then XORed. The loop
 * body is empty and runs ten times.
 */
void spinWait1(){checksum ^= 15 + 15;for (int i = 0; i < 10; i += 1) {}}

	/**
	 * Only the key code goes to instrumentation. Whether the key is handled is still decided by
	 * the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * onRestart, onResume and onStart each use the same begin/super/end bracket as onCreate.
	 */
	@Override
	public void onRestart() {NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();NBSAppInstrumentation.activityStartEndIns();
	}

	/**
	 * Stop uses a single instrumentation call made before super.onStop, not a begin/end pair.
	 */
	@Override
	public void onStop() {NBSAppInstrumentation.activityStop(this);
		// spinWait2 through spinWait6 match spinWait1: one XOR, then ten empty iterations.
		// spinWait6 applies 121 - 32 = 89.
		super.onStop();
	}void spinWait2(){int temp = 0x55;checksum ^= temp;for (int i = 0; i < 10; i += 1) {}}void spinWait3(){checksum ^= 0x1a;for (int i = 0; i < 10; i += 1) {}}void spinWait4(){checksum ^= 6;for (int i = 0; i < 10; i += 1) {}}void spinWait5(){checksum ^= 0x49;for (int i = 0; i < 10; i += 1) {}}void spinWait6(){checksum ^= (121 - 32);for (int i = 0; i < 10; i += 1) {}}}
