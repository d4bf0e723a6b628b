/*
 * Groups small probe methods. Each instance method first flips bits of the shared int state by XOR
 * with its own constant, then does one fixed action: compares clock readings and prints a verdict,
 * returns a new Date, throws a wrapped exception, or runs an empty ten-step loop. The static
 * printHello variants touch no state and ignore their args. No method reads state, and no call
 * order is required. Because XOR is its own inverse, calling the same method twice leaves state
 * unchanged, e.g. 0 ^ 35 = 35, then 35 ^ 35 = 0.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockProbe11 {

    /**
     * Starts at 0 and is only ever changed by XOR. Its value therefore depends only on which
     * methods ran an odd number of times, not on the order they ran in.
     */
    private int state = 0;

    /**
     * Never returns normally: it always throws a RuntimeException whose cause is a checked
     * Exception with message "Failed". Wrapping it in the catch means the method needs no throws
     * clause.
     */
    void throwAndWrap() {
        // The XOR runs before the throw, so the toggle stays applied even though the method ends
        // in an exception.
        this.state ^= 35;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date object on every call, holding the wall-clock time in milliseconds at the
     * moment of the call.
     */
    Date currentDate() {
        this.state ^= 91;

        return new Date();
    }

    /**
     * Prints a fixed line and never reads args, so a null or empty array behaves the same as any
     * other.
     */
    public static void printHello(String[] args) {

        System.out.println("Hello");
    
    }

    /**
     * Takes one clock reading, then compares it against fresh readings rather than one stored
     * second value. The less-than test and the equality test each call currentTimeMillis again.
     */
    void checkClock() {
        this.state ^= 28;

        // This is wall-clock time, which can step backward if the system clock is adjusted; that
        // is the only way the first branch can be taken.
        long start = System.currentTimeMillis();

        // Up to three readings decide the message. With start=1000, a second read of 1000 fails
        // this test, and a third read of 1001 fails the equality test, so the last branch prints
        // even though time looked still on the second read.
        if (System.currentTimeMillis() < start) {

        System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == start) {
        
        System.out.println("Time stood still!");
        }
        else {
        
        System.out.println("Ok, time still moving forward");
        }


    }


    public static void printHello2(String[] args) {

        System.out.println("Hello");
    
    }

    /**
     * Same three-reading comparison as checkClock, differing only in the local name and the XOR
     * constant 31.
     */
    void checkClock2() {
        this.state ^= 31;

        long sttt = System.currentTimeMillis();

        if (System.currentTimeMillis() < sttt) {

        System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == sttt) {

        System.out.println("Time stood still!");
        }
        else {

        System.out.println("Ok, time still moving forward");
        }


    }


    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same comparison again; only the constant 80 that it toggles into state differs.
     */
    void checkClock3() {
        this.state ^= 80;

        long timeStarted = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeStarted) {

        System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == timeStarted) {

        System.out.println("Time stood still!");
        }
        else {

        System.out.println("Ok, time still moving forward");
        }



    }

    void checkClock4() {
        this.state ^= 53;

        long instant = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < instant) {

        System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == instant) {

        System.out.println("Time stood still!");
        }
        else {

        System.out.println("Ok, time still moving forward");
        }

    }


    /**
     * Like currentDate, but toggles 69 instead of 91, so the two leave different bits flipped.
     */
    Date currentDate2() {
        this.state ^= 69;

        return new Date();
    }

    /**
     * Same wrap-and-throw as throwAndWrap; the XOR with 6 is kept because it runs before the
     * throw.
     */
    void throwAndWrap2() {
        this.state ^= 6;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        this.state ^= 21;

        return new Date();
    }

    public static void printHello4(String[] args) {

        System.out.println("Hello");

    }

    void checkClock5() {
        this.state ^= 25;

        long timeStarted = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeStarted) {

        System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == timeStarted) {

        System.out.println("Time stood still!");
        }
        else {

        System.out.println("Ok, time still moving forward");
        }


    }


    public static void printHello5(String[] args) {

        System.out.println("Hello");

    }

    void throwAndWrap3() {
        this.state ^= 16;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrap4() {
        this.state ^= 22;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHello6(String[] args) {

        System.out.println("Hello");

    }

    /**
     * XOR with 8 flips a single bit of state before returning the new Date.
     */
    Date currentDate4() {
        this.state ^= 8;

        return new Date();
    }

    public static void printHello7(String[] args) {

        System.out.println("Hello");

    }

    void throwAndWrap5() {
        this.state ^= 24;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same clock comparison; the state change happens before any clock read, so it applies
     * whichever message prints.
     */
    void checkClock6() {
        this.state ^= 18;

        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {

        System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == now) {

        System.out.println("Time stood still!");
        }
        else {

        System.out.println("Ok, time still moving forward");
        }

    }


    void throwAndWrap6() {
        this.state ^= 50;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwAndWrap7() {
        this.state ^= 70;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrap8() {
        this.state ^= 98;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        this.state ^= 96;

        return new Date();
    }

    void throwAndWrap9() {
        this.state ^= 89;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison, with constant 60.
     */
    void checkClock7() {
        this.state ^= 60;

        long ttttt = System.currentTimeMillis();

        if (System.currentTimeMillis() < ttttt) {

        System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == ttttt) {

        System.out.println("Time stood still!");
        }
        else {

        System.out.println("Ok, time still moving forward");
        }


    }

    public static void printHello8(String[] args) {

        System.out.println("Hello");

    }

    void checkClock8() {
        this.state ^= 81;

        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {

        System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == time) {

        System.out.println("Time stood still!");
        }
        else {

        System.out.println("Ok, time still moving forward");
        }


    }

    void throwAndWrap10() {
        this.state ^= 49;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same constant 53 as checkClock4 and checkClock9. Calling any two of these three
     * leaves that part of state as it was before, e.g. 53 ^ 53 = 0.
     */
    void throwAndWrap11() {
        this.state ^= 53;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock9() {
        this.state ^= 53;

        long nao = System.currentTimeMillis();

        if (System.currentTimeMillis() < nao) {

        System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == nao) {

        System.out.println("Time stood still!");
        }
        else {

        System.out.println("Ok, time still moving forward");
        }

    }


    Date currentDate6() {
        this.state ^= 38;

        return new Date();
    }

    void throwAndWrap12() {
        this.state ^= 88;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses constant 25, the same as checkClock5, so calling both cancels their effect on state.
     */
    Date currentDate7() {
        this.state ^= 25;

        return new Date();
    }

    /**
     * Runs ten empty iterations. Its only lasting effect is the XOR before the loop.
     */
    void spinLoop() {
        this.state ^= 59;

        for (int i=0; i < 10; i++) {
            ;
        }
    }


    void spinLoop2() {
        this.state ^= 24;

        for (int i=0; i < 10; i++) {
            ;
        }
    }


    void spinLoop3() {
        this.state ^= 11;

        for (int i=0; i < 10; i++) {
            ;
        }
    }

    void spinLoop4() {
        this.state ^= 54;

        for (int i=0; i < 10; i++) {
            ;
        }
    }


}
