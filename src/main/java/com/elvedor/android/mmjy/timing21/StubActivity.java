/*
 * Defines an Activity that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation classes. Each overridden callback either brackets the framework's super call
 * between begin and end hooks, or reports first and then delegates. The framework's behavior and
 * return values therefore pass through unchanged. The other helpers print, build Date objects,
 * compare clock readings or throw, and change only xorKey. No lifecycle method calls them.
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

/**
 * Class-level marker from the same instrumentation package whose static hooks the callbacks below
 * call.
 */
@NBSInstrumented
public class StubActivity extends Activity {
    // Toggled by most methods; never read.
    private int xorKey;

    /**
     * The begin and end hooks surround all the creation work, so what they measure covers
     * super.onCreate and layout inflation. The framework requires the super call and fails with
     * SuperNotCalledException without it. There is no try/finally, so if either step throws, the
     * end hook is never reached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.xorKey ^= 68;
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource into the window; the id must exist in R or the class
        // does not compile.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ofdyszb51_activity_rzryhi8);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns a new Date for the current moment after toggling 2.
     */
    Date readDateA() {
        this.xorKey ^= 2;
        return new Date();
    }

    /**
     * Static and independent of the Activity instance. strArr is never read, so null is accepted.
     * The other printGreeting variants print the same line.
     */
    public static void printGreetingA(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printGreetingB(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printGreetingC(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printGreetingD(String[] strArr) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception, after toggling 70.
     */
    void failWithExceptionA() {
        this.xorKey ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingE(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printGreetingF(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printGreetingG(String[] strArr) {
        System.out.println("Hello");
    }

    Date readDateB() {
        this.xorKey ^= 28;
        return new Date();
    }

    /**
     * 4 is also used by readDateF, so one call of each cancels in xorKey.
     */
    void failWithExceptionB() {
        this.xorKey ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithExceptionC() {
        this.xorKey ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingH(String[] strArr) {
        System.out.println("Hello");
    }

    /**
     * 13 is shared with failWithExceptionJ; together they leave xorKey unchanged.
     */
    void failWithExceptionD() {
        this.xorKey ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same check as the other clock helpers. If three reads give 5000, 5000 and 5001, the first
     * two tests fail and it prints the moving-forward line.
     */
    void checkClockA() {
        this.xorKey ^= 97;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockB() {
        this.xorKey ^= 11;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateC() {
        this.xorKey ^= 36;
        return new Date();
    }

    Date readDateD() {
        this.xorKey ^= 22;
        return new Date();
    }

    Date readDateE() {
        this.xorKey ^= 26;
        return new Date();
    }

    void failWithExceptionE() {
        this.xorKey ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockC() {
        this.xorKey ^= 8;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles 4, matching failWithExceptionB.
     */
    Date readDateF() {
        this.xorKey ^= 4;
        return new Date();
    }

    /**
     * 31 is shared with spinLoopE, so those two calls cancel.
     */
    Date readDateG() {
        this.xorKey ^= 31;
        return new Date();
    }

    Date readDateH() {
        this.xorKey ^= 87;
        return new Date();
    }

    void checkClockD() {
        this.xorKey ^= 49;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockE() {
        this.xorKey ^= 42;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithExceptionF() {
        this.xorKey ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithExceptionG() {
        this.xorKey ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingI(String[] strArr) {
        System.out.println("Hello");
    }

    void failWithExceptionH() {
        this.xorKey ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockF() {
        this.xorKey ^= 72;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles 68, the same constant onCreate applies.
     */
    void checkClockG() {
        this.xorKey ^= 68;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithExceptionI() {
        this.xorKey ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithExceptionJ() {
        this.xorKey ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockH() {
        this.xorKey ^= 96;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Reports the event before delegating, so the hook sees every touch, including ones the views
     * go on to consume. The boolean from super is returned unchanged, keeping normal consumed or
     * not-consumed handling.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Empty ten-step loop; the only lasting effect is the toggle of 65.
     */
    void spinLoopA() {
        this.xorKey ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopB() {
        this.xorKey ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the key code reaches the hook, not the KeyEvent. The result of super still decides
     * whether the key counts as handled, for example Back finishing the Activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin and end hooks surround the framework's restart work, so the measured span covers only
     * super.onRestart.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracketing for resume. The end hook runs only if super.onResume returns normally.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Same begin and end pairing around super.onStart.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other callbacks, it uses a single hook called before super.onStop, so nothing is
     * reported after the framework's stop work.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Toggles 86 and runs an empty loop whose counter never leaves the method.
     */
    void spinLoopC() {
        this.xorKey ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopD() {
        // 1 flips only the lowest bit of xorKey, so two calls restore it.
        this.xorKey ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Toggles 31, matching readDateG.
     */
    void spinLoopE() {
        this.xorKey ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }
}
