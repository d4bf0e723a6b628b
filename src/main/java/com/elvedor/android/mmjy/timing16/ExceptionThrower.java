/*
 * Holds a private int that every instance method toggles with its own constant mask before doing
 * its fixed job. The jobs are: throw a RuntimeException around a checked Exception, sample the
 * clock and print how it moved, return a fresh Date, or count through an empty loop. The static
 * printHello methods print one line and share nothing with the instance. The methods are
 * independent of one another and need no call order.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ExceptionThrower {

    /**
     * Begins at 0. The largest mask is 0x64, so XOR keeps the value within 0..0x7f. XOR is its own
     * inverse, so applying any mask twice undoes it.
     */
    private int errorMix;

    /**
     * Always throws, so code after a call to it in the same block is reached only through a catch.
     * The XOR above still takes effect first.
     */
    void throwWrapped1() {
        errorMix ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause is the Exception created just above, with message "Failed". Callers that
            // catch RuntimeException can read it through getCause().
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        errorMix ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        errorMix ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        errorMix ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date on every call. Changing the returned object does not affect
     * later calls.
     */
    Date getCurrentDate1() {
        errorMix ^= 0x36;
        return new Date();
    }

    /**
     * Prints "stood still" only when the second read is not below time1 and the third read equals
     * it, e.g. reads of 5000, 5000, 5000. If the third read is 5001, the forward message prints
     * instead.
     */
    void checkClock1() {
        errorMix ^= 0x52;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        errorMix ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
        errorMix ^= 0x55;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped6() {
        // Mask 0x18 is shared with throwWrapped7, so calling both leaves errorMix unchanged (0x18
        // ^ 0x18 = 0), even though each call throws.
        errorMix ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        errorMix ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no instance. It prints one line, ignores args and leaves errorMix
     * untouched.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        errorMix ^= 0x2e;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        errorMix ^= 0x2b;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        errorMix ^= 0x24;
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
        errorMix ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9() {
        errorMix ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClock6() {
        // Mask 6 matches spinWait7, so the pair cancels. From 0x52 (after checkClock1) one call
        // gives 0x54, and the other restores 0x52.
        errorMix ^= 6;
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
        errorMix ^= 0x27;
        return new Date();
    }

    Date getCurrentDate3() {
        errorMix ^= 0x3c;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate4() {
        errorMix ^= 0x5c;
        return new Date();
    }

    Date getCurrentDate5() {
        errorMix ^= 0x4f;
        return new Date();
    }

    Date getCurrentDate6() {
        errorMix ^= 0x25;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x64 is the largest mask in this class and sets bits 2, 5 and 6. From 0 it gives 100.
     */
    void throwWrapped10() {
        errorMix ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
        errorMix ^= 0x4c;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped11() {
        errorMix ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate7() {
        errorMix ^= 0x19;
        return new Date();
    }

    /**
     * Flips bits 5 and 6, then loops ten times doing nothing. The loop variable is local, so
     * nothing but errorMix outlives the call.
     */
    void spinWait1() {
        errorMix ^= 0x60;
        for (int k = 0; k < 10; k++) ;
    }

    void spinWait2() {
        errorMix ^= 0x42;
        for (int k = 0; k < 10; k++) ;
    }

    void spinWait3() {
        errorMix ^= 0x5c;
        for (int k = 0; k < 10; k++) ;
    }

    void spinWait4() {
        // Mask 8 flips a single bit: 0 becomes 8, and 8 becomes 0. All other bits of errorMix stay
        // as they are.
        errorMix ^= 8;
        for (int k = 0; k < 10; k++) ;
    }

    void spinWait5() {
        errorMix ^= 0xa;
        for (int k = 0; k < 10; k++) ;
    }

    void spinWait6() {
        errorMix ^= 0x4c;
        for (int k = 0; k < 10; k++) ;
    }

    void spinWait7() {
        errorMix ^= 6;
        for (int k = 0; k < 10; k++) ;
    }

    void spinWait8() {
        errorMix ^= 0x49;
        for (int k = 0; k < 10; k++) ;
    }
}
