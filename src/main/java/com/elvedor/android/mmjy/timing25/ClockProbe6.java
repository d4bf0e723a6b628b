/*
 * Keeps one private int that every instance method changes by XOR with its own fixed constant
 * before doing its work. The work comes in five kinds: static methods that print a greeting,
 * methods that compare clock readings and print the outcome, methods that always throw an
 * unchecked wrapper, methods that return the current Date, and empty ten-step loops. The methods
 * share no data except that int and need no call order. Because XOR undoes itself, the int depends
 * only on which constants were applied an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockProbe6 {
    /**
     * Starts at 0 as a field default. For example, checkClock (65) then compareClock (23) gives 65
     * ^ 23 = 86, and a second checkClock gives 86 ^ 65 = 23.
     */
    private int checksum;
    /**
     * Static, so it cannot reach the per-instance int. It never reads args, so null or an empty
     * array both work, and every call prints the same line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The XOR runs before the try, so it stays applied after the throw.
     * The checked Exception is caught at once and rethrown unchecked, so neither this method nor
     * its callers need a throws clause.
     */
    void rethrowFailure() {
        this.checksum ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the message "Failed" and the first stack trace
            // reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloAnew(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAside(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one reading into start, then reads the clock again for each test, so up to three
     * readings are involved. System.currentTimeMillis is wall-clock time and can step backwards if
     * the system time is reset.
     */
    void checkClock() {
        this.checksum ^= 65;
        long start = System.currentTimeMillis();
        // A fresh reading below start means the wall clock went back between the two calls.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when the third reading lands in the same millisecond as start, for
            // example start = 1000 and both later reads return 1000.
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading differs from start, for example reads of 1000, 1000
            // and 1001. Because that read is taken fresh, this line also prints if the third read
            // is below start.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Works like rethrowFailure but applies 15 instead of 69.
     */
    void wrapFailure() {
        this.checksum ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Computes no skew amount and returns nothing. The outcome can be seen only in what is printed
     * to System.out.
     */
    void checkClockSkew() {
        this.checksum ^= 34;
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
     * A caller that catches the RuntimeException still finds the int changed, for example 0
     * becomes 96.
     */
    void raiseFailure() {
        this.checksum ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloPlain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFriend(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XOR with 1 flips only the lowest bit. signalFailure uses the same constant, so one call of
     * each leaves the int unchanged.
     */
    void verifyClock() {
        this.checksum ^= 1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        this.checksum ^= 23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloLast(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAll(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNow(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares constant 9 with failAndWrap, so one call of each cancels out.
     */
    void checkClockDrift() {
        this.checksum ^= 9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloLater(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 56 ^ 55 = 15, so probeClock, scanClock and wrapFailure together leave the int as it was.
     */
    void probeClock() {
        this.checksum ^= 56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        this.checksum ^= 55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloBack(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThere(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        this.checksum ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date set to the moment of the call. Later calls give equal or later
     * times unless the wall clock is reset.
     */
    Date currentDate() {
        this.checksum ^= 54;
        return new Date();
    }

    /**
     * currentTime, nowDate, oldDate, snapshotDate, stampDate and latestDate build the same value;
     * only the XOR constant differs.
     */
    Date currentTime() {
        this.checksum ^= 30;
        return new Date();
    }

    Date nowDate() {
        this.checksum ^= 92;
        return new Date();
    }

    void reportFailure() {
        this.checksum ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current moment, not an earlier one.
     */
    Date oldDate() {
        this.checksum ^= 88;
        return new Date();
    }

    void throwFailure() {
        this.checksum ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloMore(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        this.checksum ^= 80;
        return new Date();
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    void failAndWrap() {
        this.checksum ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloEnd(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        this.checksum ^= 46;
        return new Date();
    }

    /**
     * Constant 69 matches rethrowFailure, so one call of each cancels out.
     */
    Date latestDate() {
        this.checksum ^= 69;
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body and no sleep, so it sets no fixed wait. Only the XOR
     * remains after it returns.
     */
    void spinWait() {
        this.checksum ^= 16;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinOnce() {
        this.checksum ^= 84;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop() {
        this.checksum ^= 29;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Any delay is only what ten empty iterations cost.
     */
    void delay() {
        this.checksum ^= 72;
        for (int i = 0; i < 10; i++) {

        }
    }
}
