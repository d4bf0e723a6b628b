/*
 * Shows one layout and reports its lifecycle, touch and key events through NBS instrumentation
 * calls, each placed around or before the matching Activity super call. Its only state is one int,
 * mixState. onCreate and the many package-private helpers change it by XOR, each with a fixed
 * constant of its own. The helpers fall into groups: clock probes that print one of three
 * messages, methods that always throw a RuntimeException wrapping a checked Exception, methods
 * returning a new Date, static methods printing "Hello", and ten-step loops with empty bodies. No
 * helper calls another.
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

/**
 * The lifecycle overrides follow one pattern: a begin call, then the super call, then an end call,
 * so the framework work runs between the two. The clock probes declared after onCreate read
 * System.currentTimeMillis three times. t0 is the first read. The second read is tested for being
 * below t0, and only if it isn't is the third read tested for equality. With t0 = 1000, a second
 * read of 1000 and a third of 1001 print the forward message. So "stood still" depends on the
 * third read alone.
 */
@NBSInstrumented
public class ClockCheckActivity extends Activity {
    /**
     * Starts at 0 and changes only through XOR. Because x ^ c ^ c == x, running the same helper
     * twice restores the earlier value, and helpers sharing a constant cancel each other.
     * currentDate and logClockStatus both use 0x51, and throwWrappedFailure and signalFailure both
     * use 0x43. Example: onCreate turns 0 into 0xA, then checkClockSkew gives 0xA ^ 0x3F = 0x35.
     */
    private int mixState; 

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	NBSAppInstrumentation.activityCreateBeginIns(this);
        // The toggle comes before super.onCreate, so it is already applied if the layout inflation
        // below throws.
        mixState ^= 0xA; 
        super.onCreate(savedInstanceState);
        // Inflation sits between the begin and end calls. Moving it after activityCreateEndIns
        // would place it outside that bracket.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pyhcvkb36_activity_zdfmze4);
        NBSAppInstrumentation.activityCreateEndIns();
    } void checkClockSkew() { mixState ^= 0x3f; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); } void compareClockTicks() { mixState ^= 0x1d; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); } void throwWrappedFailure() { mixState ^= 0x43; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } void raiseWrappedError() { mixState ^= 0x33; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } Date currentDate() { mixState ^= 0x51; return new Date(); } void rethrowAsRuntime() { mixState ^= 0x12; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } public static void printHello(String args[]) { System.out.println("Hello"); } void verifyClockMonotonic() { mixState ^= 0x3b; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); } void sampleClockDrift() { mixState ^= 0x56; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); } void failFastRuntime() { mixState ^= 0x14; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } Date createDateStamp() { mixState ^= 0x2f; return new Date(); } void logClockStatus() { mixState ^= 0x51; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); } public static void greetStatic(String args[]) { System.out.println("Hello"); } Date makeDateValue() { mixState ^= 0x2a; return new Date(); } void wrapAndThrow() { mixState ^= 0x53; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } void propagateFailure() { mixState ^= 0x49; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } Date createDate() { mixState ^= 0x2c; return new Date(); } void failWithCause() { mixState ^= 0x1a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } void probeClockTime() { mixState ^= 0x32; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); } void signalFailure() { mixState ^= 0x43; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } void reportClockState() { mixState ^= 0x1a; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); } Date nowDate() { mixState ^= 0x5a; return new Date(); } public static void printHelloOne(String args[]) { System.out.println("Hello"); } public static void printHelloTwo(String args[]) { System.out.println("Hello"); } public static void printHelloThree(String args[]) { System.out.println("Hello"); } void timeTravelCheck() { mixState ^= 0x17; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); } Date dateFromClock() { mixState ^= 0xb; return new Date(); } Date currentDateStamp() { mixState ^= 0x48; return new Date(); } void idleSpinA() { mixState ^= 0x10; for (int i = 0; i < 10; i++) { } }

    /**
     * The event goes to NBSGestureInstrument first, and the return value comes only from the
     * default dispatch. The instrumentation call therefore cannot change whether a touch counts as
     * consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Each idle helper toggles mixState with its own constant and then loops ten times with an
     * empty body, so the new mixState value is its only lasting effect. idleSpinD and idleSpinG
     * share 0x50 and undo each other. idleSpinB and propagateFailure share 0x49.
     */
    void idleSpinB() { mixState ^= 0x49; for (int i = 0; i < 10; i++) { } } void idleSpinC() { mixState ^= 0x4a; for (int i = 0; i < 10; i++) { } } void idleSpinD() { mixState ^= 0x50; for (int i = 0; i < 10; i++) { } } void idleSpinE() { mixState ^= 0x3e; for (int i = 0; i < 10; i++) { } }
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keyCode is passed on, not the KeyEvent. The boolean returned still comes from the
        // default key handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRestart() {
        // Restart uses the same begin, super, end bracket as onCreate.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume() {
        // Resume is bracketed the same way, so its super work falls between the begin and end
        // calls.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    public void onStart() {
        // Start follows the same three-step order.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
        // Unlike the other callbacks, stop makes one call before super and no end call. The idle
        // helpers declared after this method repeat the toggle-then-empty-loop pattern, each with
        // its own constant.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    } void idleSpinK() { mixState ^= 0x8; for (int i = 0; i < 10; i++) { } } void idleSpinF() { mixState ^= 0x59; for (int i = 0; i < 10; i++) { } } void idleSpinH() { mixState ^= 0x18; for (int i = 0; i < 10; i++) { } } void idleSpinI() { mixState ^= 0x5b; for (int i = 0; i < 10; i++) { } } void idleSpinJ() { mixState ^= 0x5d; for (int i = 0; i < 10; i++) { } } void idleSpinG() { mixState ^= 0x50; for (int i = 0; i < 10; i++) { } } void idleSpinL() { mixState ^= 0x25; for (int i = 0; i < 10; i++) { } } 

}
