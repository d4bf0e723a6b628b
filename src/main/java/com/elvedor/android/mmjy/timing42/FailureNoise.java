/*
 * Holds one int per instance that each instance method XORs with its own constant before a tiny
 * fixed action. That action is handing back a Date for now, printing a comparison of clock
 * readings, throwing a wrapped exception, or running an empty ten-step loop. Several methods share
 * a constant, so pairs such as raiseError1 and checkClock8 cancel each other's effect on the int.
 * The static printHello methods only write "Hello" and are independent of any instance.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class FailureNoise {
    /**
     * Begins at 0. Its value after any series of calls depends only on which methods ran an odd
     * number of times. For example, raiseError4 (24) then currentDate6 (28) gives 24 ^ 28 = 4, the
     * same constant checkClock2 applies, so adding a call to checkClock2 returns it to 0.
     */
    private int checksum;

    /**
     * The XOR runs before the throw, so the change stays in place even though the call fails. If a
     * caller catches the exception on a fresh instance, checksum is 53 afterwards.
     */
    void raiseError1() {
        checksum ^= 53;
        try {
            // Throwing and catching a checked Exception in the same method means the method always
            // exits through the RuntimeException below, never normally. The original Exception
            // becomes that RuntimeException's cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError2() {
        checksum ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date object holding the time at construction. Two calls in the same
     * millisecond return distinct objects that are equal by value.
     */
    Date currentDate1() {
        checksum ^= 35;
        return new Date();
    }

    /**
     * The constant 51 matches currentDate3, so calling both leaves checksum unchanged.
     */
    void checkClock1() {
        checksum ^= 51;

        long currentTime = System.currentTimeMillis();

        // This reading is taken after currentTime, and the else-if takes yet another. The "stood
        // still" message therefore means the third reading matched the first, whatever the second
        // showed.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        checksum ^= 90;
        return new Date();
    }

    void checkClock2() {
        checksum ^= 4;

        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        checksum ^= 51;
        return new Date();
    }

    void raiseError3() {
        checksum ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one fixed line per call. The String array is ignored, so any argument, including
     * null, gives the same output.
     */
    public static void printHello1(String str[]) {
        System.out.println("Hello");
    }

    public static void printHello2(String str[]) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        checksum ^= 65;
        return new Date();
    }

    Date currentDate5() {
        checksum ^= 55;
        return new Date();
    }

    public static void printHello3(String str[]) {
        System.out.println("Hello");
    }

    void raiseError4() {
        checksum ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String str[]) {
        System.out.println("Hello");
    }

    void checkClock3() {
        checksum ^= 57;

        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError5() {
        // Applied even though the method then throws. A call to raiseError5 (93) followed by
        // checkClock5 (95) leaves 93 ^ 95 = 2 in checksum.
        checksum ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock4() {
        checksum ^= 14;

        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        // The constant 28 is the only work besides making the Date, so discarding the result still
        // leaves checksum changed.
        checksum ^= 28;
        return new Date();
    }

    void raiseError6() {
        checksum ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
        checksum ^= 95;

        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError7() {
        checksum ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String str[]) {
        System.out.println("Hello");
    }

    public static void printHello6(String str[]) {
        System.out.println("Hello");
    }

    void raiseError8() {
        checksum ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock6() {
        checksum ^= 79;

        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        checksum ^= 38;
        return new Date();
    }

    void raiseError9() {
        checksum ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String str[]) {
        System.out.println("Hello");
    }

    void checkClock7() {
        checksum ^= 19;

        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello8(String str[]) {
        System.out.println("Hello");
    }

    void checkClock8() {
        checksum ^= 53;

        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        checksum ^= 27;
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the XOR with 26 is all the method leaves behind.
     */
    void spinLoop1() {
        checksum ^= 26;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        // The constant 22 equals raiseError7's, so a successful spinLoop2 can undo the change left
        // by a failed raiseError7 call.
        checksum ^= 22;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        checksum ^= 32;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        checksum ^= 64;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        checksum ^= 41;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        checksum ^= 98;

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        // The constant 81 is the last XOR a caller can apply here. Since XOR has no carry,
        // checksum stays within 0 to 127 as long as only these constants, all below 128, are
        // applied.
        checksum ^= 81;

        for (int i = 0; i < 10; i++) {
        }
    }
}
