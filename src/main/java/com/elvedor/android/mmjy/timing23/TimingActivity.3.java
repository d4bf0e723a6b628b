/*
 * This Android activity inflates its layout in onCreate and wraps lifecycle callbacks, touch
 * dispatch and key presses with NBS instrumentation calls. Where there is a begin call, it is
 * placed before the super call and its matching end call after it, so each measured span covers
 * the framework work. The class also carries the same kind of helpers as TimeChecker5, which
 * toggle a private int state with XOR, compare clock reads, return new Dates, throw wrapped
 * exceptions or spin an empty loop. state belongs to one instance and is not written to the
 * Bundle, so a recreated activity starts again from 0. The framework decides the order of
 * lifecycle calls, and the helpers need no particular order.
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
public class TimingActivity extends Activity {




    /**
     * Holds 16 right after onCreate, since onCreate is the first method to toggle it from the
     * default 0.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate so that the span covers state restoration and
        // layout inflation. If super.onCreate or setContentView throws, activityCreateEndIns below
        // is never reached.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 16;

        super.onCreate(savedInstanceState);
        // Inflation needs this layout resource to be present and valid; otherwise it throws and
        // the activity fails to start.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_osafvn13_activity_ugbmyb1);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void checkClockOrder() {
        state ^= 45;

        long startTime = System.currentTimeMillis();
            // The clock is read separately here and again in the else-if, so the branch taken
            // depends on two reads, and only a wall clock set back between reads reaches the first
            // message.
            if(System.currentTimeMillis() < startTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }

    Date currentDate() {
        state ^= 41;

        return new Date();
    }


    public static void sayHello(String [] args) {
            System.out.println("Hello");
    }

    void throwFailureOne() {
        state ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends by throwing an unchecked RuntimeException that wraps the local
            // "Failed" Exception, after the XOR above has already changed state.
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwo() {
        // Uses 31, the same constant as throwFailureOne, so the two cancel: starting from 16 after
        // onCreate, one gives 15 and the other brings it back to 16.
        state ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwo() {
        state ^= 96;

        return new Date();
    }

    void checkClockStable() {
        state ^= 63;

        long startTime = System.currentTimeMillis();
            if(System.currentTimeMillis() < startTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }


    void checkClockStrict() {
        state ^= 11;

        long startTime = System.currentTimeMillis();
            if(System.currentTimeMillis() < startTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }//end checkClockStrict

    void throwFailureThree() {
        state ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFour() {
        // Shares 59 with throwFailureFive, so a call to each leaves state unchanged.
        state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTwo(String [] args) {
        System.out.println("Hello");

    }

    void checkClockStep() {
        state ^= 20;

        long startTime = System.currentTimeMillis();

            if(System.currentTimeMillis() < startTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }

    }

    void throwFailureFive() {
        state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThree(String [] args) {
        System.out.println("Hello");

    }

    void throwFailureSix() {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSeven() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThree() {
        state ^= 86;

        return new Date();
    }

    void throwFailureEight() {
        state ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockDelta() {
        // Uses 16, the same constant as onCreate and currentDateFour, so one call right after
        // onCreate takes state from 16 back to 0.
        state ^= 16;

        long startTime = System.currentTimeMillis();
            if(System.currentTimeMillis() < startTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }//end checkClockDelta

    Date currentDateFour() {
        state ^= 16;

        return new Date();
    }

    Date currentDateFive() {
        state ^= 84;

        return new Date();
    }

    public static void sayHelloFour(String [] args) {
            System.out.println("Hello");

    }


    public static void sayHelloFive(String [] args) {
            System.out.println("Hello");

    }

    public static void sayHelloSix(String [] args) {
            System.out.println("Hello");
    }

    void checkClockSpan() {
        state ^= 18;

        long startTime = System.currentTimeMillis();
            if(System.currentTimeMillis() < startTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }

    void throwFailureNine() {
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void sayHelloSeven(String [] args) {

        System.out.println("Hello");
    }

    void throwFailureTen() {
        state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloEight(String [] args) {
        System.out.println("Hello");

    }

    void checkClockJitter() {
        state ^= 77;

        long startTime = System.currentTimeMillis();

            if(System.currentTimeMillis() < startTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }

    void checkClockDrift() {
        state ^= 17;

        long startTime = System.currentTimeMillis();
            if(System.currentTimeMillis() < startTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }

    void throwFailureEleven() {
        state ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwelve() {
        state ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
}

    void checkClockSkew() {
        state ^= 66;

        long startTime = System.currentTimeMillis();
            if(System.currentTimeMillis() < startTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }//end checkClockSkew

    void idleSpinOne() {
        state ^= 23;

        // The loop has no body and only a local counter, so the XOR above is the only lasting
        // effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is reported before super runs, so the instrumentation sees every touch, even
        // one that a child view later consumes; the result returned is the framework's, unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void idleSpinTwo() {
        state ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinThree() {
        state ^= 44;

            for (int i = 0; i < 10; i++) {
            }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keyCode is passed on to the instrumentation; super gets the full event, and its
        // return value decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,event);
    }



    @Override
    public void onRestart() {
        // The begin and end calls bracket super.onRestart so the span measures only the
        // framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The resume span is bracketed the same way, with the end call made only if super.onResume
        // returns normally.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The start span follows the same begin, super, end order as restart and resume.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop is reported with one call made before super.onStop, with no end call after it,
        // unlike the start, restart and resume callbacks.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleSpinFour() {
        state ^= 3;

            // Only the XOR by 3 above changes anything, because the empty loop leaves no result
            // behind.
            for (int i = 0; i < 10; i++) {
            }
    }

    void idleSpinFive() {
        state ^= 9;

            for (int i = 0; i < 10; i++) {
            }

    }

    void idleSpinSix() {
        state ^= 12;

            for (int i = 0; i < 10; i++) {
            }
    }

}
