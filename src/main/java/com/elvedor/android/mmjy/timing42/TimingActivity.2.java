/*
 * An Android Activity that shows one layout and reports its lifecycle, touch and key events to the
 * NetworkBench agent, alongside the same kinds of standalone helpers found in the checker classes.
 * Each lifecycle override except onStop wraps the superclass call between a begin and an end
 * instrumentation call, so the recorded span covers the framework's own work; onStop makes a
 * single stop call before super. The event overrides report first and then return the superclass
 * result, so event handling itself is unchanged. The helpers flip bits in state, print clock
 * verdicts, spin empty loops, return Dates or throw wrapped exceptions, and the overrides call
 * none of them.
 */
package com.elvedor.android.mmjy.timing42;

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
 * The annotation marks the class for the NetworkBench agent; the overrides below place its begin
 * and end calls on either side of each super call.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    // Toggled by every instance method; never read.
    private int state;

    /**
     * Same three-reading comparison as the other clock checks: if the second reading is below
     * oldTime the first message prints, otherwise a third reading decides between equal and later.
     */
    void checkClockSlide() {
        state ^= 0x45;
        long oldTime = System.currentTimeMillis();
        // Only a backward change of the system clock between the two reads can make this true.
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date markerDate() {
        // Shares mask 0x2d with checkClockDrift, so calling both restores state; e.g. 0x10 becomes
        // 0x3d and then 0x10 again.
        state ^= 0x2d;
        return new Date();
    }

    void checkClockDrift() {
        state ^= 0x2d;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws; the RuntimeException carries the checked Exception as its cause, so callers
     * catching RuntimeException can still read the Failed message.
     */
    void throwWrappedSnag() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBadge(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Mask 0x46 is also used by anchorDate, so one call to each cancels out.
     */
    Date holdDate() {
        state ^= 0x46;
        return new Date();
    }

    void checkClockPause() {
        state ^= 0xe;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares mask 0x5a with throwWrappedSnag; because that method toggles before it throws,
     * calling both also leaves state unchanged.
     */
    void pulseLoop() {
        state ^= 0x5a;
        for(int i=0; i<10; i++) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // recorded creation span includes layout inflation; moving setContentView after the end
        // call would leave it out.
        NBSAppInstrumentation.activityCreateBeginIns(TimingActivity.this);
        // An int field starts at 0, so after the first onCreate state holds 0x53 unless a helper
        // has already toggled it.
        state ^= 0x53;
        // Android requires this super call; omitting it makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);

        // Must follow super.onCreate; the layout is looked up through the generated R class by its
        // resource id, and the name is used as it stands.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ziwftlb37_activity_fvxwvl11);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void checkClockNudge() {
        state ^= 0x2f;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void bumpLoop() {
        state ^= 0x1b;
        for(int i=0; i<10; i++) {

        }
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares mask 0x4d with epochDate, so one call of each restores state.
     */
    void checkClockLag() {
        state ^= 0x4d;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedGlitch() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printPoster(String[] args) {

        System.out.println("Hello");
    }


    public static void printFooter(String[] args) {
    
        System.out.println("Hello");
    }
    public static void printTitle(String[] args) {
    
        System.out.println("Hello");
    }
    void throwWrappedDrop() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSwing() {
        state ^= 0x26;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The smallest mask in this class; calling it twice in a row returns state to its prior value,
     * as with every XOR toggle here.
     */
    Date launchDate() {
        state ^= 4;
        return new Date();
    }


    Date markDate() {
        state ^= 0x21;
        return new Date();
    }

    void checkClockBlip() {
        state ^= 0x30;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwWrappedFlap() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date resetDate() {
        state ^= 0x58;
        return new Date();
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRoll() {
        state ^= 0x5b;
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * syncDate uses the same mask 0x56, so those two calls cancel each other.
     */
    Date renderDate() {
        state ^= 0x56;
        return new Date();
    }

    void spinLoop() {
        state ^= 0x4e;
        for(int i=0; i<10; i++) {

        }
    }

    public static void printTicker(String[] args) {

        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
          // The gesture is reported before the superclass dispatch, and super's result is
          // returned, so whether the touch is consumed is decided only by the normal view
          // hierarchy.
          NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    Date anchorDate() {
        state ^= 0x46;
        return new Date();
    }

    void throwWrappedSlip() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date bootDate() {
        // Shares mask 0x4c with throwWrappedSlip; since that method toggles before throwing,
        // calling both still restores state.
        state ^= 0x4c;
        return new Date();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only keyCode goes to the agent; event is passed to super unchanged, and super's return
        // value decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The loop body is empty, so the method's only lasting effect is XOR with 0x57.
     */
    void tickLoop() {
        state ^= 0x57;
        for(int i=0; i<10; i++) {

        }
    }

    @Override
    public void onRestart() {
        // Begin before and end after super.onRestart, so the span covers only the framework's
        // restart work.
        NBSAppInstrumentation.activityRestartBeginIns(TimingActivity.this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    Date syncDate() {
        state ^= 0x56;
        return new Date();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(TimingActivity.this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // If super.onStart throws, activityStartEndIns is skipped, since nothing here catches the
        // exception.
        NBSAppInstrumentation.activityStartBeginIns(TimingActivity.this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    Date trailDate() {
        state ^= 6;
        return new Date();
    }

    @Override
    public void onStop() {

        // Unlike the other lifecycle overrides this makes one stop call before super.onStop, with
        // no matching end call.
        NBSAppInstrumentation.activityStop(TimingActivity.this);
        super.onStop();
    }

    Date epochDate() {
        state ^= 0x4d;
        return new Date();
    }

    Date openDate() {
        state ^= 5;
        return new Date();
    }

    Date closeDate() {
        state ^= 0x54;
        return new Date();
    }

    void sweepLoop() {
        // Mask 0x30 is also used by checkClockBlip, so those two toggles cancel each other.
        state ^= 0x30;
        for(int i=0; i<10; i++) {

        }
    }
}
