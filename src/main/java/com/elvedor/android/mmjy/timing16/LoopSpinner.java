/*
 * Each instance method toggles bits of loopMix with its own constant, then does one fixed thing.
 * It either throws an unchecked wrapper around a checked exception, reports the clock's direction
 * from repeated reads, returns a new Date, or runs a ten-pass empty loop. The static printHello
 * methods write "Hello" and touch no state. Nothing here calls anything else, so loopMix is the
 * only link between methods. Because XOR commutes, the order of calls does not change its final
 * value.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class LoopSpinner {
    /**
     * Zero at construction. Every mask here is below 0x80 (the largest is 0x5e), so the field
     * stays between 0 and 0x7f.
     */
    private int loopMix;

    void throwWrapped1() {
        // Mask 0x2e also appears in checkClock2 and getCurrentDate4. An even number of calls among
        // these three cancels out; for example, throwWrapped1 then checkClock2 leaves loopMix
        // where it started.
        loopMix ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The exception thrown in the try is caught at once and rethrown wrapped. The method
            // therefore never returns normally, and callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        loopMix ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock up to three times. The middle test runs only when the second read was not
     * below time1. The last message covers every case where the third read differs from time1.
     */
    void checkClock1() {
        loopMix ^= 0x2d;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Creates a new Date per call, set to the moment of allocation in milliseconds since the
     * epoch.
     */
    Date getCurrentDate1() {
        loopMix ^= 0x10;
        return new Date();
    }

    void checkClock2() {
        loopMix ^= 0x2e;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        // Mask 0x38 equals getCurrentDate2's mask. From 0x2d (after checkClock1) this gives 0x15,
        // and getCurrentDate2 brings it back to 0x2d.
        loopMix ^= 0x38;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate2() {
        loopMix ^= 0x38;
        return new Date();
    }

    void checkClock4() {
        // Mask 0x40 sets or clears only bit 6, the same bit spinWait3 toggles, so those two calls
        // cancel.
        loopMix ^= 0x40;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate3() {
        loopMix ^= 0x4c;
        return new Date();
    }

    Date getCurrentDate4() {
        loopMix ^= 0x2e;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped3() {
        loopMix ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the original Exception as its cause, so "Failed" stays reachable
            // through getCause().
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped4() {
        loopMix ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        loopMix ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate5() {
        loopMix ^= 0x42;
        return new Date();
    }

    Date getCurrentDate6() {
        // Mask 3 touches only the two lowest bits. For example, 0x10 becomes 0x13, and a second
        // call restores 0x10.
        loopMix ^= 3;
        return new Date();
    }

    Date getCurrentDate7() {
        loopMix ^= 0x14;
        return new Date();
    }

    void throwWrapped6() {
        loopMix ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        loopMix ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
        loopMix ^= 0x33;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of loopMix. It prints one line and ignores its argument array.
     */
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClock6() {
        loopMix ^= 0x41;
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
        loopMix ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9() {
        loopMix ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
        loopMix ^= 0x31;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        loopMix ^= 0x5e;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        loopMix ^= 0x58;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles with 0x45, then counts k from 0 to 9 with an empty body. No value from the loop
     * escapes the method.
     */
    void spinWait1() {
        loopMix ^= 0x45;
        for (int k = 0; k < 10; k++) ;
    }

    void spinWait2() {
        loopMix ^= 0x3e;
        for (int k = 0; k < 10; k++) ;
    }

    void spinWait3() {
        loopMix ^= 0x40;
        for (int k = 0; k < 10; k++) ;
    }

    void spinWait4() {
        loopMix ^= 0x57;
        for (int k = 0; k < 10; k++) ;
    }

    void spinWait5() {
        loopMix ^= 0x35;
        for (int k = 0; k < 10; k++) ;
    }

    void spinWait6() {
        loopMix ^= 0x28;
        for (int k = 0; k < 10; k++) ;
    }

    void spinWait7() {
        loopMix ^= 0x25;
        for (int k = 0; k < 10; k++) ;
    }

    void spinWait8() {
        loopMix ^= 0x54;
        for (int k = 0; k < 10; k++) ;
    }

    void spinWait9() {
        loopMix ^= 0x12;
        for (int k = 0; k < 10; k++) ;
    }

    /**
     * 0x5a ^ 0x5a = 0, so calling this method twice leaves loopMix unchanged, as with every method
     * here.
     */
    void spinWait10() {
        loopMix ^= 0x5a;
        for (int k = 0; k < 10; k++) ;
    }
}
