/*
 * Holds instance methods that each XOR a fixed constant into one shared checksum and then perform
 * a single simple act. The acts are creating a Date for now, comparing fresh wall-clock readings
 * and printing the outcome, throwing a RuntimeException that wraps a checked one, or spinning an
 * empty ten-step loop. Static sayHello methods only print and have no access to checksum. XOR
 * makes the final value independent of call order: only the set of methods run an odd number of
 * times matters.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockSkewMonitor {

    /**
     * Begins at 0; each constant is under 0x80, so the field stays in 0 to 127. Worked case:
     * failAndWrap (0x01), then failAndWrapSecond (0x10), gives 0x11, and failAndWrapSixth (0x11)
     * brings it back to 0.
     */
    private int checksum;

    /**
     * Always throws. Wrapping the checked Exception in a RuntimeException lets the method declare
     * nothing, and getCause() still returns the original with its "Failed" message.
     */
    void failAndWrap() {
        // The XOR precedes the throw, so checksum keeps this change even when the caller catches
        // the failure.
        checksum ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            throw failure;
        }
    }

    /**
     * Each call returns a separate Date set to the current millisecond; 0x1F flips the low five
     * bits of checksum.
     */
    Date readDateAfterMix() {
        checksum ^= 0x1F;
        Date value = new Date();
        return value;
    }

    /**
     * before is sampled once, but each condition calls currentTimeMillis again, so the less-than
     * test and the equality test compare against different readings. Example: readings 2000, 2001
     * and 2001 fail both tests, so the moving-forward line prints.
     */
    void checkClockOrder() {
        checksum ^= 0x1B;
        long before = System.currentTimeMillis();
        // Taken only if the wall clock moved back between samples, for instance after the system
        // time was reset.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x64 is 100; from 0, checksum becomes 100, and a later readDateAfterBit (0x0A) would make it
     * 0x6E.
     */
    Date readDateAfterShift() {
        checksum ^= 0x64;
        Date value = new Date();
        return value;
    }

    void checkClockOrderAgain() {
        checksum ^= 0x26;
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
     * Static, so it cannot read or change checksum; args is ignored, and the call only prints one
     * line.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    Date readDateAfterFlip() {
        checksum ^= 0x42;
        Date value = new Date();
        return value;
    }

    void failAndWrapSecond() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            throw failure;
        }
    }

    Date readDateAfterXor() {
        checksum ^= 0x3D;
        Date value = new Date();
        return value;
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs the same three-way comparison as checkClockOrder; the printed line reflects timing
     * between reads, not the name.
     */
    void checkClockStill() {
        checksum ^= 0x29;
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
     * Shares 0x50 with readDateAfterOffset, so calling both leaves checksum as it was.
     */
    Date readDateAfterTwist() {
        checksum ^= 0x50;
        Date value = new Date();
        return value;
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x15 sets bits 0, 2 and 4 in a zero field; the thrown RuntimeException follows right after.
     */
    void failAndWrapThird() {
        checksum ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            throw failure;
        }
    }

    void failAndWrapFourth() {
        checksum ^= 0x1A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            throw failure;
        }
    }

    void failAndWrapFifth() {
        checksum ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            throw failure;
        }
    }

    Date readDateAfterBit() {
        checksum ^= 0x0A;
        Date value = new Date();
        return value;
    }

    /**
     * On a fast machine all three samples often fall in the same millisecond, so the equal branch
     * prints "Time stood still!".
     */
    void checkClockMonotonic() {
        checksum ^= 0x30;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateAfterOffset() {
        checksum ^= 0x50;
        Date value = new Date();
        return value;
    }

    /**
     * The message depends on the relation between the stored sample and whichever re-read a branch
     * takes; checksum plays no part in the choice.
     */
    void checkClockOrderThird() {
        checksum ^= 0x24;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateAfterMask() {
        checksum ^= 0x56;
        Date value = new Date();
        return value;
    }

    void checkClockStillAgain() {
        checksum ^= 0x4E;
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
     * 0x11 equals 0x01 ^ 0x10, so this cancels failAndWrap plus failAndWrapSecond together.
     */
    void failAndWrapSixth() {
        checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            throw failure;
        }
    }

    /**
     * 0x62 applied to a zero field gives 98, and the clock check then prints exactly one of its
     * three lines.
     */
    void checkClockOrderFourth() {
        checksum ^= 0x62;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    Date readDateAfterPad() {
        checksum ^= 0x52;
        Date value = new Date();
        return value;
    }

    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonicAgain() {
        checksum ^= 0x28;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloH(String[] args) {
        System.out.println("Hello");
    }

    /**
     * With constant 0x03, running this after checkClockOrderSixth (0x05) leaves 0x06 from a
     * starting 0.
     */
    void checkClockOrderFifth() {
        checksum ^= 0x03;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderSixth() {
        checksum ^= 0x05;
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
     * Same read-then-compare sequence as the other clock checks; only the XOR value 0x5B differs.
     */
    void checkClockOrderSeventh() {
        checksum ^= 0x5B;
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
     * Index goes from 0 through 9 with no body, so the only effect the caller can see is the 0x35
     * XOR.
     */
    void spinLoopA() {
        checksum ^= 0x35;
        for (int index = 0; index < 10; index += 1) {
            // intentionally empty
        }
    }

    void spinLoopB() {
        checksum ^= 0x2B;
        for (int index = 0; index < 10; index += 1) {
            // intentionally empty
        }
    }

    void spinLoopC() {
        checksum ^= 0x1D;
        for (int index = 0; index < 10; index += 1) {
            // intentionally empty
        }
    }

    /**
     * Uses 0x14, as spinLoopE does, so running both returns checksum to its earlier value.
     */
    void spinLoopD() {
        checksum ^= 0x14;
        for (int index = 0; index < 10; index += 1) {
            // intentionally empty
        }
    }

    void spinLoopE() {
        checksum ^= 0x14;
        for (int index = 0; index < 10; index += 1) {
            // intentionally empty
        }
    }

    /**
     * 0x5E from a zero field gives 94; this is the last method that touches checksum here.
     */
    void spinLoopF() {
        checksum ^= 0x5E;
        for (int index = 0; index < 10; index += 1) {
            // intentionally empty
        }
    }
}
