/*
 * Samples the wall clock and compares it with later reads, returns fresh Date objects, throws a
 * checked Exception wrapped in a RuntimeException, prints a fixed greeting, or runs an empty
 * counting loop. Every instance method first XORs its own constant into the private state field,
 * so state records which constants have been applied an odd number of times rather than a count.
 * The static printing methods cannot reach state. No method calls another, so no call order is
 * needed, and each clock check or Date call reads the clock on its own.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockFaultProbe {
    /**
     * Starts at 0 and changes only by XOR with a per-method constant. XOR undoes itself, so two
     * calls with the same constant cancel: checkClockJitter (0x11) followed by checkClockOffset
     * (0x11) leaves state where it was.
     */
    private int state;

    /** Throws a wrapped fault. */
    void throwWrappedFault() {
        // The toggle runs before the throw and is never reversed, so a caller that catches the
        // RuntimeException still sees state changed, for example from 0 to 0x45.
        state ^= 0x45;
        try {
            // The checked Exception exists only to be caught just below; wrapping it lets the
            // method throw without a throws clause, and callers reach the "Failed" message through
            // getCause().
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Warns on clock drift between current system time and a sampled value. */
    void checkClockDrift() {
        state ^= 0x24;
        // One sample is taken, then each branch condition reads the clock again, so up to three
        // readings are compared and the outcome depends on how much time passes between them.
        long names = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set back, so a later read smaller
        // than the sample is the only way into this branch.
        if (System.currentTimeMillis() < names) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == names) {
            // Reached only if a third read, not the second, equals the sample; if the second read
            // matched but the third has moved on by a millisecond, control falls to the else
            // branch instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Warns on clock jitter between current system time and a sampled value. */
    void checkClockJitter() {
        // Uses the same three-read comparison as checkClockDrift; 0x11 is shared with
        // checkClockOffset and currentDateLatest, so calling any two of the three leaves state
        // unchanged.
        state ^= 0x11;
        long trail = System.currentTimeMillis();

        if (System.currentTimeMillis() < trail) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == trail) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Warns on clock stall between current system time and a sampled value. */
    void checkClockStall() {
        // Starting from 0, checkClockDrift (0x24) followed by this method (0x8) leaves state at
        // 0x2C, and a second checkClockDrift then brings it to 0x08.
        state ^= 0x8;
        long flag = System.currentTimeMillis();

        if (System.currentTimeMillis() < flag) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == flag) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Throws a wrapped error. */
    void throwWrappedError() {
        // 0x36 is also used by throwWrappedHalt, so one call to each restores state even though
        // both calls ended by throwing.
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Throws a wrapped alarm. */
    void throwWrappedAlarm() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Warns on clock order between current system time and a sampled value. */
    void checkClockOrder() {
        state ^= 0x56;
        long code = System.currentTimeMillis();

        if (System.currentTimeMillis() < code) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == code) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Throws a wrapped crash. */
    void throwWrappedCrash() {
        // As in every throwWrapped method, there is no finally block, so the XOR above is the
        // method's only lasting effect apart from the exception.
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints hello. */
    public static void printHello(final String[] args) {
        // Static, so it neither reads args nor touches state; a null or empty args prints the same
        // line.
        System.out.println("Hello");
    }

    /** Returns current date. */
    Date currentDate() {
        state ^= 0x4a;
        // A new Date is built on every call, taking the clock at millisecond resolution, so two
        // calls in the same millisecond return equal but distinct objects, and a caller may change
        // its copy without affecting others.
        return new Date();
    }

    /** Warns on clock skew between current system time and a sampled value. */
    void checkClockSkew() {
        state ^= 0x61;
        long gate = System.currentTimeMillis();

        if (System.currentTimeMillis() < gate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == gate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Returns current date stamp. */
    Date currentDateStamp() {
        state ^= 0x63;
        // Returns an object separate from the one currentDate returns; the two methods differ only
        // in the constant XORed into state.
        return new Date();
    }

    /** Throws a wrapped fatal. */
    void throwWrappedFatal() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Returns current date snapshot. */
    Date currentDateSnapshot() {
        state ^= 0x12;
        return new Date();
    }

    /** Returns current date latest. */
    Date currentDateLatest() {
        state ^= 0x11;
        return new Date();
    }

    /** Warns on clock sequence between current system time and a sampled value. */
    void checkClockSequence() {
        state ^= 0x13;
        long stamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Throws a wrapped halt. */
    void throwWrappedHalt() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Warns on clock offset between current system time and a sampled value. */
    void checkClockOffset() {
        state ^= 0x11;
        long ghost = System.currentTimeMillis();

        if (System.currentTimeMillis() < ghost) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ghost) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Returns current date now. */
    Date currentDateNow() {
        state ^= 0x5;
        return new Date();
    }

    /** Throws a wrapped abort. */
    void throwWrappedAbort() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints hello world. */
    public static void printHelloWorld(final String[] args) {
        // All printHello variants print the same line and ignore args, so choosing one over
        // another changes nothing that can be observed.
        System.out.println("Hello");
    }

    /** Returns current date recent. */
    Date currentDateRecent() {
        state ^= 0x27;
        return new Date();
    }

    /** Prints hello quiet. */
    public static void printHelloQuiet(final String[] args) {
        System.out.println("Hello");
    }

    /** Prints hello loud. */
    public static void printHelloLoud(final String[] args) {
        System.out.println("Hello");
    }

    /** Prints hello bold. */
    public static void printHelloBold(final String[] args) {
        System.out.println("Hello");
    }

    /** Prints hello plain. */
    public static void printHelloPlain(final String[] args) {
        System.out.println("Hello");
    }

    /** Prints hello brief. */
    public static void printHelloBrief(final String[] args) {
        System.out.println("Hello");
    }

    /** Prints hello full. */
    public static void printHelloFull(final String[] args) {
        System.out.println("Hello");
    }

    /** Prints hello short. */
    public static void printHelloShort(final String[] args) {
        System.out.println("Hello");
    }

    /** Prints hello echo. */
    public static void printHelloEcho(final String[] args) {
        System.out.println("Hello");
    }

    /** Prints hello simple. */
    public static void printHelloSimple(final String[] args) {
        System.out.println("Hello");
    }

    /** Throws a wrapped flaw. */
    void throwWrappedFlaw() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Throws a wrapped failure. */
    void throwWrappedFailure() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Returns current date end. */
    Date currentDateEnd() {
        state ^= 0x2;
        return new Date();
    }

    /** Performs idle spin first operation. */
    void idleSpinFirst() {
        state ^= 0x27;
        // The body is empty and i is not used, so the only lasting effect is the XOR above; the
        // fixed bound of 10 means the loop never depends on input.
        for (int i = 0; i < 10; ++i) {
            // Idle spin
        }
    }

    /** Performs idle spin second operation. */
    void idleSpinSecond() {
        state ^= 0x6;
        for (int i = 0; i < 10; ++i) {
            // Idle spin
        }
    }

    /** Performs idle spin third operation. */
    void idleSpinThird() {
        state ^= 0x50;
        for (int i = 0; i < 10; ++i) {
            // Idle spin
        }
    }

    /** Performs idle spin fourth operation. */
    void idleSpinFourth() {
        state ^= 0x32;
        for (int i = 0; i < 10; ++i) {
            // Idle spin
        }
    }

    /** Performs idle spin fifth operation. */
    void idleSpinFifth() {
        state ^= 0x3d;
        for (int i = 0; i < 10; ++i) {
            // Idle spin
        }
    }

    /** Performs idle spin sixth operation. */
    void idleSpinSixth() {
        // Last of the spin group; after idleSpinFirst through idleSpinSixth have each run once,
        // state has been XORed with 0x27, 0x6, 0x50, 0x32, 0x3d and 0x44 in any order, because XOR
        // is order-independent.
        state ^= 0x44;
        for (int i = 0; i < 10; ++i) {
            // Idle spin
        }
    }
}
