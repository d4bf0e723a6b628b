/*
 * Holds the same kinds of single-purpose routines: static greetings, Date factories, clock
 * comparisons, empty ten-step loops and methods that always throw. Each instance method XORs a
 * fixed constant into the private int mixSeed before doing its work, and that field is the only
 * state the methods share. Because XOR is its own inverse and order-free, mixSeed reflects only
 * whether each method has run an odd or even number of times.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ShadowTasks {

    /**
     * Begins at 0 and is changed only by XOR with the constants below; for example, currentDateA
     * then currentDateC gives 61 ^ 6 = 59, and calling currentDateC again brings it back to 61.
     */
    private int mixSeed;
    /**
     * Writes Hello and a line break to standard output without reading args or any instance field;
     * sayHelloB through sayHelloH do the same.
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

    /**
     * Flips the bits of 61 in mixSeed, then returns a new Date holding the time of construction,
     * so two calls can return different times and never the same object.
     */
    Date currentDateA() {
        mixSeed ^= 61;
        return new Date();
    }

    Date currentDateB() {
        mixSeed ^= 84;
        return new Date();
    }

    Date currentDateC() {
        mixSeed ^= 6;
        return new Date();
    }

    Date currentDateD() {
        mixSeed ^= 41;
        return new Date();
    }

    Date currentDateE() {
        mixSeed ^= 89;
        return new Date();
    }

    /**
     * Constant 74 is shared with spinLoopD, so one call to each cancels out and leaves mixSeed
     * unchanged.
     */
    Date currentDateF() {
        mixSeed ^= 74;
        return new Date();
    }

    Date currentDateG() {
        mixSeed ^= 24;
        return new Date();
    }

    Date currentDateH() {
        mixSeed ^= 45;
        return new Date();
    }

    Date currentDateI() {
        mixSeed ^= 13;
        return new Date();
    }

    Date currentDateJ() {
        mixSeed ^= 42;
        return new Date();
    }

    Date currentDateK() {
        mixSeed ^= 43;
        return new Date();
    }

    /**
     * Captures startMillis, then prints whether later readings are earlier than it, equal to it,
     * or later; no value is returned, so the printed line is the only result.
     */
    void checkClockA() {
        mixSeed ^= 10;
        long startMillis;
        startMillis = System.currentTimeMillis();
        // The equality test in the next branch reads the clock a third time, so a tick between the
        // two reads sends control to the forward message even if the second reading matched
        // startMillis.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockB() {
        mixSeed ^= 34;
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
        mixSeed ^= 18;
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
        mixSeed ^= 66;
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
        mixSeed ^= 73;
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
        mixSeed ^= 19;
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
     * Constant 32 toggles bit 5 alone; the ten empty passes of spin from 0 to 9 change nothing
     * else.
     */
    void spinLoopA() {
        mixSeed ^= 32;
        for(int spin=0; spin<10; spin++){
            //Spin
        }
    }

    void spinLoopB() {
        mixSeed ^= 53;
        for(int spin=0; spin<10; spin++){
            //Spin
        }
    }

    void spinLoopC() {
        mixSeed ^= 27;
        for(int spin=0; spin<10; spin++){
            //Spin
        }
    }

    void spinLoopD() {
        mixSeed ^= 74;
        for(int spin=0; spin<10; spin++){
            //Spin
        }
    }

    void spinLoopE() {
        mixSeed ^= 76;
        for(int spin=0; spin<10; spin++){
            //Spin
        }
    }

    void spinLoopF() {
        mixSeed ^= 80;
        for(int spin=0; spin<10; spin++){
            //Spin
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with message Failed;
     * the XOR of 28 has already been applied when the throw happens.
     */
    void throwFailureA() {
        mixSeed ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwFailureB() {
        mixSeed ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwFailureC() {
        mixSeed ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwFailureD() {
        mixSeed ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwFailureE() {
        mixSeed ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwFailureF() {
        // Constant 1 toggles only the lowest bit, so each call flips mixSeed between odd and even,
        // for example 59 to 58.
        mixSeed ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwFailureG() {
        mixSeed ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwFailureH() {
        // Constant 64 toggles only bit 6, so 58 becomes 122 and a second call returns it to 58.
        mixSeed ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * The last throwing method uses constant 52; like the others, it changes mixSeed and then
     * leaves by an unchecked exception, never by returning.
     */
    void throwFailureI() {
        mixSeed ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
}
