/*
 * Bundles instance routines that compare wall-clock reads and print the outcome, hand back new
 * Date objects, throw a wrapped failure or spin an empty ten-step loop, alongside static methods
 * that print a greeting. The private counter is the one piece of shared state: every instance
 * method XORs a fixed constant into it before doing anything else, so its value reflects which
 * methods ran an odd number of times, not their order. The static methods are independent of any
 * instance, and none of the methods call each other.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockMonitor3 {
    /**
     * An int starting at 0; all constants used here are at most 99, below 128, so counter stays
     * within 0 to 127 whatever the sequence of calls.
     */
    private int counter;

    /**
     * The XOR of 14 happens before the throw, so a caller that catches the RuntimeException finds
     * counter already changed; the wrapped cause carries the message Failed.
     */
    void throwFailure() {
        counter ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    /**
     * Trace of the first branch: currenct is read as 2000, the wall clock is then set back by 5
     * ms, the first test reads 1995, and the travelling message prints. Each test takes a fresh
     * read, so the equality test does not reuse the value the first test saw.
     */
    void checkTimeDirection() {
        counter ^= 34;
        long currenct = System.currentTimeMillis();
        if (System.currentTimeMillis() < currenct) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currenct) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure2() {
        counter ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date per call with the current time; idleLoop9 applies the same constant 69, so
     * one call of each cancels: 69 ^ 69 = 0.
     */
    Date currentDate() {
        counter ^= 69;
        return new Date();
    }

    void throwFailure3() {
        counter ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    void checkTimeDirection2() {
        counter ^= 47;
        long currenct = System.currentTimeMillis();
        if (System.currentTimeMillis() < currenct) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currenct) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and never reads args, so null or an empty array both just print Hello.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure4() {
        counter ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        counter ^= 10;
        return new Date();
    }

    void checkTimeDirection3() {
        counter ^= 9;
        long currenct = System.currentTimeMillis();
        if (System.currentTimeMillis() < currenct) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currenct) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure5() {
        counter ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * checkTimeDirection5 applies the same 17, so calling this and then that one leaves counter
     * unchanged, while either alone flips the bits of 17.
     */
    void checkTimeDirection4() {
        counter ^= 17;
        long currenct = System.currentTimeMillis();
        if (System.currentTimeMillis() < currenct) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currenct) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure6() {
        counter ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares the constant 46 with idleLoop1; starting from 10, this then idleLoop1 gives 10 ^ 46 =
     * 36, then 36 ^ 46 = 10.
     */
    Date currentDate3() {
        counter ^= 46;
        return new Date();
    }

    void checkTimeDirection5() {
        counter ^= 17;
        long currenct = System.currentTimeMillis();
        if (System.currentTimeMillis() < currenct) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currenct) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection6() {
        counter ^= 67;
        long currenct = System.currentTimeMillis();
        if (System.currentTimeMillis() < currenct) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currenct) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection7() {
        counter ^= 72;
        long currenct = System.currentTimeMillis();
        if (System.currentTimeMillis() < currenct) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currenct) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints exactly one line per call; which one depends on reads taken very close together, so
     * repeated calls can print different messages.
     */
    void checkTimeDirection8() {
        counter ^= 77;
        long currenct = System.currentTimeMillis();
        if (System.currentTimeMillis() < currenct) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currenct) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        counter ^= 27;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure7() {
        counter ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * throwFailure8 and currentDate7 both use 22, so their effects on counter cancel in pairs even
     * though one throws and the other returns a Date.
     */
    void throwFailure8() {
        counter ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        counter ^= 25;
        return new Date();
    }

    Date currentDate6() {
        counter ^= 13;
        return new Date();
    }

    Date currentDate7() {
        counter ^= 22;
        return new Date();
    }

    /**
     * wait is fixed at 10, so the empty loop runs ten times whatever counter holds; only the XOR
     * of 46 persists.
     */
    void idleLoop1() {
        counter ^= 46;
        int wait = 10;
        for (int i = 0; i < wait; i++) {
        }
    }

    void idleLoop2() {
        counter ^= 98;
        int wait = 10;
        for (int i = 0; i < wait; i++) {
        }
    }

    void idleLoop3() {
        counter ^= 83;
        int wait = 10;
        for (int i = 0; i < wait; i++) {
        }
    }

    void idleLoop4() {
        counter ^= 45;
        int wait = 10;
        for (int i = 0; i < wait; i++) {
        }
    }

    void idleLoop5() {
        counter ^= 79;
        int wait = 10;
        for (int i = 0; i < wait; i++) {
        }
    }

    void idleLoop6() {
        counter ^= 88;
        int wait = 10;
        for (int i = 0; i < wait; i++) {
        }
    }

    void idleLoop7() {
        counter ^= 27;
        int wait = 10;
        for (int i = 0; i < wait; i++) {
        }
    }

    void idleLoop8() {
        counter ^= 23;
        int wait = 10;
        for (int i = 0; i < wait; i++) {
        }
    }

    void idleLoop9() {
        counter ^= 69;
        int wait = 10;
        for (int i = 0; i < wait; i++) {
        }
    }

    /**
     * Like the other idle loops, the counter update is its lasting effect; from 0 this leaves 54,
     * and a second call returns it to 0.
     */
    void idleLoop10() {
        counter ^= 54;
        int wait = 10;
        for (int i = 0; i < wait; i++) {
        }
    }
}
