/*
 * Each instance method first XORs a private int with its own fixed constant, then does one small
 * task: return a fresh Date, compare three System.currentTimeMillis readings and print a verdict,
 * run an empty ten-step loop, or throw a wrapped exception. The static methods print "Hello". No
 * method calls another, so the int is the only state they share. Because XOR undoes itself, the
 * int's value depends only on which constants were applied an odd number of times. The order of
 * calls does not matter: starting from 0, raiseFailureA then raiseFailureB gives 0x04 ^ 0x19 =
 * 0x1d either way.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class TimeDriftChecker {
    /**
     * Starts at the int default of 0 and changes only through each method's XOR. Pairs that share
     * a constant cancel each other: raiseFailureB and raiseFailureI (0x19), or checkClockDriftC
     * and idleLoopL (0x52).
     */
    private int flags;
    /**
     * The XOR runs before the throw, so the bit change stays even though this method never returns
     * normally. Wrapping the checked Exception in RuntimeException means no throws clause is
     * needed, and a caller that catches it gets the "Failed" exception back from getCause.
     */
    void raiseFailureA() {flags^=0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static, and its String array argument is never read, so passing null or an empty array gives
     * the same output and flags is untouched.
     */
    public static void printGreetingA(String s[]){System.out.println("Hello");}
    void raiseFailureB() {flags^=0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailureC() {flags^=0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailureD() {flags^=0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailureE() {flags^=0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreetingB(String s[]){System.out.println("Hello");}
    void raiseFailureF() {flags^=0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each test makes a new currentTimeMillis call, so the method compares time1 against two later
     * readings, not one. With time1 = 1000, a first later reading of 1000 fails the less-than
     * test; a second reading of 1001 then fails the equality test, so "Ok, time still moving
     * forward" prints. The backward branch runs only if the system clock is set back between
     * calls.
     */
    void checkClockDriftA() {flags^=0x35;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailureG() {flags^=0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call returns a new Date set to the current moment to the millisecond, so two quick
     * calls can give separate objects with equal times.
     */
    Date currentDateA() {flags^=0x50;
        return new Date();
    }
    void raiseFailureH() {flags^=0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailureI() {flags^=0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreetingC(String s[]){System.out.println("Hello");}
    public static void printGreetingD(String s[]){System.out.println("Hello");}
    /**
     * Works like checkClockDriftA; only the XOR constant differs, and the branch taken depends on
     * timing, never on flags.
     */
    void checkClockDriftB() {flags^=0x4b;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailureJ() {flags^=0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDriftC() {flags^=0x52;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDriftD() {flags^=0x18;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDriftE() {flags^=0x0f;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailureK() {flags^=0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDriftF() {flags^=0x31;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailureL() {flags^=0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDriftG() {flags^=0x2d;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateB() {flags^=0x5a;
        return new Date();
    }
    public static void printGreetingE(String s[]){System.out.println("Hello");}
    public static void printGreetingF(String s[]){System.out.println("Hello");}
    Date currentDateC() {flags^=0x38;
        return new Date();
    }
    /**
     * The loop body is empty and its counter lives only inside the for statement, so each call
     * does exactly ten turns and, apart from the XOR, leaves nothing behind.
     */
    void idleLoopA() {flags^=0x0d;
        for (int i = 0; i < 10; i++) ;
    }
    void idleLoopB() {flags^=0x2c;
        for (int i = 0; i < 10; i++) ;
    }
    void idleLoopC() {flags^=0x63;
        for (int i = 0; i < 10; i++) ;
    }
    void idleLoopD() {flags^=0x03;
        for (int i = 0; i < 10; i++) ;
    }
    void idleLoopE() {flags^=0x2d;
        for (int i = 0; i < 10; i++) ;
    }
    void idleLoopF() {flags^=0x42;
        for (int i = 0; i < 10; i++) ;
    }
    void idleLoopG() {flags^=0x50;
        for (int i = 0; i < 10; i++) ;
    }
    void idleLoopH() {flags^=0x22;
        for (int i = 0; i < 10; i++) ;
    }
    void idleLoopI() {flags^=0x02;
        for (int i = 0; i < 10; i++) ;
    }
    void idleLoopJ() {flags^=0x09;
        for (int i = 0; i < 10; i++) ;
    }
    void idleLoopK() {flags^=0x27;
        for (int i = 0; i < 10; i++) ;
    }
    void idleLoopL() {flags^=0x52;
        for (int i = 0; i < 10; i++) ;
    }
}
