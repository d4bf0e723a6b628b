/*
 * Holds a set of independent clock probes that share one private int, which each instance method
 * changes with its own XOR constant before doing its work. The check methods compare successive
 * System.currentTimeMillis() readings and print one of three messages. The readDate methods return
 * a new Date for the current instant. The raise methods always end in an unchecked exception, and
 * the spin methods only count to ten. No method calls another, so any call order works.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0 for each new instance. Because XOR with the same constant twice cancels out (0 ^
     * 0x13 = 0x13, then 0x13 ^ 0x13 = 0), the value depends only on which constants were applied
     * an odd number of times, not on call order.
     */
    private int seed;

    /**
     * Takes up to three wall-clock readings rather than two. d holds the first, the less-than test
     * takes a second, and the equality test, reached only when the second was not earlier, takes a
     * third.
     */
    void checkClockJitter() {
        seed ^= 0x13;
        long d = System.currentTimeMillis();
        // The wall clock can be set back by the system, so a later reading may be smaller than d;
        // that is the only way to reach the first message.
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            // Since the equality test compares a fresh reading, d = 1000, a second read of 1000
            // and a third read of 1001 end up here even though the second read matched d.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        seed ^= 0x59;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Seed is toggled before the throw, so the change persists although the method never returns
     * normally. Wrapping the checked Exception in a RuntimeException lets the method skip a throws
     * clause, and callers still get the original as the cause.
     */
    void raiseFirstFailure() {
        seed ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        seed ^= 0x4;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, and args is not consulted, so null, empty or filled arrays all print the same single
     * line without touching any instance state.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds. Its constant 0x29
     * matches idleSpinTenth, so calling both leaves seed where it started.
     */
    Date readDateNow() {
        seed ^= 0x29;
        return new Date();
    }

    Date readDateStamp() {
        seed ^= 0x2e;
        return new Date();
    }

    void checkClockBurst() {
        seed ^= 0x64;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateTick() {
        seed ^= 0x34;
        return new Date();
    }

    Date readDateProbe() {
        seed ^= 0x4c;
        return new Date();
    }

    void checkClockDrift() {
        seed ^= 0x57;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    Date readDateSnapshot() {
        seed ^= 0x44;
        return new Date();
    }

    void checkClockTick() {
        seed ^= 0xe;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateRecord() {
        seed ^= 0x5c;
        return new Date();
    }

    /**
     * Shares 0x37 with checkClockSync, so one call to each restores seed.
     */
    void checkClockRewind() {
        seed ^= 0x37;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateLatest() {
        seed ^= 0x20;
        return new Date();
    }

    void checkClockPace() {
        seed ^= 0x32;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    Date readDateOffset() {
        seed ^= 0x45;
        return new Date();
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        seed ^= 0x16;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        seed ^= 0x14;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its 0x61 equals raiseSecondFailure's constant, so both together return seed to its prior
     * value, since that method toggles before it throws.
     */
    Date readDateSample() {
        seed ^= 0x61;
        return new Date();
    }

    void raiseSecondFailure() {
        seed ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateTrace() {
        seed ^= 0x10;
        return new Date();
    }

    void raiseThirdFailure() {
        seed ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {
        seed ^= 0x37;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The ten-pass loop has an empty body and yields nothing, so the seed toggle is the only
     * lasting effect.
     */
    void idleSpinFirst() {
        seed ^= 0x55;
        for (int spin = 0; spin < 10; spin++) { }
    }

    void idleSpinSecond() {
        seed ^= 0x1b;
        for (int spin = 0; spin < 10; spin++) { }
    }

    void idleSpinThird() {
        seed ^= 0x2f;
        for (int spin = 0; spin < 10; spin++) { }
    }

    void idleSpinFourth() {
        seed ^= 0x3a;
        for (int spin = 0; spin < 10; spin++) { }
    }

    void idleSpinFifth() {
        seed ^= 0x23;
        for (int spin = 0; spin < 10; spin++) { }
    }

    void idleSpinSixth() {
        seed ^= 0x49;
        for (int spin = 0; spin < 10; spin++) { }
    }

    void idleSpinSeventh() {
        seed ^= 0x7;
        for (int spin = 0; spin < 10; spin++) { }
    }

    void idleSpinEighth() {
        seed ^= 0x3d;
        for (int spin = 0; spin < 10; spin++) { }
    }

    void idleSpinNinth() {
        seed ^= 0x5a;
        for (int spin = 0; spin < 10; spin++) { }
    }

    void idleSpinTenth() {
        seed ^= 0x29;
        for (int spin = 0; spin < 10; spin++) { }
    }

    /**
     * The same 0x2e is used by readDateStamp, and the two toggles cancel.
     */
    void idleSpinEleventh() {
        seed ^= 0x2e;
        for (int spin = 0; spin < 10; spin++) { }
    }
}
