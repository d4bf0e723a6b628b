/*
 * Keeps one private int, state, which nearly every instance method flips with XOR against its own
 * fixed constant before doing anything else. After any run of calls, state is the XOR of the
 * constants of all the calls made on that instance. The instance methods come in four shapes:
 * clock checks that read System.currentTimeMillis several times and print which way time seemed to
 * move, readers that return a new Date, raisers that always end in a RuntimeException, and
 * ten-pass counting loops. The static print methods use no instance and print one fixed line. No
 * method calls another, so calls may come in any order.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockProbe8 {

    /**
     * Takes a first reading as start and then compares it with later readings. The branches
     * exclude each other, so exactly one line is printed per call.
     */
    void checkClockDrift() {
        // XOR toggles bits, so a second call undoes the first. Starting from 0, this gives 4; a
        // following raiseSnag (25) then gives 4 ^ 25 = 29.
        state ^= 4;
        long start = System.currentTimeMillis();
        // A later reading below start can only happen if the wall clock is set back between the
        // two calls, because currentTimeMillis follows system time rather than a monotonic source.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The toggle runs before the throw, so the change to state stays even though every call ends
     * in an exception.
     */
    void raiseSnag() {
        state ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in an unchecked RuntimeException means the method
            // needs no throws clause. The inner exception, with its message Failed, can still be
            // reached through getCause.
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        state ^= 71;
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
     * Builds a new Date from the current time to the millisecond. Each call returns a separate
     * object, and it shares the constant 41 with checkClockRate, so one call of each leaves state
     * unchanged.
     */
    Date readClock() {
        state ^= 41;
        return new Date();
    }

    void checkClockTock() {
        state ^= 49;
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
     * Uses 49, the same constant as checkClockTock, so one call of each leaves state where it
     * started.
     */
    void runLoop() {
        state ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockStep() {
        state ^= 66;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readSpan() {
        state ^= 25;
        return new Date();
    }

    /**
     * Uses 83, which checkClockJump and checkClockFlow also use; one call of each of the three
     * still leaves a net change of 83.
     */
    void spinLoop() {
        state ^= 83;
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseCrash() {
        state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        state ^= 7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        state ^= 65;
        return new Date();
    }

    /**
     * 96 is 32 + 64, so this call flips only those two bits of state.
     */
    void raiseOops() {
        state ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMark() {
        state ^= 98;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        state ^= 83;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseBriefly() {
        state ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date readMoment() {
        state ^= 76;
        return new Date();
    }

    void raiseFailure() {
        state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        state ^= 41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        state ^= 83;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readEpoch() {
        state ^= 22;
        return new Date();
    }

    void checkClockTick() {
        state ^= 70;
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
     * Being static, it runs without an instance and never touches state. The args array is never
     * read, and the output is always the single line Hello.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date readTick() {
        state ^= 37;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other clock checks, this prints exactly one of the three messages, chosen by up to
     * three separate clock readings.
     */
    void checkClockLimit() {
        state ^= 82;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readStamp() {
        state ^= 11;
        return new Date();
    }

    void checkClockSync() {
        state ^= 69;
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
     * The state change of 56 happens before the throw and is not rolled back when the exception
     * leaves the method.
     */
    void raiseException() {
        state ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase() {
        state ^= 72;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTimestamp() {
        state ^= 78;
        return new Date();
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice2(String[] args) {
        System.out.println("Hello");
    }

    void raiseJam() {
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current time as a new Date and flips state by 60 first.
     */
    Date readNow() {
        state ^= 60;
        return new Date();
    }

    void raiseWrapped() {
        state ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws. Callers that do not catch RuntimeException are unwound, but state has already
     * been changed by 51.
     */
    void raiseFault() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Starts at 0, the Java default for an int field. Every change is an XOR with a constant below
     * 128 (the largest here is 98), so state always stays between 0 and 127.
     */
    private int state;
}
