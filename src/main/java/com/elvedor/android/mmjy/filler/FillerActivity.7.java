/*
 * An Android Activity that shows one layout and wraps its lifecycle, touch and key callbacks with
 * calls into the NBS instrumentation library. Each lifecycle override runs a begin hook, then the
 * framework method, then an end hook, so that the library can bracket the framework work. The
 * class also has a private int field that the helper methods toggle by XOR, plus the same kinds of
 * helpers used elsewhere in this package: Date getters, clock comparisons, methods that always
 * throw, empty loops and static "Hello" printers.
 */
package com.elvedor.android.mmjy.filler;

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
 * Marker annotation from the same library as the hook classes used in the overrides below.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    /**
     * Set only by XOR. onCreate applies 0x53 and faultOut applies 0x53 as well, so together they
     * cancel each other out.
     */
    private int state;
    /**
     * The begin hook must run before super.onCreate, and the end hook runs only after
     * setContentView has inflated the layout, so the library's interval covers both steps.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state^=0x53;super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_coupaac52_activity_pecxha0);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Always throws a RuntimeException that wraps a checked "Failed" exception. The XOR on the
     * field still takes effect before the throw.
     */
    void throwFailure() {state^=0x30;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void showGreeting(String[] args){System.out.println("Hello");}
    /**
     * Reads the clock once for start and then again in each test. If the first test reads a value
     * equal to start and the second reads a later one, the final else branch is reached.
     */
    void checkTimeSkew() {state^=0x52;long start=System.currentTimeMillis();if(System.currentTimeMillis()<start){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==start){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
    public static void printBanner(String[] args){System.out.println("Hello");}
    public static void showBanner(String[] args){System.out.println("Hello");}
    public static void showAlert(String[] args){System.out.println("Hello");}
    void raiseError() {state^=0x0e;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    /**
     * Toggles the field and returns a new Date set to the time of the call.
     */
    Date dateSample() {state^=0x52;return new Date();}
    Date dateRead() {state^=0x25;return new Date();}
    public static void showPrompt(String[] args){System.out.println("Hello");}
    public static void showMessage(String[] args){System.out.println("Hello");}
    void forceFailure(){state^=0x38;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void trackClock() {state^=0x08;long start=System.currentTimeMillis();if(System.currentTimeMillis()<start){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==start){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
    void tickCheck() {state^=0x14;long start=System.currentTimeMillis();if(System.currentTimeMillis()<start){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==start){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
    void compareTicks() {state^=0x57;long start=System.currentTimeMillis();if(System.currentTimeMillis()<start){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==start){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
    void signalFailure() {state^=0x64;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void checkDrift() {state^=0x07;long start=System.currentTimeMillis();if(System.currentTimeMillis()<start){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==start){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
    Date dateCapture() {state^=0x15;return new Date();}
    void raiseTrap() {state^=0x1f;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void raiseAbort() {state^=0x45;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void showTip(String[] args){System.out.println("Hello");}
    public static void showCaption(String[] args){System.out.println("Hello");}
    Date dateCheck() {state^=0x36;return new Date();}
    Date dateFetch() {state^=0x29;return new Date();}
    void crashWithError() {state^=0x4f;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void monitorTicks() {state^=0x1b;long start=System.currentTimeMillis();if(System.currentTimeMillis()<start){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==start){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
    /**
     * Never returns normally. Like the other throwing helpers, it leaves the field changed by its
     * constant.
     */
    void faultOut() {state^=0x53;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    Date dateLatch() {state^=0x64;return new Date();}
    public static void showNote(String[] args){System.out.println("Hello");}
    public static void showCaptionAlt(String[] args){System.out.println("Hello");}
    void throwStop(){state^=0x2a;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    /**
     * Passes the event to the gesture hook first and then returns whatever the framework's
     * dispatch returns, so touch handling itself is unchanged.
     */
    @Override public boolean dispatchTouchEvent(MotionEvent ev) {NBSGestureInstrument.dispatchTouchEvent(ev);return super.dispatchTouchEvent(ev);}
    void spinPause() {state^=0x11;for(int i=0;i<10;i++){}}
    void idleSpin() {state^=0x3e;for(int i=0;i<10;i++){}}
    void waitSpin() {state^=0x4d;for(int i=0;i<10;i++){}}
    void stallSpin() {state^=0x59;for(int i=0;i<10;i++){}}

    /**
     * Reports only keyCode to the library and returns super's result, so whether the key counts as
     * handled is still decided by the framework.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * onRestart, onResume and onStart all follow the same pattern: the begin hook, then super,
     * then the end hook. If the end call were removed, the library would be left with an interval
     * that is never closed.
     */
    @Override public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other lifecycle overrides, this one makes a single hook call before super, with
     * no matching end call.
     */
    @Override public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Counts from 0 to 9 with an empty body, so the field toggle is the only effect.
     */
    void pauseSpin(){state^=0x38;for(int i=0;i<10;i++){}}
    void delaySpin(){state^=0x45;for(int i=0;i<10;i++){}}
    void busySpin(){state^=0x4a;for(int i=0;i<10;i++){}}
    void holdSpin(){state^=0x52;for(int i=0;i<10;i++){}}
    /**
     * The last of the empty loops. It XORs the field with 0x1a and does nothing else.
     */
    void spinHalt(){state^=0x1a;for(int i=0;i<10;i++){}}
}
