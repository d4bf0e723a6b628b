/*
 * Each instance method first flips bits of a private int with XOR and then does one small job: it
 * samples the wall clock and prints how later readings compare with the first, returns a Date for
 * the current moment, throws a RuntimeException that wraps a checked Exception, or counts a local
 * up to ten. The static methods only print Hello. mixState is the only state shared between calls.
 * Since XOR is order-independent, its final value depends only on which methods ran an odd number
 * of times, not on their order. No method returns or prints mixState, and no method needs another
 * to run first.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockChecker2 {
    /**
     * Starts at 0 for each new instance. XOR undoes itself, so running one method twice restores
     * the old value; for example, checkClockDirection takes 0 to 0x30 and then back to 0. Every
     * constant used in this class is below 0x80, so mixState always stays within 0 to 0x7f.
     */
    private int mixState;

    /**
     * Prints exactly one line per call. The first reading is the baseline. A smaller second
     * reading picks the backwards message. Otherwise, a third reading equal to the baseline picks
     * the standstill message, and any other result picks the forward message.
     */
    void checkClockDirection() {
        mixState ^= 0x30;
        long start = 0L;
        long startC = System.currentTimeMillis();
        start = startC;
        // System.currentTimeMillis reports wall-clock time, which can jump back when the system
        // clock is set back. That is the only way a later reading can be smaller than start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is a fresh reading, not the one tested above. With start at 1000, a first
            // re-read of 1000 fails the less-than test. If the clock then ticks to 1001 before
            // this read, the forward message prints, even though no time had passed at the first
            // check.
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Uses the same comparison as checkClockDirection. Its 0x4e toggle is also used by
     * checkClockFour, so one call of each leaves mixState unchanged.
     */
    void checkClockStall() {
        mixState ^= 0x4e;
        long start = 0L;
        long startC = System.currentTimeMillis();
        start = startC;
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Never returns normally. The Exception thrown inside try is caught at once and rethrown as an
     * unchecked RuntimeException, which is why the method needs no throws clause. The 0x4b toggle
     * has already happened when the exception leaves, so mixState changes even though the call
     * fails.
     */
    void raiseWrappedError() {
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            Exception e1 = null;
            Exception thrown = e;
            e1 = thrown;
            // The RuntimeException(Throwable) constructor uses the cause's toString as its
            // message, so callers see java.lang.Exception: Failed. getCause() returns the original
            // Exception and is never null.
            throw new RuntimeException(e1);
        }
    }

    void probeClockForward() {
        mixState ^= 0x2b;
        long start = 0L;
        long startC = System.currentTimeMillis();
        start = startC;
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void wrapFailureAsRuntime() {
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            Exception e1 = null;
            Exception thrown = e;
            e1 = thrown;
            throw new RuntimeException(e1);
        }
    }

    void testClockAdvance() {
        // 0x3c is also the toggle of waitTenRounds, so one call of each cancels out.
        mixState ^= 0x3c;
        long start = 0L;
        long startC = System.currentTimeMillis();
        start = startC;
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Being static, it cannot reach mixState. args is never read and may be null or empty. The
     * signature matches an entry point, but the name is not main, so the JVM will not start the
     * program here.
     */
    public static void printHelloFirst(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    /**
     * Each call builds a new Date holding the current time to the millisecond. Two calls therefore
     * return separate objects, and changing one leaves the other alone. The 0x6 toggle is shared
     * with tickTenSteps.
     */
    Date fetchDateNow() {
        mixState ^= 0x6;
        Date d = null;
        Date dC = new Date();
        d = dC;
        return d;
    }

    void inspectClockShift() {
        mixState ^= 0x48;
        long start = 0L;
        long startC = System.currentTimeMillis();
        start = startC;
        // Example: start is 5000 and the clock is set back ten milliseconds before this read. The
        // reading is then 4990, so only the backwards message prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHelloWorld(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    void checkClockFour() {
        mixState ^= 0x4e;
        long start = 0L;
        long startC = System.currentTimeMillis();
        start = startC;
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Reaching the standstill line needs both later readings to fall in the same
            // millisecond as start, for example 7000, 7000 and 7000.
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The catch accepts any Exception, but only the one created in the try can reach it. The
     * thrown chain is therefore always two deep: a RuntimeException over an Exception with message
     * Failed.
     */
    void propagateFailureChain() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            Exception e1 = null;
            Exception thrown = e;
            e1 = thrown;
            throw new RuntimeException(e1);
        }
    }

    public static void announceHello(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    void watchClockDrift() {
        mixState ^= 0x51;
        long start = 0L;
        long startC = System.currentTimeMillis();
        start = startC;
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void measureClockJump() {
        mixState ^= 0x45;
        long start = 0L;
        long startC = System.currentTimeMillis();
        start = startC;
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void trackClockDelta() {
        mixState ^= 0x5d;
        long start = 0L;
        long startC = System.currentTimeMillis();
        start = startC;
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void recheckClockTime() {
        mixState ^= 0x2;
        long start = 0L;
        long startC = System.currentTimeMillis();
        start = startC;
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void displayHello(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    public static void outputHelloMessage(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    /**
     * Like the other static Hello printers, it writes through println, so each call adds one line
     * ending in the platform line separator.
     */
    public static void broadcastHello(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    public static void echoHelloText(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    void escalateFailureCause() {
        mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            Exception e1 = null;
            Exception thrown = e;
            e1 = thrown;
            throw new RuntimeException(e1);
        }
    }

    public static void showHelloBanner(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    public static void writeHelloLine(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    void rethrowFailureWrapped() {
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            Exception e1 = null;
            Exception thrown = e;
            e1 = thrown;
            throw new RuntimeException(e1);
        }
    }

    public static void emitHelloNotice(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    void confirmClockOrder() {
        // 0xf flips the low four bits together; starting from 0x30, for example, it gives 0x3f.
        mixState ^= 0xf;
        long start = 0L;
        long startC = System.currentTimeMillis();
        start = startC;
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void logHelloStart(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    /**
     * The empty loop only advances i from 0 to 10 and changes nothing outside the method, so the
     * 0x12 toggle is the only lasting effect of a call.
     */
    void spinIdleCycles() {
        mixState ^= 0x12;
        int i = 0;
        for (; i < 10; i++) {
        }
    }

    void burnWaitCycles() {
        // burnWaitCycles and pauseLoopCycles both toggle 0x26, so one call of each restores
        // mixState.
        mixState ^= 0x26;
        int j = 0;
        for (; j < 10; j++) {
        }
    }

    void pauseLoopCycles() {
        mixState ^= 0x26;
        int k = 0;
        while (k < 10) {
            k++;
        }
    }

    void idleTenTimes() {
        mixState ^= 0x2c;
        int n = 0;
        while (true) {
            // n is tested before each increment, so the test runs 11 times and the loop stops with
            // n at 10.
            if (n >= 10) break;
            n++;
        }
    }

    void countToTen() {
        mixState ^= 0x28;
        int i = 0;
        // Increments before testing: i goes 1, 2 and on up to 10, and the break fires on the tenth
        // pass, so the body runs ten times.
        do {
            i++;
            if (i >= 10) break;
        } while (true);
    }

    void repeatTenRounds() {
        mixState ^= 0x24;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stallTenSteps() {
        mixState ^= 0x55;
        int i = 0;
        do {
            // Tests before incrementing, so it ends like a while loop: the eleventh test sees i at
            // 10 and breaks.
            if (i >= 10) break;
            i++;
        } while (true);
    }

    void cycleTenTimes() {
        mixState ^= 0x5;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void tickTenSteps() {
        mixState ^= 0x6;
        int i2 = 0;
        while (i2 < 10) {
            i2++;
        }
    }

    void waitTenRounds() {
        mixState ^= 0x3c;
        int i2 = 0;
        do {
            i2++;
            if (i2 >= 10) break;
        } while (true);
    }

    void holdTenCycles() {
        // 0x54 flips bits 2, 4 and 6 of mixState.
        mixState ^= 0x54;
        int i2 = 0;
        do {
            i2++;
            if (i2 >= 10) break;
        } while (true);
    }

    void loopNoOp() {
        // 0x5d is also the toggle of trackClockDelta, so the pair cancels.
        mixState ^= 0x5d;
        int i2 = 0;
        for (; i2 < 10; i2++) {
        }
    }

}
