/*
 * Shows one layout as an Android Activity and reports its lifecycle, touch and key events to the
 * NBS instrumentation agent, placing begin hooks before and end hooks after each superclass
 * lifecycle call. The remaining instance methods share the int field mixState. Each one XORs it
 * with its own constant and then does one small fixed job: returning the current Date, throwing a
 * wrapped exception, comparing successive clock reads, or running a ten-pass empty loop. The
 * static print methods stand apart, ignore their argument and write one fixed line to standard
 * output.
 */
package com.elvedor.android.mmjy.timing15;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.elvedor.android.R;

import java.util.Date;

@com.networkbench.agent.impl.instrumentation.NBSInstrumented
public class FirstContentActivity extends Activity {
    /**
     * Starts at 0 and is changed only through ^=. XOR is its own inverse and order-independent, so
     * the value depends only on which methods ran an odd number of times. For example, onCreate
     * then getStartDate gives 42 ^ 81 = 123, and calling getStartDate again returns it to 42.
     */
    private int mixState;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook precedes all other work and the end hook follows setContentView, so
        // anything added to onCreate belongs between the pair.
        NBSAppInstrumentation.activityCreateBeginIns(this);
     mixState ^= 42;
        super.onCreate(savedInstanceState);
        // Inflated after super.onCreate, as Activity requires, so the view tree exists before the
        // touch and key overrides can receive events.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hnyrebb27_activity_jzoscd3);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Static and independent of any instance; the args array is never read, so null or empty is
     * accepted, and each call prints the line followed by a newline.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
     /**
      * Each call builds a new Date from the current clock, so getStartDate then getEndDate yield
      * two distinct objects whose times differ by the elapsed milliseconds, which may be zero.
      */
     Date getStartDate() {
         mixState ^= 81;
         return new Date();
     }
     Date getEndDate() {
         mixState ^= 65;
         return new Date();
     }
     public static void printGreeting(String[] args) {
         System.out.println("Hello");
     }
        public static void printWelcome(String[] args) {
            System.out.println("Hello");
        }
    /**
     * Never returns normally: the checked Exception raised in the try is caught at once and
     * rethrown as the cause of a RuntimeException. Callers therefore need no throws clause, yet
     * they always get an unchecked exception, with the XOR already applied.
     */
    void wrapFailure() {
        mixState ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
            /**
             * Compares one clock reading against two later, separate reads, so the branches test
             * different instants. With a first read of 1000, a second read of 1000 skips the
             * backwards branch, and if the third read is 1001 the else message prints instead of
             * the stood-still one. The backwards branch runs only if the system clock is set back
             * between reads.
             */
            void checkClockDrift() {
                mixState ^= 40;
                long timestamp = System.currentTimeMillis();
                if (System.currentTimeMillis() < timestamp) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == timestamp) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
                /**
                 * Same three-read comparison as checkClockDrift, differing only in the constant
                 * XORed into mixState; it prints and returns nothing.
                 */
                void compareClockTicks() {
                    mixState ^= 60;
                    long timestamp = System.currentTimeMillis();
                    if (System.currentTimeMillis() < timestamp) {
                        System.out.println("Time travelling, woo hoo!");
                    } else if (System.currentTimeMillis() == timestamp) {
                        System.out.println("Time stood still!");
                    } else {
                        System.out.println("Ok, time still moving forward");
                    }
                }
    void rethrowFailure() {
        mixState ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void forceFailure() {
        mixState ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getCreatedDate() {
        mixState ^= 72;
        return new Date();
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    void triggerFailure() {
        mixState ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }
            void verifyTimeOrder() {
                mixState ^= 53;
                long timestamp = System.currentTimeMillis();
                if (System.currentTimeMillis() < timestamp) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == timestamp) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    void signalFailure() {
        mixState ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }
    void abortWithFailure() {
        mixState ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
            void inspectClock() {
                mixState ^= 23;
                long timestamp = System.currentTimeMillis();
                if (System.currentTimeMillis() < timestamp) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == timestamp) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }
    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }
    void escalateFailure() {
        mixState ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void propagateFailure() {
        mixState ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getUpdatedDate() {
        mixState ^= 86;
        return new Date();
    }
            void checkTimeFlow() {
                mixState ^= 75;
                long timestamp = System.currentTimeMillis();
                if (System.currentTimeMillis() < timestamp) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == timestamp) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    void raiseError() {
        mixState ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
            public static void printHi(String[] args) {
                System.out.println("Hello");
            }
    /**
     * 23 is also used by inspectClock, spinWait and pauseBriefly, so running any two of these
     * restores mixState to its prior value.
     */
    void probeClockSkew() {
        mixState ^= 23;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }
            void testClockMonotonic() {
                mixState ^= 19;
                long timestamp = System.currentTimeMillis();
                if (System.currentTimeMillis() < timestamp) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == timestamp) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    /**
     * Post-increment tests before adding, so the empty body runs for probe 0 through 9, ten
     * passes, and probe is 11 on exit; nothing besides mixState changes.
     */
    void spinLoop() {
        mixState ^= 27;
        int probe = 0;
        while (probe++ < 10) {
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the event to the agent and then returns the superclass result unchanged, so
        // touch delivery to the views behaves as if the override were absent.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
                void spinWait() {
                    mixState ^= 23;
                    int probe = 0;
                    while (probe++ < 10) {
                    }
                }
                    void burnCycles() {
                        mixState ^= 24;
                        int probe = 0;
                        while (probe++ < 10) {
                        }
                    }
                        void pauseBriefly() {
                            mixState ^= 23;
                            int probe = 0;
                            while (probe++ < 10) {
                            }
                        }
                            void yieldCycles() {
                                mixState ^= 59;
                                int probe = 0;
                                while (probe++ < 10) {
                                }
                            }
                                void waitIdle() {
                                    mixState ^= 49;
                                    int probe = 0;
                                    while (probe++ < 10) {
                                    }
                                }
                                    void stallCycles() {
                                        mixState ^= 37;
                                        int probe = 0;
                                        while (probe++ < 10) {
                                        }
                                    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the agent; the event and the return value still come from
        // the superclass, so every key keeps its default handling.
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRestart(){
        // Restart, resume and start share the same bracket: a begin hook given this activity, the
        // superclass call, then an argument-free end hook. The end hook must stay after the super
        // call so the framework work falls between the two.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume(){
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    public void onStart(){
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop(){
        // Unlike the other lifecycle methods, stop uses a single agent call placed before
        // super.onStop, with no end hook.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
        void busyWait() {
            // XOR with 1 flips only the lowest bit, so 123 becomes 122 and a second call turns it
            // back to 123.
            mixState ^= 1;
            int probe = 0;
            while (probe++ < 10) {
            }
        }
            void loopDelay() {
                mixState ^= 11;
                int probe = 0;
                while (probe++ < 10) {
                }
            }
}
