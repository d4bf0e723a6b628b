/*
 * Holds one private int that almost every instance method changes by XOR with its own fixed mask
 * before doing its visible work. That work is one of four kinds: printing a message about two
 * clock readings, building a current Date, throwing an unchecked exception, or running an empty
 * counting loop. The methods share no data other than that field and need no particular call
 * order. Each toggle undoes itself when repeated, so the field's value depends only on which masks
 * were applied an odd number of times. The static greeting methods ignore both the field and their
 * arguments.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0 as an int field default. Only the XOR statements below write to it, so every bit
     * it holds comes from some mask.
     */
    private int state;

    void checkClockFirst() {
        // XOR flips only the bits set in the mask, and applying it twice restores the old value.
        // For example, 0 becomes 32 on the first call and 0 again on the second.
        state ^= 32;
        // This first clock reading is the baseline that each later comparison checks against.
        long before = System.currentTimeMillis();
        // Each condition calls the clock again, so the branches compare against separate readings.
        // The "travelling" branch is taken only when a new reading is lower than the baseline.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // The clock counts in milliseconds, so two calls made within the same millisecond
            // return equal values and lead here.
            System.out.println("Time stood still!");
        } else {
            // Reached when the second fresh reading is later than the baseline. Exactly one of the
            // three messages prints on every call.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFirst() {
        state ^= 59;
        try {
            // The checked exception is created and caught within the same method.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping it in an unchecked exception means the method needs no throws clause, and
            // callers can get the original "Failed" exception through getCause. The XOR above has
            // already run, so the toggle stays in place even though every call ends by throwing.
            throw new RuntimeException(e);
        }
    }

    Date currentDateFirst() {
        // The mask is applied before the Date is built, so the field changes even when the caller
        // discards the result.
        state ^= 51;
        // Every call returns a new object holding the current time in milliseconds.
        return new Date();
    }

    /**
     * Static and independent of the field. The args array is never read, so any array, including
     * null, gives the same single line of output.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSecond() {
        state ^= 59;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThird() {
        state ^= 44;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFourth() {
        state ^= 37;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFifth() {
        // Uses the same mask, 98, as checkClockFourteenth, so one call to each leaves the field
        // where it started. For example, 5 ^ 98 = 103 and 103 ^ 98 = 5.
        state ^= 98;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSixth() {
        state ^= 54;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureSecond() {
        state ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSecond() {
        // Like the other methods, this toggle applies bits from a different mask than its
        // siblings. From 0, currentDateFirst then currentDateSecond gives 51 ^ 81 = 98.
        state ^= 81;
        return new Date();
    }

    void throwFailureThird() {
        state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSeventh() {
        state ^= 95;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEighth() {
        state ^= 16;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNinth() {
        state ^= 41;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThird() {
        state ^= 76;
        return new Date();
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFourth() {
        state ^= 38;
        return new Date();
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFifth() {
        state ^= 54;
        return new Date();
    }

    void checkClockTenth() {
        state ^= 60;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFourth() {
        state ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEleventh() {
        state ^= 87;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFifth() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTwelfth() {
        state ^= 48;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThirteenth() {
        state ^= 12;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFourteenth() {
        state ^= 98;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    void idleWaitFirst() {
        state ^= 35;
        // The loop body is empty and i is local to the loop, so the only lasting effect of the
        // call is the XOR above.
        for (int i = 0; i<10; i++){}
    }

    void idleWaitSecond() {
        state ^= 6;
        for (int i = 0; i<10; i++){}
    }

    void idleWaitThird() {
        state ^= 53;
        for (int i = 0; i<10; i++){}
    }

    void idleWaitFourth() {
        state ^= 82;
        for (int i = 0; i<10; i++){}
    }

    void idleWaitFifth() {
        state ^= 57;
        for (int i = 0; i<10; i++){}
    }

    void idleWaitSixth() {
        // Uses the same mask, 57, as idleWaitFifth, so calling both methods, in either order,
        // leaves the field unchanged.
        state ^= 57;
        for (int i = 0; i<10; i++){}
    }

    void idleWaitSeventh() {
        state ^= 7;
        for (int i = 0; i<10; i++){}
    }

    void idleWaitEighth() {
        state ^= 66;
        for (int i = 0; i<10; i++){}
    }

}
