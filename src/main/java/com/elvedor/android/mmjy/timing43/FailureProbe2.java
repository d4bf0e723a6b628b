/*
 * Holds a private per-instance checksum that every instance method flips by XOR with its own
 * constant before one small action. The action is one of: an empty ten-pass loop, three wall-clock
 * reads with a printed verdict, returning a new Date, or throwing. Every throwing method updates
 * the checksum before it fails, so a caller that catches the RuntimeException still sees the
 * change. Applying the same constant twice cancels, and call order never affects the result. The
 * ten static printHello methods only print a fixed line and touch no instance state.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class FailureProbe2 {
    /**
     * Defaults to 0 on construction. No method here resets it, so it accumulates over the life of
     * the instance.
     */
    private int checksum;
    /**
     * 0x62 is also applied by checkClockXor62, so calling both restores the earlier value: 0x62 ^
     * 0x62 = 0.
     */
    void spinXor62() {
        checksum ^= 0x62;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinXor52() {
        checksum ^= 0x52;
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDateXor3A() {
        checksum ^= 0x3a;
        return new Date();
    }

    /**
     * Example from 0: the checksum becomes 0x23, then the clock test runs; the printed line
     * depends on up to three separate clock reads.
     */
    void checkClockXor23() {
        checksum ^= 0x23;
        // Holds the first reading; the if and the else-if each take a fresh reading and compare it
        // to this one.
        long l = System.currentTimeMillis();
        // Fires only if the clock moved backwards between the reads, such as after a system time
        // change. currentTimeMillis follows the wall clock, not a monotonic source.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x1C, the same constant as checkClockXor1C, so one call of each leaves no net change.
     */
    Date currentDateXor1C() {
        checksum ^= 0x1c;
        return new Date();
    }

    /**
     * Shares 0x0A with currentDateXor0A, so one call of each cancels out.
     */
    void checkClockXor0A() {
        checksum ^= 0xa;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Calling failXor14 then failXor10 from 0 leaves 0x14 ^ 0x10 = 0x04, even though both calls
     * end in exceptions the caller must catch.
     */
    void failXor14() {
        checksum ^= 0x14;
        try {
            // Wrapping makes the checked exception unchecked. The original is kept as the cause,
            // so getCause().getMessage() on the caught exception gives Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failXor10() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failXor31() {
        checksum ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinXor47() {
        checksum ^= 0x47;
        for (int i = 0; i < 10; i++) {

        }
    }

    void failXor3D() {
        checksum ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failXor15() {
        checksum ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateXor2A() {
        checksum ^= 0x2a;
        return new Date();
    }

    void checkClockXor3C() {
        checksum ^= 0x3c;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * From 0x3A (currentDateXor3A from 0), this gives 0x3A ^ 0x3B = 0x01, since the two constants
     * differ only in the lowest bit.
     */
    Date currentDateXor3B() {
        checksum ^= 0x3b;
        return new Date();
    }

    void spinXor4F() {
        checksum ^= 0x4f;
        for (int i = 0; i < 10; i++) {

        }
    }

    void checkClockXor62() {
        checksum ^= 0x62;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinXor27() {
        checksum ^= 0x27;
        for (int i = 0; i < 10; i++) {

        }
    }

    void failXor09() {
        checksum ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockXor32() {
        checksum ^= 0x32;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateXor5A() {
        checksum ^= 0x5a;
        return new Date();
    }

    /**
     * Static and independent of checksum; the argument array is never read, so null is accepted.
     */
    public static void printHelloFirst(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String args[]) {
        System.out.println("Hello");
    }

    Date currentDateXor0A() {
        checksum ^= 0xa;
        return new Date();
    }

    public static void printHelloThird(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Every path ends in a throw. Code after a call to this method in the same block runs only if
     * the caller catches RuntimeException around it.
     */
    void failXor56() {
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockXor48() {
        checksum ^= 0x48;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFifth(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloSixth(String args[]) {
        System.out.println("Hello");
    }

    void failXor1E() {
        checksum ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSeventh(String args[]) {
        System.out.println("Hello");
    }

    void checkClockXor45() {
        checksum ^= 0x45;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockXor1F() {
        checksum ^= 0x1f;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockXor1C() {
        checksum ^= 0x1c;
        long l = System.currentTimeMillis();
        // The equality branch is reached when the second read is not below the baseline and the
        // third read matches it. Example: baseline 5000, then reads 5000 and 5000.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEighth(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloNinth(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloTenth(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Example: this from 0, then spinXor1A, gives 0x08 ^ 0x1A = 0x12.
     */
    void spinXor08() {
        checksum ^= 0x8;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The ten-pass loop has no body, so apart from the time it takes, the only effect is the XOR.
     */
    void spinXor1A() {
        checksum ^= 0x1a;
        for (int i = 0; i < 10; i++) {

        }
    }
}
