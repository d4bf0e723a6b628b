/*
 * An Android Activity whose lifecycle and input callbacks are wrapped with calls to the NBS
 * instrumentation classes, while onCreate also inflates the screen's layout. Each lifecycle
 * override brackets the matching super call with a begin call and an end call, except onStop,
 * which reports once before super. The touch and key handlers report the event, then return
 * whatever the superclass returns, so event handling itself is unchanged. The other instance
 * routines share the private stateBits field. They XOR a constant into it before printing clock
 * comparisons, returning a Date, looping or throwing. The static sayHello methods print a
 * greeting.
 */
package com.elvedor.android.mmjy.timing26;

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
public class ScratchActivity extends Activity {

    /**
     * Per-instance, so it starts at 0 whenever Android builds a new instance of this activity, for
     * example when the activity is recreated. onCreate XORs in 67 first, so a fresh instance holds
     * 67 once creation finishes.
     */
    private int stateBits;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call precedes super.onCreate and the end call follows setContentView, so the
        // bracket spans both the superclass setup and layout inflation. Moving setContentView
        // below the end call would leave it outside the bracket.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.stateBits ^= 67;
        // super.onCreate must run before setContentView. Activity also requires this super call,
        // or the framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pyhcvkb36_activity_hhugnn13);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Never returns normally. It rethrows the checked Exception wrapped in a RuntimeException. Its
     * constant 46 matches throwWrappedFailureI, so from 0 one call of each leaves stateBits at 0.
     */
    void throwWrappedFailure() {
        this.stateBits ^= 46;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        this.stateBits ^= 19;
        // Only this first reading is kept. Each branch test below reads the wall clock again, so a
        // clock set back between calls can take the first branch.
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureB() {
        this.stateBits ^= 34;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftB() {
        this.stateBits ^= 77;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a freshly allocated Date for the current moment. Its constant 36 is shared with
     * throwWrappedFailureD, so the two cancel.
     */
    Date currentDate() {
        this.stateBits ^= 36;
        return new Date();
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureC() {
        this.stateBits ^= 63;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureD() {
        this.stateBits ^= 36;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureE() {
        this.stateBits ^= 29;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftC() {
        this.stateBits ^= 29;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureN() {
        this.stateBits ^= 90;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureG() {
        this.stateBits ^= 84;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftD() {
        this.stateBits ^= 5;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureH() {
        this.stateBits ^= 38;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 38, like throwWrappedFailureH. From 0, calling this method leaves 38, and a later
     * throwWrappedFailureH call restores 0 before it throws.
     */
    Date currentDateG() {
        this.stateBits ^= 38;
        return new Date();
    }

    void throwWrappedFailureI() {
        this.stateBits ^= 46;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateC() {
        this.stateBits ^= 92;
        return new Date();
    }

    Date currentDateD() {
        this.stateBits ^= 55;
        return new Date();
    }

    void checkClockDriftE() {
        this.stateBits ^= 91;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureJ() {
        this.stateBits ^= 99;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateE() {
        this.stateBits ^= 98;
        return new Date();
    }

    void checkClockDriftF() {
        this.stateBits ^= 54;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftG() {
        this.stateBits ^= 83;
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureK() {
        this.stateBits ^= 17;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 91 with checkClockDriftE. The field only records parity, so calling either one twice
     * leaves it unchanged.
     */
    Date currentDateF() {
        this.stateBits ^= 91;
        return new Date();
    }

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateH() {
        this.stateBits ^= 65;
        return new Date();
    }

    void throwWrappedFailureL() {
        this.stateBits ^= 19;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureM() {
        this.stateBits ^= 1;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The ten-step loop has an empty body, so the XOR is the only lasting effect. From 0, spinIdle
     * (47) then spinIdleF (71) gives 47 ^ 71 = 104.
     */
    void spinIdle() {
        this.stateBits ^= 47;
        for(int i = 0; i < 10; i++) {
            ;
        }
    }

    void spinIdleB() {
        this.stateBits ^= 51;
        for(int i = 0; i < 10; i++) {
            ;
        }
    }

    void spinIdleC() {
        this.stateBits ^= 79;
        for(int i = 0; i < 10; i++) {
            ;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is reported first and then delegated. The result is the superclass's, so
        // whether the touch is consumed is decided exactly as it would be without this override.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinIdleD() {
        this.stateBits ^= 8;
        for(int i = 0; i < 10; i++) {
            ;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the instrumentation. The full KeyEvent is passed unchanged to
        // super, whose result decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Restart, resume and start all use a begin/end pair wrapped directly around the super
        // call, so the pair encloses exactly the superclass's work for that step.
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
        // Unlike the other lifecycle hooks, there is a single call with no end counterpart, and it
        // runs before super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinIdleE() {
        this.stateBits ^= 37;
        for(int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * The last spin routine. From 0 its constant alone gives 71, and combined with spinIdle's 47
     * it gives 104, as traced above.
     */
    void spinIdleF() {
        this.stateBits ^= 71;
        for(int i = 0; i < 10; i++) {
            ;
        }
    }
}
