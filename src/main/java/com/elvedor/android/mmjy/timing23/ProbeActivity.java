/*
 * Shows a single layout and wraps the activity's lifecycle, touch and key callbacks with
 * instrumentation calls placed around each superclass call. Every other instance method first
 * toggles bits of the private int mask with its own XOR constant. It then either throws, returns
 * the current time as a Date, compares clock readings and prints the result, or runs an empty
 * ten-step loop. The static greet methods only print "Hello". XOR undoes itself, so mask depends
 * only on which helpers have run an odd number of times, and nothing in the class reads it back.
 */
package com.elvedor.android.mmjy.timing23;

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
public class ProbeActivity extends Activity {
    /**
     * Starts at 0 on each new instance and every write is an XOR; for example, onCreate makes it
     * 6, and a later failTask0 makes it 6 ^ 0x57 = 0x51.
     */
    private int mask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {NBSAppInstrumentation.activityCreateBeginIns(this);
        mask ^= 6;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_osafvn13_activity_adfcdo14);
        NBSAppInstrumentation.activityCreateEndIns();}

    /**
     * The XOR runs before the throw, so mask changes even though the method never returns
     * normally; the checked Exception is wrapped as the cause of a RuntimeException so callers
     * need no throws clause.
     */
    void failTask0() {
        mask ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTask1() {
        mask ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it never touches mask; args is not read, so null or an empty array behaves the
     * same.
     */
    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    void failTask5() {
        mask ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date holding the wall-clock time at the call, so two calls never
     * return the same object.
     */
    Date currentDate6() {
        mask ^= 0x53;
        return new Date();
    }

    Date currentDate7() {
        mask ^= 0x5b;
        return new Date();
    }

    void failTask8() {
        mask ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTask10() {
        mask ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTask11() {
        mask ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock three times, once for reference and once more in each test, so the two tests
     * compare different later readings. With reference 1000, a second read of 1000 fails the first
     * test, and a third read of 1001 then prints the forward message. The first message needs the
     * wall clock to be set backwards between reads.
     */
    void checkClock15() {
        mask ^= 0x17;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate16() {
        mask ^= 0x1f;
        return new Date();
    }

    public static void greet17(String[] args) {
        System.out.println("Hello");
    }

    public static void greet18(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same XOR constant 0x4c as currentDate32, so calling both once leaves mask as it
     * was.
     */
    Date currentDate19() {
        mask ^= 0x4c;
        return new Date();
    }

    Date currentDate20() {
        mask ^= 0x1b;
        return new Date();
    }

    /**
     * Shares 0x55 with checkClock38; running both cancels their effect on mask.
     */
    void checkClock21() {
        mask ^= 0x55;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTask22() {
        mask ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet23(String[] args) {
        System.out.println("Hello");
    }

    void failTask24() {
        mask ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock25() {
        mask ^= 0x5a;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet26(String[] args) {
        System.out.println("Hello");
    }

    void failTask27() {
        mask ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet28(String[] args) {
        System.out.println("Hello");
    }

    void checkClock29() {
        mask ^= 5;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate30() {
        mask ^= 0xe;
        return new Date();
    }

    Date currentDate31() {
        mask ^= 0x24;
        return new Date();
    }

    Date currentDate32() {
        mask ^= 0x4c;
        return new Date();
    }

    void failTask33() {
        mask ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTask34() {
        mask ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate35() {
        mask ^= 0x38;
        return new Date();
    }

    Date currentDate36() {
        mask ^= 0x59;
        return new Date();
    }

    void checkClock37() {
        mask ^= 0x25;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock38() {
        mask ^= 0x55;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet39(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The touch is reported before the superclass dispatches it, and the superclass result is
     * returned unchanged, so whether the event is consumed is the same as without the
     * instrumentation.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event){NBSGestureInstrument.dispatchTouchEvent(event);
return super.dispatchTouchEvent(event);

}

    /**
     * The loop has an empty body and no side effects; the only lasting effect of the call is the
     * XOR on mask.
     */
    void idleLoop14() {
        mask ^= 0xf;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop9() {
        mask ^= 0x39;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * 0x40 here matches failTask8, so the two together restore mask.
     */
    void idleLoop2() {
        mask ^= 0x40;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Only keyCode is passed to the instrumentation; the event still goes to the superclass, so
     * default key handling such as Back is kept.
     */
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event){NBSActionInstrumentation.onKeyDownAction(keyCode);
return super.onKeyDown(keyCode,event);

}

    /**
     * The begin and end calls bracket super.onRestart, and onStart and onResume below follow the
     * same pattern; each end call must come after the superclass call for the span to include it.
     */
    @Override
    public void onRestart(){NBSAppInstrumentation.activityRestartBeginIns(this);
super.onRestart();
NBSAppInstrumentation.activityRestartEndIns();

}

    @Override
    public void onResume(){NBSAppInstrumentation.activityResumeBeginIns(this);
super.onResume();
NBSAppInstrumentation.activityResumeEndIns();

}

    @Override
    public void onStart(){NBSAppInstrumentation.activityStartBeginIns(this);
super.onStart();
NBSAppInstrumentation.activityStartEndIns();

}

    /**
     * Unlike the other lifecycle callbacks, there is a single instrumentation call, it runs before
     * super.onStop, and it has no matching end call.
     */
    @Override
    public void onStop(){NBSAppInstrumentation.activityStop(this);
super.onStop();

}

    void idleLoop3() {
        mask ^= 0x64;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop13() {
        mask ^= 0x1d;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
