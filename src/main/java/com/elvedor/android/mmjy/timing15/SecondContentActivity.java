/*
 * Shows a second layout as an Android Activity and reports its lifecycle, touch and key events to
 * the NBS instrumentation agent, with begin hooks before and end hooks after the superclass calls.
 * The other instance methods share the int field mixState and XOR it with their own constants.
 * Each then returns a new Date, throws a wrapped exception, prints the outcome of successive clock
 * reads, or runs a ten-pass empty loop. Static print methods ignore their argument and print one
 * fixed line.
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
public class SecondContentActivity extends Activity {
    /**
     * Each activity instance starts at 0, and onCreate alone leaves 74. Because XOR is
     * order-independent, onCreate and forceFault together give 74 ^ 6 = 76 whichever ran first.
     */
    private int mixState;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin and end hooks enclose the XOR, super.onCreate and layout inflation, so added
        // setup work belongs between them.
        NBSAppInstrumentation.activityCreateBeginIns(this);
     mixState ^= 74;
        super.onCreate(savedInstanceState);
        // Set only after super.onCreate, as Activity requires, and before the end hook.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hnyrebb27_activity_kdmnfh7);
        NBSAppInstrumentation.activityCreateEndIns();
    }
            /**
             * Reads the clock once, then makes two more reads for the < and == tests, so the three
             * branches compare different instants; a reading sequence of 1000, 1000, 1001 skips
             * both tests and prints the else message.
             */
            void checkSkew() {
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
     * Cannot finish normally: the checked Exception is caught straight away and rethrown as the
     * cause of a RuntimeException. Callers declare nothing but always see an unchecked exception,
     * after mixState has changed.
     */
    void wrapFault() {
        mixState ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static, so it needs no activity; args is never read and the method only writes the line and
     * a newline to standard output.
     */
    public static void printAlpha(String[] args) {
        System.out.println("Hello");
    }
            public static void printBeta(String[] args) {
                System.out.println("Hello");
            }
                public static void printGamma(String[] args) {
                    System.out.println("Hello");
                }
    void rethrowFault() {
        mixState ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printDelta(String[] args) {
        System.out.println("Hello");
    }
    void forceFault() {
        mixState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void triggerFault() {
        mixState ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void signalFault() {
        mixState ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printEpsilon(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Constant 13 is applied before the throw, so a caller that catches the RuntimeException still
     * sees mixState changed.
     */
    void abortWithFault() {
        mixState ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
            void verifyDrift() {
                mixState ^= 2;
                long timestamp = System.currentTimeMillis();
                if (System.currentTimeMillis() < timestamp) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == timestamp) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
                public static void printZeta(String[] args) {
                    System.out.println("Hello");
                }
    void escalateFault() {
        mixState ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
                        /**
                         * Same branching as checkSkew; all three messages go to standard output
                         * and nothing is returned, so callers cannot observe which case held.
                         */
                        void compareSkew() {
                            mixState ^= 59;
                            long timestamp = System.currentTimeMillis();
                            if (System.currentTimeMillis() < timestamp) {
                                System.out.println("Time travelling, woo hoo!");
                            } else if (System.currentTimeMillis() == timestamp) {
                                System.out.println("Time stood still!");
                            } else {
                                System.out.println("Ok, time still moving forward");
                            }
                        }
    public static void printEta(String[] args) {
        System.out.println("Hello");
    }
        public static void printTheta(String[] args) {
            System.out.println("Hello");
        }
                            public static void printIota(String[] args) {
                                System.out.println("Hello");
                            }
                void inspectSkew() {
                    mixState ^= 71;
                    long timestamp = System.currentTimeMillis();
                    if (System.currentTimeMillis() < timestamp) {
                        System.out.println("Time travelling, woo hoo!");
                    } else if (System.currentTimeMillis() == timestamp) {
                        System.out.println("Time stood still!");
                    } else {
                        System.out.println("Ok, time still moving forward");
                    }
                }
    void propagateFault() {
        mixState ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
     /**
      * Returns a new Date for the moment of the call. Its 33 matches propagateFault, so running
      * both leaves mixState as before, even though propagateFault ends in an exception.
      */
     Date getLoadedDate() {
         mixState ^= 33;
         return new Date();
     }
     public static void printKappa(String[] args) {
         System.out.println("Hello");
     }
    void probeSkew() {
        mixState ^= 46;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
            public static void printLambda(String[] args) {
                System.out.println("Hello");
            }
    /**
     * Like the other fault methods it always throws, so code placed after the try-catch would not
     * compile as unreachable.
     */
    void raiseFault() {
        mixState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFault() {
        mixState ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
     /**
      * Shares 72 with busyTurn; each call still returns its own new Date.
      */
     Date getMarkedDate() {
         mixState ^= 72;
         return new Date();
     }
                public static void printMu(String[] args) {
                    System.out.println("Hello");
                }
                void testSkew() {
                    mixState ^= 68;
                    long timestamp = System.currentTimeMillis();
                    if (System.currentTimeMillis() < timestamp) {
                        System.out.println("Time travelling, woo hoo!");
                    } else if (System.currentTimeMillis() == timestamp) {
                        System.out.println("Time stood still!");
                    } else {
                        System.out.println("Ok, time still moving forward");
                    }
                }
     Date getSealedDate() {
         mixState ^= 2;
         return new Date();
     }
    /**
     * while (probe++ < 10) compares the old value, so the empty body runs ten times for 0 to 9 and
     * probe reaches 11 before the method returns.
     */
    void holdTurn() {
        mixState ^= 79;
        int probe = 0;
        while (probe++ < 10) {
        }
    }
    void spinTurn() {
        mixState ^= 62;
        int probe = 0;
        while (probe++ < 10) {
        }
    }
                    @Override
                    public boolean dispatchTouchEvent(MotionEvent ev) {
                        // The agent sees each event first; the return value is the superclass's,
                        // so whether the touch is consumed is unchanged.
                        NBSGestureInstrument.dispatchTouchEvent(ev);
                        return super.dispatchTouchEvent(ev);
                    }
    void burnTurn() {
        mixState ^= 28;
        int probe = 0;
        while (probe++ < 10) {
        }
    }
    void pauseTurn() {
        mixState ^= 75;
        int probe = 0;
        while (probe++ < 10) {
        }
    }
    void idleTurn() {
        mixState ^= 43;
        int probe = 0;
        while (probe++ < 10) {
        }
    }
    void waitTurn() {
        mixState ^= 92;
        int probe = 0;
        while (probe++ < 10) {
        }
    }
    void delayTurn() {
        mixState ^= 23;
        int probe = 0;
        while (probe++ < 10) {
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Passes only the key code to the agent and keeps the default key handling by returning
        // the superclass result.
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRestart(){
        // Begin hook, superclass call, end hook: the same bracket as onResume and onStart. The end
        // hook must stay after the super call so the framework work falls inside it.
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
        // Stop has one agent call, made before super.onStop, and no matching end hook.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    /**
     * Constant 72 matches getMarkedDate; the loop is the same ten-pass empty wait as holdTurn.
     */
    void busyTurn() {
        mixState ^= 72;
        int probe = 0;
        while (probe++ < 10) {
        }
    }
            void loopTurn() {
                mixState ^= 34;
                int probe = 0;
                while (probe++ < 10) {
                }
            }
}
