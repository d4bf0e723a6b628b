/*
 * Defines an Android Activity whose lifecycle callbacks notify the NBS instrumentation classes
 * around each superclass call. Its touch and key handlers forward events to those classes before
 * normal handling. onCreate toggles the private state and loads one layout resource. The remaining
 * members repeat the standalone helpers of the other timing classes: XOR on state, clock
 * comparisons, wrapped exceptions, Date factories, empty loops and static greeters, none of which
 * the lifecycle methods call.
 */
package com.elvedor.android.mmjy.timing31;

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
public class InstrumentedActivity extends Activity {
	/**
	 * Starts at 0 for each Activity object created and is changed only by XOR; onCreate applies
	 * 76, so a freshly created instance holds 76 before any helper runs.
	 */
	private int state;
	    void spinLoop3() {
        state ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

	    /**
	     * The constant 24 matches currentDate1, so those two calls cancel each other on state.
	     */
	    void throwFailure2() {
        state ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	    public static void sayHello11(String[] s) {
        System.out.println("Hello");
    }

	    /**
	     * Uses 15, as do throwFailure7 and spinLoop5: any two of the three together leave state
	     * unchanged, while all three act like a single XOR with 15.
	     */
	    void throwFailure10() {
        state ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	    void spinLoop8() {
        state ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

	    void spinLoop7() {
        state ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }

	    public static void sayHello10(String[] s) {
        System.out.println("Hello");
    }

	    void throwFailure13() {
        state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	    /**
	     * Takes up to three wall-clock readings: cur, one for the backwards check and one for the
	     * equal check. The first branch requires the clock to be set back between readings.
	     */
	    void checkTimeFlow1() {
        state ^= 30;
        long cur = System.currentTimeMillis();
        if (cur > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (cur == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	    void throwFailure7() {
        state ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	    void spinLoop1() {
        state ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

	    Date currentDate4() {
        state ^= 73;
        return new Date();
    }

	public static void sayHello4(String[] s) {
        System.out.println("Hello");
    }

	    void throwFailure9() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	    void throwFailure12() {
        state ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	    public static void sayHello8(String[] s) {
        System.out.println("Hello");
    }

	    void checkTimeFlow3() {
        state ^= 39;
        long cur = System.currentTimeMillis();
        if (cur > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (cur == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public static void sayHello6(String[] s) {
        System.out.println("Hello");
    }

	public static void sayHello2(String[] s) {
        System.out.println("Hello");
    }

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before both the XOR and super.onCreate, and the end call comes
        // after setContentView, so the bracketed span covers the superclass work and the layout
        // inflation. An exception from either call would skip the end notification.
        NBSAppInstrumentation.activityCreateBeginIns(this);
state ^= 76;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_szububc53_activity_lsuguh7);
        NBSAppInstrumentation.activityCreateEndIns();
    }

	    void throwFailure5() {
        state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public static void sayHello7(String[] s) {
        System.out.println("Hello");
    }

	public static void sayHello9(String[] s) {
        System.out.println("Hello");
    }

	    void throwFailure6() {
        state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public static void sayHello5(String[] s) {
        System.out.println("Hello");
    }

	    Date currentDate3() {
        state ^= 5;
        return new Date();
    }

	    void spinLoop2() {
        state ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

	    void checkTimeFlow2() {
        state ^= 83;
        long cur = System.currentTimeMillis();
        if (cur > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (cur == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	    Date currentDate2() {
        state ^= 46;
        return new Date();
    }

	    void throwFailure1() {
        state ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	    void throwFailure3() {
        state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	    void spinLoop6() {
        state ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

	    public static void sayHello3(String[] s) {
        System.out.println("Hello");
    }

	    void throwFailure8() {
        state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	    Date currentDate1() {
        state ^= 24;
        return new Date();
    }

	    void throwFailure14() {
        state ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	    void spinLoop5() {
        state ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

	    /**
	     * The constant here is 20; like the other spin loops, this changes nothing but state.
	     */
	    void spinLoop4() {
        state ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

	    void throwFailure4() {
        state ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	    void throwFailure11() {
        state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public static void sayHello1(String[] s) {
        System.out.println("Hello");
    }

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The gesture instrument sees every touch event first, then the superclass result is
		// returned unchanged, so whether the event is consumed depends only on normal dispatch.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		 // Only the key code is passed to the instrumentation; the event and the superclass return
		 // value are untouched, so key handling behaves as in a plain Activity.
		 NBSActionInstrumentation.onKeyDownAction(keyCode);
			 return super.onKeyDown(keyCode, event); 
		}	 

    @Override
    public void onRestart() {
        // Restart, resume and start each place the superclass call between a begin and an end
        // notification, in that order; moving the super call outside the pair would leave it out
        // of the bracketed span.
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
        // Unlike the other callbacks, this makes a single notification, before super.onStop, with
        // no matching end call.
        NBSAppInstrumentation.activityStop(this);
super.onStop();
    }
}
