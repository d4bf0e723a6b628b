/*
 * Groups methods that toggle the private state field with a per-method XOR constant and then
 * either print a clock-ordering message, return a fresh Date, spin through ten empty iterations,
 * or throw a RuntimeException wrapping a checked Exception. Static methods only print Hello.
 * Nothing reads state back through the methods, so they may be called in any order.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockAudit {

    /**
     * Starts at 0 and changes only by XOR. For example, measureClockSpan and utcStamp both use
     * 0x42, so calling both returns it to its earlier value.
     */
    private int state;

    /**
     * Prints Hello with a line separator. Because args is never read, null is accepted.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void rethrowNested() {
        state ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares a baseline against two later clock readings taken separately, one per condition, so
     * the outcome depends on timing between these statements.
     */
    void measureClockSpan() {
        state ^= 0x42;
        long before = System.currentTimeMillis();
        // With before = 5000 and readings of 5000 then 5000, the equality branch prints. With 5000
        // then 5001, the forward message prints instead.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Creates a Date for the current millisecond. Every call returns a distinct object after
     * toggling 0x13.
     */
    Date localDate() {
        state ^= 0x13;
        return new Date();
    }

    Date recordDate() {
        state ^= 0x15;
        return new Date();
    }

    Date stampDate() {
        state ^= 0x29;
        return new Date();
    }

    void monitorClockSkew() {
        state ^= 0x57;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockFlow() {
        state ^= 0x3e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        state ^= 0x1f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the inner Exception is caught at once and rethrown as the cause of a
     * RuntimeException, so no path returns normally.
     */
    void chainFailure() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date grabDate() {
        state ^= 0xd;
        return new Date();
    }

    void waitCycle() {
        // Loops a fixed ten times with no body. The only lasting effect is the XOR of 0x14.
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    Date currentInstant() {
        state ^= 0x2c;
        return new Date();
    }

    /**
     * Applies 0x52. No other method in this class uses that constant, so its bits are flipped only
     * by this call.
     */
    void idleSpin() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void validateClockPulse() {
        state ^= 0x37;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date utcStamp() {
        state ^= 0x42;
        return new Date();
    }

    /**
     * rethrowAsCause and signalRuntimeError both use 0x19, so one call of each leaves state
     * unchanged before the exception propagates.
     */
    void rethrowAsCause() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateTime() {
        // readDateTime and spinDelay both apply 0x62, so their effects on state cancel in pairs.
        state ^= 0x62;
        return new Date();
    }

    Date dateFrame() {
        state ^= 0x44;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockDrift() {
        state ^= 0xf;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void coolDown() {
        state ^= 0xb;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    public static void printWelcomeNote(String[] args) {
        System.out.println("Hello");
    }

    void spinDelay() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void wrapRuntimeError() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwNestedError() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date pollDate() {
        state ^= 0x4e;
        return new Date();
    }

    void ascertainClockTrend() {
        state ^= 0x33;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void holdLoop() {
        state ^= 0xe;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void signalRuntimeError() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotInstant() {
        state ^= 0x2d;
        return new Date();
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * pollWait and idleSpinLoop share 0x5b, so calling each once restores state.
     */
    void pollWait() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    Date takeDateStamp() {
        state ^= 0x31;
        return new Date();
    }

    void idleSpinLoop() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    /**
     * Shares 0x2c with currentInstant, so calling both restores the previous bits.
     */
    void throttleLoop() {
        state ^= 0x2c;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

}
