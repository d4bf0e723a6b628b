/*
 * Shows one layout and reports lifecycle, touch and key events to the NBS instrumentation agent,
 * placing each superclass call between agent hooks so the agent can time it. The other
 * package-private and static methods each work on their own: clock-order probes, Date factories,
 * methods that always throw, short empty loops and hello printers. None of them calls another.
 * Their only shared state is mixState, which each instance method XORs with its own constant
 * before doing its work.
 */
package com.elvedor.android.mmjy.timing27;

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
public class TimingActivity extends Activity{
    /**
     * Starts at 0 and changes only through XOR with a per-method constant, so calling the same
     * method twice leaves it unchanged. For example, onCreate makes it 0x38 and a later
     * checkClockMonotonic makes it 0x3A.
     */
    private int mixState;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the agent's create span covers the superclass work and
        // layout inflation; activityCreateEndIns closes that span after setContentView.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 0x38;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qdsmya0_activity_xtdvkd3);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Takes one reading, then compares it with a fresh reading in each branch test. With nowMs
     * 1000, a second read of 1000 fails the < test and a third read of 1001 fails the == test, so
     * the moving-forward line prints even though the clock had paused at first.
     */
    void checkClockMonotonic(){ mixState ^= 0x2; long nowMs = System.currentTimeMillis(); if(System.currentTimeMillis() < nowMs) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis() == nowMs) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); };
    /**
     * Each call returns a new Date holding the current time, so two results are distinct objects
     * even when their millisecond values match.
     */
    Date newDate(){ mixState ^= 0x3b; return new Date(); };
    /**
     * Ignores args, so null or an empty array makes no difference; being static, it prints the
     * same line without touching mixState.
     */
    public static void sayHello(String[] args){ System.out.println("Hello"); };
    /**
     * Same reading-and-compare steps as checkClockMonotonic; only the XOR constant differs.
     */
    void checkClockDrift(){ mixState ^= 0x29; long nowMs = System.currentTimeMillis(); if(System.currentTimeMillis() < nowMs) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis() == nowMs) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); };
    public static void printHello(String[] args){ System.out.println("Hello"); };
    Date dateStamp(){ mixState ^= 0x4a; return new Date(); };
    Date timestampNow(){ mixState ^= 0x3d; return new Date(); };
    /**
     * Always throws. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and get the original as its cause. The
     * XOR on mixState runs before the throw, so it still takes effect.
     */
    void throwError(){ mixState ^= 0x27; try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); } };
    public static void greetWorld(String[] args){ System.out.println("Hello"); };
    void rethrowFailure(){ mixState ^= 0x27; try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); } };
    void raiseError(){ mixState ^= 0x14; try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); } };
    public static void announce(String[] args){ System.out.println("Hello"); };
    Date currentStamp(){ mixState ^= 0xe; return new Date(); };
    /**
     * Like the other clock probes, each branch test reads the clock again, so the printed message
     * depends on three separate readings rather than one.
     */
    void compareClocks(){ mixState ^= 0x56; long nowMs = System.currentTimeMillis(); if(System.currentTimeMillis() < nowMs) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis() == nowMs) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); };
    void checkTickOrder(){ mixState ^= 0x3f; long nowMs = System.currentTimeMillis(); if(System.currentTimeMillis() < nowMs) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis() == nowMs) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); };
    Date dateNow(){ mixState ^= 0x2e; return new Date(); };
    Date dateSnapshot(){ mixState ^= 0x5a; return new Date(); };
    public static void sayHi(String[] args){ System.out.println("Hello"); };
    void probeClockSkew(){ mixState ^= 0x46; long nowMs = System.currentTimeMillis(); if(System.currentTimeMillis() < nowMs) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis() == nowMs) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); };
    void throwFailed(){ mixState ^= 0x1a; try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); } };
    void checkTimeOrder(){ mixState ^= 0x16; long nowMs = System.currentTimeMillis(); if(System.currentTimeMillis() < nowMs) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis() == nowMs) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); };
    void checkTimeFlow(){ mixState ^= 0x4b; long nowMs = System.currentTimeMillis(); if(System.currentTimeMillis() < nowMs) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis() == nowMs) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); };
    void triggerFailure(){ mixState ^= 0x23; try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); } };
    public static void greetAgain(String[] args){ System.out.println("Hello"); };
    void signalFailure(){ mixState ^= 0x63; try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); } };
    Date newStamp(){ mixState ^= 0x8; return new Date(); };
    public static void showHello(String[] args){ System.out.println("Hello"); };
    Date nowDate(){ mixState ^= 0x12; return new Date(); };
    void compareTimeNow(){ mixState ^= 0x7; long nowMs = System.currentTimeMillis(); if(System.currentTimeMillis() < nowMs) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis() == nowMs) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); };
    void wrapFailure(){ mixState ^= 0x19; try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); } };
    /**
     * Runs ten empty iterations and returns nothing, so the XOR on mixState is its only lasting
     * effect.
     */
    void spinDelay(){ mixState ^= 0x58; for (int iter = 0; iter < 10; iter++) {} };
    void idleLoop(){ mixState ^= 0x39; for (int iter = 0; iter < 10; iter++) {} };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the event to the agent before normal dispatch. The return value comes only from
        // super, so whether the touch is consumed is decided exactly as it would be without the
        // agent call.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void pauseBriefly(){ mixState ^= 0x9; for (int iter = 0; iter < 10; iter++) {} };
    void busyWait(){ mixState ^= 0x2e; for (int iter = 0; iter < 10; iter++) {} };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Passes only the key code to the agent; the event and the result go through super as they
        // are.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end hooks enclose super.onRestart so the agent measures the platform's
        // restart work; onResume and onStart follow the same pattern.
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
        // Unlike the other lifecycle hooks, stop is reported with a single call made before
        // super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Ten empty passes; apart from the XOR with 0xc, calling it changes nothing.
     */
    void burnTime(){ mixState ^= 0xc; for (int iter = 0; iter < 10; iter++) {} };
    void burnCycles(){ mixState ^= 0x36; for (int iter = 0; iter < 10; iter++) {} };
    void waitLoop(){ mixState ^= 0x37; for (int iter = 0; iter < 10; iter++) {} };
    void spinWait(){ mixState ^= 0x47; for (int iter = 0; iter < 10; iter++) {} };
    void idleSpin(){ mixState ^= 0x59; for (int iter = 0; iter < 10; iter++) {} };
    void pauseLoop(){ mixState ^= 0x5e; for (int iter = 0; iter < 10; iter++) {} };
}
