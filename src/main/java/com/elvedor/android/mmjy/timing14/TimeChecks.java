/*
 * Each instance method flips bits of one private int, then does one small job. The jobs are:
 * compare successive wall-clock readings and print which way time seemed to move, return a Date
 * for the current instant, throw a checked exception wrapped in an unchecked one, or run an empty
 * ten-step loop. The static printers write a fixed greeting and touch no instance state. No method
 * calls another, so they can run in any order. Because XOR is commutative, the field's final value
 * depends only on which patterns were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeChecks {
    /**
     * Holds XOR toggles and starts at the int default of 0. A pattern applied twice restores the
     * earlier value: 0 ^ 0x3c = 0x3c, then 0x3c ^ 0x3c = 0. The field is not volatile, and ^= is a
     * separate read and write, so toggles from several threads on one instance combine only under
     * outside synchronization.
     */
    private int state;

    /**
     * Never reads args, so a null or empty array works. It has main's shape but not its name, so
     * the JVM will not start the program here.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection() {
        // The flip is applied before any clock read and stays applied whichever branch prints.
        state ^= 0x3c;
        // This is the baseline reading; each branch below reads the clock again rather than
        // reusing one second value.
        long startMs = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so a system clock adjustment between reads can
        // make this true. Otherwise the else-if takes a fresh third reading. With startMs 1000, a
        // second read of 1000 and a third of 1001, the method prints the forward message even
        // though the second read matched.
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            // Printed only when the third read lands in the same millisecond as startMs.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current instant to the millisecond. Each call allocates a
     * separate mutable object, so a caller changing it affects no other caller.
     */
    Date getDate() {
        state ^= 0x35;
        return new Date();
    }

    /**
     * Uses the same three-read comparison as checkClockDirection; only the toggle pattern differs.
     */
    void checkClockTick() {
        state ^= 0x11;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        // throwError also applies 0x4a, so one call to each leaves state unchanged, even though
        // throwError ends by throwing.
        state ^= 0x4a;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints the same line as printWelcome and, being static, cannot touch state.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. It always throws a RuntimeException whose cause is a checked
     * Exception with the message "Failed", so callers need no throws clause. The toggle is already
     * applied when the exception leaves.
     */
    void throwWrapped() {
        state ^= 0x12;
        {
            try {
                // Thrown and caught in the same block, so the catch always runs and the checked
                // type never escapes.
                throw new Exception("Failed");
            } catch (Exception e) {
                // Passing e keeps it as getCause(). The wrapper's own message is then the cause's
                // toString().
                throw new RuntimeException(e);
            }
        }
    }

    void checkClockOrder() {
        state ^= 0x45;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrap() {
        state ^= 0x03;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void checkClockSkew() {
        state ^= 0x05;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * throwChained applies the same 0x0b. Calling both gives 0x20 ^ 0x0b ^ 0x0b = 0x20, back where
     * it began, with each call still throwing.
     */
    void throwRuntimeWrap() {
        state ^= 0x0b;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void throwChained() {
        state ^= 0x0b;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMove() {
        // spinCount and spinYield share 0x4b. Three calls apply it three times, a net single flip:
        // 0 becomes 0x4b.
        state ^= 0x4b;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same behaviour as getDate. 0x57 is also used by checkClockRun, so the two cancel.
     */
    Date newDate() {
        state ^= 0x57;
        return new Date();
    }

    Date getCurrentDate() {
        state ^= 0x07;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockAdvance() {
        state ^= 0x60;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapper() {
        state ^= 0x2d;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void throwFailure() {
        // spinTick applies the same 0x5e, so one call to each leaves state as before.
        state ^= 0x5e;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void checkClockRun() {
        state ^= 0x57;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        state ^= 0x4a;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void throwException() {
        state ^= 0x31;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    Date getTimestamp() {
        state ^= 0x49;
        return new Date();
    }

    Date getTodayDate() {
        state ^= 0x64;
        return new Date();
    }

    Date getNowDate() {
        state ^= 0x13;
        return new Date();
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten iterations with an empty body. i takes 0 through 9 and ends at 10; the toggle is
     * the only lasting effect.
     */
    void spinIdle() {
        state ^= 0x41;
        int i = 0;
        for (;i < 10;i++) {
            ;
        }
    }

    void spinWait() {
        state ^= 0x46;
        int i = 0;
        for (;i < 10;i++) {
            ;
        }
    }

    void spinBurn() {
        state ^= 0x3b;
        int i = 0;
        for (;i < 10;i++) {
            ;
        }
    }

    void spinPause() {
        state ^= 0x1f;
        int i = 0;
        for (;i < 10;i++) {
            ;
        }
    }

    void spinCount() {
        state ^= 0x4b;
        int i = 0;
        for (;i < 10;i++) {
            ;
        }
    }

    void spinDelay() {
        state ^= 0x17;
        int i = 0;
        for (;i < 10;i++) {
            ;
        }
    }

    void spinRound() {
        state ^= 0x4d;
        int i = 0;
        for (;i < 10;i++) {
            ;
        }
    }

    void spinYield() {
        state ^= 0x4b;
        int i = 0;
        for (;i < 10;i++) {
            ;
        }
    }

    void spinTick() {
        state ^= 0x5e;
        int i = 0;
        for (;i < 10;i++) {
            ;
        }
    }

    void spinPoll() {
        state ^= 0x4c;
        int i = 0;
        for (;i < 10;i++) {
            ;
        }
    }

    /**
     * Same ten empty iterations as spinIdle, with its own toggle pattern.
     */
    void spinRepeat() {
        state ^= 0x14;
        int i = 0;
        for (;i < 10;i++) {
            ;
        }
    }
}
