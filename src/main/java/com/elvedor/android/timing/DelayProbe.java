/*
 * Collects instance methods that each XOR a private counter with a per-method constant, then
 * return a fresh Date, print how two clock readings compare, throw an unchecked exception, or loop
 * ten times with no body. Static greeting methods stand apart and ignore both their arguments and
 * the counter. Methods are independent of each other, so they may be called in any order. The
 * counter is the only state carried from one call to the next.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class DelayProbe {
    /**
     * Changed only by XOR, so the order of calls does not matter and repeats cancel. abortRun,
     * checkStamp and scanClock share 0x3f: from 0, calling abortRun then checkStamp gives 0x3f and
     * then 0. Also spinWait and busyWait share 0x4f, and signalError and snapshotDate share 0x4d.
     */
    private int state;
    /**
     * Never returns normally. The XOR happens first, so even a caller that catches the exception
     * finds the counter already toggled.
     */
    void throwFailure() {
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as RuntimeException lets this method keep a signature without a throws
            // clause while keeping the checked exception as the cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so any array, including null, only prints the greeting line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares a starting wall-clock reading with two later readings taken one per test. If the
     * first later read is 500 against a start of 500 and the second is 501, the first two tests
     * fail and the last message prints.
     */
    void checkClock() {
        state ^= 0xb;
        long t1 = System.currentTimeMillis();
        // True only if the wall clock was set back between the first two reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        state ^= 0x31;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalError() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison as checkClock, with a different constant for the counter. Three separate
     * clock reads mean the printed outcome depends on timing, not on any input.
     */
    void checkStamp() {
        state ^= 0x3f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        state ^= 0x2f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyStamp() {
        state ^= 0x55;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClock() {
        state ^= 0x13;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerError() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws. Its 0x1d toggle matches idle, so one call of each leaves the counter as it
     * was.
     */
    void failSoon() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date for the current moment on every call, independent of the counter value.
     */
    Date sampleDate() {
        state ^= 0x5d;
        return new Date();
    }

    Date readDate() {
        state ^= 0x47;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        state ^= 0x2b;
        return new Date();
    }

    /**
     * Like the other failing methods, it throws a RuntimeException whose cause has the message
     * Failed.
     */
    void crashNow() {
        state ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        state ^= 0xd;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        state ^= 0x3f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekDate() {
        state ^= 0x35;
        return new Date();
    }

    Date takeDate() {
        state ^= 0x64;
        return new Date();
    }

    Date queryDate() {
        state ^= 0x7;
        return new Date();
    }

    Date snapshotDate() {
        state ^= 0x4d;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        state ^= 0x1a;
        return new Date();
    }

    /**
     * If the clock moves back between the second and third reads, the equality test fails and the
     * forward-moving message prints even though time went backwards.
     */
    void examineClock() {
        state ^= 0x53;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Loops ten times with no work, sleep or yield, so the only effect that lasts is the counter
     * toggle.
     */
    void spinWait() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) {
            // Burn through ten loops
        }
    }

    void idle() {
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) {
            // Burn through ten loops
        }
    }

    void pause() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {
            // Burn through ten loops
        }
    }

    void stall() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
            // Burn through ten loops
        }
    }

    void waitBriefly() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) {
            // Burn through ten loops
        }
    }

    void yieldBriefly() {
        state ^= 0xe;
        for (int i = 0; i < 10; i++) {
            // Burn through ten loops
        }
    }

    void busyWait() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) {
            // Burn through ten loops
        }
    }

    void tick() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {
            // Burn through ten loops
        }
    }

    void countUp() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {
            // Burn through ten loops
        }
    }

    /**
     * Last of the empty loops. Its 0x18 toggle is used by no other method in this class, so it
     * alone can undo its own change.
     */
    void burn() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {
            // Burn through ten loops
        }
    }

}
