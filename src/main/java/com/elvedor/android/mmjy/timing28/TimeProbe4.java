/*
 * Keeps one private int that every instance method flips with its own fixed XOR constant before
 * doing its work. The work is one of four kinds: printing a verdict on the order of
 * System.currentTimeMillis readings, returning a fresh java.util.Date, throwing a RuntimeException
 * that wraps a checked Exception, or counting to ten. No method reads the int to make a decision,
 * so call order changes only its final value, never what a method does. The static methods print a
 * greeting and never touch an instance.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimeProbe4 {
    /**
     * Starts at 0 and changes only by XOR, which undoes itself: calling one method twice restores
     * the prior value. Two methods that share a constant also cancel each other; here the shared
     * constants are 0x4C, 0x47, 0x15, 0xD, 0x18, 0x4F, 0x1B, 0x58 and 0x40.
     */
    private int state;

    /**
     * Ignores args, so null or an empty array is fine, and writes Hello plus a line break to
     * standard output; being static it cannot reach state.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Worked example: from state 0 the XOR with 0xC leaves 12, and a second call brings it back to
     * 0.
     */
    void checkTimeFlow() {
        int i = this.state ^ 0xC;

        this.state = i;
        // The clock is read three separate times: once for start, once for the less-than test and
        // once more for the equality test, so the verdict compares readings taken at slightly
        // different moments.
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, not a monotonic source, so this can be
        // true only if that clock was set back between the first two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read verdict as checkTimeFlow; after one checkTimeFlow call the state is 12, and
     * XOR 0x40 turns it into 76.
     */
    void checkTimeDirection() {
        int i = this.state ^ 0x40;

        this.state = i;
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
     * The XOR is stored before the throw and nothing rolls it back, so the 0x4C toggle survives
     * the failure.
     */
    void throwFailure() {
        int i = this.state ^ 0x4C;

        this.state = i;
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        int i = this.state ^ 0x47;

        this.state = i;
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds, so the caller owns
     * it and changing it affects no later call.
     */
    Date currentDate() {
        int i = this.state ^ 0xA;

        this.state = i;
        Date date = new Date();

        return date;
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        int i = this.state ^ 0x64;

        this.state = i;
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndRethrow() {
        int i = this.state ^ 0x15;

        this.state = i;
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0xB is used by no other method in this class, so only another call here undoes it; from 0
     * the state becomes 11.
     */
    void checkClockStability() {
        int i = this.state ^ 0xB;

        this.state = i;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally; a caller that wants to go on must catch RuntimeException, and the
     * 0x31 toggle is already applied by then.
     */
    void crashNow() {
        int i = this.state ^ 0x31;

        this.state = i;
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowError() {
        int i = this.state ^ 0xD;

        this.state = i;
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x38 appears only here in this class; for example state 5 becomes 61.
     */
    Date fetchDate() {
        int i = this.state ^ 0x38;

        this.state = i;
        Date date = new Date();

        return date;
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        int i = this.state ^ 0x15;

        this.state = i;
        Date date = new Date();

        return date;
    }

    /**
     * Shares 0x18 with sleepTicks, so one call of each leaves state where it started.
     */
    Date timestamp() {
        int i = this.state ^ 0x18;

        this.state = i;
        Date date = new Date();

        return date;
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x2 flips only bit 1: state 7 becomes 5, and the next call makes it 7 again.
     */
    void compareTimeTicks() {
        int i = this.state ^ 0x2;

        this.state = i;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date obtainDate() {
        int i = this.state ^ 0x5C;

        this.state = i;
        Date date = new Date();

        return date;
    }

    void inspectClock() {
        int i = this.state ^ 0x3B;

        this.state = i;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies 0x1B, the same constant idleLoop uses, before throwing the wrapped Exception.
     */
    void triggerFailure() {
        int i = this.state ^ 0x1B;

        this.state = i;
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        int i = this.state ^ 0x4F;

        this.state = i;
        Date date = new Date();

        return date;
    }

    /**
     * Uses 0xD like rethrowError, so a normal run here cancels the toggle that a throwing run of
     * rethrowError left behind.
     */
    void verifyClockOrder() {
        int i = this.state ^ 0xD;

        this.state = i;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectTimeSkew() {
        int i = this.state ^ 0x4C;

        this.state = i;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    void probeTimeOrder() {
        int i = this.state ^ 0x52;

        this.state = i;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        int i = this.state ^ 0x54;

        this.state = i;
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
     * Pairs with raiseFailure through 0x47: state 0 becomes 71 here and returns to 0 there, even
     * though raiseFailure ends by throwing.
     */
    Date snapshotDate() {
        int i = this.state ^ 0x47;

        this.state = i;
        Date date = new Date();

        return date;
    }

    /**
     * j counts 0 through 9 and the check at 10 returns, so there is no timed wait; the only
     * lasting effect is the 0x58 toggle, which countTenRounds cancels.
     */
    void spinWait() {
        int i = this.state ^ 0x58;

        this.state = i;
        // The exit test sits in the body rather than the for header, which behaves the same as
        // looping while j < 10 and returning afterwards.
        for (int j = 0; ; j++) {
            if (j >= 10)
                return;
        }
    }

    void pauseBriefly() {
        int i = this.state ^ 0x1E;

        this.state = i;
        for (int j = 0; ; j++) {
            if (j >= 10)
                return;
        }
    }

    void waitLoop() {
        int i = this.state ^ 0x4F;

        this.state = i;
        for (int j = 0; ; j++) {
            if (j >= 10)
                return;
        }
    }

    void idleLoop() {
        int i = this.state ^ 0x1B;

        this.state = i;
        for (int j = 0; ; j++) {
            if (j >= 10)
                return;
        }
    }

    void sleepTicks() {
        int i = this.state ^ 0x18;

        this.state = i;
        for (int j = 0; ; j++) {
            if (j >= 10)
                return;
        }
    }

    void countTenRounds() {
        int i = this.state ^ 0x58;

        this.state = i;
        for (int j = 0; ; j++) {
            if (j >= 10)
                return;
        }
    }

    /**
     * Shares 0x40 with checkTimeDirection, so the two cancel; the ten-step count itself changes
     * nothing.
     */
    void waitCycles() {
        int i = this.state ^ 0x40;

        this.state = i;
        for (int j = 0; ; j++) {
            if (j >= 10)
                return;
        }
    }
}
