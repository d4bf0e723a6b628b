/*
 * An Android Activity that shows one layout and passes its lifecycle, touch and key events to the
 * NBS instrumentation classes around each call to the framework. Each lifecycle override wraps its
 * super call in begin and end hooks, except onStop, which makes a single report before super. The
 * other members read the clock, build Dates, throw wrapped exceptions, print Hello or loop ten
 * times. Each instance helper first XORs its own constant into tally, so tally's value depends
 * only on which helpers ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing11;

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
public class TimingActivity extends Activity {
    // Toggled by each method; never read.
    private int tally;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate, so the wrapped span includes the framework's
        // work. XOR is its own inverse, so starting from 0, onCreate leaves tally at 0x15, and a
        // later spinIdle (0x34) makes it 0x21.
        NBSAppInstrumentation.activityCreateBeginIns(this);tally ^= 0x15;
        super.onCreate(savedInstanceState);
        // setContentView follows super.onCreate, which an Activity must call. The layout is
        // inflated before activityCreateEndIns, so inflation falls inside the wrapped span.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_flvcnu20_activity_yrdzam12);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static, so it prints Hello to standard output without touching tally; args is never read.
     */
    public static void greetFirst(String[] args) { System.out.println("Hello"); }

    /**
     * The clock is read once into __now, then read again for each test, so the two comparisons see
     * different readings. For example, with __now = 1000, if the first re-read returns 1000 (not
     * less) and the second returns 1001 (not equal), "Ok, time still moving forward" is printed.
     * The first branch can run because currentTimeMillis follows the system clock, which can be
     * set back.
     */
    void checkClockDrift() { tally ^= 0x2f; long __now = System.currentTimeMillis(); if (System.currentTimeMillis() < __now) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == __now) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    public static void greetSecond(String[] args) { System.out.println("Hello"); }

    /**
     * Each call builds a new Date holding the current time to the millisecond. Two calls always
     * give separate objects, but they compare equal if both fall in the same millisecond.
     */
    Date currentDate() { tally ^= 0x3d; return new Date(); }

    /**
     * The checked Exception is caught at once and wrapped, so the method always ends by throwing a
     * RuntimeException whose cause has the message Failed, and it needs no throws clause. The XOR
     * runs before the throw, so it still takes effect.
     */
    void throwPlain() { tally ^= 0x1b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date readLater() { tally ^= 0xb; return new Date(); }

    /**
     * raiseFailure and signalFailure both XOR 0x5a, so one call of each leaves tally as it was,
     * even though both calls throw.
     */
    void raiseFailure() { tally ^= 0x5a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void compareClockTicks() { tally ^= 0x12; long __now = System.currentTimeMillis(); if (System.currentTimeMillis() < __now) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == __now) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void checkTimeOrder() { tally ^= 0x21; long __now = System.currentTimeMillis(); if (System.currentTimeMillis() < __now) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == __now) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * readAhead and captureDate share 0x49, so a call to each cancels out in tally, just as two
     * calls to one of them would.
     */
    Date readAhead() { tally ^= 0x49; return new Date(); }

    void monitorClock() { tally ^= 0x1f; long __now = System.currentTimeMillis(); if (System.currentTimeMillis() < __now) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == __now) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    Date peekDate() { tally ^= 0x14; return new Date(); }

    Date captureDate() { tally ^= 0x49; return new Date(); }

    public static void greetThird(String[] args) { System.out.println("Hello"); }

    Date stampDate() { tally ^= 0x33; return new Date(); }

    public static void greetFourth(String[] args) { System.out.println("Hello"); }

    public static void greetFifth(String[] args) { System.out.println("Hello"); }

    void signalFailure() { tally ^= 0x5a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void abortWithError() { tally ^= 0x4c; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void greetSixth(String[] args) { System.out.println("Hello"); }

    public static void greetSeventh(String[] args) { System.out.println("Hello"); }

    void verifyClockFlow() { tally ^= 0x23; long __now = System.currentTimeMillis(); if (System.currentTimeMillis() < __now) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == __now) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    public static void greetEighth(String[] args) { System.out.println("Hello"); }

    void examineClock() { tally ^= 0x24; long __now = System.currentTimeMillis(); if (System.currentTimeMillis() < __now) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == __now) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void inspectClock() { tally ^= 0x5b; long __now = System.currentTimeMillis(); if (System.currentTimeMillis() < __now) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == __now) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void reviewClock() { tally ^= 0x3b; long __now = System.currentTimeMillis(); if (System.currentTimeMillis() < __now) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == __now) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void trackClock() { tally ^= 0x32; long __now = System.currentTimeMillis(); if (System.currentTimeMillis() < __now) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == __now) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void failAlways() { tally ^= 0x8; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void greetNinth(String[] args) { System.out.println("Hello"); }

    void throwWrapped() { tally ^= 0x61; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void rethrowFailure() { tally ^= 0x3d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * The loop body is empty and the counter is local, so the only lasting effect of a call is
     * XOR-ing 0x34 into tally.
     */
    void spinIdle() { tally ^= 0x34; for (int i = 0; i < 10; i++) {} }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to NBSGestureInstrument first, and only super's result is returned, so
        // the hook never changes whether the touch counts as handled.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinShort() { tally ^= 0xa; for (int i = 0; i < 10; i++) {} }

    void spinExtra() { tally ^= 0x42; for (int i = 0; i < 10; i++) {} }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {NBSActionInstrumentation.onKeyDownAction(keyCode); return super.onKeyDown(keyCode, event); }

    @Override
    public void onRestart() {
        // Restart, resume and start keep the same begin, super, end order as onCreate, so each
        // wrapped span covers the framework call.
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
        // Unlike the other lifecycle hooks, stop is reported by one call placed before
        // super.onStop, with no end call after it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * spinLong and examineClock both XOR 0x24, so one call of each cancels out in tally.
     */
    void spinLong() { tally ^= 0x24; for (int i = 0; i < 10; i++) {} }

    void spinMedium() { tally ^= 0x22; for (int i = 0; i < 10; i++) {} }

    void spinQuick() { tally ^= 0xf; for (int i = 0; i < 10; i++) {} }

    void spinTiny() { tally ^= 0x6; for (int i = 0; i < 10; i++) {} }

    void spinSteady() { tally ^= 0x23; for (int i = 0; i < 10; i++) {} }

    void spinLoop() { tally ^= 0x47; for (int i = 0; i < 10; i++) {} }
}
