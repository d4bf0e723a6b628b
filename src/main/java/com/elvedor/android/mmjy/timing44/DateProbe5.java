/*
 * Defines per-instance methods that each XOR a constant into one private int and then perform one
 * fixed action. The actions are: report the direction of the wall clock across successive reads,
 * return a new Date, throw a RuntimeException wrapping a checked "Failed" exception, or spin
 * through an empty loop. No method reads state, so its value is purely the XOR of the masks
 * applied so far, and calls may run in any order with the same result. Static greeting methods
 * print "Hello" and ignore both instance state and their argument.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class DateProbe5 {
    /**
     * Begins at 0; after getSessionDate (84) and triggerFault (85) it holds 84 ^ 85 = 1, since the
     * two masks differ only in the lowest bit.
     */
    private int state;


    /**
     * The XOR happens before the Date is built, so even a caller that discards the result has
     * changed state.
     */
    Date getSessionDate() {
        this.state ^= 84;
        return new Date();
    }

    /**
     * Static and argument-free in effect: args is never read, so passing null is the same as
     * passing an array.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void shareGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The mask is applied, then the method always exits with a RuntimeException; the checked cause
     * carries the message "Failed".
     */
    void raiseFault() {
        this.state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the exception leave a method with no throws
            // clause; callers must catch RuntimeException to recover.
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock three times; the less-than test and the equality test each make their own
     * call, so a clock tick between them changes which message prints.
     */
    void checkClockLag() {
        this.state ^= 44;
        long start = System.currentTimeMillis();
        // True only when the wall clock moved backward between the first two reads, for example
        // after a system time adjustment.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFault() {
        this.state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFault() {
        this.state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getBootDate() {
        this.state ^= 57;
        return new Date();
    }

    void checkClockGap() {
        this.state ^= 66;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 18 is the same as checkClockRate, so running both once each cancels their effect on
     * state.
     */
    void checkClockJump() {
        this.state ^= 18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNudge() {
        this.state ^= 90;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Like the other fault methods, this always throws after the XOR; the state change is kept
     * although the call never returns normally.
     */
    void failNow() {
        this.state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwFault() {
        this.state ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 8 matches idleLoop, so a caught abortFault followed by idleLoop leaves state unchanged.
     */
    void abortFault() {
        this.state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getLaunchDate() {
        this.state ^= 83;
        return new Date();
    }

    Date getRefreshDate() {
        this.state ^= 45;
        return new Date();
    }

    public static void dumpGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 76 combined with checkClockLag's 44 gives 76 ^ 44 = 96.
     */
    void checkClockDelta() {
        this.state ^= 76;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void noteGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getSyncDate() {
        this.state ^= 40;
        return new Date();
    }

    /**
     * Mask 100 is the largest used here; it is still below 128, so like every mask here it touches
     * only the low seven bits of state.
     */
    void checkClockPhase() {
        this.state ^= 100;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashFault() {
        this.state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpan() {
        this.state ^= 5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        this.state ^= 18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
        this.state ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current moment at the instant of the call; the Date is new each time, so changes
     * to it by the caller do not affect later calls.
     */
    Date getCheckDate() {
        this.state ^= 62;
        return new Date();
    }

    /**
     * Ten empty iterations with a local counter; the XOR with 2 is the only observable change.
     */
    void pauseLoop() {
        this.state ^= 2;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        this.state ^= 8;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        this.state ^= 28;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        this.state ^= 42;
        for (int i = 0; i < 10; i++) {}
    }

    void hoverIdle() {
        this.state ^= 77;
        for (int i = 0; i < 10; i++) {}
    }

    void dwellBrief() {
        this.state ^= 31;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 47 is applied once per call, so an even number of calls leaves state where it started.
     */
    void lingerShort() {
        this.state ^= 47;
        for (int i = 0; i < 10; i++) {}
    }

}
