/*
 * Holds a private int, mixState, that each instance method XORs with its own constant before doing
 * its work. The work is one of four kinds: throw a checked exception wrapped in a
 * RuntimeException, return a new Date, compare successive clock readings and print the outcome, or
 * run an empty ten-step loop. The static greeting methods ignore both their arguments and
 * mixState. No method reads mixState or depends on another having run first.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ExceptionWrapper {
    /**
     * Starts at 0; since XOR undoes itself, its value records only which methods ran an odd number
     * of times. For example, throwWrapped1 (65) and throwWrapped5 (66) together give 65 ^ 66 = 3.
     */
    private int mixState;

    void throwWrapped1() {
        // The flip takes effect even though the method always exits by exception.
        this.mixState ^= 65;
        try {
            // Thrown and caught in the same method, so the checked Exception never reaches the
            // signature.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the original as the cause; callers catching RuntimeException can reach it
            // through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance; it prints one line to standard output on every call.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp1() {
        // The flip happens before the Date is built; each call returns a new Date at the current
        // wall-clock time.
        this.mixState ^= 100;
        return new Date();
    }

    Date getTimestamp2() {
        this.mixState ^= 23;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp3() {
        this.mixState ^= 14;
        return new Date();
    }

    Date getTimestamp4() {
        this.mixState ^= 16;
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp5() {
        this.mixState ^= 96;
        return new Date();
    }

    void throwWrapped2() {
        this.mixState ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        this.mixState ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        this.mixState ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        this.mixState ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        this.mixState ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        this.mixState ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp6() {
        this.mixState ^= 31;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped8() {
        this.mixState ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped9() {
        this.mixState ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped10() {
        this.mixState ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp7() {
        this.mixState ^= 30;
        return new Date();
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp8() {
        this.mixState ^= 11;
        return new Date();
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic1() {
        this.mixState ^= 54;
        // The < and == tests each read the clock again, so they compare before against two
        // different later values.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached only if the second reading was not earlier than before and the third reading
            // equals it.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped11() {
        this.mixState ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The ten-step loop below has an empty body, so the XOR by 20 is the only lasting effect.
     */
    void spinLoop1() {
        this.mixState ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        this.mixState ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        this.mixState ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        this.mixState ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        this.mixState ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        // Flips mixState by 7; like the other spinLoop methods, it then only counts i from 0 to 9.
        this.mixState ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }
}
