/*
 * Offers static methods that print Hello and instance methods that return a new Date, print a
 * comparison of clock readings, spin an empty ten-step loop, or throw. Each instance method XORs a
 * fixed constant into the private int mixCounter before the rest of its body runs, and that field
 * is the only state they share. Several methods here share a constant, so they cancel each other's
 * effect on the field. Calls can come in any order, because only the parity of each method's call
 * count affects the field.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class NoopTasks {

    /**
     * Starts at 0 and changes only by XOR; checkClockC, checkClockD and checkClockI all use 43, so
     * calling any two of them leaves it unchanged, and calling all three leaves it XORed by 43
     * once.
     */
    private int mixCounter;
    /**
     * Prints Hello to standard output; args is ignored and may be null, and every other sayHello
     * method in this class behaves the same way.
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

    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloH(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloI(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloJ(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloK(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XORs 11 into mixCounter and returns a newly constructed Date for the current moment; from 0
     * the field becomes 11.
     */
    Date currentDateA() {
        mixCounter ^= 11;
        return new Date();
    }

    Date currentDateB() {
        mixCounter ^= 22;
        return new Date();
    }

    Date currentDateC() {
        mixCounter ^= 66;
        return new Date();
    }

    Date currentDateD() {
        mixCounter ^= 47;
        return new Date();
    }

    /**
     * Constant 1 toggles only the lowest bit, so after currentDateA's 11 this gives 10, and a
     * second call gives 11 again.
     */
    Date currentDateE() {
        mixCounter ^= 1;
        return new Date();
    }

    Date currentDateF() {
        mixCounter ^= 96;
        return new Date();
    }

    Date currentDateG() {
        mixCounter ^= 63;
        return new Date();
    }

    Date currentDateH() {
        mixCounter ^= 67;
        return new Date();
    }

    /**
     * Stores the first clock reading in startMillis and prints one of three lines depending on how
     * later readings compare to it.
     */
    void checkClockA() {
        mixCounter ^= 80;
        long startMillis;
        startMillis = System.currentTimeMillis();
        // This test and the equality test below each take a new reading, so the three branches are
        // chosen from two different comparisons rather than from one value.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockB() {
        mixCounter ^= 74;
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
     * Uses 43, the same constant as checkClockD and checkClockI; from 0, C then D gives 43 then 0.
     */
    void checkClockC() {
        mixCounter ^= 43;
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
        mixCounter ^= 43;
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
        mixCounter ^= 92;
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
        mixCounter ^= 49;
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
        mixCounter ^= 29;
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
        // Constant 76 matches spinLoopD, so one call to each restores mixCounter to its earlier
        // value.
        mixCounter ^= 76;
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
        mixCounter ^= 43;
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
     * Loops with spin from 0 to 9 and an empty body; only the XOR of 25 on mixCounter outlasts the
     * call.
     */
    void spinLoopA() {
        mixCounter ^= 25;
        for(int spin=0; spin<10; spin++){
            //Spin
        }
    }

    void spinLoopB() {
        mixCounter ^= 60;
        for(int spin=0; spin<10; spin++){
            //Spin
        }
    }

    void spinLoopC() {
        mixCounter ^= 42;
        for(int spin=0; spin<10; spin++){
            //Spin
        }
    }

    void spinLoopD() {
        mixCounter ^= 76;
        for(int spin=0; spin<10; spin++){
            //Spin
        }
    }

    void spinLoopE() {
        mixCounter ^= 77;
        for(int spin=0; spin<10; spin++){
            //Spin
        }
    }

    void spinLoopF() {
        mixCounter ^= 89;
        for(int spin=0; spin<10; spin++){
            //Spin
        }
    }

    void spinLoopG() {
        // Constant 54 is also used by throwFailureC, so this call and a failed throwFailureC call
        // together leave mixCounter as it was.
        mixCounter ^= 54;
        for(int spin=0; spin<10; spin++){
            //Spin
        }
    }

    void spinLoopH() {
        mixCounter ^= 37;
        for(int spin=0; spin<10; spin++){
            //Spin
        }
    }

    void spinLoopI() {
        mixCounter ^= 39;
        for(int spin=0; spin<10; spin++){
            //Spin
        }
    }

    /**
     * Throws on every call: the checked Exception with message Failed is caught right away and
     * rethrown as a RuntimeException with it as the cause, after mixCounter has been XORed with
     * 51.
     */
    void throwFailureA() {
        mixCounter ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwFailureB() {
        mixCounter ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Last method in the class, with constant 54; because the XOR runs before the throw, a caller
     * that catches the RuntimeException still sees mixCounter changed.
     */
    void throwFailureC() {
        mixCounter ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
}
