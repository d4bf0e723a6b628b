/*
 * Hosts a single screen whose onCreate inflates one layout, with each lifecycle, touch and key
 * callback wrapped by calls into the NBS instrumentation classes around the normal Activity
 * behaviour. The other instance methods each XOR a fixed constant into mixState and then do one of
 * four things: return a fresh Date, throw a wrapped exception, print the result of a clock
 * comparison, or run an empty loop. None of them calls another, so they can be invoked in any
 * order. The static print methods touch no instance state.
 */
package com.elvedor.android.mmjy.filler3;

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
public class BlankActivity extends Activity {
    /**
     * Every instance method below changes this field. XOR with a constant is its own inverse, so
     * starting from 0, onCreate's ^= 49 gives 49 and a second ^= 49 would bring it back to 0. XOR
     * is also order-independent, so the final value depends only on which constants were applied
     * an odd number of times.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker is taken before super.onCreate, so the measured span covers the
        // framework's setup and the layout inflation below, up to the end marker.
        NBSAppInstrumentation.activityCreateBeginIns(BlankActivity.this);
        mixState ^= 49;
        super.onCreate(savedInstanceState);
        // This must follow super.onCreate. The inflated layout is the screen's whole content, and
        // nothing in this class looks up views inside it.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_mbiwle4_activity_kejeuo14);
        NBSAppInstrumentation.activityCreateEndIns();

    }

    void throwMishap() {
        // The checked Exception is caught at once and rethrown wrapped, so the method needs no
        // throws clause. Callers receive a RuntimeException whose getCause() carries the message
        // "Failed". The XOR has already run, so mixState changes even though the call fails.
        mixState ^= 76;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } // Exception Thrown
    }

    Date currentDate() {
        // Each call allocates a new mutable Date holding the current wall-clock time to the
        // millisecond, so returned objects share nothing.
        mixState ^= 99;return new Date(); // Date created
    }

    void raiseError() {
        // This uses the same constant 86 as crashWithError, so calling both leaves mixState as it
        // was, because x ^ 86 ^ 86 == x.
        mixState ^= 86;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } // Exception Thrown
    }

    void abortRun() {
        mixState ^= 58;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } // Exception Thrown
    }

    Date todayDate() {
        mixState ^= 87;return new Date(); // Date created
    }

    void crashWithError() {
        mixState ^= 86;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } // Exception Thrown
    }

    void checkTimeMoves() {
        mixState ^= 36;
        // Each branch test below takes a fresh clock reading instead of reusing one, so the < test
        // and the == test compare against different instants. currentTimeMillis follows the system
        // wall clock, which can be set backwards, so the first branch is reachable. With
        // millisecond resolution, two quick reads are often equal.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            {
                System.out.println("Time travelling, woo hoo!");
            }
        else if (System.currentTimeMillis() == before)
            {
                System.out.println("Time stood still!");
            }
        else
            {
                System.out.println("Ok, time still moving forward");
            }
    }

    void verifyClockOrder() {
        mixState ^= 25;
        // This behaves the same as checkTimeMoves apart from its constant, and exactly one of the
        // three messages prints per call.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            {
                System.out.println("Time travelling, woo hoo!");
            }
        else if (System.currentTimeMillis() == before)
            {
                System.out.println("Time stood still!");
            }
        else
            {
                System.out.println("Ok, time still moving forward");
            }
    }

    /**
     * args is never read, so any value, including null, prints the same line. printGreeting,
     * sayHello, printBanner, printWelcome and printFarewell behave identically.
     */
    public static void printHello(String[] args) {
        { System.out.println("Hello"); }
    }

    public static void printGreeting(String[] args) {
        { System.out.println("Hello"); }
    }

    Date sampleDate() {
        mixState ^= 83;return new Date(); // Date created
    }

