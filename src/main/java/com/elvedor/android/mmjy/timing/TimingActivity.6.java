/*
 * An Android Activity that shows one layout and passes lifecycle and input callbacks to the NBS
 * instrumentation classes around the matching superclass call. onCreate, onStart, onRestart and
 * onResume each call a begin hook, then super, then an end hook. onStop calls one hook before
 * super. Touch and key events go to a hook and then continue through normal dispatch. The other
 * instance methods toggle a private int mask and then return a Date, print a clock comparison,
 * throw, or run an empty loop; the static greet methods print Hello.
 */
package com.elvedor.android.mmjy.timing;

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
 * Every override below still calls its superclass method, so normal Activity behaviour is kept
 * alongside the hook calls.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * Only the instance methods toggle it, onCreate included with 0x4. holdSpan also uses 0x4, so
     * a create followed by holdSpan leaves the previous value, and raiseFailure and holdBrief
     * cancel the same way with 0x2d.
     */
    private int mask;

    /**
     * Toggles mask with 0x59 and runs an empty ten-step loop. No sleep or yield results.
     */
    void holdMid() {
        mask ^= 0x59;

        for (int i = 0; i < 10; i++) {

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before anything else, so it and the end hook enclose both
        // super.onCreate and setContentView.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mask ^= 0x4;

        // Must precede setContentView. Activity also requires this call, throwing
        // SuperNotCalledException if it is left out.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this activity's view hierarchy. Views in it
        // can be looked up only after this line.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_aazrnrb43_activity_xcnmli8);
        // Placed after inflation, so time spent building the layout falls inside the begin/end
        // pair.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Hands each MotionEvent to the gesture hook first. The value returned comes only from super,
     * so whether a touch is consumed is still decided by normal view dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Passes only the keyCode, not the KeyEvent, to the action hook. It then returns what the
     * superclass returns, so default key handling such as back is unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Always ends with an unchecked throw: the checked Exception made in the try is caught at once
     * and wrapped, so the caller gets a RuntimeException whose cause has the message Failed. The
     * 0x2d toggle has already been applied.
     */
    void raiseFailure()

    {

        mask ^= 0x2d;

        try

        {

            throw new Exception ("Failed");

        }

        catch (Exception e) {

            throw new RuntimeException (e);

        }

    }

    void raiseMishap()

    {

        mask ^= 0x32;

        try

        {

            throw new Exception("Failed");

        }

        catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    void raiseGlitch()

    {

        mask ^= 0x43;

        try

        {

            throw new Exception ("Failed");

        }

        catch (Exception e) {

            throw new RuntimeException (e);

        }

    }

    /**
     * Static, so it runs without an activity instance. It prints Hello and ignores args.
     */
    public static void greetShore(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

    /**
     * Reads currentTimeMillis once into start_ms and again in each test. Readings 2000, 2000, 2000
     * print the standstill message, and 2000, 2001, 2001 print the forward message. Output goes to
     * standard output, not to the activity's views.
     */
    void checkPulse() {

        mask ^= 0x22;

        long start_ms = System.currentTimeMillis();

        if (System.currentTimeMillis() < start_ms) {

            System.out.println("Time travelling, woo hoo!");

        }

        //next, check to see that time is still moving forward

        else if (System.currentTimeMillis() == start_ms) {

            System.out.println("Time stood still!");

        }

        else {

            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * Returns a new Date for the moment of the call, and the activity keeps no reference to it.
     */
    Date fetchNowTime() {

        mask ^= 0x5d;

        return new Date();

    }

    public static void greetRiver(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

    public static void greetLake(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

    void checkBeat() {

        mask ^= 0x44;

        long start_ms = System.currentTimeMillis();

        if (System.currentTimeMillis() < start_ms) {

            System.out.println("Time travelling, woo hoo!");

        }

        //next, check to see that time is still moving forward

        else if (System.currentTimeMillis() == start_ms) {

            System.out.println("Time stood still!");

        }

        else {

            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * 0x1 flips only the lowest bit of mask before the unconditional wrapped throw. For example,
     * 0x4 becomes 0x5.
     */
    void raiseOops()

            {

                mask ^= 0x1;

                try

                {

                    throw new Exception("Failed");

                }

                catch (Exception e) {

                    throw new RuntimeException(e);

                }

            }

    void checkTempo() {

        mask ^= 0x14;

        long start_ms = System.currentTimeMillis();

        if (System.currentTimeMillis() < start_ms) {

            System.out.println("Time travelling, woo hoo!");

        }

        //next, check to see that time is still moving forward

        else if (System.currentTimeMillis() == start_ms) {

            System.out.println("Time stood still!");

        }

        else {

            System.out.println("Ok, time still moving forward");

        }

    }

    void raiseHiccup()

    {

        mask ^= 0x3;

        try

            {

                throw new Exception("Failed");

            }

        catch (Exception e) {

            throw new RuntimeException(e);

        }

        }

    void raiseJolt()

    {

        mask ^= 0x54;

        try

        {

            throw new Exception("Failed");

        }

        catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public static void greetOcean(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

    /**
     * Shares 0xa with checkTiming, so one call of each cancels in mask. The throw always follows
     * the toggle.
     */
    void raiseFumble() {

        mask ^= 0xa;

        try

        {

            throw new Exception ("Failed");

        }

        catch (Exception e) {

            throw new RuntimeException (e);

        }

    }

    void checkOffset() {

        mask ^= 0x48;

        long start_ms = System.currentTimeMillis();

        if (System.currentTimeMillis() < start_ms) {

            System.out.println("Time travelling, woo hoo!");

        }

        //next, check to see that time is still moving forward

        else if (System.currentTimeMillis() == start_ms) {

            System.out.println("Time stood still!");

        }

        else {

            System.out.println("Ok, time still moving forward");

        }

    }

    void checkRhythm() {

        mask ^= 0x2f;

        long start_ms = System.currentTimeMillis();

        if (System.currentTimeMillis() < start_ms) {

            System.out.println("Time travelling, woo hoo!");

        }

        //next, check to see that time is still moving forward

        else if (System.currentTimeMillis() == start_ms) {

            System.out.println("Time stood still!");

        }

        else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public static void greetBay(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

    void checkLag() {

        mask ^= 0x52;

        long start_millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < start_millis) {

            System.out.println("Time travelling, woo hoo!");

        }

        //next, check to see that time is still moving forward

        else if (System.currentTimeMillis() == start_millis) {

            System.out.println("Time stood still!");

        }

        else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public static void greetMarsh(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

    void raiseSlip()

            {

                mask ^= 0xf;

                try

                {

                    throw new Exception("Failed");

                }

                catch (Exception e) {

                    throw new RuntimeException(e);

                }

            }

    public static void greetIsland(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

    public static void greetHarbor(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

    void checkTiming() {

        mask ^= 0xa;

        long start_nanos = System.currentTimeMillis();

        if (System.currentTimeMillis() < start_nanos) {

            System.out.println("Time travelling, woo hoo!");

        }

        //next, check to see that time is still moving forward

        else if (System.currentTimeMillis() == start_nanos) {

            System.out.println("Time stood still!");

        }

        else {

            System.out.println("Ok, time still moving forward");

        }

    }

    void checkSync() {

        mask ^= 0x45;

        long start_nanos = System.currentTimeMillis();

        if (System.currentTimeMillis() < start_nanos) {

            System.out.println("Time travelling, woo hoo!");

        }

        //next, check to see that time is still moving forward

        else if (System.currentTimeMillis() == start_nanos) {

            System.out.println("Time stood still!");

        }

        else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public static void greetMeadow(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

    void checkPhase() {

        mask ^= 0x5b;

        long start_ms = System.currentTimeMillis();

        if (System.currentTimeMillis() < start_ms) {

            System.out.println("Time travelling, woo hoo!");

        }

        //next, check to see that time is still moving forward

        else if (System.currentTimeMillis() == start_ms) {

            System.out.println("Time stood still!");

        }

        else {

            System.out.println("Ok, time still moving forward");

        }

    }

    Date fetchWallDate() {

        mask ^= 0x21;

        return new Date();

    }

    public static void greetValley(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

    void raiseRift()

    {

        mask ^= 0x34;

        try

        {

            throw new Exception ("Failed");

        }

        catch (Exception e) {

            throw new RuntimeException (e);

        }

    }

    public static void greetForest(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

    Date fetchLastTime() {

        mask ^= 0x11;

        return new Date();

    }

    public static void greetDesert(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

    /**
     * Shares 0x2d with raiseFailure, so for example 0x5 becomes 0x28 here. The empty loop adds no
     * wait.
     */
    void holdBrief() {

        mask ^= 0x2d;

        for (int i = 0; i < 10; i++) {

        }

    }

    void holdLong() {

        mask ^= 0x4a;

        for (int i = 0; i < 10; i++) {

        }

    }

    void holdPause() {

        mask ^= 0x41;

        for (int i = 0; i < 10; i++) {

        }

    }

    /**
     * Calls the begin hook, then super.onStart, then the end hook, the same pattern as onRestart
     * and onResume. Moving the end call before super would leave the superclass work outside the
     * pair.
     */
    @Override
    public void onStart()   {

        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Runs only when the activity comes back from the stopped state, before onStart, and is
     * wrapped the same way.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * The last wrapped callback before the activity reaches the foreground. As with onCreate,
     * Activity requires the super call.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Unlike the other lifecycle overrides, it makes a single hook call before super.onStop, with
     * no matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Toggles mask with 0x27 and loops ten times doing nothing. For example, 0x28 becomes 0x0f.
     */
    void holdTiny() {
        mask ^= 0x27;

        for (int i = 0; i < 10; i++) {

        }

    }

    void holdSpan() {
        mask ^= 0x4;

        for (int i = 0; i < 10; i++) {

        }

    }

    void holdQuiet() {
        mask ^= 0x4f;

        for (int i = 0; i < 10; i++) {

        }

    }

}
