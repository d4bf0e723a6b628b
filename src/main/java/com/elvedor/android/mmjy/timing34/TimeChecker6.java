/*
 * Groups instance methods that each XOR a fixed constant into the per-instance toggleMask and then
 * do one small action: sample the wall clock and print how the readings compare, throw an
 * unchecked wrapper around a checked exception, return a new Date, or run an empty ten-step loop.
 * The static greeting methods print a line and never touch the mask. No call order is required.
 * Because XOR is order-independent and undoes itself, the mask's value depends only on which
 * methods have run an odd number of times.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class TimeChecker6 {
    /**
     * Java starts this at 0 for each new instance. After reportClockStateFirst it is 0 ^ 41 = 41,
     * and running that method again restores 0.
     */
    private int toggleMask;

    /**
     * Prints exactly one of three lines by comparing a saved clock reading with later fresh
     * readings. The outcome depends on timing, so repeated calls can print different lines.
     */
    void reportClockStateFirst() {
        // The flip comes before any clock read, so it takes effect whichever branch prints.
        toggleMask ^= 41;
        long previous = System.currentTimeMillis();
        // Each comparison calls currentTimeMillis anew, so the less-than test and the equality
        // test use two different samples. Wall-clock time can step backward when the system clock
        // is adjusted, and that is the case this branch reports.
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Worked case: previous is 1000 and the read above is 1000, so it is not less. This
            // read then returns 1001, so it is not equal and "moving forward" prints, even though
            // the earlier sample had matched.
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockStateSecond() {
        toggleMask ^= 36;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockStateThird() {
        toggleMask ^= 65;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Always exits by throwing. The checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause, so the method needs no throws clause and callers
     * reach the "Failed" message through getCause().
     */
    void throwWrappedFailureFirst() {
        // The flip runs before the throw, so the mask change persists even though the call never
        // returns normally. Two calls leave the mask as it was, since 50 ^ 50 = 0.
        toggleMask ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateFourth() {
        toggleMask ^= 22;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Static, so it cannot reach toggleMask. It ignores args and prints "Hello" followed by the
     * line separator.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void reportClockStateFifth() {
        toggleMask ^= 93;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns a new Date holding the moment of the call at millisecond precision. Each call builds
     * a fresh object, so a caller can change it without affecting other results.
     */
    Date currentDateFirst() {
        toggleMask ^= 24;
        return new Date();
    }

    void reportClockStateSixth() {
        toggleMask ^= 57;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same as currentDateFirst except the constant: 21 is binary 10101, so it flips bits 0, 2 and
     * 4, and a mask of 0 becomes 21.
     */
    Date currentDateSecond() {
        toggleMask ^= 21;
        return new Date();
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws the same wrapped exception as throwWrappedFailureFirst. Only the constant, 62,
     * differs.
     */
    void throwWrappedFailureSecond() {
        toggleMask ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateSeventh() {
        toggleMask ^= 25;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedFailureThird() {
        toggleMask ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateEighth() {
        toggleMask ^= 48;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockStateNinth() {
        toggleMask ^= 39;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedFailureFourth() {
        toggleMask ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateTenth() {
        toggleMask ^= 51;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The constant 67 is binary 1000011 and flips bits 0, 1 and 6. A mask of 3 becomes 64.
     */
    Date currentDateThird() {
        toggleMask ^= 67;
        return new Date();
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFifth() {
        toggleMask ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureSixth() {
        toggleMask ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFourth() {
        toggleMask ^= 66;
        return new Date();
    }

    Date currentDateFifth() {
        toggleMask ^= 98;
        return new Date();
    }

    Date currentDateSixth() {
        toggleMask ^= 19;
        return new Date();
    }

    void throwWrappedFailureSeventh() {
        toggleMask ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its constant 52 matches throwWrappedFailureSixth, so running both once cancels their effect
     * on the mask: m ^ 52 ^ 52 = m.
     */
    void reportClockStateEleventh() {
        toggleMask ^= 52;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateSeventh() {
        toggleMask ^= 14;
        return new Date();
    }

    /**
     * The constant 5 is binary 101 and flips only bits 0 and 2. A mask of 7 becomes 2.
     */
    void reportClockStateTwelfth() {
        toggleMask ^= 5;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Uses 22, the same constant as reportClockStateFourth, so running this pair once each leaves
     * the mask unchanged.
     */
    void reportClockStateThirteenth() {
        toggleMask ^= 22;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The loop runs i from 0 to 9 with an empty body and exits when i reaches 10, so the mask flip
     * is the only lasting effect.
     */
    void spinIdleFirst() {
        toggleMask ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSecond() {
        toggleMask ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleThird() {
        toggleMask ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFourth() {
        toggleMask ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFifth() {
        toggleMask ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The constant 72 is binary 1001000 and flips bits 3 and 6. Applying it to 72 gives 0.
     */
    void spinIdleSixth() {
        toggleMask ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }
}
