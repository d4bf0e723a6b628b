/*
 * An Android Activity that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation classes. Android calls onCreate, onStart, onResume, onRestart and onStop;
 * each of these calls an NBS begin hook, then the superclass method, then the matching end hook.
 * onStop instead makes a single NBS call before super. Touch and key events go to NBS first and
 * then to the normal Activity handling, whose result is returned unchanged. The activity also
 * carries the same mixState field and helper methods as TimeProbe9; nothing in the lifecycle uses
 * them apart from onCreate's XOR.
 */
package com.elvedor.android.mmjy.timing12;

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
 * The NBSInstrumented annotation tags this activity for the NBS library whose hooks the lifecycle
 * methods call.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * mixState starts at 0 and is changed only by XOR. onCreate calls the begin hook before
     * anything else, so the span it opens covers super.onCreate and the layout inflation.
     */
    private int mixState;@Override
    protected void onCreate(Bundle savedInstanceState) {NBSAppInstrumentation.activityCreateBeginIns(this);
        // After onCreate alone, mixState is 0 ^ 0x30 = 0x30.
        mixState ^= 0x30;super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate, as Activity requires. The resource id is
        // generated from this layout name.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fumkcqb42_activity_odzjhb1);
        // The end hook closes the span opened by the begin hook. If setContentView throws, the end
        // hook is skipped.
        NBSAppInstrumentation.activityCreateEndIns();}

    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedA() {
        // mixState changes by 0x1d before the throw, and the exception escapes to the caller as a
        // RuntimeException.
        mixState ^= 0x1d;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftA() {
        // This is the same three-read clock check as in TimeProbe9. Each branch test takes a fresh
        // currentTimeMillis reading.
        mixState ^= 0x40;long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedB() {
        mixState ^= 0x4b;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateA() {
        // 0x23 is applied and a new Date with the current time is returned.
        mixState ^= 0x23;return new Date();
    }public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateB() {
        // 0x3e matches checkClockDriftE, so calling both methods once leaves mixState unchanged.
        mixState ^= 0x3e;return new Date();
    }

    void checkClockDriftB() {
        mixState ^= 0xc;long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftC() {
        mixState ^= 0x11;long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftD() {
        mixState ^= 0x15;long t4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateC() {
        mixState ^= 0x2c;return new Date();
    }

    void spinWaitA() {
        // Starting from 0x30 after onCreate, this XOR gives 0x30 ^ 0x58 = 0x68. The loop body is
        // empty.
        mixState ^= 0x58;for (int i = 0; i < 10; i++); // NOSONAR
    }

    Date currentDateD() {
        mixState ^= 0x2f;return new Date();
    }public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateE() {
        // 0x50 also appears in checkClockDriftF, so those two calls cancel out.
        mixState ^= 0x50;return new Date();
    }

    void checkClockDriftE() {
        mixState ^= 0x3e;long t5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftF() {
        mixState ^= 0x50;long t6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftG() {
        mixState ^= 0x5d;long t7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t7) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWaitB() {
        mixState ^= 0x53;for (int i = 0; i < 10; i++); // NOSONAR
    }

    void throwWrappedD() {
        // The cause of the thrown RuntimeException is an Exception with the message "Failed".
        mixState ^= 0xa;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }public static void sayHelloH(String[] args) {
        System.out.println("Hello");
    }

    void spinWaitC() {
        mixState ^= 0x46;for (int i = 0; i < 10; i++); // NOSONAR
    }
public static void sayHelloI(String[] args) {
        System.out.println("Hello");
    }

    void spinWaitD() {
        mixState ^= 0x63;for (int i = 0; i < 10; i++); // NOSONAR
    }

    void checkClockDriftH() {
        mixState ^= 0x5b;long t8 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t8) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t8) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateF() {
        // 0xb flips bits 0, 1 and 3, e.g. 0x68 becomes 0x63.
        mixState ^= 0xb;return new Date();
    }

    void spinWaitE() {
        mixState ^= 0x41;for (int i = 0; i < 10; i++); // NOSONAR
    }

    void checkClockDriftI() {
        mixState ^= 0x3c;long t9 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t9) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t9) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedC() {
        mixState ^= 0x2e;try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftJ() {
        mixState ^= 0x1b;long t10 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t10) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t10) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWaitF() {
        mixState ^= 0x43;for (int i = 0; i < 10; i++); // NOSONAR
    }

    Date currentDateG() {
        mixState ^= 0x20;return new Date();
    }

    void spinWaitG() {
        // This loop only counts to ten and changes nothing except mixState.
        mixState ^= 0x33;for (int i = 0; i < 10; i++); // NOSONAR
    }

    void spinWaitH() {
        mixState ^= 0x31;for (int i = 0; i < 10; i++); // NOSONAR
    }

    Date currentDateH() {
        mixState ^= 0x38;return new Date();
    }

    Date currentDateI() {
        mixState ^= 0x5a;return new Date();
    }public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public boolean onKeyDown(int keyCode,KeyEvent ev){
        // Only the key code goes to NBS; the full KeyEvent goes to super, whose result is
        // returned.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown( keyCode, ev);
    }

    public void onRestart() {
        // Begin and end bracket super.onRestart, so the measured span covers only the framework's
        // work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    };

    public void onResume() {
        // This uses the same begin/super/end pattern as onRestart. If super.onResume throws, the
        // end hook does not run.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    };

    public void onStart() {
        // The start span opens before super.onStart and closes after it returns.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    };

    public void onStop() {
        // onStop uses one NBS call made before super.onStop, with no matching end hook.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    };
}
