/*
 * An Android activity that inflates one layout in onCreate and passes each lifecycle callback,
 * touch event and key press to the NBS instrumentation classes, putting begin and end hooks around
 * the superclass call. The other members stand alone and do not call one another. Each instance
 * method first XORs its own constant into state. It then returns a fresh Date, runs an empty
 * ten-step loop, compares repeated clock reads and prints which way time moved, or always throws a
 * RuntimeException. Only the lifecycle overrides rely on the framework calling them in activity
 * order.
 */
package com.elvedor.android.mmjy.timing24;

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
public class ClockCheckActivity extends Activity {

    // Toggled by the methods below and never read.
    private int state;

	/**
	 * The begin hook runs before super.onCreate and the end hook runs after setContentView. The
	 * measured span therefore covers both the superclass setup and the layout inflation. Moving
	 * setContentView below the end hook would leave inflation out of that span.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// An int field starts at 0, so the first onCreate leaves state at 0 ^ 56 = 56. XOR with
		// the same constant a second time brings it back to its earlier value.
		this.state ^= 56;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_phldwdb29_activity_hqrkuc2);
		NBSAppInstrumentation.activityCreateEndIns();
	}
	

    /**
     * Prints a fixed line and never reads args, so a null array, an empty array and a full array
     * all behave the same.
     */
    public static void printHello(@SuppressWarnings("unused") String[] args) {
        System.out.println("Hello");
    }
	
	
	
	/**
	 * Wraps a checked Exception in a RuntimeException so the method needs no throws clause. Every
	 * call ends in a throw, and the caller gets a RuntimeException whose getCause() is the
	 * Exception with message "Failed". The XOR above runs before the throw, so its change to state
	 * is kept.
	 */
	void throwFailure() {
        this.state ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	

public static void printMessage(String[] args){
System.out.println("Hello");
}
	
	
	
	void signalFailure() {
        this.state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	

public static void printInfo(String[] args){
System.out.println("Hello");
}
	
	

public static void printNotice(String[] args){
System.out.println("Hello");
}
	
	
	
	/**
	 * Fixes startMillis from one clock read, then reads the clock again for each test. The third
	 * read happens only when the first test fails. Example: with start 1000 and a second read of
	 * 1000, the first test fails; a third read of 1001 then prints the forward message even though
	 * the second read matched. The backward branch runs only if the wall clock used by
	 * currentTimeMillis is set back between reads.
	 */
	void compareClockTicks() {
        this.state ^= 66;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	
	

public static void printAlert(String[] args){
System.out.println("Hello");
}
	
	
	
	/**
	 * Each call builds a new Date holding the current time to the millisecond. Date is mutable, so
	 * a caller can change the returned object without affecting the result of any other call.
	 */
	Date snapshotDate() {
        this.state ^= 21;
        return new Date();
    }
	
	
	
	Date readDate() {
        this.state ^= 87;
        return new Date();
    }
	
	
	
	Date fetchDate() {
        this.state ^= 71;
        return new Date();
    }
	
	
	
	Date currentDate() {
        this.state ^= 98;
        return new Date();
    }
	
	
	
	Date dateNow() {
        this.state ^= 55;
        return new Date();
    }
	
	
	
	Date fetchTime() {
        this.state ^= 52;
        return new Date();
    }
	
	

public static void printHi(String[] args){
System.out.println("Hello");
}
	
	
	
	/**
	 * Throws on every call, the same way as throwFailure. Here state is XORed with 87 before the
	 * throw, and that change persists after the failed call.
	 */
	void causeError() {
        this.state ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	

public static void printHeader(String[] args){
System.out.println("Hello");
}
	
	
	
	/**
	 * Uses the same three-way comparison as compareClockTicks. It prints "Time stood still!"
	 * whenever the third read falls in the same millisecond as startMillis.
	 */
	void checkClockDrift() {
        this.state ^= 25;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	
	

public static void printStub(String[] args){
System.out.println("Hello");
}
	
	
	
	void forceCrash() {
        this.state ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	

public static void printTitle(String[] args){
System.out.println("Hello");
}
	
	
	
	void inspectTimeFlow() {
        this.state ^= 84;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	
	

public static void printOutput(String[] args){
System.out.println("Hello");
}
	
	
	
	/**
	 * Returns a new Date for the current instant. Its XOR constant 67 differs from the one in
	 * nowTimestamp, so the two calls leave different values in state.
	 */
	Date currentStamp() {
        this.state ^= 67;
        return new Date();
    }
	
	
	
	Date nowTimestamp() {
        this.state ^= 98;
        return new Date();
    }
	
	
	
	/**
	 * The XOR constant 25 matches checkClockDrift. Calling both methods therefore leaves state as
	 * it was, since 25 ^ 25 = 0, whatever was printed.
	 */
	void verifyTimeFlow() {
        this.state ^= 25;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	
	
	
	void probeTimeOrder() {
        this.state ^= 9;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	
	
	
	void raiseError() {
        this.state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	
	
	void throwAlert() {
        this.state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	
	
	void signalError() {
        this.state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	
	
	/**
	 * Uses the same constant 17 as throwAlert. Calling one after the other restores state, even
	 * though both calls end in a throw.
	 */
	void raiseAlert() {
        this.state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	
	
	/**
	 * The loop runs for i = 0 through 9 with an empty body. Only the XOR has a lasting effect, and
	 * how long the loop takes is not tied to any clock.
	 */
	void waitCycles() {
        this.state ^= 19;
        for (int i = 0; i < 10; i++) {
        
        
        
        
        }
    }
	
	
	
	void yieldCycles() {
        this.state ^= 76;
        for (int i = 0; i < 10; i++) {
        
        
        
        
        }
    }
	
	
	
	void burnCycles() {
        this.state ^= 55;
        for (int i = 0; i < 10; i++) {
        
        
        
        
        }
    }
	
	
	
	void pauseBriefly() {
        this.state ^= 2;
        for (int i = 0; i < 10; i++) {
        
        
        
        
        }
    }
	
	
	
	void holdBriefly() {
        this.state ^= 36;
        for (int i = 0; i < 10; i++) {
        
        
        
        
        }
    }
	
	
	
	void delayTicks() {
        this.state ^= 28;
        for (int i = 0; i < 10; i++) {
        
        
        
        
        }
    }
	
	
	
	void idleTicks() {
        this.state ^= 44;
        for (int i = 0; i < 10; i++) {
        
        
        
        
        }
    }
	
	
	
	/**
	 * Its constant 87 is also used by causeError. A successful spinIdle and a throwing causeError
	 * cancel each other's change to state.
	 */
	void spinIdle() {
        this.state ^= 87;
        for (int i = 0; i < 10; i++) {
        
        
        
        
        }
    }
	
	
	
	void spinLoop() {
        this.state ^= 70;
        for (int i = 0; i < 10; i++) {
        
        
        
        
        }
    }
	
	
	
	/**
	 * Passes the event to the gesture instrument first, then calls the superclass. Whether the
	 * event counts as consumed comes only from super.dispatchTouchEvent.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event)
    {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
    /**
     * Only the key code goes to the instrumentation; the KeyEvent itself is passed on to the
     * superclass, whose result is returned.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * As in onCreate, the begin and end hooks sit on either side of the superclass call, so the
     * instrumentation can time onRestart.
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
     * Unlike the other callbacks, stop uses a single hook before super.onStop rather than a begin
     * and end pair.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
