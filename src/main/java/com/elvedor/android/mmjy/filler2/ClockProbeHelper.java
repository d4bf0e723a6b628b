/*
 * Holds one private checksum, and every instance probe XORs its own fixed constant into it as its
 * first step. After that, each probe compares repeated wall-clock reads and prints a verdict,
 * returns a new Date, always throws a RuntimeException that wraps a checked one, or runs an empty
 * ten-pass loop. The static sayHello methods only print a fixed line. Since every update is an
 * XOR, the resulting value depends only on how many times each constant was applied, not on the
 * order of the calls.
 */
package com.elvedor.android.mmjy.filler2;

public class ClockProbeHelper {
    /**
     * Zero at construction and changed only by XOR. Several probes here share a constant, for
     * example 63 in throwFailure2, checkClock6 and spinLoop2, so calling all three leaves 63 ^ 63
     * ^ 63 = 63.
     */
    private int checksum;

    /**
     * The XOR with 12 happens before the Date is created, and a new Date for the current time is
     * returned on every call.
     */
    java.util.Date makeDate1() {
        checksum ^= 12;
        return new java.util.Date();
    }

    /**
     * start is read once, and every comparison makes a fresh clock call. Reads of 2000, 2000 and
     * 2000 print "Time stood still!", while 2000, 2000 and 2001 print the forward message.
     */
    void checkClock1() {
        checksum ^= 38;
        long start = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads. Normal progress can
        // never take this branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        checksum ^= 52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date makeDate2() {
        checksum ^= 75;
        return new java.util.Date();
    }

    /**
     * Static, so it has no access to checksum. It prints "Hello" whatever args holds, null
     * included.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }
    void checkClock3() {
        checksum ^= 4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The toggle happens before the exception, so a caller that catches the RuntimeException still
     * sees checksum XORed with 53. getCause() returns the wrapped Exception with message "Failed".
     */
    void throwFailure1() {
        checksum ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);   // RuntimeException so that "throws Exception" not required.
        }
    }

    void checkClock4() {
        checksum ^= 80;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure2() {
        checksum ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);   // RuntimeException so that "throws Exception" not required.
        }
    }

    /**
     * Uses 21, as spinLoop5 does, so one call to each leaves checksum where it started.
     */
    void throwFailure3() {
        checksum ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);   // RuntimeException so that "throws Exception" not required.
        }
    }

    void checkClock5() {
        checksum ^= 89;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        checksum ^= 63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }
    void throwFailure4() {
        checksum ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);   // RuntimeException so that "throws Exception" not required.
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }
    void checkClock7() {
        checksum ^= 49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Returns a new Date reflecting the time of the call, after flipping the bits of 42.
     */
    java.util.Date makeDate3() {
        checksum ^= 42;
        return new java.util.Date();
    }

    void throwFailure5() {
        checksum ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);   // RuntimeException so that "throws Exception" not required.
        }
    }

    void throwFailure6() {
        checksum ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);   // RuntimeException so that "throws Exception" not required.
        }
    }

    java.util.Date makeDate4() {
        checksum ^= 96;
        return new java.util.Date();
    }

    java.util.Date makeDate5() {
        checksum ^= 86;
        return new java.util.Date();
    }

    void checkClock8() {
        checksum ^= 51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        checksum ^= 13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop has no body, so the XOR with 78 is its only observable effect.
     */
    void spinLoop1() {
        checksum ^= 78;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    void spinLoop2() {
        checksum ^= 63;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    void spinLoop3() {
        checksum ^= 43;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    void spinLoop4() {
        // XORs with 8. For example, 0 ^ 8 = 8, and calling it a second time returns checksum to 0.
        checksum ^= 8;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    void spinLoop5() {
        checksum ^= 21;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    void spinLoop6() {
        checksum ^= 44;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    void spinLoop7() {
        checksum ^= 94;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    void spinLoop8() {
        checksum ^= 88;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    void spinLoop9() {
        checksum ^= 93;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    void spinLoop10() {
        checksum ^= 20;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    /**
     * Last probe. It flips the bits of 71 and then runs an empty ten-pass loop.
     */
    void spinLoop11() {
        checksum ^= 71;
        for (int i=0 ; i<10 ; i++) {
        }
    }

}
