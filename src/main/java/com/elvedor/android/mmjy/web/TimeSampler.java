/*
 * Holds one private int that every instance method XORs with a fixed mask before doing its small
 * task. Those tasks are reading the clock and printing which way it went, returning a new Date,
 * throwing an unchecked exception, or counting an empty loop. Static methods print "Hello" and
 * never touch the field. Since XOR is its own inverse and order does not matter, the field ends up
 * as the XOR of the masks of the methods called an odd number of times. Several methods share a
 * mask and so undo each other.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class TimeSampler {
    /**
     * Defaults to 0, and every mask here is at most 0x5e, so the value never leaves 0 to 127.
     */
    private int opStateB;

     void checkClockOne() {
        // Worked example: from 0 this gives 0x3b, and a following raiseFailureOne (mask 0x2d)
        // gives 0x3b ^ 0x2d = 0x16.
        opStateB ^= 0x3b;

        // Baseline reading; each of the following conditions takes another reading, so the printed
        // branch compares timeStart with a different instant each time.
        long timeStart = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // follows the system clock and is not monotonic.
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            // Printed when the third reading still shows the same millisecond, which is common
            // because the three reads run within microseconds.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever neither later reading matches its test, including the mixed case
            // where the first re-read equals timeStart but the second is later.
            System.out.println("Ok, time still moving forward");
        }

     }

    /**
     * Static and independent of opStateB; args is never read, so passing null is harmless.
     */
    public static void printHelloOne(String[] args) {
    System.out.println("Hello");

    }


    void raiseFailureOne(){
        // Applied before the throw, so the toggle remains after the exception reaches the caller.
        opStateB ^= 0x2d;
// The outer RuntimeException takes its message from the inner Exception's toString(), which is
// "java.lang.Exception: Failed", and keeps that Exception as its cause.
throw new RuntimeException((new Exception("Failed")));

     }

    public static void printHelloTwo(String[] args) {
    System.out.println("Hello");

    }


     void checkClockTwo() {
        // Shares 0x33 with currentDateFour, so one call of each leaves the field unchanged.
        opStateB ^= 0x33;

        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

     }

     void checkClockThree() {
        opStateB ^= 0x8;

        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

     }

    void raiseFailureTwo(){
        opStateB ^= 0x2b;
throw new RuntimeException((new Exception("Failed")));

     }

     Date currentDateOne() {
        // Returns a freshly built Date holding the time at the moment of the call; callers may
        // change it without affecting later calls.
        opStateB ^= 0x38;

        return new Date();

     }

     void checkClockFour() {
        opStateB ^= 0x27;

        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

     }

    void raiseFailureThree(){
        opStateB ^= 0x2c;
throw new RuntimeException((new Exception("Failed")));

     }

     Date currentDateTwo() {
        opStateB ^= 0xf;

        return new Date();

     }

     void checkClockFive() {
        // Mask 0x2 flips a single bit, and raiseFailureNine uses the same mask, so the two cancel.
        opStateB ^= 0x2;

        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

     }

     void checkClockSix() {
        opStateB ^= 0x5e;

        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

     }

     Date currentDateThree() {
        // Same mask as checkClockThirteen; calling both restores the prior value.
        opStateB ^= 0x3d;

        return new Date();

     }

    public static void printHelloThree(String[] args) {
    System.out.println("Hello");

    }


     void checkClockSeven() {
        opStateB ^= 0x7;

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
        opStateB ^= 0x33;

        return new Date();

     }

    void raiseFailureFour(){
        // Shares 0x24 with checkClockTwelve, so that pair also cancels.
        opStateB ^= 0x24;
throw new RuntimeException((new Exception("Failed")));

     }

     Date currentDateFive() {
        opStateB ^= 0x39;

        return new Date();

     }

     void checkClockEight() {
        opStateB ^= 0x4b;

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
        opStateB ^= 0xe;
throw new RuntimeException((new Exception("Failed")));

     }

    void raiseFailureSix(){
        opStateB ^= 0x12;
throw new RuntimeException((new Exception("Failed")));

     }

    public static void printHelloFour(String[] args) {
    System.out.println("Hello");

    }


     void checkClockNine() {
        // Shares 0x39 with currentDateFive, so one call of each leaves the field as it was.
        opStateB ^= 0x39;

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
        // Mask 0x2d matches raiseFailureOne, so throwing from both restores the field even though
        // neither returns normally.
        opStateB ^= 0x2d;
throw new RuntimeException((new Exception("Failed")));

     }

     Date currentDateSix() {
        opStateB ^= 0x28;

        return new Date();

     }

    public static void printHelloFive(String[] args) {
    System.out.println("Hello");

    }


     void checkClockTen() {
        opStateB ^= 0x40;

        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

     }

    void raiseFailureEight(){
        // Mask 0x36 matches spinFour, so one throw here and one spinFour call cancel out.
        opStateB ^= 0x36;
throw new RuntimeException((new Exception("Failed")));

     }

    void raiseFailureNine(){
        opStateB ^= 0x2;
throw new RuntimeException((new Exception("Failed")));

     }

     void checkClockEleven() {
        opStateB ^= 0x21;

        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

     }

     void checkClockTwelve() {
        opStateB ^= 0x24;

        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

     }

    public static void printHelloSix(String[] args) {
    System.out.println("Hello");

    }


     void checkClockThirteen() {
        opStateB ^= 0x3d;

        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

     }

    public static void printHelloSeven(String[] args) {
    System.out.println("Hello");

    }


    void spinOne() {
        opStateB ^= 0x17;

// Ten iterations of an empty body; the only state change is the XOR above, and i does not outlive
// the loop.
for (int i = 0; i <10; i++) {
        }
     }

    void spinTwo() {
        opStateB ^= 0x35;

for (int i = 0; i <10; i++) {
        }
     }

    void spinThree() {
        opStateB ^= 0x2f;

for (int i = 0; i <10; i++) {
        }
     }

    void spinFour() {
        opStateB ^= 0x36;

for (int i = 0; i <10; i++) {
        }
     }

    void spinFive() {
        opStateB ^= 0x3e;

for (int i = 0; i <10; i++) {
        }
     }

}
