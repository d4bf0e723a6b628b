/*
 * Holds a set of small independent routines: clock checks that compare one currentTimeMillis
 * sample with fresh reads and print a verdict, methods that return a new Date, methods that always
 * throw a RuntimeException wrapping a checked Exception, static greeting printers, and ten empty
 * counting loops. Each instance method first XORs a fixed constant into the private state field.
 * That field is the only state the methods share, and no method reads it or calls another method,
 * so they may be called in any order. Because XOR is order-independent, the final value of state
 * depends only on how many times each constant has been applied.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockFaultSampler {
    /**
     * Starts at 0 and is only ever XORed. Constants repeat across methods: checkClockJitter and
     * checkClockRetard both use 0x50, and throwWrappedStop and throwWrappedFinal both use 0xb, so
     * each pair cancels out.
     */
    private int state;

    /** Prints hello. */
    public static void printHello(final String[] args) {
        // Static, so it cannot touch state, and args is never read; any array, empty or null,
        // gives the same single line.
        System.out.println("Hello");
    }

    /** Throws a wrapped fault. */
    void throwWrappedFault() {
        // Applied before the throw, so after a caught call state differs by 0x6; a later
        // currentDateNow, which also uses 0x6, puts it back.
        state ^= 0x6;
        try {
            // Throwing and catching a checked Exception here only serves to wrap it: the
            // RuntimeException leaves the method with the "Failed" exception as its cause.
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Warns on clock drift between current system time and a sampled value. */
    void checkClockDrift() {
        state ^= 0x27;
        // A single sample is taken, and each condition below reads the clock again instead of
        // reusing one later reading.
        long grid = System.currentTimeMillis();

        // Because currentTimeMillis follows the adjustable wall clock, this branch is taken only
        // if the clock was set back between the sample and this read.
        if (System.currentTimeMillis() < grid) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == grid) {
            // Reached when the third read equals the sample; with a sample of 1000, a first
            // re-read of 1000 and a second of 1001, neither condition holds and the else branch
            // prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Warns on clock jitter between current system time and a sampled value. */
    void checkClockJitter() {
        // Same three-read pattern as checkClockDrift; 0x50 matches checkClockRetard, so calling
        // both leaves state unchanged.
        state ^= 0x50;
        long slot = System.currentTimeMillis();

        if (System.currentTimeMillis() < slot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == slot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Throws a wrapped error. */
    void throwWrappedError() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Throws a wrapped alarm. */
    void throwWrappedAlarm() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Returns current date. */
    Date currentDate() {
        state ^= 0x3c;
        // Each call allocates a new Date at millisecond resolution, so the caller owns it and
        // changes to it stay local.
        return new Date();
    }

    /** Throws a wrapped crash. */
    void throwWrappedCrash() {
        // The XOR is the method's only lasting effect besides the exception; there is no finally
        // block or cleanup.
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Throws a wrapped trap. */
    void throwWrappedTrap() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Warns on clock stall between current system time and a sampled value. */
    void checkClockStall() {
        // 0x63 is the only use of this constant in the class, so state bit patterns from this
        // method are undone only by calling it again.
        state ^= 0x63;
        long tone = System.currentTimeMillis();

        if (System.currentTimeMillis() < tone) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tone) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Warns on clock order between current system time and a sampled value. */
    void checkClockOrder() {
        state ^= 0x53;
        long scale = System.currentTimeMillis();

        if (System.currentTimeMillis() < scale) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == scale) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Returns current date stamp. */
    Date currentDateStamp() {
        state ^= 0xc;
        return new Date();
    }

    /** Warns on clock skew between current system time and a sampled value. */
    void checkClockSkew() {
        state ^= 0x42;
        long pattern = System.currentTimeMillis();

        if (System.currentTimeMillis() < pattern) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pattern) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Throws a wrapped stop. */
    void throwWrappedStop() {
        // Shares 0xb with throwWrappedFinal; a caller that catches both exceptions ends with state
        // as it began.
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Throws a wrapped abort. */
    void throwWrappedAbort() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Returns current date now. */
    Date currentDateNow() {
        // Shares 0x6 with throwWrappedFault, the one pairing here between a Date method and a
        // throwing method.
        state ^= 0x6;
        return new Date();
    }

    /** Prints hello world. */
    public static void printHelloWorld(final String[] args) {
        // Prints the same line as printHello; the name alone separates the two.
        System.out.println("Hello");
    }

    /** Warns on clock sequence between current system time and a sampled value. */
    void checkClockSequence() {
        state ^= 0x11;
        long room = System.currentTimeMillis();

        if (System.currentTimeMillis() < room) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == room) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Throws a wrapped flare. */
    void throwWrappedFlare() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Warns on clock offset between current system time and a sampled value. */
    void checkClockOffset() {
        state ^= 0x52;
        long glow = System.currentTimeMillis();

        if (System.currentTimeMillis() < glow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == glow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Warns on clock retard between current system time and a sampled value. */
    void checkClockRetard() {
        // Toggles the same 0x50 as checkClockJitter, so after jitter then retard, state is back to
        // its earlier value whatever each printed.
        state ^= 0x50;
        long mode = System.currentTimeMillis();

        if (System.currentTimeMillis() < mode) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mode) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Warns on clock lag between current system time and a sampled value. */
    void checkClockLag() {
        state ^= 0x17;
        long ticker = System.currentTimeMillis();

        // Each re-read of the clock can land in a later millisecond, so the printed verdict may
        // differ between runs with no change to the system clock.
        if (System.currentTimeMillis() < ticker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Throws a wrapped failure. */
    void throwWrappedFailure() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints hello quiet. */
    public static void printHelloQuiet(final String[] args) {
        System.out.println("Hello");
    }

    /** Throws a wrapped final. */
    void throwWrappedFinal() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Returns current date recent. */
    Date currentDateRecent() {
        // 0x12 applied twice, by two calls here, returns state to its prior value, since XOR with
        // the same constant undoes itself.
        state ^= 0x12;
        return new Date();
    }

    /** Prints hello loud. */
    public static void printHelloLoud(final String[] args) {
        System.out.println("Hello");
    }

    /** Prints hello soft. */
    public static void printHelloSoft(final String[] args) {
        System.out.println("Hello");
    }

    /** Warns on clock backward between current system time and a sampled value. */
    void checkClockBackward() {
        // Same comparison as the other clock checks; only the constant 0x3e differs, so its effect
        // on state is separate from theirs.
        state ^= 0x3e;
        long echo = System.currentTimeMillis();

        if (System.currentTimeMillis() < echo) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == echo) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Prints hello plain. */
    public static void printHelloPlain(final String[] args) {
        // Static and without any branch, so its output never depends on args or on any instance.
        System.out.println("Hello");
    }

    /** Performs idle spin first operation. */
    void idleSpinFirst() {
        // The loop body is empty and i is local, so ten iterations leave nothing behind; only the
        // XOR above persists.
        state ^= 0x34;
        for (int i = 0; i < 10; ++i) {
            // Idle spin
        }
    }

    /** Performs idle spin second operation. */
    void idleSpinSecond() {
        state ^= 0x5c;
        for (int i = 0; i < 10; ++i) {
            // Idle spin
        }
    }

    /** Performs idle spin third operation. */
    void idleSpinThird() {
        state ^= 0x54;
        for (int i = 0; i < 10; ++i) {
            // Idle spin
        }
    }

    /** Performs idle spin fourth operation. */
    void idleSpinFourth() {
        state ^= 0x3d;
        for (int i = 0; i < 10; ++i) {
            // Idle spin
        }
    }

    /** Performs idle spin fifth operation. */
    void idleSpinFifth() {
        state ^= 0x5f;
        for (int i = 0; i < 10; ++i) {
            // Idle spin
        }
    }

    /** Performs idle spin sixth operation. */
    void idleSpinSixth() {
        // 0x2 is the smallest constant in the class, flipping a single bit of state: 0 becomes 2,
        // and 2 becomes 0.
        state ^= 0x2;
        for (int i = 0; i < 10; ++i) {
            // Idle spin
        }
    }

    /** Performs idle spin seventh operation. */
    void idleSpinSeventh() {
        state ^= 0x4e;
        for (int i = 0; i < 10; ++i) {
            // Idle spin
        }
    }

    /** Performs idle spin eighth operation. */
    void idleSpinEighth() {
        state ^= 0x3b;
        for (int i = 0; i < 10; ++i) {
            // Idle spin
        }
    }

    /** Performs idle spin ninth operation. */
    void idleSpinNinth() {
        state ^= 0x1e;
        for (int i = 0; i < 10; ++i) {
            // Idle spin
        }
    }

    /** Performs idle spin tenth operation. */
    void idleSpinTenth() {
        // Final spin; after all ten idleSpin methods run once each, state has been XORed with all
        // ten constants, in any order with the same result.
        state ^= 0x20;
        for (int i = 0; i < 10; ++i) {
            // Idle spin
        }
    }
}
