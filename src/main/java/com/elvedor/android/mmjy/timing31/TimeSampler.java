/*
 * Each instance method here first flips bits of one shared private int with XOR and then does one
 * fixed job: it reads the wall clock and prints which way it moved, returns the current Date,
 * throws a wrapped exception, or runs an empty ten-step loop. The static greet methods print one
 * fixed line and never touch that int. No method calls another, so they can be called in any
 * order. The only state they share is the running XOR value, and it depends only on which methods
 * ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeSampler {

    /**
     * Static, so it cannot reach checksum. args is never read, and because the name is not main
     * the JVM will not launch the program here.
     */
    static public void greet0(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Starts at 0 and only ever changes by XOR with constants below 128, so it stays in 0 to 127.
     * For example, checkClock3 then checkClock4 gives 0 ^ 80 = 80, then 80 ^ 15 = 95, and calling
     * them in the opposite order gives the same 95.
     */
    private int checksum;

    /**
     * Flips 80 before any reading, so the toggle happens whichever of the three messages is
     * printed.
     */
    void checkClock3() {
        checksum ^= 80;
        long start = System.currentTimeMillis();
        long stop = System.currentTimeMillis();

        // currentTimeMillis follows wall time, so stop falls below start only if the system clock
        // steps back between the two reads. Otherwise a third, fresh reading is compared with
        // start: equal means the same millisecond, and any other value, even an earlier one,
        // reaches the last message.
        if (stop < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        checksum ^= 15;
        long start = System.currentTimeMillis();
        long stop = System.currentTimeMillis();

        if (stop < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        checksum ^= 81;
        long start = System.currentTimeMillis();
        long stop = System.currentTimeMillis();

        if (stop < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date set to the current time, so a caller can change the returned
     * object without affecting later calls.
     */
    Date currentDate6() {
        checksum ^= 31;
        return new Date();
    }

    void checkClock7() {
        checksum ^= 83;
        long start = System.currentTimeMillis();
        long stop = System.currentTimeMillis();

        if (stop < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        checksum ^= 13;
        return new Date();
    }

    static public void greet9(String[] args) {
        System.out.println("Hello");
    }

    static public void greet10(String[] args) {
        System.out.println("Hello");
    }

    static public void greet11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends in a RuntimeException whose cause is a checked Exception with the message
     * "Failed". The toggle of 90 runs before the throw, so checksum changes even though the call
     * fails.
     */
    void fail12() {
        checksum ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            // Wrapping lets the checked exception leave a method that has no throws clause, and
            // callers can get the inner exception back through getCause().
            throw new RuntimeException(ee);
        }
    }

    Date currentDate15() {
        checksum ^= 37;
        return new Date();
    }

    /**
     * Flips 64. Calling checkClock16 twice in a row leaves checksum unchanged, because x ^ 64 ^ 64
     * == x.
     */
    void checkClock16() {
        checksum ^= 64;
        long start = System.currentTimeMillis();
        long stop = System.currentTimeMillis();

        if (stop < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void greet17(String[] args) {
        System.out.println("Hello");
    }

    static public void greet18(String[] args) {
        System.out.println("Hello");
    }

    void fail19() {
        checksum ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    void fail21() {
        checksum ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    void fail22() {
        checksum ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    Date currentDate23() {
        checksum ^= 21;
        return new Date();
    }

    void fail24() {
        checksum ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    static public void greet25(String[] args) {
        System.out.println("Hello");
    }

    static public void greet26(String[] args) {
        System.out.println("Hello");
    }

    void fail27() {
        checksum ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    static public void greet29(String[] args) {
        System.out.println("Hello");
    }

    void checkClock30() {
        checksum ^= 99;
        long start = System.currentTimeMillis();
        long stop = System.currentTimeMillis();

        if (stop < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void greet31(String[] args) {
        System.out.println("Hello");
    }

    static public void greet32(String[] args) {
        System.out.println("Hello");
    }

    void checkClock33() {
        checksum ^= 38;
        long start = System.currentTimeMillis();
        long stop = System.currentTimeMillis();

        if (stop < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock34() {
        checksum ^= 67;
        long start = System.currentTimeMillis();
        long stop = System.currentTimeMillis();

        if (stop < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock35() {
        checksum ^= 75;
        long start = System.currentTimeMillis();
        long stop = System.currentTimeMillis();

        if (stop < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate36() {
        checksum ^= 40;
        return new Date();
    }

    static public void greet38(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate39() {
        checksum ^= 27;
        return new Date();
    }

    /**
     * The loop body is empty and i exists only inside the loop, so the toggle of 10 is the
     * method's only lasting effect.
     */
    void spin2() {
        checksum ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin13() {
        checksum ^= 43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin28() {
        checksum ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin37() {
        checksum ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the same 90 as fail12, so one call to each, in either order, leaves checksum as it was
     * before both.
     */
    void spin20() {
        checksum ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin1() {
        checksum ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Flips 58, which sets bits 1, 3, 4 and 5. From 0 this gives 58, and from 95 it gives 95 ^ 58
     * = 101.
     */
    void spin14() {
        checksum ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }
}
