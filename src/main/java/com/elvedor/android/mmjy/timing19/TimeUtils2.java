/*
 * Supplies current-time Date values, clock-order checks that print one of three messages, methods
 * that always fail with a wrapped exception, and empty counting loops, with every instance method
 * first XOR-ing its own constant into stateValue. That field is the only state the methods share
 * and it is never reset, so after a series of calls it holds the XOR of the constants of the
 * methods called an odd number of times. The many static print methods are independent of any
 * instance and all print the same "Hello" line.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class TimeUtils2 {
    /**
     * Per-instance and initially 0; for example getDateSeed (0x41) then getEpochDate (0x9) gives
     * 0x48, and calling getDateSeed again brings it to 0x9.
     */
    private int stateValue;

    /**
     * Each call builds a new Date from the clock at that moment; no Date is kept or shared between
     * calls.
     */
    Date getDateSeed() {
        stateValue ^= 0x41;
        return new Date();
    }

    /**
     * Static: runs without an instance, ignores args and does not touch stateValue.
     */
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first reading is kept in start and later readings are compared to it; because the two
     * tests read the clock separately, "stood still" needs the first re-read to be no earlier than
     * start and the second to equal it.
     */
    void checkTimeLeap() {
        stateValue ^= 0x8;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printReminder(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    Date getInstantDate() {
        stateValue ^= 0x5e;
        return new Date();
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    Date getDateSnapshot() {
        stateValue ^= 0x4;
        return new Date();
    }

    public static void printBulletin(String[] args) {
        System.out.println("Hello");
    }

    Date getEpochDate() {
        stateValue ^= 0x9;
        return new Date();
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The change to stateValue takes effect even though control leaves by exception; callers
     * catching RuntimeException find the checked Exception as its cause.
     */
    void throwTimeFailure() {
        stateValue ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as RuntimeException lets the method declare no checked exceptions.
            throw new RuntimeException(e);
        }
    }

    public static void printLog(String[] args) {
        System.out.println("Hello");
    }

    void throwClockFailure() {
        stateValue ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printInfo(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeRegress() {
        stateValue ^= 0x5;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStampDate() {
        stateValue ^= 0x53;
        return new Date();
    }

    void checkTimeSync() {
        stateValue ^= 0x19;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x31 with loopSpin, so one call of each leaves stateValue as before.
     */
    void throwTimeAbort() {
        stateValue ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateMoment() {
        stateValue ^= 0x7;
        return new Date();
    }

    public static void printHint(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x1 is also applied by checkTimeShift; both flip only the lowest bit of stateValue.
     */
    void throwTimeFault() {
        stateValue ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTip(String[] args) {
        System.out.println("Hello");
    }

    void throwTimeIssue() {
        stateValue ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeShift() {
        stateValue ^= 0x1;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateTicket() {
        stateValue ^= 0x27;
        return new Date();
    }

    void throwClockFault() {
        stateValue ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void throwTimeAbort2() {
        stateValue ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop runs ten times with an empty body and a local counter, so it changes nothing
     * outside; only the XOR above lasts.
     */
    void loopSpin() {
        stateValue ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopDelay() {
        stateValue ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopHold() {
        stateValue ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopRest() {
        stateValue ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopCount() {
        stateValue ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopStall() {
        stateValue ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopSleep() {
        stateValue ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopIdle() {
        stateValue ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopPause() {
        stateValue ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop methods, its only effect is the XOR of 0x59 into stateValue.
     */
    void loopCycle() {
        stateValue ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }
}
