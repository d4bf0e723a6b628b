/*
 * Gives each instance a private int accumulator that every non-static method toggles with its own
 * constant by XOR, then does one fixed action. These actions are building a new Date, comparing
 * repeated System.currentTimeMillis readings and printing the outcome, throwing a RuntimeException
 * that wraps a checked one, or counting through an empty loop. The numbered static greeting
 * methods print "Hello" and share no state with the rest. Methods never call each other, so the
 * accumulator's value reflects only which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimeSampler2 {
    /**
     * Begins at 0 and changes only by XOR. Example: spinLoop1 (41) then throwWrapped1 (37) gives
     * 41 ^ 37 = 12, in either order. Every constant here is at most 100, below 128, so the value
     * stays within 0..127.
     */
    private int checksum;

    /**
     * The loop runs i from 0 to 9 with no body, so its only effect that outlives the call is the
     * XOR with 41.
     */
    void spinLoop1() {
        checksum ^= 41;
        for (int i = 0; i < 10; i++) {
            // no body intended
        }
    }

    /**
     * Static and independent of any instance; it ignores its arguments and always prints the same
     * line, whatever array is passed.
     */
    public static void printGreeting1(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Always throws after toggling checksum by 37. reportClockDirection6 uses 37 too, so one call
     * of each, with the exception caught, nets to no change.
     */
    void throwWrapped1() {
        checksum ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapping keeps the original checked Exception as the cause, so its "Failed"
            // message and stack trace travel with the unchecked one.
            throw new RuntimeException(e);
        }
    }

    void spinLoop2() {
        checksum ^= 40;
        for (int i = 0; i < 10; i++) {
            // no body intended
        }
    }

    void throwWrapped2() {
        // throwWrapped12 also XORs 29, so the pair cancels.
        checksum ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once into time1, then reads it again for each comparison; the three messages
     * report a backward step, an unchanged millisecond, or forward movement.
     */
    void reportClockDirection1() {
        checksum ^= 92;
        long time1 = System.currentTimeMillis();
        // The clock must move backward between the two reads to print this, for example after a
        // system clock adjustment, since currentTimeMillis follows wall time.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped3() {
        checksum ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDirection2() {
        checksum ^= 51;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting2(String[] arguments) {
        System.out.println("Hello");
    }

    void reportClockDirection3() {
        // Shares 95 with throwWrapped6, so those two calls cancel each other's checksum change.
        checksum ^= 95;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
        checksum ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting3(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date on every call, holding the moment of construction; callers never receive
     * a shared instance.
     */
    Date currentDate1() {
        checksum ^= 89;
        return new Date();
    }

    public static void printGreeting4(String[] arguments) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        checksum ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        // spinLoop2 also uses 40, so calling both leaves checksum unchanged while still producing
        // this Date.
        checksum ^= 40;
        return new Date();
    }

    void throwWrapped6() {
        checksum ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        checksum ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5(String[] arguments) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        // Shares 62 with reportClockDirection9; from 0 either one gives 62, and both together give
        // 0.
        checksum ^= 62;
        return new Date();
    }

    void reportClockDirection4() {
        checksum ^= 9;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped8() {
        checksum ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting6(String[] arguments) {
        System.out.println("Hello");
    }

    void reportClockDirection5() {
        checksum ^= 5;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting7(String[] arguments) {
        System.out.println("Hello");
    }

    void reportClockDirection6() {
        checksum ^= 37;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting8(String[] arguments) {
        System.out.println("Hello");
    }

    void throwWrapped9() {
        checksum ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped10() {
        checksum ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped11() {
        // 100 is the largest constant in this class; from 0 it gives 100, and since 100 < 128 the
        // field still fits in seven bits.
        checksum ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDirection7() {
        checksum ^= 60;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped12() {
        checksum ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        checksum ^= 77;
        return new Date();
    }

    void reportClockDirection8() {
        checksum ^= 24;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting9(String[] arguments) {
        System.out.println("Hello");
    }

    void reportClockDirection9() {
        checksum ^= 62;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop3() {
        checksum ^= 91;
        for (int i = 0; i < 10; i++) {
            // no body intended
        }
    }

    void spinLoop4() {
        checksum ^= 18;
        for (int i = 0; i < 10; i++) {
            // no body intended
        }
    }

    /**
     * After ten empty iterations the XOR with 75 is the only state left changed; from 0 one call
     * gives 75.
     */
    void spinLoop5() {
        checksum ^= 75;
        for (int i = 0; i < 10; i++) {
            // no body intended
        }
    }

    /**
     * Last of the spin loops, with constant 79; 75 ^ 79 = 4, so running spinLoop5 and then this
     * leaves 4.
     */
    void spinLoop6() {
        checksum ^= 79;
        for (int i = 0; i < 10; i++) {
            // no body intended
        }
    }
}
