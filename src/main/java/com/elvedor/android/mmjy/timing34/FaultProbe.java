/*
 * Defines a class whose instance methods mostly throw a checked Exception and rethrow it wrapped
 * in RuntimeException. Others return a fresh Date, compare successive currentTimeMillis readings,
 * or run an empty ten-step loop. Each instance method first XORs its own constant into the private
 * mixState, so the field records the parity of calls to each method rather than a count. The many
 * static methods print "Hello" and share nothing. The methods are independent and need no call
 * order.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class FaultProbe {
    /**
     * Each instance keeps its own value, starting at 0. raiseFault and holdLoop both use 0x34, so
     * one call of each restores it.
     */
    private int mixState = 0;

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }


    /**
     * The throw sits inside the try and the catch rethrows, so no path returns normally. Callers
     * always see a RuntimeException whose cause carries the message "Failed".
     */
    void raiseFault() { mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void throwFault() { mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Its 0x07 matches holdIdle, so the two calls together cancel in mixState.
     */
    void checkClockStep() { mixState ^= 0x07;
        long x = System.currentTimeMillis();
        // A first reading x is compared with fresh calls. A backward setting of the wall clock
        // between reads selects the first message, and otherwise a third read decides between
        // equal and later.
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Starting from 0, one call of failTask (0x4a) and one of crashTask (0x46) leave mixState at
     * 0x0c, even though both calls end by throwing.
     */
    void failTask() { mixState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void abortTask() { mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }


    void crashTask() { mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call returns a new Date for the current millisecond and flips 0x5c in mixState.
     */
    Date readDate() { mixState ^= 0x5c; return new Date(); }

    Date currentTimestamp() { mixState ^= 0x44; return new Date(); }

    Date nowDate() { mixState ^= 0x04; return new Date(); }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date systemDate() { mixState ^= 0x55; return new Date(); }

    Date stampDate() { mixState ^= 0x5a; return new Date(); }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }


    void wrapFailure() { mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date timeNow() { mixState ^= 0x26; return new Date(); }

    Date dateNow() { mixState ^= 0x51; return new Date(); }

    Date pollDate() { mixState ^= 0x27; return new Date(); }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() { mixState ^= 0x0f; return new Date(); }


    /**
     * Uses 0x33 like abortTask, so a compareTicks call paired with an abortTask call leaves
     * mixState unchanged.
     */
    void compareTicks() { mixState ^= 0x33;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Its 0x0f matches peekDate, so one call of each restores mixState.
     */
    void crashOnPurpose() { mixState ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }


    void signalFault() { mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Flips 0x09, and with sampleDate's 0x40 one call of each from 0 gives 0x49, the same value
     * signalFault's 0x49 would then cancel.
     */
    Date fetchDate() { mixState ^= 0x09; return new Date(); }

    Date sampleDate() { mixState ^= 0x40; return new Date(); }


    /**
     * The ten empty iterations change nothing outside the method. Its 0x51 matches dateNow, so
     * those two calls cancel.
     */
    void spinCycle() { mixState ^= 0x51;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }


    void holdIdle() { mixState ^= 0x07;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }


    void burnCycles() { mixState ^= 0x4e;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }


    void spinWait() { mixState ^= 0x13;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }


    void stallLoop() { mixState ^= 0x08;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }


    void waitRounds() { mixState ^= 0x0e;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }


    void delayTicks() { mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }


    void pauseCycles() { mixState ^= 0x57;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }


    /**
     * Last of the idle loops; with raiseFault also using 0x34, one call of each leaves mixState as
     * before.
     */
    void holdLoop() { mixState ^= 0x34;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}
