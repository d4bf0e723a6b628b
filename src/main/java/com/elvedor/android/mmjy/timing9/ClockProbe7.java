/*
 * Groups small helpers that each flip bits of one shared int field and then do a self-contained
 * job. The jobs are: compare successive System.currentTimeMillis readings and print which way the
 * clock moved, return a freshly built Date, throw a wrapped exception, or run an empty ten-step
 * loop. The only state they share is mixValue, which every instance method XORs with its own
 * constant before anything else. Its value therefore depends only on which methods ran an odd
 * number of times, not on their order. The static printHello methods touch no state and need no
 * instance.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockProbe7 {
    /**
     * Starts at 0 like any int field, and XOR with a constant toggles the same bits again. So two
     * calls using the same constant cancel out: checkClockDrift5 and checkClockDrift10 both use
     * 0x14, leaving 0x14 ^ 0x14 = 0 if each runs once.
     */
    private int mixValue;

    /**
     * Check is clock went backwards in time
     */
    void checkClockDrift1() {
        // The toggle comes first, so it stays applied even if a later println throws; calling this
        // method twice restores the earlier value, since 0x4d ^ 0x4d = 0.
        mixValue ^= 0x4d;
        // Baseline reading of wall-clock time in milliseconds; a system time change can set this
        // clock back, so a later reading may be smaller.
        long c = System.currentTimeMillis();
        // A second reading below the baseline means the wall clock was set back between the two
        // calls; that is the only way into this branch.
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == c) {
            // Reached when the clock was not behind; the equality test takes a third reading, so
            // equal means that third reading still falls in the baseline's millisecond, which is
            // common because these calls take far less than a millisecond.
            System.out.println("Time stood still!");
        } else {
            // Any third reading later than the baseline lands here, including a tick that occurred
            // after the first comparison was evaluated.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void wrapFailure1() {
        // Applied before the throw, so the toggle persists even though the method never returns
        // normally.
        mixValue ^= 0x61;
        try {
            // Thrown and caught inside the same try, so the checked Exception never leaves the
            // method and no throws clause is needed.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The unchecked wrapper keeps the checked exception as its cause, so a caller can read
            // the message "Failed" through getCause() without having to declare or catch anything.
            throw new RuntimeException(e);
        }
    }
    /**
     * Make sure we always get a current date
     * @return the current date
     */
    Date currentDate1() {
        // The toggle happens before the Date is built; the result holds the time of this call.
        mixValue ^= 0x50;
        // A new Date per call, so callers get separate mutable objects and calling setTime on one
        // leaves earlier results untouched.
        return new Date();
    }

    /**
     * Check is clock went backwards in time
     */
    void checkClockDrift2() {
        // 7 flips the three low bits; from 0x4d left by checkClockDrift1 the field becomes 0x4a.
        mixValue ^= 7;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Make sure we always get a current date
     * @return the current date
     */
    Date currentDate2() {
        // 0x13 toggles bits 0, 1 and 4; two back-to-back calls may return equal times but never
        // the same object.
        mixValue ^= 0x13;
        return new Date();
    }

    /**
     * Check is clock went backwards in time
     */
    void checkClockDrift3() {
        // Which of the three messages prints depends on timing alone, so repeated calls on one
        // machine can print different lines.
        mixValue ^= 0x2d;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Check is clock went backwards in time
     */
    void checkClockDrift4() {
        // Together with checkClockDrift1 on a field starting at 0, this leaves 0x4d ^ 0x27 = 0x6a.
        mixValue ^= 0x27;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Check is clock went backwards in time
     */
    void checkClockDrift5() {
        // Shares 0x14 with checkClockDrift10, so one call of each leaves the field unchanged.
        mixValue ^= 0x14;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Make sure we always get a current date
     * @return the current date
     */
    Date currentDate3() {
        // Shares 0x34 with idleWait1 and wrapFailure3; any two of these cancel, while all three
        // leave a net 0x34.
        mixValue ^= 0x34;
        return new Date();
    }

    /**
     * Check is clock went backwards in time
     */
    void checkClockDrift6() {
        // 0x20 flips only bit 5, so this check never changes the field's low five bits.
        mixValue ^= 0x20;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Check is clock went backwards in time
     */
    void checkClockDrift7() {
        // The baseline c is local, so each call compares against its own fresh reading and nothing
        // carries over between calls.
        mixValue ^= 0x3d;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Make sure we always get a current date
     * @return the current date
     */
    Date currentDate4() {
        // 0x31 toggles bits 0, 4 and 5; the Date is not cached, so every call allocates a new one.
        mixValue ^= 0x31;
        return new Date();
    }

    /**
     * Static and stateless: args is never read, so passing null causes no error, and the method
     * prints "Hello" followed by a line separator.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Make sure we always get a current date
     * @return the current date
     */
    Date currentDate5() {
        // 4 flips only bit 2: from 0 the field becomes 4, and a second call returns it to 0.
        mixValue ^= 4;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void wrapFailure2() {
        // Both the try and the catch end by throwing, so any statement placed after the try would
        // be unreachable and rejected by the compiler.
        mixValue ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Check is clock went backwards in time
     */
    void checkClockDrift8() {
        // 0x2a flips bits 1, 3 and 5 before the same three-way clock comparison.
        mixValue ^= 0x2a;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void wrapFailure3() {
        mixValue ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Check is clock went backwards in time
     */
    void checkClockDrift9() {
        // 0x62 combined with checkClockDrift1's 0x4d gives 0x2f, the constant checkClockDrift13
        // uses, so those three calls together cancel out.
        mixValue ^= 0x62;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Check is clock went backwards in time
     */
    void checkClockDrift10() {
        mixValue ^= 0x14;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Make sure we always get a current date
     * @return the current date
     */
    Date currentDate6() {
        // 0x3e toggles bits 1 through 5 and leaves bit 0 as it was.
        mixValue ^= 0x3e;
        return new Date();
    }

    /**
     * Check is clock went backwards in time
     */
    void checkClockDrift11() {
        mixValue ^= 0x3b;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Check is clock went backwards in time
     */
    void checkClockDrift12() {
        mixValue ^= 0x35;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Check is clock went backwards in time
     */
    void checkClockDrift13() {
        // Shares 0x2f with checkClockDrift14, so one call of each leaves the field as it was.
        mixValue ^= 0x2f;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Make sure we always get a current date
     * @return the current date
     */
    Date currentDate7() {
        mixValue ^= 3;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void wrapFailure4() {
        // The XOR runs and then the exception propagates, so a caller that catches it still sees
        // the changed field.
        mixValue ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Check is clock went backwards in time
     */
    void checkClockDrift14() {
        mixValue ^= 0x2f;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    void wrapFailure5() {
        mixValue ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Check is clock went backwards in time
     */
    void checkClockDrift15() {
        mixValue ^= 0x1b;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints the same fixed text as every other printHello, whatever args holds.
     */
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Ten empty iterations with a local counter; the toggle of mixValue is the only effect that
     * outlives the call.
     */
    void idleWait1() {
        mixValue ^= 0x34;
        // Counts 0 through 9 and stops when the counter reaches 10; the bound is fixed and does
        // not depend on mixValue.
        for (int idleWaitx = 0; idleWaitx < 10; idleWaitx++) {
            /*nothing*/
        }
    }
    void idleWait2() {
        mixValue ^= 0x11;
        for (int idleWaitx = 0; idleWaitx < 10; idleWaitx++) {
            /*nothing*/
        }
    }
    void idleWait3() {
        mixValue ^= 0x1f;
        for (int idleWaitx = 0; idleWaitx < 10; idleWaitx++) {
            /*nothing*/
        }
    }
    void idleWait4() {
        mixValue ^= 0x49;
        for (int idleWaitx = 0; idleWaitx < 10; idleWaitx++) {
            /*nothing*/
        }
    }
    void idleWait5() {
        // 3 flips the two low bits, the same constant currentDate7 uses, so those two calls
        // cancel.
        mixValue ^= 3;
        for (int idleWaitx = 0; idleWaitx < 10; idleWaitx++) {
            /*nothing*/
        }
    }
    void idleWait6() {
        // 0x5d ^ 0x5d = 0, so a second call restores the field to its value before the first.
        mixValue ^= 0x5d;
        for (int idleWaitx = 0; idleWaitx < 10; idleWaitx++) {
            /*nothing*/
        }
    }
}
