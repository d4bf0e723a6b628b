/*
 * Android activity that inflates a single layout in onCreate and wraps its lifecycle, touch and
 * key callbacks with calls into the NetworkBench instrumentation agent. For create, restart,
 * resume and start, a begin call precedes the framework super call and an end call follows it, so
 * the measured span covers the framework work. Stop is reported once, before super. Touch and key
 * events go to the agent and then to the framework, whose result is returned unchanged. The other
 * instance methods use the package's XOR-then-act pattern on a private int and are never called
 * from the lifecycle code.
 */
package com.elvedor.android.mmjy.timing33;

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
 * The annotation comes from the same agent package as the calls below; the begin and end pairs
 * inside each callback have to stay matched when a callback is edited.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {

    /**
     * Starts at 0 per activity instance; onCreate XORs in 74, so right after creation it holds 74,
     * and a later loopA call, which also uses 74, would bring it back to 0.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called first so the agent's timing of creation includes super.onCreate and the layout
        // inflation that follow.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.state = this.state ^ 74;
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate and before the end call, so inflating the layout falls
        // inside the span the agent measures.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tikkao14_activity_apgikk10);
        // Closes the span opened at the top of the method; if setContentView throws, this line is
        // never reached.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static and ignores args; prints a fixed line without touching state.
     */
    public static void greetA(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateA() {
        this.state = this.state ^ 62;
        Date currentTime = new Date();
        return currentTime;
    }

    void checkClockA() {
        this.state = this.state ^ 63;
        long previous = System.currentTimeMillis();
        // Taken only if the clock reads lower on the second call than on the first, meaning it
        // moved backward; two reads within the same millisecond print the middle message.
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
    }

    void loopA() {
        this.state = this.state ^ 74;
        for (int i = 0; i < PlaceholderActivity.LIMIT; i++) {
        }
    }

    void raiseFailureA() {
        // Uses 16, as raiseFailureB does, so one call of each leaves state unchanged: 5 ^ 16 ^ 16
        // = 5.
        this.state = this.state ^ 16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The checked Exception is wrapped so the method needs no throws clause; the state
            // change above has already happened by the time this propagates.
            throw new RuntimeException(ex);
        }
    }

    Date currentDateB() {
        this.state = this.state ^ 57;
        Date currentTime = new Date();
        return currentTime;
    }

    void checkClockB() {
        this.state = this.state ^ 82;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
    }

    void loopB() {
        this.state = this.state ^ 27;
        for (int i = 0; i < PlaceholderActivity.LIMIT; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The agent sees every touch event first; the framework result is returned unchanged, so
        // dispatch behaves as it would without the call.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void raiseFailureB() {
        this.state = this.state ^ 16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateC() {
        this.state = this.state ^ 36;
        Date currentTime = new Date();
        return currentTime;
    }

    void loopC() {
        // 49 is also used by raiseFailureD and currentDateG; any two of these three cancel, and
        // all three together leave a net XOR of 49.
        this.state = this.state ^ 49;
        for (int i = 0; i < PlaceholderActivity.LIMIT; i++) {
        }
    }

    void raiseFailureC() {
        this.state = this.state ^ 89;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockC() {
        this.state = this.state ^ 91;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetB(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateD() {
        this.state = this.state ^ 30;
        Date currentTime = new Date();
        return currentTime;
    }

    void checkClockD() {
        this.state = this.state ^ 29;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
    }

    void loopD() {
        this.state = this.state ^ 59;
        for (int i = 0; i < PlaceholderActivity.LIMIT; i++) {
        }
    }

    void raiseFailureD() {
        this.state = this.state ^ 49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockE() {
        this.state = this.state ^ 47;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateE() {
        this.state = this.state ^ 14;
        Date currentTime = new Date();
        return currentTime;
    }

    void raiseFailureE() {
        this.state = this.state ^ 37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetC(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateF() {
        this.state = this.state ^ 33;
        Date currentTime = new Date();
        return currentTime;
    }

    void raiseFailureF() {
        this.state = this.state ^ 12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetD(String[] args) {
        System.out.println("Hello");
    }

    public static void greetE(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateG() {
        this.state = this.state ^ 49;
        Date currentTime = new Date();
        return currentTime;
    }

    void raiseFailureG() {
        this.state = this.state ^ 26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureH() {
        this.state = this.state ^ 5;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateH() {
        this.state = this.state ^ 75;
        Date currentTime = new Date();
        return currentTime;
    }

    Date currentDateI() {
        this.state = this.state ^ 97;
        Date currentTime = new Date();
        return currentTime;
    }

    Date currentDateJ() {
        this.state = this.state ^ 81;
        Date currentTime = new Date();
        return currentTime;
    }

    void raiseFailureI() {
        this.state = this.state ^ 13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureJ() {
        this.state = this.state ^ 85;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureK() {
        this.state = this.state ^ 19;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateK() {
        this.state = this.state ^ 91;
        Date currentTime = new Date();
        return currentTime;
    }

    Date currentDateL() {
        this.state = this.state ^ 21;
        Date currentTime = new Date();
        return currentTime;
    }

    void raiseFailureL() {
        this.state = this.state ^ 54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateM() {
        this.state = this.state ^ 42;
        Date currentTime = new Date();
        return currentTime;
    }

    Date currentDateN() {
        this.state = this.state ^ 100;
        Date currentTime = new Date();
        return currentTime;
    }

    /**
     * Compile-time constant 10 bounding the empty loops; declaring it after them is fine for a
     * static final int.
     */
    public static final int LIMIT = 10;

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart so the agent can time the framework's
        // restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {

        // Same begin, super, end order as onRestart; moving the end call before super would leave
        // the framework work out of the span.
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
        // Unlike the other lifecycle methods, stop is reported with a single call made before
        // super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the agent, not the KeyEvent; the framework's return value
        // decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
}
