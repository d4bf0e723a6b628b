/*
 * Holds a private int that each instance method flips with its own XOR constant before one fixed
 * action. The action is one of four: throw a RuntimeException around a checked Exception, print
 * how three successive System.currentTimeMillis readings compare, return a new Date, or count
 * through an empty ten-step loop. Static printers ignore their argument and print Hello without
 * touching the field. XOR is commutative and associative, so any order of the same calls gives the
 * same final accumulator.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeSampler {
    /**
     * Starts at 0. After a series of calls its value is the XOR of the constants of every instance
     * call made, counting repeats. For example, throwHiddenFailure (0x08) then checkTickOrder
     * (0x08) returns it to 0, and checkClockSkew (0x52) with weighClockDelta (0x52) likewise
     * cancel.
     */
    private int accumulator;

    void throwHiddenFailure() {
        // The XOR runs before the throw, so a caller who catches the RuntimeException still sees
        // the field changed.
        this.accumulator ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The Exception thrown just above is caught at once and passed on as the cause.
            // Callers need no throws clause or checked handler, and the failure always surfaces as
            // a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        this.accumulator ^= 0x52;
        // One reading is taken here and one more for each test below. If the clock is set back
        // between reads, the first branch prints; otherwise the result depends on whether the
        // later reads fall in the same millisecond as t.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This reading is fresh, so a tick between the two tests sends control to the last
            // branch. With t = 500, a second read of 500 and a third of 501, the output is the
            // moving-forward line.
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void inspectClockJump() {
        this.accumulator ^= 0x29;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Despite the String[] parameter this is not an entry point, since the JVM launches only main.
     * args is never read, so null or empty input has no effect.
     */
    public static void printMark(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date on each call, fixed at its creation time. Two calls in the same
     * millisecond give equal but distinct objects.
     */
    Date queryDate() {
        this.accumulator ^= 0x0E;
        return new Date();
    }

    void crashOnError() {
        this.accumulator ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGoodbye(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        this.accumulator ^= 0x5D;
        return new Date();
    }

    void abortRun() {
        this.accumulator ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSilentError() {
        this.accumulator ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultWithCause() {
        this.accumulator ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date liveDate() {
        this.accumulator ^= 0x57;
        return new Date();
    }

    Date captureStamp() {
        this.accumulator ^= 0x21;
        return new Date();
    }

    void checkTickOrder() {
        this.accumulator ^= 0x08;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseAlarm() {
        this.accumulator ^= 0x0D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void observeClock() {
        this.accumulator ^= 0x5D;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void sampleClockOrder() {
        this.accumulator ^= 0x33;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwPlainFailure() {
        this.accumulator ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotes(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeGap() {
        this.accumulator ^= 0x39;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date fetchStamp() {
        this.accumulator ^= 0x3C;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void verifyTickStep() {
        this.accumulator ^= 0x4F;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void exitWithError() {
        this.accumulator ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        this.accumulator ^= 0x64;
        return new Date();
    }

    void judgeClockMove() {
        this.accumulator ^= 0x41;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void scanClockTrend() {
        this.accumulator ^= 0x35;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void weighClockDelta() {
        this.accumulator ^= 0x52;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Prints Hello whatever args holds, and reads or writes no instance state.
     */
    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void failSoftly() {
        this.accumulator ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapDate() {
        this.accumulator ^= 0x3F;
        return new Date();
    }

    /**
     * Ten iterations with no body, so only the XOR changes state. pauseLoop and napLoop share
     * 0x2A, so calling both cancels out.
     */
    void pauseLoop() {
        this.accumulator ^= 0x2A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        this.accumulator ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        this.accumulator ^= 0x5B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        this.accumulator ^= 0x07;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        this.accumulator ^= 0x0D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void napLoop() {
        this.accumulator ^= 0x2A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickWait() {
        this.accumulator ^= 0x4F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        this.accumulator ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x02 flips a single bit: from 0 the field becomes 2, and a second call sets it back to 0.
     */
    void throttleLoop() {
        this.accumulator ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }
}
