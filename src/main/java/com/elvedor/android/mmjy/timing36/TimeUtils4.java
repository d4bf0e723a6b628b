/*
 * A plain class with one private int that each instance method XORs with a fixed constant before
 * its main step. Most methods either compare successive System.currentTimeMillis() readings and
 * print one of three messages, or throw a RuntimeException that wraps a checked Exception. Others
 * return a new Date, print "Hello" from a static context, or run an empty ten-step loop. No method
 * reads state or calls another method, so methods can be called in any order. Only the final state
 * value reflects which ones ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeUtils4 {

    /**
     * Starts at 0. Every instance method changes it by XOR only, so it can be rebuilt from the
     * count of calls to each method. From 0, compareClockA then sampleDateA leaves 97 ^ 70 = 39.
     */
    private int state;

    /**
     * The clock is read up to three times: once into test, once for the "less than" check, and
     * once more only if that check fails.
     */
    void compareClockA() {
        state ^= 97;
        long test = System.currentTimeMillis();
        // Only a backward clock adjustment between the first two reads leads here.
        if (System.currentTimeMillis() < test) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == test) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new Date is created for every call, holding the time when the constructor ran.
     */
    Date sampleDateA() {
        state ^= 70;
        return new Date();
    }

    /**
     * The XOR with 9 happens before the throw, so state changes even though the call fails.
     */
    void throwFailureA() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            // The RuntimeException carries the original Exception as its cause, so
            // getCause().getMessage() on the caught exception yields "Failed".
            throw new RuntimeException(e);
        }
    }

    void throwFailureB() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateB() {
        state ^= 13;
        return new Date();
    }

    void throwFailureC() {
        state ^= 23;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so no instance is needed and state is never touched. It prints whatever args holds,
     * even null.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    void compareClockB() {
        state ^= 74;
        long test = System.currentTimeMillis();
        if (System.currentTimeMillis() < test) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == test) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockC() {
        state ^= 17;
        long test = System.currentTimeMillis();
        if (System.currentTimeMillis() < test) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == test) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 61, like compareClockE, so calling both cancels out: starting from 0, state returns to
     * 0.
     */
    void compareClockD() {
        state ^= 61;
        long test = System.currentTimeMillis();
        if (System.currentTimeMillis() < test) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == test) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    void compareClockE() {
        state ^= 61;
        long test = System.currentTimeMillis();
        if (System.currentTimeMillis() < test) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == test) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockF() {
        state ^= 38;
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
        state ^= 36;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureE() {
        state ^= 53;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureF() {
        state ^= 15;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureG() {
        state ^= 75;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockG() {
        state ^= 55;
        long test = System.currentTimeMillis();
        if (System.currentTimeMillis() < test) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == test) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockH() {
        state ^= 33;
        long test = System.currentTimeMillis();
        if (System.currentTimeMillis() < test) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == test) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureH() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureI() {
        state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureJ() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same pattern as the other sampleDate methods: the XOR with 91 comes first, then a fresh Date
     * for now.
     */
    Date sampleDateC() {
        state ^= 91;
        return new Date();
    }

    /**
     * XORs 100, the largest constant in the class, then always throws the wrapped "Failed"
     * exception.
     */
    void throwFailureK() {
        state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockI() {
        state ^= 48;
        long test = System.currentTimeMillis();
        if (System.currentTimeMillis() < test) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == test) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateD() {
        state ^= 47;
        return new Date();
    }

    void throwFailureL() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureM() {
        state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock check. Its constant, 71, belongs to no other method here, so it never
     * cancels another method's change.
     */
    void compareClockJ() {
        state ^= 71;
        long test = System.currentTimeMillis();
        if (System.currentTimeMillis() < test) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == test) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateE() {
        state ^= 46;
        return new Date();
    }

    Date sampleDateF() {
        state ^= 87;
        return new Date();
    }

    Date sampleDateG() {
        // Its constant, 74, matches compareClockB, so sampleDateG and compareClockB undo each
        // other's effect on state.
        state ^= 74;
        return new Date();
    }

    void compareClockK() {
        state ^= 28;
        long test = System.currentTimeMillis();
        if (System.currentTimeMillis() < test) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == test) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop has no body, so its ten iterations change nothing else. The XOR with 54 is all that
     * persists.
     */
    void spinA() {
        state ^= 54;
        for(int i=0;i<10;i++){}
    }

    void spinB() {
        state ^= 84;
        for(int i=0;i<10;i++){}
    }

    void spinC() {
        state ^= 39;
        for(int i=0;i<10;i++){}
    }

    void spinD() {
        // XOR with 1 flips only the lowest bit, so each call toggles the parity of state: 54
        // becomes 55, and 55 becomes 54.
        state ^= 1;
        for(int i=0;i<10;i++){}
    }
}
