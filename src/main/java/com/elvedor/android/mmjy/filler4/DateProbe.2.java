/*
 * Holds one private int that every instance method changes by XOR with its own constant before
 * doing a single fixed action. The actions are taking wall-clock readings and printing their
 * order, returning a new Date, throwing an unchecked wrapper around a checked exception, or
 * stepping through an empty ten-pass loop. Static methods only print a greeting and leave the
 * field alone. Because XOR is commutative and undoes itself, the field's final value depends only
 * on which methods ran an odd number of times, so callers need no particular order.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class DateProbe {
    /**
     * Private and changed only by XOR with constants below 0x80, so from the default 0 it always
     * stays in 0..127. ^= is a separate read and write, so calls from several threads at once need
     * outside locking to keep every toggle.
     */
    private int scrambleKey;

    /**
     * After one call from 0 the field is 0x4f, and currentDateAgain then makes it 0x4f ^ 0x28 =
     * 0x67. Each return is a new Date set to the time of the call.
     */
    Date currentDate() {
        scrambleKey ^= 0x4f;
        return new Date();
    }

    /**
     * Static and never reads ss, so null, empty or any other array gives the same single printed
     * line.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] ss) { System.out.println("Hello"); }

    public static void printHelloSecond(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDateAgain() {
        scrambleKey ^= 0x28;
        return new Date();
    }

    public static void printHelloFourth(String[] ss) { System.out.println("Hello"); }

    public static void printHelloFifth(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Takes ts1, then compares it with a second reading. Only when that reading is not smaller is
     * a third reading taken for the equality test, so one message results from up to three clock
     * reads.
     */
    void checkClockOrder() {
        scrambleKey ^= 0x22;
        long ts1 = System.currentTimeMillis();
        // The wall clock behind currentTimeMillis can be set back, which is the only way the
        // second reading can be smaller than ts1.
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            // Reached when the third reading equals ts1, which happens when both calls fall within
            // the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Also reached when the second reading equalled ts1 but the third had already moved
            // on.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * From 0, checkClockOrder followed by this call leaves 0x22 ^ 0x08 = 0x2a. That is the
     * constant throwWrappedFailureThird uses, so calling it next returns the field to 0.
     */
    void checkClockOrderAgain() {
        scrambleKey ^= 8;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderThird() {
        scrambleKey ^= 0x5a;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThird() {
        scrambleKey ^= 0x46;
        return new Date();
    }

    public static void printHelloSixth(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockOrderFourth() {
        scrambleKey ^= 0x54;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSeventh(String[] ss) { System.out.println("Hello"); }

    void checkClockOrderFifth() {
        scrambleKey ^= 0xe;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFourth() {
        scrambleKey ^= 0x41;
        return new Date();
    }

    Date currentDateFifth() {
        scrambleKey ^= 0x34;
        return new Date();
    }

    /**
     * 0x28 is shared with currentDateAgain, so one call of each cancels out on the field.
     */
    void checkClockOrderSixth() {
        scrambleKey ^= 0x28;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderSeventh() {
        scrambleKey ^= 0x31;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderEighth() {
        scrambleKey ^= 0x29;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderNinth() {
        scrambleKey ^= 5;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEighth(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloNinth(String[] ss) { System.out.println("Hello"); }

    public static void printHelloTenth(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally, but the 0x0f toggle lands before the throw. spinEmptyLoopThird uses
     * 0x0f too, so one call of each cancels.
     */
    void throwWrappedFailure() {
        scrambleKey ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so no throws clause is
            // needed. getCause() on the thrown RuntimeException gives the inner Exception with
            // message "Failed".
            throw new RuntimeException(e);
        }
    }

    public static void printHelloEleventh(String[] ss) { System.out.println("Hello"); }

    void throwWrappedFailureAgain() {
        scrambleKey ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSixth() {
        scrambleKey ^= 0x3c;
        return new Date();
    }

    void checkClockOrderTenth() {
        scrambleKey ^= 0x45;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x2a matches spinEmptyLoopAgain, so one call of each leaves the field as it was, even though
     * this one always throws.
     */
    void throwWrappedFailureThird() {
        scrambleKey ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwelfth(String[] ss) { System.out.println("Hello"); }

    Date currentDateSeventh() {
        scrambleKey ^= 0x30;
        return new Date();
    }

    void checkClockOrderEleventh() {
        scrambleKey ^= 0x20;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty body makes ten passes with i from 0 to 9. The XOR is the only effect that outlasts
     * the call.
     */
    void spinEmptyLoop() {
        scrambleKey ^= 0x2c;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEmptyLoopAgain() {
        scrambleKey ^= 0x2a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEmptyLoopThird() {
        scrambleKey ^= 0xf;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEmptyLoopFourth() {
        scrambleKey ^= 0x53;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEmptyLoopFifth() {
        scrambleKey ^= 9;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEmptyLoopSixth() {
        scrambleKey ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 0x54 is also checkClockOrderFourth's constant, so the two calls together restore the field's
     * earlier value.
     */
    void spinEmptyLoopSeventh() {
        scrambleKey ^= 0x54;
        for (int i = 0; i < 10; i++) {}
    }
}
