/*
 * Holds a second set of the same probes: methods that return a freshly stamped Date, methods that
 * always throw a RuntimeException wrapping a checked Exception, three-read clock comparisons,
 * empty ten-step loops, and static greeting printers. All instance methods share one private int,
 * mixState, and each XORs its own constant into it before doing anything else. Nothing here reads
 * that field or chains one method into another, so each method can be called alone and in any
 * order.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class DateProbe3 {
    /**
     * Updated only by XOR, starting at 0. Example from zero: currentDate gives 0x2F, then
     * freshDate makes it 0x2F ^ 0x61 = 0x4E, and calling freshDate again restores 0x2F.
     */
    private int mixState;

    Date currentDate() {
        mixState ^= 0x2F;
        // Date is mutable and a new instance is built on every call, so no two callers share the
        // returned object.
        final Date d = new Date();
        return d;
    }

    void rethrowAsRuntime() {
        // rethrowAsRuntime and checkTimeFlow both use 0x13, so one call to each leaves mixState
        // unchanged.
        mixState ^= 0x13;
        try {
            // Throwing unconditionally makes the catch the only path, so this method never
            // completes normally.
            throw new Exception("Failed");
        } catch (Exception t) {
            // The checked Exception becomes the cause of an unchecked one. Callers need no throws
            // clause and can still reach the message "Failed" through getCause().
            throw new RuntimeException(t);
        }
    }

    Date freshDate() {
        mixState ^= 0x61;
        final Date d = new Date();
        return d;
    }

    void checkClockDrift() {
        mixState ^= 0x31;
        // First of up to three clock reads. The comparisons below each call currentTimeMillis
        // again rather than reusing a single second value.
        final long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            // Printed only if the second reading is earlier than the first, which the wall clock
            // allows after a system time adjustment.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            // The equality test uses a third reading. With readings 500, 500, 501 the less-than
            // test fails, this test also fails, and the final message prints.
            System.out.println("Time stood still!");
        } else {
            // Any third reading different from the first ends here, including one earlier than the
            // first.
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithWrapper() {
        mixState ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    Date nowStamp() {
        mixState ^= 0x23;
        final Date d = new Date();
        return d;
    }

    void checkTimeDirection() {
        mixState ^= 0x60;
        final long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTimeOrder() {
        mixState ^= 0x52;
        final long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        // nowStamp also uses 0x23, so pairing one call of each cancels out on mixState.
        mixState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    public static void printGreeting(String[] args) {
        // Static, so it neither needs an instance nor alters mixState. args is never read, so null
        // is accepted.
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        mixState ^= 0x54;
        final Date d = new Date();
        return d;
    }

    Date supplyDate() {
        mixState ^= 0x26;
        final Date d = new Date();
        return d;
    }

    void raiseWrapped() {
        mixState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        mixState ^= 0x49;
        final Date d = new Date();
        return d;
    }

    Date takeDate() {
        mixState ^= 0x39;
        final Date d = new Date();
        return d;
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void throwChained() {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    Date makeDate() {
        mixState ^= 0x0F;
        final Date d = new Date();
        return d;
    }

    void inspectClockOrder() {
        mixState ^= 0x59;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyMonotonic() {
        mixState ^= 0x5C;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        mixState ^= 0x0E;
        final Date d = new Date();
        return d;
    }

    Date produceDate() {
        mixState ^= 0x31;
        final Date d = new Date();
        return d;
    }

    void propagateFailure() {
        mixState ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    void testTimeDirection() {
        mixState ^= 0x01;
        final long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date makeTimestamp() {
        // throwChained also XORs 0x48, so these two methods undo each other's change to mixState.
        mixState ^= 0x48;
        final Date d = new Date();
        return d;
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        mixState ^= 0x1B;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    void checkTimeFlow() {
        mixState ^= 0x13;
        final long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date provideDate() {
        mixState ^= 0x2E;
        final Date d = new Date();
        return d;
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void spinOne() {
        mixState ^= 0x5D;
        // Ten empty iterations, i from 0 to 9. The loop has no result, so the XOR above is the
        // only lasting effect.
        for (int i = 0; i < 10; i = i + 1) {
        }
    }

    void idleWait() {
        mixState ^= 0x58;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void busyWait() {
        mixState ^= 0x4F;
        // The increment style differs between these loops, but each one runs exactly ten passes.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        mixState ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        mixState ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixState ^= 0x37;
        // After this method returns, the field's value reflects the parity of calls to every
        // instance method in the class.
        for (int i = 0; i < 10; i++) {
        }
    }
}
