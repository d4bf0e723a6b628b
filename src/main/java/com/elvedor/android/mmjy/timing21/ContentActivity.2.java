/*
 * An Android activity that shows one layout and wraps its lifecycle and input callbacks with calls
 * to the NBS instrumentation classes. Each begin call is placed before the framework's super call
 * and each end call after it, so the measured span covers the framework work. It also carries the
 * same int state field and XOR-based helper methods as the other classes in this package, and
 * onCreate flips state as well. The helpers share only state with the callbacks.
 */
package com.elvedor.android.mmjy.timing21;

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
public class ContentActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		NBSAppInstrumentation.activityCreateBeginIns(this);

		// Applied before super.onCreate, so the 0x5C change is already made even if the framework
		// call fails.
		state ^= 0x5C;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ofdyszb51_activity_mkuxun13);


		NBSAppInstrumentation.activityCreateEndIns();
	}

/**
 * Runs on whatever thread calls it; on the main thread the three clock reads and the print happen
 * inline with UI work.
 */
void checkClock1() {
state ^= 0x55;
long lastTime = System.currentTimeMillis();
if (System.currentTimeMillis() < lastTime) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == lastTime) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void checkClock2() {
state ^= 0x3E;
long lastTime = System.currentTimeMillis();
if (System.currentTimeMillis() < lastTime) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == lastTime) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void checkClock3() {
state ^= 0x5A;
long lastTime = System.currentTimeMillis();
if (System.currentTimeMillis() < lastTime) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == lastTime) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
public static void sayHello1(String args[]) {
System.out.println("Hello");
}
/**
 * Returns a new Date on each call, set to the moment of the call.
 */
Date currentDate1() {state ^= 0x2b;
return new Date();}
/**
 * If this is called inside a lifecycle callback, the RuntimeException leaves that callback unless
 * the caller catches it; state still takes the 0x05 flip.
 */
void throwFailure1() {state ^= 0x05;
try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
Date currentDate2() {state ^= 0x4b;
return new Date();}
public static void sayHello2(String args[]) {
System.out.println("Hello");
}
void checkClock4() {
state ^= 0x20;
long lastTime = System.currentTimeMillis();
if (System.currentTimeMillis() < lastTime) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == lastTime) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
Date currentDate3() {state ^= 0x21;
return new Date();}
public static void sayHello3(String args[]) {
System.out.println("Hello");
}
public static void sayHello4(String args[]) {
System.out.println("Hello");
}
void checkClock5() {
state ^= 0x30;
long lastTime = System.currentTimeMillis();
if (System.currentTimeMillis() < lastTime) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == lastTime) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void checkClock6() {
state ^= 0x3E;
long lastTime = System.currentTimeMillis();
if (System.currentTimeMillis() < lastTime) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == lastTime) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
Date currentDate4() {state ^= 0x53;
return new Date();}
void throwFailure2() {state ^= 0x40;
try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
void checkClock7() {
state ^= 0x61;
long lastTime = System.currentTimeMillis();
if (System.currentTimeMillis() < lastTime) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == lastTime) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
Date currentDate5() {state ^= 0x3a;
return new Date();}
public static void sayHello5(String args[]) {
System.out.println("Hello");
}
public static void sayHello6(String args[]) {
System.out.println("Hello");
}
void throwFailure3() {state ^= 0x35;
try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
void throwFailure4() {state ^= 0x02;
try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
Date currentDate6() {state ^= 0x54;
return new Date();}
public static void sayHello7(String args[]) {
System.out.println("Hello");
}
void checkClock8() {
state ^= 0x1A;
long lastTime = System.currentTimeMillis();
if (System.currentTimeMillis() < lastTime) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == lastTime) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void throwFailure5() {state ^= 0x09;
try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
void throwFailure6() {state ^= 0x5E;
try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
Date currentDate7() {state ^= 0x22;
return new Date();}
public static void sayHello8(String args[]) {
System.out.println("Hello");
}
public static void sayHello9(String args[]) {
System.out.println("Hello");
}
Date currentDate8() {state ^= 0x1c;
return new Date();}
Date currentDate9() {state ^= 0x1c;
return new Date();}
/**
 * Empty ten-step loop; only the XOR of 0x0F into state persists.
 */
void idleLoop1() {
state ^= 0x0F;
for (int i = 0; i < 10; i++) {}
}
@Override
public boolean dispatchTouchEvent(MotionEvent event) {
NBSGestureInstrument.dispatchTouchEvent(event);
return super.dispatchTouchEvent(event);
}
void idleLoop2() {
state ^= 0x0C;
for (int i = 0; i < 10; i++) {}
}
void idleLoop3() {
state ^= 0x31;
for (int i = 0; i < 10; i++) {}
}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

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

	@Override
	public void onStop() {

		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	/**
	 * Declared after the methods that use it, which Java allows for fields. It belongs to one
	 * activity instance, so a recreated activity starts again from 0.
	 */
	private int state;

	void idleLoop4() {
		state ^= 0x51;
		for (int i = 0; i < 10; i++) {}
	}
void idleLoop5() {
state ^= 0x4D;
for (int i = 0; i < 10; i++) {}
}
void idleLoop6() {
state ^= 0x2A;
for (int i = 0; i < 10; i++) {}
}
void idleLoop7() {
state ^= 0x3F;
for (int i = 0; i < 10; i++) {}
}
/**
 * Flips state by 0x08; the empty loop leaves nothing else behind.
 */
void idleLoop8() {
state ^= 0x08;
for (int i = 0; i < 10; i++) {}
}
}
