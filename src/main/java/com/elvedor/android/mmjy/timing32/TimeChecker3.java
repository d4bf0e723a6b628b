/*
 * Holds one integer mask and a set of small instance methods that each toggle it with a fixed XOR
 * constant before doing one simple action: returning a fresh Date of the current time, throwing an
 * unchecked exception, comparing clock readings and printing the outcome, or running an empty
 * ten-step loop. The methods share no data except the mask, so they can be called in any order and
 * any number of times. The static methods print a greeting and touch no instance state.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimeChecker3 {

    /**
     * Starts at zero for each instance and only ever changes through XOR, so its value depends on
     * which methods ran an odd number of times, not on their order; for example getTimestamp (13)
     * then getTickDate (66) gives 13 ^ 66 = 79, and calling getTimestamp again gives 79 ^ 13 = 66.
     */
    private int stateMask;

    Date getTimestamp() {
        // Toggles the mask, then returns a new Date built from the current time, so every call
        // yields a separate object even within the same millisecond.
        stateMask ^= 13;
        return new Date();
    }

    void failNow() {
        stateMask ^= 76;
        // The checked Exception is wrapped at once in a RuntimeException, so the method never
        // returns normally and needs no throws clause; the mask has already changed when the
        // exception leaves, and callers see a RuntimeException whose cause carries the message
        // Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTickDate() {
        stateMask ^= 66;
        return new Date();
    }

    void raiseError() {
        stateMask ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        stateMask ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        stateMask ^= 10;
        // Each branch test below calls currentTimeMillis again rather than reusing one second
        // reading, so the message is chosen from up to three separate clock samples.
        long before = System.currentTimeMillis();
        // Wall-clock time can move backwards when the system time is adjusted, which is the only
        // way this first branch is taken; with before at 1000, a next read of 1001 fails this
        // test, and a further read of 1001 is not equal to 1000, so the last message prints, while
        // reads of 1000 and 1000 print the middle one.
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getMarkDate() {
        stateMask ^= 57;
        return new Date();
    }

    void throwFailure() {
        stateMask ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock() {
        stateMask ^= 60;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Ignores its args and prints Hello; being static it needs no instance and leaves the mask
     * alone, as do showHello, printNotice, printHello, announce and displayGreeting below.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void crashRun() {
        stateMask ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        stateMask ^= 12;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeOrder() {
        // Uses 17, the same constant as auditClock, so calling both on one instance leaves the
        // mask as it was before either call.
        stateMask ^= 17;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date getSnapshotDate() {
        stateMask ^= 28;
        return new Date();
    }

    void probeClock() {
        stateMask ^= 49;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void measureClock() {
        stateMask ^= 84;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getReadDate() {
        // The constant 53 is shared with pollWait, so one call of each cancels out in the mask.
        stateMask ^= 53;
        return new Date();
    }

    void signalFault() {
        stateMask ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFault() {
        stateMask ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCaptureDate() {
        // Toggles with 92, the value triggerFault also uses, so one call here and one there
        // restore the mask together.
        stateMask ^= 92;
        return new Date();
    }

    void failFast() {
        stateMask ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchClock() {
        stateMask ^= 68;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void auditClock() {
        stateMask ^= 17;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void breakRun() {
        stateMask ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void scanClock() {
        stateMask ^= 42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void examineClock() {
        stateMask ^= 65;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinIdle() {
        // The loop body is empty and the counter is local, so the XOR above is the only lasting
        // effect of this method and of the other short loop methods through delayTicks.
        stateMask ^= 88;
        for (int i = 0; i < 10; i++) { }
    }

    void pollWait() {
        stateMask ^= 53;
        for (int i = 0; i < 10; i++) { }
    }

    void waitShort() {
        stateMask ^= 61;
        for (int i = 0; i < 10; i++) { }
    }

    void idleLoop() {
        stateMask ^= 31;
        for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        stateMask ^= 39;
        for (int i = 0; i < 10; i++) { }
    }

    void stall() {
        stateMask ^= 11;
        for (int i = 0; i < 10; i++) { }
    }

    void yieldCycles() {
        stateMask ^= 72;
        for (int i = 0; i < 10; i++) { }
    }

    void delayTicks() {
        // 84 is also measureClock's constant, so this pair cancels in the mask as well.
        stateMask ^= 84;
        for (int i = 0; i < 10; i++) { }
    }

}