    void failOnPurpose() {
        mixState ^= 47;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } // Exception Thrown
    }

    void inspectClock() {
        mixState ^= 26;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            {
                System.out.println("Time travelling, woo hoo!");
            }
        else if (System.currentTimeMillis() == before)
            {
                System.out.println("Time stood still!");
            }
        else
            {
                System.out.println("Ok, time still moving forward");
            }
    }

    Date stampDate() {
        mixState ^= 59;return new Date(); // Date created
    }

    public static void printFarewell(String[] args) {
        { System.out.println("Hello"); }
    }

    void probeClockTicks() {
        mixState ^= 13;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            {
                System.out.println("Time travelling, woo hoo!");
            }
        else if (System.currentTimeMillis() == before)
            {
                System.out.println("Time stood still!");
            }
        else
            {
                System.out.println("Ok, time still moving forward");
            }
    }

    void raiseFault() {
        // This wraps the exception the same way as throwMishap, after mixing in 92.
        mixState ^= 92;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } // Exception Thrown
    }

    Date snapshotDate() {
        mixState ^= 37;return new Date(); // Date created
    }

    void triggerFailure() {
        mixState ^= 30;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } // Exception Thrown
    }

    void compareClockReadings() {
        mixState ^= 78;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            {
                System.out.println("Time travelling, woo hoo!");
            }
        else if (System.currentTimeMillis() == before)
            {
                System.out.println("Time stood still!");
            }
        else
            {
                System.out.println("Ok, time still moving forward");
            }
    }

    public static void sayHello(String[] args) {
        { System.out.println("Hello"); }
    }

    public static void printBanner(String[] args) {
        { System.out.println("Hello"); }
    }

    void checkTimeDirection() {
        mixState ^= 39;
        // Two reads within the same millisecond take the "stood still" branch. A clock set back
        // between reads takes the first.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            {
                System.out.println("Time travelling, woo hoo!");
            }
        else if (System.currentTimeMillis() == before)
            {
                System.out.println("Time stood still!");
            }
        else
            {
                System.out.println("Ok, time still moving forward");
            }
    }

    void checkTimeFlow() {
        mixState ^= 64;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            {
                System.out.println("Time travelling, woo hoo!");
            }
        else if (System.currentTimeMillis() == before)
            {
                System.out.println("Time stood still!");
            }
        else
            {
                System.out.println("Ok, time still moving forward");
            }
    }

    void checkWallClock() {
        mixState ^= 7;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            {
                System.out.println("Time travelling, woo hoo!");
            }
        else if (System.currentTimeMillis() == before)
            {
                System.out.println("Time stood still!");
            }
        else
            {
                System.out.println("Ok, time still moving forward");
            }
    }

    public static void printWelcome(String[] args) {
        { System.out.println("Hello"); }
    }

    void throwBoom() {
        mixState ^= 8;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } // Exception Thrown
    }

    void throwAlarm() {
        mixState ^= 78;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } // Exception Thrown
    }

    Date currentTimestamp() {
        // currentTimestamp, readDate, sampleDate and the other Date methods differ only in the
        // constant they mix in.
        mixState ^= 58;return new Date(); // Date created
    }

    void verifyTimeMoves() {
        mixState ^= 16;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            {
                System.out.println("Time travelling, woo hoo!");
            }
        else if (System.currentTimeMillis() == before)
            {
                System.out.println("Time stood still!");
            }
        else
            {
                System.out.println("Ok, time still moving forward");
            }
    }

    Date readDate() {
        // 78 is also used by throwAlarm and compareClockReadings, so any two of these three cancel
        // each other in mixState.
        mixState ^= 78;return new Date(); // Date created
    }

    void compareTimeTicks() {
        mixState ^= 67;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            {
                System.out.println("Time travelling, woo hoo!");
            }
        else if (System.currentTimeMillis() == before)
            {
                System.out.println("Time stood still!");
            }
        else
            {
                System.out.println("Ok, time still moving forward");
            }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        // The event goes to the gesture instrumentation first and is then dispatched normally.
        // Returning super's result leaves the activity's touch handling unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinFirst() {
        // Ten empty iterations produce no result; only the XOR with 76 persists, which
        // throwMishap's 76 would cancel.
        mixState ^= 76;for (int i = 0; i < 10; i++) { } // Busy loop
    }

    void spinSecond() {
        mixState ^= 25;for (int i = 0; i < 10; i++) { } // Busy loop
    }

    void spinThird() {
        mixState ^= 87;for (int i = 0; i < 10; i++) { } // Busy loop
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the key code is passed to the instrumentation. Both the handling of the event and
        // the return value come from the default Activity implementation.
        NBSActionInstrumentation.onKeyDownAction(keyCode);

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin/end pairs bracket each super call so that each recorded span is just the
        // framework's own work. Android calls onRestart, then onStart, then onResume, giving
        // consecutive measured spans.
        NBSAppInstrumentation.activityRestartBeginIns(BlankActivity.this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(BlankActivity.this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(BlankActivity.this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // onStop has a single hook placed before super.onStop, instead of the begin/end pair used
        // by the other callbacks.
        NBSAppInstrumentation.activityStop(BlankActivity.this);
        super.onStop();
    }


    void spinFourth() {
        mixState ^= 4;for (int i = 0; i < 10; i++) { } // Busy loop
    }

    void spinFifth() {
        mixState ^= 46;for (int i = 0; i < 10; i++) { } // Busy loop
    }

    void spinSixth() {
        // spinThird, todayDate and this method all use 87, so calling any two of them leaves
        // mixState unchanged.
        mixState ^= 87;for (int i = 0; i < 10; i++) { } // Busy loop
    }

    void spinSeventh() {
        mixState ^= 80;for (int i = 0; i < 10; i++) { } // Busy loop
    }

    void spinEighth() {
        // Starting from 0, onCreate (49) followed by spinEighth (81) leaves mixState at 49 ^ 81 =
        // 96.
        mixState ^= 81;for (int i = 0; i < 10; i++) { } // Busy loop
    }

}
