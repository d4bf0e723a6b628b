/*
 * Keeps one private int that each instance method toggles by XOR with its own fixed mask, then
 * lets the method do one small thing: read the clock and print how it moved, return a new Date,
 * throw an unchecked exception, or count an empty loop to ten. The static printing methods work
 * apart from that field and print "Hello". Because XOR undoes itself, the field's value depends
 * only on which methods ran an odd number of times, not on call order. Nothing here requires calls
 * in any particular order.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class TimeChecker2 {
    /**
     * Starts at Java's default of 0, and every mask in this class is below 0x80, so the value
     * always stays within 0 to 127.
     */
    private int opStateA;

    void raiseFailureOne(){
        // The toggle happens before the throw, so it still takes effect even though the method
        // never returns normally.
        opStateA ^= 0x39;
// RuntimeException(Throwable) uses the cause's toString() as its message, so callers see
// "java.lang.Exception: Failed" and can reach the inner Exception through getCause(); being
// unchecked, it needs no throws clause.
throw new RuntimeException((new Exception("Failed")));

     }

    void raiseFailureTwo(){
        opStateA ^= 0x28;
throw new RuntimeException((new Exception("Failed")));

     }

    public static void printHelloOne(String[] args) {
    // Ignores args, so any array or null gives the same single line on standard output.
    System.out.println("Hello");

    }


    void raiseFailureThree(){
        opStateA ^= 0x5f;
throw new RuntimeException((new Exception("Failed")));

     }

     void checkClockOne() {
        // From 0, one call leaves 0x5d and a second call returns the field to 0.
        opStateA ^= 0x5d;

        long timeStart = System.currentTimeMillis();
        // Each test reads the clock again instead of reusing one later reading; currentTimeMillis
        // is wall-clock time and can step backwards if the system clock is adjusted, which is the
        // only way this branch prints.
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            // This is a fresh reading, not the one just tested, so if timeStart is 1000, the first
            // re-read is 1000 and this one is 1001, the method reaches the forward message
            // although the clock had not yet moved.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

     }


    void raiseFailureFour(){
        opStateA ^= 0x41;
throw new RuntimeException((new Exception("Failed")));

     }

     /**
      * Each call builds a new Date set to the current time in milliseconds, so two calls never
      * share an object.
      */
     Date currentDateOne() {
        opStateA ^= 0xc;

        return new Date();

     }

    public static void printHelloTwo(String[] args) {
    System.out.println("Hello");

    }


    public static void printHelloThree(String[] args) {
    System.out.println("Hello");

    }


    public static void printHelloFour(String[] args) {
    System.out.println("Hello");

    }


     void checkClockTwo() {
        opStateA ^= 0x63;

        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

     }


    void raiseFailureFive(){
        opStateA ^= 0x4e;
throw new RuntimeException((new Exception("Failed")));

     }

    public static void printHelloFive(String[] args) {
    System.out.println("Hello");

    }


     void checkClockThree() {
        // Uses the same mask as raiseFailureOne, so one call of each, in either order, cancels
        // out: 0 becomes 0x39 and then 0 again.
        opStateA ^= 0x39;

        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

     }


     Date currentDateTwo() {
        opStateA ^= 0x5c;

        return new Date();

     }

     Date currentDateThree() {
        opStateA ^= 0x24;

        return new Date();

     }

     void checkClockFour() {
        // Same mask as raiseFailureEight, so those two calls cancel each other as a pair.
        opStateA ^= 0x7;

        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

     }

     Date currentDateFour() {
        opStateA ^= 0x18;

        return new Date();

     }

    void raiseFailureSix(){
        opStateA ^= 0x53;
throw new RuntimeException((new Exception("Failed")));

     }

     void checkClockFive() {
        opStateA ^= 0x4f;

        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

     }


    void raiseFailureSeven(){
        opStateA ^= 0x4f;
throw new RuntimeException((new Exception("Failed")));

     }

    public static void printHelloSix(String[] args) {
    System.out.println("Hello");

    }


    public static void printHelloSeven(String[] args) {
    System.out.println("Hello");

    }


    public static void printHelloEight(String[] args) {
    System.out.println("Hello");

    }


     Date currentDateFive() {
        opStateA ^= 0xe;

        return new Date();

     }

     Date currentDateSix() {
        opStateA ^= 0x2a;

        return new Date();

     }

    public static void printHelloNine(String[] args) {
    System.out.println("Hello");

    }


     Date currentDateSeven() {
        opStateA ^= 0x48;

        return new Date();

     }

    public static void printHelloTen(String[] args) {
    System.out.println("Hello");

    }


     void checkClockSix() {
        opStateA ^= 0x18;

        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

     }

     Date currentDateEight() {
        opStateA ^= 0x1e;

        return new Date();

     }

     Date currentDateNine() {
        opStateA ^= 0x51;

        return new Date();

     }

    public static void printHelloEleven(String[] args) {
    System.out.println("Hello");

    }


    public static void printHelloTwelve(String[] args) {
    System.out.println("Hello");

    }


    void raiseFailureEight(){
        opStateA ^= 0x7;
throw new RuntimeException((new Exception("Failed")));

     }

    void spinOne() {
        opStateA ^= 0x12;

// The loop body is empty and i is local, so the XOR above is the method's only lasting effect.
for (int i = 0; i <10; i++) {
        }
     }

    void spinTwo() {
        opStateA ^= 0x3b;

for (int i = 0; i <10; i++) {
        }
     }

    void spinThree() {
        opStateA ^= 0x3f;

for (int i = 0; i <10; i++) {
        }
     }

    void spinFour() {
        // Shares 0x3f with spinThree, so calling both leaves the field as it was.
        opStateA ^= 0x3f;

for (int i = 0; i <10; i++) {
        }
     }

    void spinFive() {
        opStateA ^= 0xf;

for (int i = 0; i <10; i++) {
        }
     }

}
