/*
 * Shows a fixed layout and reports lifecycle, touch and key events to the NetworkBench agent by
 * wrapping each framework callback in begin and end instrumentation calls. The other helpers do
 * not depend on one another. Each one prints to standard output, returns the current Date, throws
 * a wrapped exception or runs an empty ten-step loop. Every instance helper, and onCreate, toggles
 * bits of the private state field with XOR, so calling the same method twice restores the earlier
 * value.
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
public class FirstActivity extends Activity{
	/**
	 * Starts at 0 for each new instance and changes only through XOR. Because XOR undoes itself,
	 * the value depends only on which helpers ran an odd number of times, not on the order they
	 * ran in.
	 */
	private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker comes before super.onCreate and the end marker after setContentView, so
        // the timed span covers both the framework's creation work and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // On a fresh instance this takes state from 0 to 7.
        state ^= 7;
       super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zoknbf5_activity_qbpfqh7);
        NBSAppInstrumentation.activityCreateEndIns();

    }
/**
 * Reads the clock three times: once for start, then a new reading for each comparison. The first
 * branch runs only if the second reading is earlier than start, which happens when the wall clock
 * is set back. The second branch runs when the third reading falls in the same millisecond as
 * start. Any other third reading, earlier or later, reaches the last branch.
 */
void checkTimeDirection() {
	state ^= 0x15;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

/**
 * Ignores args and prints one line. Because it is static, it needs no activity and leaves state
 * untouched.
 */
public static void printHello(String[] args) {
	System.out.println("Hello");
}
/**
 * Same three-reading clock check as checkTimeDirection. Only the XOR mask differs.
 */
void checkTimeFlow() {
	state ^= 0x1e;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

public static void printGreeting(String[] args) {
	System.out.println("Hello");
}
void checkTimeSteady() {
	state ^= 0x4d;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

/**
 * Each call builds a new Date for the current instant.
 */
Date currentDate() {
	state ^= 0xc;
	return new Date();
}

public static void printMessage(String[] args) {
	System.out.println("Hello");
}
public static void printBanner(String[] args) {
	System.out.println("Hello");
}
void checkTimeOrder() {
	state ^= 0x4f;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

/**
 * Always ends by throwing an unchecked RuntimeException whose cause is a checked Exception with
 * the message Failed. The state toggle has already happened, so state has changed even though the
 * call fails.
 */
void failWithException() {
	state ^= 0x3d;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

Date timestamp() {
	state ^= 0x48;
	return new Date();
}

void failAndRethrow() {
	state ^= 0x18;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

void raiseFailure() {
	state ^= 0x5d;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

Date createDate() {
	state ^= 0x22;
	return new Date();
}

void throwWrapped() {
	state ^= 6;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

void checkTimeLoop() {
	state ^= 5;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

public static void printSignal(String[] args) {
	System.out.println("Hello");
}
/**
 * Uses the same mask, 0xc, as currentDate, so calling both once leaves state as it was.
 */
Date nowDate() {
	state ^= 0xc;
	return new Date();
}

Date dateNow() {
	state ^= 0x39;
	return new Date();
}

public static void printNote(String[] args) {
	System.out.println("Hello");
}
public static void printTitle(String[] args) {
	System.out.println("Hello");
}
void fail() {
	state ^= 0xa;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

void checkTimeState() {
	state ^= 0x11;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

public static void printBlock(String[] args) {
	System.out.println("Hello");
}
void crashWithError() {
	state ^= 0x17;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

public static void printLine(String[] args) {
	System.out.println("Hello");
}
Date currentTime() {
	state ^= 0x57;
	return new Date();
}

void throwRuntime() {
	state ^= 0x56;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

public static void printNotice(String[] args) {
	System.out.println("Hello");
}
/**
 * The loop body is empty, so the only lasting effect is the XOR on state.
 */
void loopTen() {
	state ^= 0x10;
	for (int i = 0; i < 10; i++) {
	}
}

void countToTen() {
	state ^= 0x49;
	for (int j = 0; j < 10; j++) {
	}
}

void iterateTen() {
	state ^= 0x54;
	for (int k = 0; k < 10; k++) {
	}
	}
	/**
	 * Passes the event to the gesture instrumentation before normal dispatch and returns the
	 * framework's result, so touch handling is otherwise unchanged.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}


	void runLoop() {
	state ^= 0x42;
	for (int l = 0; l < 10; l++) {
	}
	}

void spinCounter() {
	state ^= 0x63;
	for (int m = 0; m < 10; m++) {
	}
	}
	/**
	 * Only the key code is reported. The framework's return value still decides whether the key
	 * counts as handled.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

/**
 * Brackets the framework restart between begin and end calls so that only its duration is
 * measured.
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
     * Makes one stop call before super.onStop instead of the begin/end pair used by the other
     * callbacks.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

/**
 * Like the other ten-step loops, this changes nothing but state.
 */
void pauseLoop() {
	state ^= 0x64;
	for (int n = 0; n < 10; n++) {
	}
	}

void waitLoop() {
	state ^= 0x38;
	for (int o = 0; o < 10; o++) {
	}
	}

void repeatTen() {
	state ^= 4;
	for (int p = 0; p < 10; p++) {
	}
	}

void cycleTen() {
	state ^= 0x59;
	for (int q = 0; q < 10; q++) {
	}
	}

void tickTen() {
	state ^= 0x1f;
	for (int r = 0; r < 10; r++) {
	}
	}

void stepTen() {
	state ^= 0x2b;
	for (int s = 0; s < 10; s++) {
	}
	}
}
