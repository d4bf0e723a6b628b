/*
 * Defines the app's Activity. Every lifecycle override it implements (onCreate, onRestart,
 * onStart, onResume) places the framework's super call between a matching begin call and end call
 * on NBSAppInstrumentation, and onStop calls activityStop before super. Touch and key input are
 * first handed to the NBS gesture and action hooks and then to the default Activity handling,
 * whose result is returned unchanged. onCreate also sets the content view from a layout resource.
 * Alongside these sit helper methods that XOR the private state field and return a Date, print
 * messages, throw or spin a loop.
 */
package com.elvedor.android.mmjy.timing28;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

/**
 * The annotation names the NBS instrumentation package that the lifecycle and input overrides
 * below call into.
 */
@NBSInstrumented
public class MainActivity extends Activity {
    // Toggled by the instance methods; never read.
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
// The begin call comes before super.onCreate and the layout inflation, and the end call after
// both, so all of the creation work falls between the pair; moving either call changes what lies
// inside that span.
com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateBeginIns(this);
        // Mask 0x64 equals spinLoop24's, so after onCreate and one spinLoop24 call, state is back
        // to 0.
        state ^= 0x64;
        // Android requires super.onCreate in onCreate, or the framework throws
        // SuperNotCalledException. It also comes before setContentView here, so the base Activity
        // is set up first.
        super.onCreate(savedInstanceState);
        // Inflates the layout from the generated R resource id and makes it the window content;
        // views in it are only reachable after this call.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qywuzpb41_activity_ltbfgn13);
com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Never returns normally. State is toggled by 0x2a first, then the checked Exception is caught
     * and rethrown as a RuntimeException carrying it as cause with message "Failed".
     */
    void throwFailure0() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current instant on every call; nothing keeps a reference to it
     * afterwards.
     */
    Date currentDate1() {
        state ^= 0x63;
        Date date = new Date();
        return date;
    }

    /**
     * Static, so it cannot touch state; args is ignored. It is not an app entry point, since
     * Android starts this class through the Activity lifecycle.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Three separate clock readings decide the message. Example: readings 2000, 2000, 2001 skip
     * the first branch (not less), fail the equality test, and print "Ok, time still moving
     * forward".
     */
    void checkTimeDirection3() {
        state ^= 0xf;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        state ^= 0x36;
        Date date = new Date();
        return date;
    }

    /**
     * Mask 0x4a matches throwFailure31, so one call of each cancels.
     */
    Date currentDate7() {
        state ^= 0x4a;
        Date date = new Date();
        return date;
    }

    Date currentDate8() {
        state ^= 0x25;
        Date date = new Date();
        return date;
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x14 is also used by throwFailure17, so two failed calls, one of each, leave state
     * unchanged.
     */
    void throwFailure12() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares mask 0x3f with throwFailure37; from state 0, this gives 63 and that call returns it
     * to 0.
     */
    Date currentDate14() {
        state ^= 0x3f;
        Date date = new Date();
        return date;
    }

    void checkTimeDirection15() {
        state ^= 0x16;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure16() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure17() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure18() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection19() {
        state ^= 0x3e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate20() {
        state ^= 0x4d;
        Date date = new Date();
        return date;
    }

    Date currentDate21() {
        state ^= 0x12;
        Date date = new Date();
        return date;
    }

    public static void printHello22(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 1 flips only the lowest bit, the same bit spinLoop9 flips, so one call of each restores
     * state.
     */
    void checkTimeDirection23() {
        state ^= 1;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection25() {
        state ^= 0x40;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure26() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello28(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello29(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection30() {
        state ^= 0x22;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure31() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x32 equals spinLoop10's. The exception is raised after the XOR, so the change remains
     * when the caller catches it.
     */
    void throwFailure32() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello33(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate34() {
        state ^= 0x2c;
        Date date = new Date();
        return date;
    }

    public static void printHello35(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection36() {
        state ^= 0xc;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure37() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty ten-step loop; its XOR with 0x64 undoes the one applied in onCreate.
     */
    void spinLoop24() {
        state ^= 0x64;
        for(int i=0; i<10; i++) { }
    }

    void spinLoop38() {
        state ^= 0x28;
        for(int i=0; i<10; i++) { }
    }

    @Override
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		// The event goes to the gesture hook before the normal dispatch, so the hook sees every
		// touch even when a view later consumes it.
		com.networkbench.agent.impl.instrumentation.NBSGestureInstrument.dispatchTouchEvent(event);
		// Returns the framework's dispatch result unchanged, so whether the touch is consumed
		// still depends only on the view hierarchy.
		return super.dispatchTouchEvent(event);
	}

    void spinLoop4() {
        state ^= 0x46;
        for(int i=0; i<10; i++) { }
    }

    void spinLoop9() {
        state ^= 1;
        for(int i=0; i<10; i++) { }
    }

    void spinLoop10() {
        state ^= 0x32;
        for(int i=0; i<10; i++) { }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
// Only the key code is passed on, not the KeyEvent; the super call then decides whether the key
// was handled, for example finishing the Activity on back.
com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
// Same bracket as onCreate: the begin call, then the framework restart work, then the end call,
// which marks completion.
com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
// The resume begin and end calls wrap super.onResume, which Android requires an override to call.
com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
// The begin and end calls enclose super.onStart, keeping the same order as the other lifecycle
// methods.
com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
// Unlike the other lifecycle methods, there is a single call and it runs before super.onStop, with
// no matching end call afterwards.
com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * The loop runs ten empty iterations, so the method's only effect is the XOR with 0x35.
     */
    void spinLoop5() {
        state ^= 0x35;
        for(int i=0; i<10; i++) { }
    }

    void spinLoop27() {
        state ^= 0x1d;
        for(int i=0; i<10; i++) { }
    }

    /**
     * Mask 4 flips a single bit, and no other method in this class uses it, so only a repeat call
     * of this method restores it.
     */
    void spinLoop39() {
        state ^= 4;
        for(int i=0; i<10; i++) { }
    }
}
