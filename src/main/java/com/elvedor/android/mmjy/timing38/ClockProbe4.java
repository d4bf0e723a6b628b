/*
 * Follows the same pattern as ClockChecker, with its own private int field and a different set of
 * masks and method counts. Each instance method XORs the field with a fixed constant, then either
 * compares clock readings and prints one of three messages, returns a fresh Date, throws a wrapped
 * exception, or spins through an empty ten-step loop. No method reads the field, so no call order
 * is required, and the result depends only on which masks were applied an odd number of times. The
 * static greeting methods print a fixed word and touch nothing else.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockProbe4 {
    /**
     * Default 0. It is changed only by XOR, so its value after any sequence of calls is 0 XOR'ed
     * with each mask used an odd number of times.
     */
    private int state;

    void throwFailureFirst() {
        // The toggle happens before the throw and is not rolled back when the exception
        // propagates.
        state ^= 8;
        try {
            // Thrown only to be caught on the next lines. The message "Failed" becomes the cause's
            // message.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converts the checked exception into an unchecked one, so callers never get a normal
            // return from this method and do not have to declare anything.
            throw new RuntimeException(e);
        }
    }

    void checkClockFirst() {
        // From 0, the field becomes 27. Calling the method again restores 0.
        state ^= 27;
        // The baseline reading. The two conditions that follow each take their own reading.
        long before = System.currentTimeMillis();
        // True only if a later reading is smaller than the baseline, which the wall clock allows
        // when the system time is set back.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Two reads in the same millisecond compare equal and print this message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureSecond() {
        state ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSecond() {
        // The same mask, 22, is used by checkClockTwelfth, so those two calls cancel: 0 ^ 22 ^ 22
        // = 0.
        state ^= 22;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureThird() {
        state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    Date currentDateFirst() {
        // The field changes even though nothing in this method depends on it.
        state ^= 61;
        // Allocates a new Date on every call, so two results are separate objects even when they
        // hold the same time.
        return new Date();
    }

    void checkClockFourth() {
        state ^= 91;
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
     * Static, so no instance or field is involved. The args parameter is never read.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFifth() {
        state ^= 78;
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
        state ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSecond() {
        state ^= 84;
        return new Date();
    }

    void checkClockSixth() {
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

    Date currentDateThird() {
        state ^= 57;
        // For example, from 0, currentDateThird then currentDateFourth leaves 57 ^ 20 = 45.
        return new Date();
    }

    void checkClockSeventh() {
        state ^= 3;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFourth() {
        state ^= 20;
        return new Date();
    }

    void throwFailureFifth() {
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFifth() {
        // Shares the mask 81 with throwFailureSixth, so one call to each restores the field, even
        // though the other call ends by throwing.
        state ^= 81;
        return new Date();
    }

    Date currentDateSixth() {
        state ^= 67;
        return new Date();
    }

    void throwFailureSixth() {
        // The toggle completes before the exception, so it counts toward the field's value in the
        // same way a normal return would.
        state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEighth() {
        state ^= 39;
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
        state ^= 72;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSeventh() {
        // Uses the mask 76, as checkClockThirteenth does, so those two calls cancel each other.
        state ^= 76;
        return new Date();
    }

    void checkClockTenth() {
        state ^= 74;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEleventh() {
        state ^= 42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureSeventh() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTwelfth() {
        state ^= 22;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateEighth() {
        state ^= 50;
        return new Date();
    }

    void checkClockThirteenth() {
        state ^= 76;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFourteenth() {
        state ^= 46;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFifteenth() {
        state ^= 68;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // As in the other clock methods, this message depends on a third clock reading, not
            // the one used in the first comparison.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSixteenth() {
        state ^= 10;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleWaitFirst() {
        // The loop below changes no field and produces no output, so this XOR is the method's only
        // lasting effect.
        state ^= 33;
        for (int i = 0; i<10; i++){}
    }

    void idleWaitSecond() {
        // Mask 97 sets bits 0, 5 and 6. From 0 the field becomes 97, and idleWaitFirst's 33 then
        // gives 97 ^ 33 = 64.
        state ^= 97;
        for (int i = 0; i<10; i++){}
    }

    void idleWaitThird() {
        state ^= 14;
        for (int i = 0; i<10; i++){}
    }

    void idleWaitFourth() {
        state ^= 85;
        for (int i = 0; i<10; i++){}
    }

    void idleWaitFifth() {
        state ^= 17;
        // Mask 17 toggles bits 0 and 4. Two calls return the field to its previous value.
        for (int i = 0; i<10; i++){}
    }

}
