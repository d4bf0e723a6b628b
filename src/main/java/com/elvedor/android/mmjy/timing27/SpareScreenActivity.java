/*
 * An Android activity that inflates one layout in onCreate and forwards lifecycle, key and touch
 * events to the NBS instrumentation classes alongside the superclass calls. Apart from those
 * hooks, each instance method XORs its own constant into stateMask. It then throws a wrapped
 * exception, returns a new Date, prints how two later clock reads compare with a first one, or
 * spins ten empty iterations. Static printGreeting methods print "Hello" and leave instance state
 * alone.
 */
package com.elvedor.android.mmjy.timing27;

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
public class SpareScreenActivity extends Activity {

    /**
     * Holds the running XOR of every toggle made on this instance, starting from 0; for example
     * onCreate gives 79, currentDate1 after it gives 79^32 = 111, and calling currentDate1 again
     * returns it to 79.
     */
    private int stateMask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Begin is reported before super.onCreate and end only after setContentView, so the
        // recorded span includes inflation; if inflation throws, the end marker is never reported.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        stateMask ^= 79;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qdsmya0_activity_rxijdc2);
        NBSAppInstrumentation.activityCreateEndIns();
    }


    /**
     * Never returns normally: the checked Exception is wrapped in a RuntimeException as soon as it
     * is thrown, keeping the method free of a throws clause, and the toggle by 33 has already been
     * applied.
     */
    void raiseFailure1() {
        stateMask ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance; args is never read, so any array or null prints the
     * same line.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles 32 and returns a new Date for the current time; each call yields a separate object.
     */
    Date currentDate1() {
        stateMask ^= 32;
        return new Date();
    }

    /**
     * Stores one clock read, then reads again for each test. Suppose before = 5000: if the second
     * read is 5001 the first test fails, and if the third read is 5002 the equality test fails, so
     * the else line prints. The first line prints only when the wall clock is moved back between
     * reads.
     */
    void checkClockSkew1() {
        stateMask ^= 18;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        stateMask ^= 24;
        return new Date();
    }

    /**
     * Same wrapping throw as raiseFailure1 with toggle 30; raiseFailure3 to raiseFailure7 change
     * only the constant.
     */
    void raiseFailure2() {
        stateMask ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        stateMask ^= 23;
        return new Date();
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure3() {
        stateMask ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure4() {
        stateMask ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        stateMask ^= 36;
        return new Date();
    }

    /**
     * Declared before checkClockSkew2 and checkClockSkew3 but identical in form to
     * checkClockSkew1, toggling 56.
     */
    void checkClockSkew4() {
        stateMask ^= 56;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew2() {
        stateMask ^= 27;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew3() {
        stateMask ^= 81;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        stateMask ^= 92;
        return new Date();
    }

    Date currentDate6() {
        stateMask ^= 52;
        return new Date();
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure5() {
        stateMask ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew5() {
        stateMask ^= 97;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggle 99 is applied even though the method then always throws.
     */
    void raiseFailure6() {
        stateMask ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew6() {
        stateMask ^= 85;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        stateMask ^= 76;
        return new Date();
    }

    void checkClockSkew7() {
        stateMask ^= 39;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure7() {
        stateMask ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew8() {
        stateMask ^= 61;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew9() {
        stateMask ^= 78;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        stateMask ^= 56;
        return new Date();
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations and no output; its only effect is the XOR of 52, and the other
     * spinDelay methods differ only in that constant.
     */
    void spinDelay1() {
        stateMask ^= 52;
        for (int i = 0; i < 10; i++) ;
    }

    void spinDelay2() {
        stateMask ^= 68;
        for (int i = 0; i < 10; i++) ;
    }

    void spinDelay3() {
        stateMask ^= 99;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Reports the touch to the gesture instrument before the superclass dispatches it, so every
     * event is recorded whether or not a view consumes it; the superclass result is returned
     * unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinDelay4() {
        stateMask ^= 80;
        for (int i = 0; i < 10; i++) ;
    }

    void spinDelay5() {
        stateMask ^= 24;
        for (int i = 0; i < 10; i++) ;
    }

    void spinDelay6() {
        stateMask ^= 65;
        for (int i = 0; i < 10; i++) ;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported; whether the key was handled is decided by the superclass.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRestart() {
        // Restart, resume and start each place begin before and end after the superclass call, so
        // the instrumentation measures the framework's own step.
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
        // Stop reports once, ahead of super.onStop, without a closing marker.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


    /**
     * Final toggle, XOR 35, followed by the same empty ten-step loop.
     */
    void spinDelay7() {
        stateMask ^= 35;
        for (int i = 0; i < 10; i++) ;
    }

}
