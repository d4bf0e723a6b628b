/*
 * An Android screen that inflates one layout and passes its lifecycle, touch and key events to the
 * NBS instrumentation classes around the matching super calls. Creation, restart, start and resume
 * each wrap the base call in a begin/end pair. Stop makes a single call before the base call.
 * Touch and key events are shown to instrumentation and then handled as usual. The remaining
 * instance methods each first XOR the private state field with a fixed constant. They then throw,
 * return a new Date, compare clock readings and print a line, or run an empty loop. The static
 * print methods ignore their input.
 */
package com.elvedor.android.mmjy.timing8;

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
     * Starts at 0 by Java default and changes only through XOR with a fixed constant per method. A
     * second call of the same method undoes the first. For example, onCreate takes 0 to 89, then
     * throwWrapped gives 89 ^ 34 = 123.
     */
    private int state;

 
  @Override
  protected void onCreate(Bundle savedInstanceState) {
// The begin call runs before anything else and the end call after setContentView, so the bracketed
// span covers the base creation and the layout inflation.
NBSAppInstrumentation.activityCreateBeginIns(this);

state ^= 89;

        super.onCreate(savedInstanceState);
        // The layout is inflated only after super.onCreate has returned, keeping the usual
        // Activity order.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dtucgab26_activity_isqqqg6);
        
NBSAppInstrumentation.activityCreateEndIns();
}
/**
 * The XOR happens before the throw, so the state change persists. The checked Exception is caught
 * at once and rethrown wrapped as the cause of a RuntimeException, so the method never returns
 * normally and callers need no throws clause.
 */
void throwWrapped() {
state ^= 34;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
void throwError() {
state ^= 77;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
/**
 * Takes one clock reading and then reads the clock again inside each test, printing one of three
 * lines. Nothing is returned, so the only lasting effects are the printed line and the XOR with
 * 19.
 */
void checkClock() {
state ^= 19;

        long before = System.currentTimeMillis();
        // Each test reads the clock afresh, so the readings can differ. With before = 1000, a
        // second reading of 1000 fails this test. If the third reading is 1001, the final branch
        // prints even though time had not moved at the first check.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
/**
 * Being static, it cannot touch state. The array is never read, so null or empty input still
 * prints one line.
 */
public static void printHello(String[] input){
		System.out.println("Hello");
	}
public static void printWelcome(String[] input){
		System.out.println("Hello");
	}
/**
 * Returns a new Date for the moment of the call, so repeated calls yield distinct objects.
 */
Date currentDate() {
state ^= 25;

        return new Date();
    }
void raiseFailure() {
state ^= 55;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
Date nowDate() {
state ^= 41;

        return new Date();
    }
void checkTimeOrder() {
state ^= 23;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
Date currentTimestamp() {
state ^= 61;

        return new Date();
    }
void verifyClock() {
state ^= 16;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
void throwException() {
state ^= 33;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
void checkTime() {
state ^= 29;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
void compareClock() {
state ^= 27;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
public static void printMessage(String[] input){
		System.out.println("Hello");
	}
Date currentMoment() {
state ^= 56;

        return new Date();
    }
void throwRuntime() {
state ^= 29;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
void throwAlert() {
state ^= 91;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
void throwWarning() {
state ^= 72;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
void throwFault() {
state ^= 35;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
void throwCrash() {
state ^= 22;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
Date dateNow() {
state ^= 26;

        return new Date();
    }
void throwPanic() {
state ^= 60;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
/**
 * dateStamp and dateValue both XOR with 20, so calling one after the other leaves state as it was.
 */
Date dateStamp() {
state ^= 20;

        return new Date();
    }
Date dateValue() {
state ^= 20;

        return new Date();
    }
public static void printHeader(String[] input){
		System.out.println("Hello");
	}
public static void printNotice(String[] input){
		System.out.println("Hello");
	}
void throwBreakdown() {
state ^= 67;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
/**
 * The loop body is empty and runs ten times. The XOR with 37 is the only lasting effect.
 */
void spinLoop() {
state ^= 37;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }

// 监听屏幕触摸事件

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)
	{
		// The gesture recorder sees the event first. The result is still the base dispatch's, so
		// touch delivery to views is unchanged.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}
void idleLoop() {
state ^= 55;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
void pauseLoop() {
state ^= 28;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
void waitLoop() {
state ^= 97;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
void delayLoop() {
state ^= 25;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
void countLoop() {
state ^= 86;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
// 监听手机物理按键事件

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Only the key code goes to instrumentation. Whether the key counts as consumed is left
		// entirely to super.onKeyDown.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}
    /**
     * 重写onRestart生命周期方法
     */
    @Override
    public void onRestart() {
// Begin and end calls bracket super.onRestart, so the recorded span covers only the base restart.
NBSAppInstrumentation.activityRestartBeginIns(this);

        super.onRestart();
        
NBSAppInstrumentation.activityRestartEndIns();
}

    /**
     * 重写onResume生命周期方法
     */
    @Override
    public void onResume() {
// Same begin/end bracketing as the other lifecycle hooks, here around super.onResume.
NBSAppInstrumentation.activityResumeBeginIns(this);

        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * 重写onStart生命周期方法
     */
    @Override
    public void onStart() {
NBSAppInstrumentation.activityStartBeginIns(this);

        super.onStart();
        
NBSAppInstrumentation.activityStartEndIns();
}


	@Override
	public void onStop()
	{
		// Unlike the other hooks, stop makes one instrumentation call, before the base call,
		// rather than a begin/end pair.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

void stallLoop() {
state ^= 71;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
void burnLoop() {
state ^= 75;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
void sleepLoop() {
state ^= 65;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
void hangLoop() {
state ^= 18;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
void holdLoop() {
state ^= 17;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
/**
 * Ten empty iterations. The XOR with 96 is the only visible effect.
 */
void rotateLoop() {
state ^= 96;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
}
