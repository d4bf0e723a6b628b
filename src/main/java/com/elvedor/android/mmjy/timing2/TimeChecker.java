/*
 * Collects standalone helpers that share the private int m, which every instance method XORs with
 * its own constant. The failN methods wrap a checked Exception in a RuntimeException and throw it,
 * and the checkX methods compare a first clock reading against fresh readings to print a direction
 * message. The dateN methods return a new Date, the pauseN methods run an empty ten-step loop, and
 * the static greet methods only print Hello. No method reads m or calls another, so calls may
 * happen in any order without changing any returned value or printed message.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeChecker {

    // Scratch value toggled by each method; never read.
    private int m;

    /**
     * Never returns normally: the thrown Exception is caught and rethrown as the cause of a
     * RuntimeException, after m has already been XORed with 74.
     */
    void failFirst() {
        m^=74;
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes then, then compares it against later readings. With then = 2000, a wall-clock
     * adjustment that makes the next read 1990 prints the time-travel message, while a steady
     * clock prints stood-still or forward.
     */
    void checkInterval() {
        m^=82;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failSecond() {
        m^=22;
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    void failThird() {
        m^=12;
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Allocates a new Date for every call, so returned objects are never shared between callers.
     */
    Date dateOne() {m^=36;
        return new Date();

    }

    Date dateTwo() {m^=54;
        return new Date();

    }

    void checkMonotonic() {
        m^=86;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores its argument, so it runs without an instance and accepts null.
     */
    public static void greetOne(String name[] ) {System.out.println("Hello");}

    void failFourth() {
        m^=65;
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void greetTwo(String name[] ) {System.out.println("Hello");}

    void checkRollback() {
        m^=53;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateThree() {m^=8;
        return new Date();

    }

    Date dateFour() {m^=7;
        return new Date();

    }

    Date dateFive() {m^=16;
        return new Date();

    }

    void checkForward() {
        m^=97;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same constant 43 as failNinth, so calling both leaves m where it started, even
     * though each call throws.
     */
    void failFifth() {
        m^=43;
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    void failSixth() {
        m^=9;
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    Date dateSix() {m^=82;
        return new Date();

    }

    void failSeventh() {
        m^=67;
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void failEighth() {
        m^=58;
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void greetThree(String name[] ) {System.out.println("Hello");}

    Date dateSeven() {m^=93;
        return new Date();

    }

    Date dateEight() {m^=5;
        return new Date();

    }

    public static void greetFour(String name[] ) {System.out.println("Hello");}

    /**
     * Same comparison as checkInterval; the equality test uses a third clock read, not the value
     * tested for less-than.
     */
    void checkSkewed() {
        m^=25;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failNinth() {
        m^=43;
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkElapsed() {
        m^=61;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFive(String name[] ) {System.out.println("Hello");}

    public static void greetSix(String name[] ) {System.out.println("Hello");}

    void checkReverse() {
        m^=60;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNine() {m^=76;
        return new Date();

    }

    /**
     * Ten empty iterations leave no effect except m ^= 27.
     */
    void pauseOne() {m^=27;
        for(int i=0;i<10;i++){

        }}
    void pauseTwo() {m^=22;
        for(int i=0;i<10;i++){

        }}
    void pauseThree() {m^=46;
        for(int i=0;i<10;i++){

        }}
    void pauseFour() {m^=94;
        for(int i=0;i<10;i++){

        }}
    void pauseFive() {m^=17;
        for(int i=0;i<10;i++){

        }}
    void pauseSix() {m^=38;
        for(int i=0;i<10;i++){

        }}
    void pauseSeven() {m^=42;
        for(int i=0;i<10;i++){

        }}
    void pauseEight() {m^=18;
        for(int i=0;i<10;i++){

        }}
    /**
     * Constant 3 flips the two lowest bits of m: m = 1 becomes 2.
     */
    void pauseNine() {m^=3;
        for(int i=0;i<10;i++){

        }}
}
