/*
 * Shows a fixed layout in an Android activity, and wraps its lifecycle callbacks, touch dispatch
 * and key presses in NBS instrumentation calls that run before, or on both sides of, the
 * platform's own handling. Each override keeps the platform's result and order: the begin hook,
 * then the super call, then the end hook where there is one. Alongside these sit helper methods
 * that XOR a private state int with a fixed constant and then print, throw, return a new Date or
 * loop. Of the lifecycle code, only onCreate touches state.
 */
package com.elvedor.android.mmjy.filler4;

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
public class Pzhsnj9Activity extends Activity {

	/**
	 * Each new activity instance starts with state 0, and onCreate toggles it with 0x2e, so a
	 * freshly created instance holds 0x2e before any helper runs. An activity that the system
	 * recreates, for example on rotation, is a new object and starts again from 0.
	 */
	private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // activityCreateBeginIns runs before every other step and activityCreateEndIns runs after
        // the layout is set, so the pair brackets all of creation. New steps added to onCreate
        // belong between them to stay inside that bracket.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x2e;
        // Android requires an onCreate override to call through to super, or the activity fails to
        // start. The call also has to come before setContentView here.
        super.onCreate( savedInstanceState );
        // Nothing guards this call, so if the layout cannot be inflated the exception propagates
        // from here and activityCreateEndIns is never reached.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rnkirib34_activity_pzhsnj9);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Ignores args, so null works; being static, it leaves state alone.
     */
    public static void printHello1( String args[] ) {
        System.out.println("Hello");
    }

    /**
     * Toggles, then always throws a RuntimeException wrapping an Exception with message "Failed".
     * It shares 0x47 with spinLoop22, so one call to each cancels, provided the caller catches the
     * exception.
     */
    void throwFailure3() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        }catch( Exception e) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Right after onCreate, this call takes state from 0x2e to 0x2e ^ 0x0e = 0x20. The clock is
     * then read three times, so the two comparisons use different readings; the backwards branch
     * needs the system time to be set back between reads.
     */
    void checkClock4() {
        state ^= 0xe;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x2a with spinLoop33; the toggle persists even though the method never returns
     * normally.
     */
    void throwFailure5() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        }catch( Exception e) {
            throw new RuntimeException( e );
        }
    }

    public static void printHello6( String args[] ) {
        System.out.println("Hello");
    }

    void checkClock7() {
        state ^= 0x42;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles first, then returns a new Date stamped with the time of the call.
     */
    Date createDate8() {
        state ^= 0x59;
        return new Date();
    }

    void throwFailure10() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        }catch( Exception e) {
            throw new RuntimeException( e );
        }
    }

    public static void printHello11( String args[] ) {
        System.out.println("Hello");
    }

    void throwFailure12() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        }catch( Exception e) {
            throw new RuntimeException( e );
        }
    }

    void checkClock13() {
        state ^= 0x5a;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello14( String args[] ) {
        System.out.println("Hello");
    }

    void throwFailure15() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        }catch( Exception e) {
            throw new RuntimeException( e );
        }
    }

    Date createDate16() {
        state ^= 0x6;
        return new Date();
    }

    void checkClock17() {
        state ^= 0x5c;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure18() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        }catch( Exception e) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Shares 0x40 with createDate26. After onCreate, one call takes 0x2e to 0x6e, and a call to
     * either of the two brings it back to 0x2e.
     */
    Date createDate19() {
        state ^= 0x40;
        return new Date();
    }

    void throwFailure20() {
        state ^= 0x5;
        try {
            throw new Exception("Failed");
        }catch( Exception e) {
            throw new RuntimeException( e );
        }
    }

    void throwFailure21() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        }catch( Exception e) {
            throw new RuntimeException( e );
        }
    }

    Date createDate23() {
        state ^= 0x22;
        return new Date();
    }

    void checkClock24() {
        state ^= 0x57;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock25() {
        state ^= 0x3d;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate26() {
        state ^= 0x40;
        return new Date();
    }

    void checkClock28() {
        state ^= 0x37;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock29() {
        state ^= 0x29;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock30() {
        state ^= 0x15;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock31() {
        state ^= 0x43;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x28 with createDate39, so after one call to each, state is back where it started.
     */
    void throwFailure32() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        }catch( Exception e) {
            throw new RuntimeException( e );
        }
    }

    public static void printHello34( String args[] ) {
        System.out.println("Hello");
    }

    Date createDate35() {
        state ^= 0x12;
        return new Date();
    }

    void throwFailure37() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        }catch( Exception e) {
            throw new RuntimeException( e );
        }
    }

    Date createDate38() {
        state ^= 0x3a;
        return new Date();
    }

    Date createDate39() {
        state ^= 0x28;
        return new Date();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event goes to NBSGestureInstrument first. The method then returns super's result
        // unchanged, so whether the touch is consumed depends only on the platform's dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinLoop36() {
        state ^= 0x44;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spinLoop9() {
        state ^= 0x17;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spinLoop33() {
        state ^= 0x2a;
        for( int i = 0; i < 10; i++ ) {}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keyCode is passed to the hook, not the KeyEvent. Returning super's result keeps the
        // default handling, including the back key, unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // When the user returns to a stopped activity, Android calls onRestart, then onStart, then
        // onResume. Each of the three is bracketed by its own begin and end hooks around the super
        // call.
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
        // This hook runs once, before super.onStop, with no end call after it, unlike the other
        // lifecycle overrides here.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Ten empty iterations; the toggle with 0x36 is the method's only lasting effect.
     */
    void spinLoop0() {
        state ^= 0x36;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spinLoop27() {
        state ^= 0x31;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spinLoop22() {
        state ^= 0x47;
        for( int i = 0; i < 10; i++ ) {}
    }

    /**
     * 0x45 sets or clears bits 0, 2 and 6 together. From 0x2e it gives 0x6b, and a second call
     * restores 0x2e.
     */
    void spinLoop2() {
        state ^= 0x45;
        for( int i = 0; i < 10; i++ ) {}
    }

}
