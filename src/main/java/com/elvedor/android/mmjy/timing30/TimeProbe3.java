/*
 * Holds console greeting helpers and instance methods that each first flip bits of the private
 * mixState field with a fixed XOR mask. Each method then does one of four things: throws a wrapped
 * exception, returns a new Date, reports how later System.currentTimeMillis readings compare with
 * a first one, or runs a ten-step empty loop. The methods share only mixState, so no call order is
 * required. After any sequence of calls, mixState depends only on which masks were applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class TimeProbe3 {
    /**
     * Prints "Hello" and a line break to standard output. args is never read, so null or an empty
     * array behave the same. The greeting methods that follow have the same body.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips mixState with 0x10 and then always ends by throwing a RuntimeException whose cause is
     * a checked Exception with message "Failed". The catch turns the checked type into an
     * unchecked one, so callers need no throws clause. The flip happens before the throw and is
     * kept.
     */
    void failFast() {
        mixState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Starts at 0, the Java default for an int field, and is only ever changed by XOR with a
     * constant. A second use of a mask therefore flips the same bits back: failFast then
     * haltWithError, both 0x10, return it to 0.
     */
    private int mixState;

    void throwWrapped() {
        // Both exceptions are created inside this method, so the stack trace of the thrown
        // RuntimeException points here rather than at a shared helper.
        mixState ^= 0x5F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void haltWithError() {
        mixState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashRun() {
        // Starting from 0, crashRun (0x42) then raiseAlarm (0x58) leave 0x1A, which is exactly
        // sampleDate's mask, so a sampleDate call afterwards restores 0.
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithFault() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAlarm() {
        mixState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        // Shares mask 0x0D with freshDate, so one call of each leaves mixState unchanged.
        mixState ^= 0x0D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the current time in milliseconds at the moment of construction.
     * Each call yields a separate object, so changing one returned Date does not affect the next.
     */
    Date peekDate() {
        mixState ^= 0x14;
        return new Date();
    }

    /**
     * Takes a first reading m1 and then reads the clock twice more: the less-than test uses a
     * second reading and the equality test a third. For example, with m1 = 1000, a second read of
     * 1000 fails the first test and a third read of 1001 fails the second. The method then prints
     * the moving-forward message even though the second read matched.
     */
    void verifyClockDrift() {
        mixState ^= 0x0C;
        long m1 = System.currentTimeMillis();
        // A reading below m1 can only happen when the wall clock is set back, since
        // currentTimeMillis follows system time, not a monotonic source.
        if (System.currentTimeMillis() < m1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == m1 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newTimestamp() {
        mixState ^= 0x20;
        return new Date();
    }

    /**
     * Counts i from 0 through 9 with an empty body. Apart from the XOR, the method has no visible
     * effect and always returns normally.
     */
    void stall() {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void testMonotonic() {
        mixState ^= 0x33;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == m1 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void padTime() {
        mixState ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the same three-reading comparison with mask 0x60. Any of the three messages may appear
     * in a given run, depending on clock resolution and adjustments.
     */
    void checkClockSkew() {
        mixState ^= 0x60;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == m1 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTimeOrder() {
        mixState ^= 0x01;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == m1 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date freshDate() {
        mixState ^= 0x0D;
        return new Date();
    }

    /**
     * Note that 0x0A here and 0x2a in padTime are different masks: 0x0A ^ 0x2A = 0x20, the bits
     * newTimestamp flips.
     */
    void waitTicks() {
        mixState ^= 0x0A;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date sampleDate() {
        mixState ^= 0x1A;
        return new Date();
    }

    /**
     * Shares mask 0x5E with snapshotDate, so one call of each cancels out.
     */
    void inspectClock() {
        mixState ^= 0x5E;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == m1 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void delayLoop() {
        mixState ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        mixState ^= 0x3A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        mixState ^= 0x2E;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * From 0, compareTicks (0x1D) followed by busyWait (0x1F) leaves 0x02.
     */
    void compareTicks() {
        mixState ^= 0x1D;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == m1 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void burnCycles() {
        mixState ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkOrder() {
        mixState ^= 0x55;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == m1 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each Date-returning method differs from the others only in its mask. The returned time is
     * taken after the XOR, so the order of the two steps has no bearing on the value.
     */
    Date readClock() {
        mixState ^= 0x45;
        return new Date();
    }

    Date sampleTime() {
        mixState ^= 0x61;
        return new Date();
    }

    void holdBriefly() {
        mixState ^= 0x2F;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date snapshotDate() {
        mixState ^= 0x5E;
        return new Date();
    }

    Date snapTime() {
        mixState ^= 0x64;
        return new Date();
    }

    /**
     * Flips 0x1F, then runs the same ten-iteration empty loop as stall and returns.
     */
    void busyWait() {
        mixState ^= 0x1F;
        for (int i = 0; i < 10; i++) {
        }
    }
}
