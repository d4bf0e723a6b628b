/*
 * Uses the same four routine shapes around its own private int: each instance method XORs a fixed
 * mask into the field, then reads the clock, builds a Date, spins an empty loop or throws. The
 * field belongs to each instance and is separate from the other classes' fields, so calls here
 * change no other object. Results do not depend on call order. The clock checks and static print
 * methods write to standard output.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class DummyRoutines {
    /**
     * failWrapped and failHard both use 0x44, so calling both returns the field to its earlier
     * value. Distinct masks combine: from 0, getDateStamp (0x4d) then getDateTicks (0x4) gives
     * 0x49.
     */
    private int noiseSeed;

    void checkClockJitter() {
        noiseSeed ^= 0x63;
        // before is captured once, and each branch condition reads the clock anew.
        // currentTimeMillis has coarse granularity, so two quick reads can return the same value
        // and print the stood-still message.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped() {
        noiseSeed ^= 0x44;
        // Wrapping keeps the method free of a throws clause. getCause() on the caught
        // RuntimeException returns the Exception with message Failed, and the wrapper's own
        // message is that exception's toString().
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getDateStamp() {
        noiseSeed ^= 0x4d;
        // No timestamp is kept. The field toggle is the only state change, and the Date holds
        // whatever the system clock reads at construction, which can be earlier than a previous
        // call's if the clock was adjusted.
        return new Date();
    }

    Date getDateTicks() {
        noiseSeed ^= 0x4;
        return new Date();
    }

    void delayCycle() {
        noiseSeed ^= 0x5b;
        // Iterates ten times with an empty body. i is local, so nothing outside can observe the
        // loop, and no work is guaranteed to remain after optimization.
        for (int i = 0; i < 10; i++) {
        }
    }

    void verifyClockFlow() {
        noiseSeed ^= 0x17;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateMark() {
        noiseSeed ^= 0x62;
        return new Date();
    }

    Date getNowDate() {
        noiseSeed ^= 0x18;
        return new Date();
    }

    void failHard() {
        noiseSeed ^= 0x44;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getDateBase() {
        // Shares mask 0x3a with inspectClockOrder, so one call to each leaves noiseSeed as it was.
        noiseSeed ^= 0x3a;
        return new Date();
    }

    /**
     * Static, so it can be called without an instance and never touches noiseSeed. It prints Hello
     * whatever args holds, including null, since args is never dereferenced.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClockDrift() {
        noiseSeed ^= 0x52;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        noiseSeed ^= 0xb;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithWrap() {
        noiseSeed ^= 0x55;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getDateCurrent() {
        noiseSeed ^= 0xe;
        return new Date();
    }

    void triggerFault() {
        noiseSeed ^= 0x46;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockTicks() {
        noiseSeed ^= 0x14;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFault() {
        noiseSeed ^= 0x23;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getDateSpan() {
        noiseSeed ^= 0x42;
        return new Date();
    }

    void busyLoop() {
        // As with every loop routine, the mask is applied once per call regardless of the ten
        // iterations, so the field's value does not depend on the loop count.
        noiseSeed ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Follows the same wrapping pattern as failWrapped. Mask 0x5e is applied before the exception
     * leaves, and nothing reverts it when the call fails.
     */
    void raiseFault() {
        noiseSeed ^= 0x5e;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date getDateHold() {
        noiseSeed ^= 0x30;
        return new Date();
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    void signalFault() {
        noiseSeed ^= 0x11;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop() {
        noiseSeed ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void compareClockSkew() {
        noiseSeed ^= 0x36;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateRecord() {
        noiseSeed ^= 0x43;
        return new Date();
    }

    void checkClockRate() {
        noiseSeed ^= 0x50;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleCycle() {
        noiseSeed ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        noiseSeed ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void testClockSteps() {
        noiseSeed ^= 0x61;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockOrder() {
        noiseSeed ^= 0x3a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortFault() {
        noiseSeed ^= 0x47;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void burnLoop() {
        // 0x36 is also compareClockSkew's mask, so calling both cancels their effect on noiseSeed.
        noiseSeed ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        noiseSeed ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other print helpers, it writes exactly one line to System.out and returns nothing.
     */
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }
}
