/*
 * Hosts a single screen: onCreate inflates one layout, and each overridden lifecycle or input
 * callback calls NBS instrumentation around or before its delegation to the Activity superclass,
 * so framework behaviour is unchanged while the calls are recorded. The other instance methods
 * toggle the private int field with XOR and then throw, read the clock, build a Date or loop. The
 * overridden callbacks call none of them, so only onCreate's XOR runs during normal startup. The
 * static printHello methods only print.
 */
package com.elvedor.android.mmjy.timing28;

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
     * Per instance and starting at 0; it is not saved to the Bundle, so whatever XOR has built up
     * is lost when the system creates a new instance for a recreated screen.
     */
    private int i;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
		// Comes before super.onCreate so the recorded creation span covers the superclass work and
		// the layout inflation; activityCreateEndIns closes it only after setContentView returns.
		NBSAppInstrumentation.activityCreateBeginIns(this);
        // Applied once per creation; from the initial 0 it leaves the field at 93.
        i ^= 93;
            super.onCreate(savedInstanceState);
            // If inflation throws, activityCreateEndIns is never reached, because no finally block
            // guards it.
            setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qywuzpb41_activity_ouibsk10);
		NBSAppInstrumentation.activityCreateEndIns();
    }


    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped1() {
        i ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception so the method can throw without a throws clause; the XOR
            // above has already taken effect.
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift1() {
        i ^= 87;
        long time = System.currentTimeMillis();
        if (time > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!");
        else if (time == System.currentTimeMillis()) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date fetchDate1() {
        i ^= 71;
        return new Date();
    }

    void spin1() {
        i ^= 45;
        // The counter is local and the loop body empty, so apart from the XOR nothing remains.
        for (int x = 0; x < 10; x++) ;
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift2() {
        i ^= 22;
        long time = System.currentTimeMillis();
        if (time > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!");
        else if (time == System.currentTimeMillis()) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        i ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin2() {
        i ^= 92;
        for (int x = 0; x < 10; x++) ;
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped3() {
        i ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift3() {
        i ^= 25;
        long time = System.currentTimeMillis();
        if (time > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!");
        else if (time == System.currentTimeMillis()) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date fetchDate2() {
        i ^= 45;
        return new Date();
    }

    void spin3() {
        i ^= 69;
        for (int x = 0; x < 10; x++) ;
    }

    void spin4() {
        i ^= 100;
        for (int x = 0; x < 10; x++) ;
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate3() {
        i ^= 27;
        return new Date();
    }

    Date fetchDate4() {
        i ^= 20;
        return new Date();
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift4() {
        i ^= 3;
        long time = System.currentTimeMillis();
        if (time > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!");
        else if (time == System.currentTimeMillis()) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate5() {
        i ^= 72;
        return new Date();
    }

    void checkClockDrift5() {
        i ^= 91;
        long time = System.currentTimeMillis();
        if (time > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!");
        else if (time == System.currentTimeMillis()) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date fetchDate6() {
        i ^= 63;
        return new Date();
    }

    void spin5() {
        i ^= 84;
        for (int x = 0; x < 10; x++) ;
    }

    Date fetchDate7() {
        i ^= 25;
        return new Date();
    }

    void checkClockDrift6() {
        i ^= 80;
        long time = System.currentTimeMillis();
        if (time > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!");
        else if (time == System.currentTimeMillis()) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift7() {
        i ^= 53;
        long time = System.currentTimeMillis();
        if (time > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!");
        else if (time == System.currentTimeMillis()) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void spin6() {
        i ^= 22;
        for (int x = 0; x < 10; x++) ;
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate8() {
        i ^= 25;
        return new Date();
    }

    void throwWrapped4() {
        i ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin7() {
        i ^= 4;
        for (int x = 0; x < 10; x++) ;
    }

    void spin8() {
        i ^= 49;
        for (int x = 0; x < 10; x++) ;
    }

    void spin9() {
        i ^= 27;
        for (int x = 0; x < 10; x++) ;
    }

    void spin10() {
        // throwWrapped2 and spin5 also use 84, so running all three toggles those bits an odd
        // number of times: starting from 0 the field ends at 84.
        i ^= 84;
        for (int x = 0; x < 10; x++) ;
    }

    Date fetchDate9() {
        i ^= 77;
        return new Date();
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Records only the key code, then returns super's result unchanged, so key handling and
		// the consumed flag stay as the framework decides.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The gesture instrument sees the event before the view hierarchy does; returning super's
		// value keeps touch consumption unchanged.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}


	@Override
   public void onRestart() {
	   	// The begin/end pair brackets the super call so the recorded span is just the framework's
	   	// restart work; onResume and onStart follow the same pattern.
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
		// Stop uses a single call instead of a begin/end pair, made before super.onStop, so
		// nothing is recorded after the superclass finishes.
		NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
