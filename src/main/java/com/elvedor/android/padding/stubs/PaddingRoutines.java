/*
 * Holds a second set of helpers of the same shapes: each instance method XORs a private int with
 * its own constant and then throws a wrapped exception, compares clock readings and prints the
 * outcome, returns a new Date, or counts a local to ten. Static greeting methods print a line and
 * touch nothing. No method reads state or passes data to another, so call order is free. Methods
 * that share a mask undo each other, as XOR is self-inverse.
 */
package com.elvedor.android.padding.stubs;

import java.util.Date;

public class PaddingRoutines {

    /**
     * Zero until the first call; each method toggles the bits set in its mask. For example,
     * logClockCheck then getCurrentDate gives 0 ^ 84 ^ 68 = 16.
     */
    private int state;

    // Reads the clock again for each comparison against the first reading.
    void logClockCheck() {
        state ^= 84;
        long then = System.currentTimeMillis();
        // Each comparison takes a fresh reading against then, so the second and third reads can
        // differ; going back is seen only if system time was adjusted backwards.
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 68 matches throwFailure, so calling the two leaves state as it was, whichever order
     * they run in.
     */
    Date getCurrentDate() {
        state ^= 68;
        return new Date();
    }

    /**
     * Always throws: the inner Exception is wrapped in an unchecked RuntimeException with it as
     * the cause, after the XOR has already changed state.
     */
    void throwFailure() {
        state ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void logClockCheck2() {
        state ^= 18;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate2() {
        state ^= 7;
        return new Date();
    }

    /**
     * Same mask 23 as getCurrentDate5; after both calls state is back where it started, and each
     * call still returns its own new Date.
     */
    Date getCurrentDate3() {
        state ^= 23;
        return new Date();
    }

    /**
     * Static and independent of state; the args parameter is never read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate4() {
        state ^= 66;
        return new Date();
    }

    void logClockCheck3() {
        state ^= 79;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure2() {
        state ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate5() {
        state ^= 23;
        return new Date();
    }

    void throwFailure3() {
        state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Mask 93 also appears in getCurrentDate7, so the two cancel if both run.
     */
    void throwFailure4() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void logClockCheck4() {
        state ^= 86;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate6() {
        state ^= 37;
        return new Date();
    }

    void throwFailure5() {
        state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwFailure6() {
        state ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void logClockCheck5() {
        state ^= 83;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Wraps the checked exception so no throws clause is needed; the caller sees a
     * RuntimeException whose cause has message "Failed".
     */
    void throwFailure7() {
        state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwFailure8() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate7() {
        state ^= 93;
        return new Date();
    }

    void logClockCheck6() {
        state ^= 47;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure9() {
        state ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate8() {
        state ^= 29;
        return new Date();
    }

    /**
     * Mask 8 is one bit, shared with throwFailure8; either call flips bit 3 alone, so 0 becomes 8
     * and 8 becomes 0.
     */
    void logClockCheck7() {
        state ^= 8;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 2 flips only bit 1, so state 3 becomes 1.
     */
    void throwFailure10() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 10 and discards it; only the XOR with 24 survives the call.
     */
    void spinLoop() {
        state ^= 24;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop2() {
        state ^= 39;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop3() {
        state ^= 38;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop4() {
        state ^= 50;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop5() {
        state ^= 69;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Mask 54 matches throwFailure3, so the pair restores state.
     */
    void spinLoop6() {
        state ^= 54;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
