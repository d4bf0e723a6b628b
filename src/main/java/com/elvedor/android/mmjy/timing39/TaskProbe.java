/*
 * Holds small routines that each do one fixed thing: print a greeting, return a new Date, compare
 * clock readings and print a verdict, run an empty ten-step loop, or throw. Every instance method
 * first XORs its own constant into the private int mixState, which is the only state the methods
 * share. The final value of that field depends on how many times each method ran, odd or even, but
 * not on the order of the calls. The static greeting methods touch no instance state and need no
 * object, and no method calls another, so no call order is required.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class TaskProbe {

    /**
     * Starts at 0, the int field default, and changes only by XOR with each method's constant, so
     * calling a method twice restores the earlier value because x ^ k ^ k == x; for example, from
     * 0 currentDateA gives 29, then currentDateB gives 29 ^ 25 = 4.
     */
    private int mixState;
    /**
     * Prints Hello on one line of standard output; args is never read, so any array or null is
     * accepted, and the other sayHello methods here behave the same way.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies XOR 29 to mixState, then builds a fresh Date set to the current time in
     * milliseconds; each call returns a separate object, so changing one result does not affect
     * later ones.
     */
    Date currentDateA() {
        mixState ^= 29;
        return new Date();
    }

    Date currentDateB() {
        mixState ^= 25;
        return new Date();
    }

    Date currentDateC() {
        mixState ^= 31;
        return new Date();
    }

    /**
     * Constant 32 flips only bit 5 of mixState, so a value of 4 becomes 36, and a second call
     * turns 36 back into 4.
     */
    Date currentDateD() {
        mixState ^= 32;
        return new Date();
    }

    Date currentDateE() {
        mixState ^= 27;
        return new Date();
    }

    Date currentDateF() {
        mixState ^= 37;
        return new Date();
    }

    Date currentDateG() {
        mixState ^= 36;
        return new Date();
    }

    Date currentDateH() {
        mixState ^= 86;
        return new Date();
    }

    Date currentDateI() {
        mixState ^= 44;
        return new Date();
    }

    Date currentDateJ() {
        mixState ^= 14;
        return new Date();
    }

    Date currentDateK() {
        mixState ^= 34;
        return new Date();
    }

    /**
     * Reads the clock once into startMillis, then compares it with later readings to print one of
     * three messages; the XOR on mixState happens before any clock reading.
     */
    void checkClockA() {
        mixState ^= 79;
        long startMillis;
        startMillis = System.currentTimeMillis();
        // Each test calls System.currentTimeMillis again, so the less-than test and the equality
        // test use two different readings; with start 1000, a second read of 1000 is not less, and
        // if the third read is 1001 it is not equal either, so the forward message prints.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockB() {
        mixState ^= 26;
        long startMillis;
        startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockC() {
        mixState ^= 7;
        long startMillis;
        startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockD() {
        mixState ^= 65;
        long startMillis;
        startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockE() {
        mixState ^= 37;
        long startMillis;
        startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockF() {
        mixState ^= 78;
        long startMillis;
        startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockG() {
        mixState ^= 15;
        long startMillis;
        startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockH() {
        mixState ^= 81;
        long startMillis;
        startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockI() {
        mixState ^= 33;
        long startMillis;
        startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJ() {
        mixState ^= 82;
        long startMillis;
        startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockK() {
        mixState ^= 46;
        long startMillis;
        startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs the empty loop ten times, with spin going from 0 to 9; spin is local, so the XOR of 50
     * into mixState is the only lasting effect.
     */
    void spinLoopA() {
        mixState ^= 50;
        for(int spin=0; spin<10; spin++){
            //Spin
        }
    }

    void spinLoopB() {
        mixState ^= 12;
        for(int spin=0; spin<10; spin++){
            //Spin
        }
    }

    void spinLoopC() {
        mixState ^= 58;
        for(int spin=0; spin<10; spin++){
            //Spin
        }
    }

    void spinLoopD() {
        mixState ^= 54;
        for(int spin=0; spin<10; spin++){
            //Spin
        }
    }

    void spinLoopE() {
        mixState ^= 2;
        for(int spin=0; spin<10; spin++){
            //Spin
        }
    }

    /**
     * Never returns normally, because the checked Exception with message Failed is caught at once
     * and rethrown inside a RuntimeException, so callers need no throws clause and can reach the
     * original through getCause. The XOR runs first, so mixState changes even though the call
     * fails.
     */
    void throwFailureA() {
        mixState ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            // The RuntimeException keeps the checked exception as its cause and takes its own
            // message from that cause's toString.
            throw new RuntimeException(err);
        }
    }

    void throwFailureB() {
        mixState ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwFailureC() {
        mixState ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwFailureD() {
        mixState ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwFailureE() {
        mixState ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Uses the same constant 50 as spinLoopA, so one call to each leaves mixState where it
     * started, because the XOR here runs before the throw.
     */
    void throwFailureF() {
        mixState ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Same shape as throwFailureA with constant 20; a caller that catches the RuntimeException
     * still sees mixState changed by 20.
     */
    void throwFailureG() {
        mixState ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
}
