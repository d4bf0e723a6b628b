/*
 * Groups small instance routines that each first flip bits of one shared int with XOR by a fixed
 * constant and then do one task: read the wall clock several times and print how the readings
 * compare, return a fresh Date, throw a wrapped exception, or count through a short loop. The
 * static routines print a fixed line and touch no state. No routine calls another, so any call
 * order works. The only shared state is mixState, which each instance call changes in place.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockSampler
{
    /**
     * Starts at 0 like any int field. XOR by a constant undoes itself, so calling spinLoop1 twice
     * turns 0 into 47 and then back to 0. The ^= updates are not atomic, so calls from several
     * threads on one instance can lose changes.
     */
    private int mixState;

    /**
     * XORs in 47, then runs i from 0 through 9 with an empty body and returns nothing.
     */
    void spinLoop1() {
        mixState ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static, so it needs no instance and leaves mixState alone; args is never read, so null or an
     * empty array both work.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date on each call, holding the current time in milliseconds since the epoch.
     * Date is mutable, so the caller owns the returned object, and changing it affects no other
     * call.
     */
    Date readDate1() {
        mixState ^= 13;
        Date date = new Date();
        return date;
    }

    /**
     * Ends by printing exactly one of three messages, chosen by comparing t1 with later clock
     * readings.
     */
    void checkClock1() {
        mixState ^= 44;
        // t1 is the first sample; each comparison below calls currentTimeMillis again instead of
        // reusing one second reading.
        long t1 = System.currentTimeMillis();
        // Can be true only if the system clock was set back between reads, because
        // currentTimeMillis follows wall-clock time and is not a monotonic timer.
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The XOR runs before the throw, so mixState changes even though the
     * call always ends in an exception.
     */
    void failWrapped1() {
        mixState ^= 9;
        try {
            throw new java.lang.Exception("Failed");
        } catch(Exception ex) {
            // Wraps the checked Exception so that the method needs no throws clause; callers get a
            // RuntimeException whose getCause() is the Exception with message "Failed".
            throw new RuntimeException(ex);
        }
    }

    void spinLoop2() {
        mixState ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        mixState ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        mixState ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop5() {
        mixState ^= 38;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        mixState ^= 92;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate2() {
        mixState ^= 8;
        Date date = new Date();
        return date;
    }

    Date readDate3() {
        mixState ^= 31;
        Date date = new Date();
        return date;
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped2() {
        mixState ^= 19;
        try {
            throw new java.lang.Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapped3() {
        mixState ^= 68;
        try {
            throw new java.lang.Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-way clock comparison as checkClock1, applied after XOR with 63.
     */
    void checkClock3() {
        mixState ^= 63;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        mixState ^= 53;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate4() {
        mixState ^= 94;
        Date date = new Date();
        return date;
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped4() {
        mixState ^= 52;
        try {
            throw new java.lang.Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped5() {
        // Uses 9, the same constant as failWrapped1, so one call of each restores mixState: 5 ^ 9
        // = 12, then 12 ^ 9 = 5.
        mixState ^= 9;
        try {
            throw new java.lang.Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock5() {
        mixState ^= 62;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate5() {
        mixState ^= 30;
        Date date = new Date();
        return date;
    }

    void failWrapped6() {
        mixState ^= 79;
        try {
            throw new java.lang.Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock6() {
        mixState ^= 15;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        mixState ^= 56;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped7() {
        mixState ^= 99;
        try {
            throw new java.lang.Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readDate6() {
        mixState ^= 25;
        Date date = new Date();
        return date;
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    Date readDate7() {
        // Uses 25, the same constant as readDate6, so one call of each leaves mixState where it
        // began: 0 becomes 25, then 0 again.
        mixState ^= 25;
        Date date = new Date();
        return date;
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    Date readDate8() {
        mixState ^= 49;
        Date date = new Date();
        return date;
    }

    Date readDate9() {
        mixState ^= 11;
        Date date = new Date();
        return date;
    }

    /**
     * 52 is also the constant in failWrapped4, so one call of each cancels out on mixState, even
     * though failWrapped4 then throws.
     */
    Date readDate10() {
        mixState ^= 52;
        Date date = new Date();
        return date;
    }

}
