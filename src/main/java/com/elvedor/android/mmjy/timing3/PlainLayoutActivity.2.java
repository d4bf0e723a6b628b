/*
 * A single layout is shown, and the lifecycle, touch and key callbacks are wrapped with NBS
 * instrumentation calls. The class also repeats the helper styles of TimeChecks with its own int
 * field. Most lifecycle overrides put a begin call before the super method and an end call after
 * it, so the recorded span covers the platform's work. onStop makes one call only. The helpers
 * share only the XOR-toggled field, and none of the callbacks calls them.
 */
package com.elvedor.android.mmjy.timing3;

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
public class PlainLayoutActivity extends Activity {
    /**
     * Separate from the TimeChecks field and from other activity instances. It starts at 0 and
     * holds 58 once onCreate has run, before any helper is called.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes first and the end call comes after setContentView, so layout
        // inflation falls inside the measured creation span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.state ^= 58;
        super.onCreate(savedInstanceState);
        // If inflating this layout throws, the exception leaves onCreate before
        // activityCreateEndIns is reached.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qqfbsk10_activity_hphqnf5);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date getStartDate() {
        this.state ^= 33;
        // Each call returns a new Date for the moment of the call; nothing here ties it to the
        // activity's actual start.
        Date result = new Date();
        return result;
    }

    void printTimeCheck() {
        this.state ^= 93;
        long snapshot = System.currentTimeMillis();
        // This test compares a later wall-clock reading with the snapshot, so it can only succeed
        // if the system clock is set back between reads.
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void printClockTick() {
        this.state ^= 69;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getResumeDate() {
        this.state ^= 38;
        Date result = new Date();
        return result;
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void printClockMove() {
        this.state ^= 97;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPauseDate() {
        this.state ^= 96;
        Date result = new Date();
        return result;
    }

    Date getStopDate() {
        this.state ^= 49;
        Date result = new Date();
        return result;
    }

    Date getSaveDate() {
        // getStopDate uses the same 49, so calling both returns the field to its earlier value.
        this.state ^= 49;
        Date result = new Date();
        return result;
    }

    Date getDestroyDate() {
        this.state ^= 19;
        Date result = new Date();
        return result;
    }

    void throwWrappedCause() {
        this.state ^= 39;
        // A checked Exception is thrown and caught right away so that only an unchecked
        // RuntimeException escapes; the toggle above has already been applied.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedNotice() {
        this.state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printClockFlow() {
        this.state ^= 74;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSignal() {
        this.state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedIssue() {
        this.state ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTrouble() {
        // XOR with 1 flips only the lowest bit, so each call switches the field between even and
        // odd.
        this.state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    void printClockHold() {
        this.state ^= 26;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void printClockShift() {
        this.state ^= 50;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFault() {
        this.state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBreak() {
        this.state ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedCrash() {
        this.state ^= 71;
        // The caught exception becomes the cause of the RuntimeException, keeping the message
        // "Failed" reachable through getCause().
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printClockSkew() {
        this.state ^= 62;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void printClockRate() {
        this.state ^= 33;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThirteen(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedStop() {
        this.state ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the gesture instrument before super, so it sees every touch, including
        // ones a child view then consumes. The returned value comes from super alone, so dispatch
        // is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinOnce() {
        this.state ^= 56;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed on, not the KeyEvent. super still decides whether the key is
        // consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart so that the restart work is measured. The
        // same pattern is used in onResume and onStart.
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
        // Unlike the other lifecycle callbacks, onStop has a single instrumentation call, made
        // before super.onStop, with no end call after it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinTwice() {
        // Shares 19 with getDestroyDate, so one call of each leaves the field unchanged.
        this.state ^= 19;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinThrice() {
        // Shares 26 with printClockHold, so these two cancel as well.
        this.state ^= 26;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinFour() {
        // XOR with 7 flips the three lowest bits, so a field holding 58 becomes 61, and calling
        // this again restores 58.
        this.state ^= 7;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
