/*
 * Each instance helper XORs its own constant into a private accumulator and then does one thing:
 * it samples the system clock and prints one of three messages, returns a new Date, throws a
 * RuntimeException wrapping a checked one, or runs an empty ten-pass loop. The static methods
 * print "Hello" and never read their arguments. The helpers do not call each other, so they can
 * run in any order. The only shared state is the accumulator, whose value after any sequence of
 * calls is the XOR of the constants of the methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockMonitor {

    /**
     * Starts at 0 per instance. delayLoop and stallLoop both use 0x39, so calling both gives 0 ^
     * 0x39 ^ 0x39 = 0. checkTimeDrift2 and currentDateValue share 0x40 in the same way.
     */
    private int checksum;
    void checkClockShift() {
        checksum ^= 0x0e;
        // startTime is the only stored reading; each later comparison calls currentTimeMillis
        // again instead of reusing a second stored value.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * args is never read, so a null array is accepted; the output is always the single line
     * "Hello".
     */
    public static void printCredit(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        checksum ^= 0x33;
        // A new Date is built per call from the current time; 0x33 is used nowhere else in this
        // class, so only a repeat call of currentStamp cancels its XOR.
        return new Date();
    }

    void checkClockPulse() {
        checksum ^= 0x49;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void recheckClockTicks() {
        checksum ^= 0x5e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        // The XOR is applied first, so the accumulator changes on every call even though the
        // method always throws.
        checksum ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception becomes the cause of an unchecked one, so this method needs no
            // throws clause and callers see a RuntimeException.
            throw new RuntimeException(e);
        }
    }
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        checksum ^= 0x3f;
        return new Date();
    }
    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    Date dateTick() {
        checksum ^= 0x3b;
        return new Date();
    }

    void inspectClockFlow() {
        checksum ^= 0x10;
        long startTime = System.currentTimeMillis();
        // A reading earlier than startTime happens only when the system clock is set back between
        // the two calls.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    void sampleClockDelta() {
        checksum ^= 0x54;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClockGap() {
        checksum ^= 0x07;
        long startTime = System.currentTimeMillis();
        // Same three-read comparison. With startTime 500, later reads of 501 and 502 fail the
        // less-than test, then the equality test, and print the forward message.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printChime(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        checksum ^= 0x5b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failNested() {
        checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printRibbon(String[] args) {
        System.out.println("Hello");
    }
    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDrift2() {
        checksum ^= 0x40;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a separate Date for the moment of the call, so callers holding an earlier
     * result do not see it change.
     */
    Date sampleNowDate() {
        checksum ^= 0x5d;
        return new Date();
    }

    void rethrowChain() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        checksum ^= 0x12;
        return new Date();
    }

    void wrapAndThrow() {
        checksum ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateChain() {
        checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The rethrown exception carries the "Failed" exception as its cause, which callers
            // can inspect with getCause().
            throw new RuntimeException(e);
        }
    }

    Date currentDateValue() {
        checksum ^= 0x40;
        return new Date();
    }

    Date timeNowStamp() {
        checksum ^= 0x19;
        return new Date();
    }

    void failureRelay() {
        checksum ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDrift() {
        checksum ^= 0x0b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNowValue() {
        checksum ^= 0x58;
        return new Date();
    }
    public static void printAnnounce(String[] args) {
        System.out.println("Hello");
    }

    Date dateReading() {
        checksum ^= 0x2a;
        return new Date();
    }

    void spinWait() {
        checksum ^= 0x29;
        // The loop body is empty and i never leaves the method, so the only lasting effect is the
        // XOR above.
        for (int i = 0; i < 10; i++) {}
    }

    void idleSpin() {
        checksum ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseSpin() {
        checksum ^= 0x45;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        checksum ^= 0x39;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        checksum ^= 0x39;
        for (int i = 0; i < 10; i++) {}
    }

    void busyLoop() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) {}
    }

    void sleepLoop() {
        checksum ^= 0x28;
        // 0x28 appears in no other method of this class, so only a second sleepLoop call restores
        // the accumulator.
        for (int i = 0; i < 10; i++) {}
    }
}
