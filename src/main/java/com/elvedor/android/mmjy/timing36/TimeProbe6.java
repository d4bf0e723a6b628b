/*
 * Keeps one private int that most instance methods change by XOR-ing in a fixed constant before
 * doing something small and self-contained. The methods either hand back a new Date for the
 * current moment, compare successive System.currentTimeMillis() readings and print one of three
 * messages, throw a wrapped exception, or run a ten-step empty loop. The static printHello methods
 * print "Hello" and never touch the field. No method calls another, so any call order gives the
 * same outputs, and only the final value of state depends on which methods ran.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeProbe6 {

    /**
     * Starts at 0, the int default. Because XOR is its own inverse, calling the same method twice
     * puts it back: from 0, sampleDateA gives 9 and a second call gives 0 again. Only the set of
     * methods called an odd number of times decides its value, not their order.
     */
    private int state;

    /**
     * Each call makes a new Date holding the current time in milliseconds, so two calls never
     * return the same object even when their times are equal.
     */
    Date sampleDateA() {
        state ^= 9;
        return new Date();
    }

    Date sampleDateB() {
        state ^= 78;
        return new Date();
    }

    Date sampleDateC() {
        state ^= 66;
        return new Date();
    }

    /**
     * Reads the clock once into test, then takes a fresh reading for each comparison. The "stood
     * still" branch therefore needs the third reading to equal test. A tick between the second and
     * third reads sends control to the last branch.
     */
    void compareClockA() {
        state ^= 43;
        long test = System.currentTimeMillis();
        // Only true if the system clock was moved back between the two reads.
        if (System.currentTimeMillis() < test) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == test) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it needs no instance and never changes state. args is never dereferenced, so null
     * is accepted.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The XOR runs first and so stays applied even though the call fails.
     */
    void throwFailureA() {
        state ^= 86;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            // Wrapping the checked Exception in an unchecked RuntimeException lets the method
            // compile without a throws clause. Callers can recover the original through
            // getCause(), whose message is "Failed".
            throw new RuntimeException(e);
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureB() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureC() {
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same constant, 43, as compareClockA, so calling both from 0 leaves state at 0.
     */
    void compareClockB() {
        state ^= 43;
        long test = System.currentTimeMillis();
        if (System.currentTimeMillis() < test) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == test) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureD() {
        state ^= 18;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateD() {
        state ^= 32;
        return new Date();
    }

    void throwFailureE() {
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateE() {
        state ^= 53;
        return new Date();
    }

    void throwFailureF() {
        state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 63, the same constant as spinD, so one call of each cancels out.
     */
    void throwFailureG() {
        state ^= 63;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateF() {
        state ^= 82;
        return new Date();
    }

    void throwFailureH() {
        state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureI() {
        state ^= 20;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateG() {
        state ^= 4;
        return new Date();
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateH() {
        state ^= 64;
        return new Date();
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureJ() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateI() {
        state ^= 62;
        return new Date();
    }

    Date sampleDateJ() {
        state ^= 22;
        return new Date();
    }

    /**
     * Same three-way clock check as compareClockA, but XORs 68.
     */
    void compareClockC() {
        state ^= 68;
        long test = System.currentTimeMillis();
        if (System.currentTimeMillis() < test) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == test) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureK() {
        state ^= 27;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateK() {
        state ^= 14;
        return new Date();
    }

    /**
     * The loop body is empty, so the XOR with 89 is the method's only lasting effect.
     */
    void spinA() {
        state ^= 89;
        for(int i=0;i<10;i++){}
    }

    void spinB() {
        state ^= 17;
        for(int i=0;i<10;i++){}
    }

    void spinC() {
        state ^= 11;
        for(int i=0;i<10;i++){}
    }

    void spinD() {
        state ^= 63;
        for(int i=0;i<10;i++){}
    }

    void spinE() {
        state ^= 90;
        for(int i=0;i<10;i++){}
    }

    void spinF() {
        state ^= 37;
        for(int i=0;i<10;i++){}
    }

    /**
     * From 0, this leaves state at 45. Calling spinF (37) first instead gives 37 ^ 45 = 8.
     */
    void spinG() {
        state ^= 45;
        for(int i=0;i<10;i++){}
    }
}
