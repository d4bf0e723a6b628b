/*
 * Hosts one screen: onCreate inflates the layout resource, and each lifecycle, touch and key
 * callback wraps the framework's default handling in NBS instrumentation calls so the library sees
 * every event. Alongside sit many small helpers that share only the mixState field. Each helper
 * toggles that field with a fixed XOR constant, then returns a new Date, throws, prints a clock
 * comparison or counts an empty loop. No helper calls another, so they may run in any order.
 */
package com.elvedor.android.mmjy.timing34;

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
public class ContentActivity extends Activity {

	/**
	 * Starts at 0 as an int field default and changes only by XOR with constants, so its value
	 * depends on which toggles ran an odd number of times, not on their order; for example
	 * onCreate's 41 then createDate's 3 gives 41 ^ 3 = 42, and a second createDate brings it back
	 * to 41.
	 */
	private int mixState;

    /**
     * Counts k from 0 to 9 with an empty body; apart from the XOR the method has no effect, so it
     * gives no dependable delay.
     */
    void idleHold() { mixState ^= 0x28; for (int k = 0; k < 10; k++) { } }

    /**
     * The XOR runs before the throw, so the state change stays even though every call ends in a
     * RuntimeException wrapping a checked Exception "Failed"; the wrapping lets callers omit a
     * throws clause.
     */
    void raiseFault() { mixState ^= 0x22; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date createSnapshot() { mixState ^= 0x21; return new Date(); }

    void raiseAlarm() { mixState ^= 0x27; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void idleDelay() { mixState ^= 0xe; for (int k = 0; k < 10; k++) { } }

    /**
     * Reads System.currentTimeMillis three times: once into ref and once per comparison, so the
     * second test uses a newer read than the first. Within one millisecond it prints "Time stood
     * still!"; the first branch prints only if the wall clock is set back between reads, since
     * currentTimeMillis follows system time.
     */
    void checkClockRate() { mixState ^= 0x46; long ref = System.currentTimeMillis(); if (System.currentTimeMillis() < ref) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == ref) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * Ignores args and prints Hello; being static it needs no instance and leaves mixState alone.
     */
    public static void sayHey(String[] args) { System.out.println("Hello"); }

    Date createMoment() { mixState ^= 0x20; return new Date(); }

    Date createToken() { mixState ^= 0x31; return new Date(); }

    void raiseIssue() { mixState ^= 0x1b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date createRecord() { mixState ^= 0x35; return new Date(); }

    Date createDate() { mixState ^= 0x3; return new Date(); }

    public static void sayGreeting(String[] args) { System.out.println("Hello"); }

    void idleBlock() { mixState ^= 0x5f; for (int k = 0; k < 10; k++) { } }

    /**
     * Shares 0x24 with createStamp, so calling each once cancels out: x ^ 0x24 ^ 0x24 = x.
     */
    Date createBeacon() { mixState ^= 0x24; return new Date(); }

    void raiseError() { mixState ^= 0x57; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date createStamp() { mixState ^= 0x24; return new Date(); }

    Date createMarker() { mixState ^= 0xa; return new Date(); }

    void checkClockOrder() { mixState ^= 0x3f; long ref = System.currentTimeMillis(); if (System.currentTimeMillis() < ref) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == ref) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    public static void sayHi(String[] args) { System.out.println("Hello"); }

    Date createInstant() { mixState ^= 0x27; return new Date(); }

    public static void sayHelo(String[] args) { System.out.println("Hello"); }

    Date createReceipt() { mixState ^= 0x33; return new Date(); }

    void checkClockSkew() { mixState ^= 0x13; long ref = System.currentTimeMillis(); if (System.currentTimeMillis() < ref) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == ref) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    Date createTime() { mixState ^= 0x32; return new Date(); }

    void idleWait() { mixState ^= 0x41; for (int k = 0; k < 10; k++) { } }

    Date createPin() { mixState ^= 0x17; return new Date(); }

    void checkClockPhase() { mixState ^= 0x64; long ref = System.currentTimeMillis(); if (System.currentTimeMillis() < ref) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == ref) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    Date createSeal() { mixState ^= 0x55; return new Date(); }

    void checkClockStall() { mixState ^= 0x1f; long ref = System.currentTimeMillis(); if (System.currentTimeMillis() < ref) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == ref) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void idleSpin() { mixState ^= 0x5e; for (int k = 0; k < 10; k++) { } }

    public static void sayHowdy(String[] args) { System.out.println("Hello"); }

    public static void sayGreet(String[] args) { System.out.println("Hello"); }

    void checkClockTrend() { mixState ^= 0x5f; long ref = System.currentTimeMillis(); if (System.currentTimeMillis() < ref) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == ref) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    public static void sayWelcome(String[] args) { System.out.println("Hello"); }

    void idleLoop() { mixState ^= 0x46; for (int k = 0; k < 10; k++) { } }

    void checkClockDrift() { mixState ^= 0x2c; long ref = System.currentTimeMillis(); if (System.currentTimeMillis() < ref) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == ref) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void idlePause() { mixState ^= 0x4; for (int k = 0; k < 10; k++) { } }

    void idleStall() { mixState ^= 0x16; for (int k = 0; k < 10; k++) { } }

    void idleRest() { mixState ^= 0x36; for (int k = 0; k < 10; k++) { } }


    /**
     * The begin and end calls bracket super.onCreate and setContentView, so the recorded span
     * covers layout inflation; the XOR with 41 happens inside that span. Dropping super.onCreate
     * makes the framework throw SuperNotCalledException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 41; super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tneygtb45_activity_ecxtcm12);
		NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Same begin, super, end bracket as onCreate, so the measured interval holds just the
     * framework's start work.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * A single instrumentation call before super.onStop marks the stop, with no end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * onRestart runs before onStart when a stopped activity returns, and is bracketed the same
     * way.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Hands each touch event to the gesture instrument first, then returns super's result
     * unchanged, so consumption is still decided by the views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Records only the key code; returning super's value keeps default key handling, such as back,
     * as it was.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, keyEvent);
    }
    
}
