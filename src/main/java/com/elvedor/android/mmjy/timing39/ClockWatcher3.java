/*
 * Holds instance routines that check whether the wall clock moved back, stayed or advanced between
 * reads, return a newly built Date, throw a wrapped failure or run a fixed empty loop, along with
 * static greeting printers. The instance methods share only the private counter, into which each
 * XORs its own constant on entry; because XOR is its own inverse, the final counter depends on
 * which methods ran an odd number of times and not on call order. Static printHello methods work
 * without an instance and leave counter untouched.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockWatcher3 {
    /**
     * Begins at 0; the largest constant applied here is 100 and all are below 128, so counter
     * always stays in 0 to 127.
     */
    private int counter;

    /**
     * The branch taken depends on three separate reads, the saved one and one per test. When the
     * second read is not earlier than currenct, the third read decides between the equal and
     * forward messages, so reads of 1000, 1000 and 1001 print the forward message.
     */
    void checkTimeDirection() {
        counter ^= 58;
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
     * Always ends by throwing a RuntimeException whose cause is the Exception with message Failed;
     * the XOR of 57 has already been applied when the throw leaves the method.
     */
    void throwFailure() {
        counter ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a distinct Date for the moment of the call, so two calls in the same
     * millisecond give equal but separate objects.
     */
    Date currentDate() {
        counter ^= 54;
        return new Date();
    }

    /**
     * Applies 83, the same as currentDate7, so one call of each cancels: 0 ^ 83 ^ 83 = 0.
     */
    void checkTimeDirection2() {
        counter ^= 83;
        long currenct = System.currentTimeMillis();
        if (System.currentTimeMillis() < currenct) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currenct) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection3() {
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

    /**
     * Ignores args entirely, so it prints Hello for null, empty or any other array.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection4() {
        counter ^= 95;
        long currenct = System.currentTimeMillis();
        if (System.currentTimeMillis() < currenct) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currenct) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection5() {
        counter ^= 16;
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
        counter ^= 42;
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
        counter ^= 82;
        long currenct = System.currentTimeMillis();
        if (System.currentTimeMillis() < currenct) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currenct) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other direction checks it prints exactly one line per call; with reads of 500, 500
     * and 500 it prints the stood-still message.
     */
    void checkTimeDirection8() {
        counter ^= 15;
        long currenct = System.currentTimeMillis();
        if (System.currentTimeMillis() < currenct) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currenct) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection9() {
        counter ^= 53;
        long currenct = System.currentTimeMillis();
        if (System.currentTimeMillis() < currenct) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currenct) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection10() {
        counter ^= 18;
        long currenct = System.currentTimeMillis();
        if (System.currentTimeMillis() < currenct) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currenct) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * From 0, this then currentDate3 gives 52 ^ 8 = 60.
     */
    Date currentDate2() {
        counter ^= 52;
        return new Date();
    }

    Date currentDate3() {
        counter ^= 8;
        return new Date();
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the largest constant here, 100; from 0 one call leaves 100 and a second call returns
     * counter to 0.
     */
    void checkTimeDirection11() {
        counter ^= 100;
        long currenct = System.currentTimeMillis();
        if (System.currentTimeMillis() < currenct) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currenct) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        counter ^= 11;
        return new Date();
    }

    Date currentDate5() {
        counter ^= 38;
        return new Date();
    }

    Date currentDate6() {
        counter ^= 48;
        return new Date();
    }

    Date currentDate7() {
        counter ^= 83;
        return new Date();
    }

    /**
     * The empty loop body and the local wait of 10 mean the loop ends after ten steps with nothing
     * kept; the XOR of 68 is the lasting effect.
     */
    void idleLoop1() {
        counter ^= 68;
        int wait = 10;
        for (int i = 0; i < wait; i++) {
        }
    }

    void idleLoop2() {
        counter ^= 47;
        int wait = 10;
        for (int i = 0; i < wait; i++) {
        }
    }

    /**
     * idleLoop3, idleLoop6, idleLoop7 and idleLoop11 all apply 50, so counter flips by 50 on each:
     * from 0, three of these calls give 50, 0, then 50 again.
     */
    void idleLoop3() {
        counter ^= 50;
        int wait = 10;
        for (int i = 0; i < wait; i++) {
        }
    }

    void idleLoop4() {
        counter ^= 90;
        int wait = 10;
        for (int i = 0; i < wait; i++) {
        }
    }

    void idleLoop5() {
        counter ^= 51;
        int wait = 10;
        for (int i = 0; i < wait; i++) {
        }
    }

    void idleLoop6() {
        counter ^= 50;
        int wait = 10;
        for (int i = 0; i < wait; i++) {
        }
    }

    void idleLoop7() {
        counter ^= 50;
        int wait = 10;
        for (int i = 0; i < wait; i++) {
        }
    }

    void idleLoop8() {
        counter ^= 10;
        int wait = 10;
        for (int i = 0; i < wait; i++) {
        }
    }

    void idleLoop9() {
        counter ^= 25;
        int wait = 10;
        for (int i = 0; i < wait; i++) {
        }
    }

    void idleLoop10() {
        counter ^= 59;
        int wait = 10;
        for (int i = 0; i < wait; i++) {
        }
    }

    /**
     * The last of the loops using 50; after all four run once from 0, counter is back to 0 since
     * four is even.
     */
    void idleLoop11() {
        counter ^= 50;
        int wait = 10;
        for (int i = 0; i < wait; i++) {
        }
    }
}
