/*
 * An Android Activity that shows one layout and otherwise defers to the platform. It wraps the
 * create, start, resume and restart callbacks in begin/end calls to the NBS instrumentation,
 * reports stop with one call, and passes touch and key input to the same instrumentation before
 * normal dispatch. A private int is toggled by XOR in onCreate and in the helper methods. The
 * helpers return a new Date, print clock readings, loop without effect or throw a wrapped
 * exception, and no lifecycle method calls them.
 */
package com.elvedor.android.mmjy.timing30;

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
public class BlankPageActivity extends Activity {
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Begin is recorded before super.onCreate and end after setContentView, so the measured
        // span covers superclass setup and layout inflation. Moving either call changes what is
        // measured.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        
        // The field belongs to this instance, so an activity the system recreates, for example
        // after rotation, starts again from 0 and gets 32 here.
        state ^= 32;
        super.onCreate(savedInstanceState);
        // Inflates the layout only after super.onCreate has run, as the Activity contract expects.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ruvmcd3_activity_jagsha0);
        NBSAppInstrumentation.activityCreateEndIns();

    }

    Date captureDateA() {
        
        state ^= 20;
        return new Date();

    }

    void throwFailureA() {
        
        // The toggle runs before the throw, so the field changes even though the call fails.
        state ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The thrown RuntimeException has the original Exception as its cause, and its message
            // reads "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }

    }

    Date captureDateB() {
        
        state ^= 59;
        return new Date();

    }

    void throwFailureB() {
        
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopA() {
        
        state ^= 75;
        // Empty ten-step loop, so the method's only effect is the XOR.
        for(int i=0; i < 10; i++) {
        }

    }

    Date captureDateC() {
        
        state ^= 41;
        return new Date();

    }

    void throwFailureC() {
        
        state ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date captureDateD() {
        
        state ^= 37;
        return new Date();

    }

    void spinLoopB() {
        
        state ^= 36;
        for(int i=0; i < 10; i++) {
        }

    }

    void throwFailureD() {
        
        state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftB() {
        
        state ^= 28;
        // start is read once and each condition rereads the clock, so the message depends on two
        // separate later readings.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void spinLoopC() {
        
        state ^= 57;
        for(int i=0; i < 10; i++) {
        }

    }

    void throwFailureE() {
        
        state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureF() {
        
        state ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockDriftA() {
        
        state ^= 84;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    Date captureDateE() {
        
        state ^= 83;
        return new Date();

    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    Date captureDateF() {
        
        state ^= 76;
        return new Date();

    }

    void spinLoopD() {
        
        // 76 is also used by captureDateF, so the two calls cancel.
        state ^= 76;
        for(int i=0; i < 10; i++) {
        }

    }

    void checkClockDriftC() {
        
        state ^= 9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwFailureG() {
        
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void spinLoopE() {
        
        // spinLoopE and spinLoopG both use 47, so calling both leaves the field unchanged.
        state ^= 47;
        for(int i=0; i < 10; i++) {
        }

    }

    void throwFailureH() {
        
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void spinLoopG() {
        
        state ^= 47;
        for(int i=0; i < 10; i++) {
        }

    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    Date captureDateG() {
        
        state ^= 3;
        return new Date();

    }

    void spinLoopF() {
        
        // Shares 93 with throwFailureG.
        state ^= 93;
        for(int i=0; i < 10; i++) {
        }

    }

    void spinLoopH() {
        
        state ^= 23;
        for(int i=0; i < 10; i++) {
        }

    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    Date captureDateH() {
        
        state ^= 21;
        return new Date();

    }

    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloL(String[] args) {
        System.out.println("Hello");
    }

    Date captureDateI() {
        
        state ^= 77;
        return new Date();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The touch is reported first and then handed to normal view dispatch. The superclass
        // result is returned unchanged, so the platform still decides whether the event was
        // consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported. The full KeyEvent goes to super, whose return value
        // decides whether the key counts as handled, for example a back press finishing the
        // activity.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onRestart() {
        // onRestart runs only when a stopped activity comes back, just before onStart, so this
        // begin/end pair appears only on return visits.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();

    }

    @Override
    public void onResume() {
        // Begin and end bracket super.onResume, so the span covers only the superclass work.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();

    }

    @Override
    public void onStart() {
        // Start is bracketed the same way. It runs after onCreate on first launch and after
        // onRestart on later visits.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();

    }

    @Override
    public void onStop() {
        // Stop is reported with a single call before super.onStop, with no matching end call like
        // the other callbacks have.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();

    }

}
