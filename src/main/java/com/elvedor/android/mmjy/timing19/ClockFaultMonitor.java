/*
 * Provides independent routines of five kinds: clock checks that take one currentTimeMillis sample
 * and compare it with fresh reads, printing whether time went back, stood still or moved on;
 * methods that return a new Date; methods that always throw a RuntimeException wrapping a checked
 * Exception; static greeting printers; and empty counting loops. Every instance method begins by
 * XORing a fixed constant into the private state field. That field is the only thing the methods
 * share, and none reads it or calls another, so the order of calls does not matter.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockFaultMonitor {

    /**
     * Changes only by XOR. Several constants appear twice (0x1, 0x63, 0x24, 0x5c), so pairs such
     * as checkClockSkew and checkClockRewind cancel each other out.
     */
    private int state;

    /** Warns on clock drift between current system time and a sampled value. */
    void checkClockDrift() {
        // From 0, this call makes state 0x44; checkClockJitter (0x57) then makes it 0x13.
        state ^= 0x44;
        // Only this first read is kept, and each condition below takes a new reading rather than
        // comparing against one later value.
        long time1 = System.currentTimeMillis();

        // The wall clock can be adjusted backward, which is the only way a later read can fall
        // below the sample and reach this branch.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            // Reached only when the third read equals the sample; if the second read matched but
            // the third has advanced, the else branch prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Warns on clock jitter between current system time and a sampled value. */
    void checkClockJitter() {
        state ^= 0x57;
        long hash2 = System.currentTimeMillis();

        if (System.currentTimeMillis() < hash2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == hash2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Returns current date. */
    Date currentDate() {
        state ^= 0x47;
        // A fresh Date is created per call from the clock at millisecond resolution, so the
        // returned object is not shared with any other caller.
        return new Date();
    }

    /** Returns current date stamp. */
    Date currentDateStamp() {
        state ^= 0x43;
        return new Date();
    }

    /** Warns on clock stall between current system time and a sampled value. */
    void checkClockStall() {
        state ^= 0x9;
        long timestamp3 = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Returns current date now. */
    Date currentDateNow() {
        state ^= 0x8;
        // 0x8 flips a single bit, so calling this twice returns state to its prior value.
        return new Date();
    }

    /** Prints hello world. */
    public static void printHelloWorld(final String[] args) {
        System.out.println("Hello");
    }

    /** Returns current date recent. */
    Date currentDateRecent() {
        state ^= 0x4d;
        return new Date();
    }

    /** Prints hello quiet. */
    public static void printHelloQuiet(final String[] args) {
        System.out.println("Hello");
    }

    /** Warns on clock skew between current system time and a sampled value. */
    void checkClockSkew() {
        // 0x1 is shared with checkClockRewind, which has the same body, so the two are
        // interchangeable except for the printed timing.
        state ^= 0x1;
        long timestamp1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Warns on clock rewind between current system time and a sampled value. */
    void checkClockRewind() {
        state ^= 0x1;
        long timestamp1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Returns current date snapshot. */
    Date currentDateSnapshot() {
        state ^= 0x5c;
        return new Date();
    }

    /** Returns current date latest. */
    Date currentDateLatest() {
        state ^= 0xe;
        return new Date();
    }

    /** Warns on clock sequence between current system time and a sampled value. */
    void checkClockSequence() {
        // 0x63 is also used by throwWrappedAlarm; if that call's exception is caught, calling this
        // method afterward restores state.
        state ^= 0x63;
        long timestamp1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Returns current date copy. */
    Date currentDateCopy() {
        state ^= 0x2e;
        return new Date();
    }

    /** Throws a wrapped fault. */
    void throwWrappedFault() {
        state ^= 0x4b;
        try {
            // The checked Exception is caught at once and rethrown as the cause of an unchecked
            // one, so callers need no throws clause and see "Failed" through getCause().
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Throws a wrapped error. */
    void throwWrappedError() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Returns current date old. */
    Date currentDateOld() {
        state ^= 0x40;
        return new Date();
    }

    /** Returns current date fresh. */
    Date currentDateFresh() {
        // Shares 0x24 with checkClockLag, pairing a Date method with a clock check for the purpose
        // of cancelling state.
        state ^= 0x24;
        return new Date();
    }

    /** Throws a wrapped alarm. */
    void throwWrappedAlarm() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Throws a wrapped halt. */
    void throwWrappedHalt() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints hello loud. */
    public static void printHelloLoud(final String[] args) {
        // Static, so it leaves state alone and ignores args, null or not.
        System.out.println("Hello");
    }

    /** Warns on clock offset between current system time and a sampled value. */
    void checkClockOffset() {
        state ^= 0x2c;
        long timestamp1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Prints hello soft. */
    public static void printHelloSoft(final String[] args) {
        System.out.println("Hello");
    }

    /** Prints hello plain. */
    public static void printHelloPlain(final String[] args) {
        System.out.println("Hello");
    }

    /** Warns on clock lag between current system time and a sampled value. */
    void checkClockLag() {
        state ^= 0x24;
        long timestamp9 = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp9) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp9) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Prints hello brief. */
    public static void printHelloBrief(final String[] args) {
        System.out.println("Hello");
    }

    /** Warns on clock backward between current system time and a sampled value. */
    void checkClockBackward() {
        state ^= 0x4a;
        long timestamp11 = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp11) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp11) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Returns current date final. */
    Date currentDateFinal() {
        state ^= 0x31;
        // Like every currentDate variant, it differs from the others only in its XOR constant
        // (0x31 here); the returned Date is built the same way.
        return new Date();
    }

    /** Throws a wrapped trap. */
    void throwWrappedTrap() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints hello calm. */
    public static void printHelloCalm(final String[] args) {
        System.out.println("Hello");
    }

    /** Returns current date last. */
    Date currentDateLast() {
        // 0x48 appears only here, so undoing its effect on state requires calling this method
        // again.
        state ^= 0x48;
        return new Date();
    }

    /** Performs idle spin first operation. */
    void idleSpinFirst() {
        // The empty body and the fixed bound of 10 mean nothing but the XOR above changes,
        // whatever the input.
        state ^= 0x3c;
        for (int i = 0; i < 10; ++i) {
            // Idle spin
        }
    }

    /** Performs idle spin second operation. */
    void idleSpinSecond() {
        state ^= 0x39;
        for (int i = 0; i < 10; ++i) {
            // Idle spin
        }
    }

    /** Performs idle spin third operation. */
    void idleSpinThird() {
        state ^= 0x1b;
        for (int i = 0; i < 10; ++i) {
            // Idle spin
        }
    }

    /** Performs idle spin fourth operation. */
    void idleSpinFourth() {
        state ^= 0xa;
        for (int i = 0; i < 10; ++i) {
            // Idle spin
        }
    }

    /** Performs idle spin fifth operation. */
    void idleSpinFifth() {
        state ^= 0x2a;
        for (int i = 0; i < 10; ++i) {
            // Idle spin
        }
    }

    /** Performs idle spin sixth operation. */
    void idleSpinSixth() {
        state ^= 0x6;
        for (int i = 0; i < 10; ++i) {
            // Idle spin
        }
    }

    /** Performs idle spin seventh operation. */
    void idleSpinSeventh() {
        // 0x5c is shared with currentDateSnapshot, so one call to each leaves state unchanged.
        state ^= 0x5c;
        for (int i = 0; i < 10; ++i) {
            // Idle spin
        }
    }

    /** Performs idle spin eighth operation. */
    void idleSpinEighth() {
        // Last spin method; idleSpinFirst through idleSpinEighth each toggle a different constant,
        // and since XOR is order-independent, state depends only on how many times each was
        // called.
        state ^= 0x45;
        for (int i = 0; i < 10; ++i) {
            // Idle spin
        }
    }
}
