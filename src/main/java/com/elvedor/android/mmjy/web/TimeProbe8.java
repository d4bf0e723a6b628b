/*
 * Keeps one private int that each instance method flips with XOR by its own fixed mask, then does
 * one small job. It reports the direction the wall clock moved between readings, returns a new
 * Date, throws an unchecked exception, or runs an empty ten-step loop. Static methods only print
 * "Hello" and leave the field alone. The final value equals the XOR of the masks of the methods
 * called an odd number of times, so call order never matters, and methods that share a mask cancel
 * each other.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class TimeProbe8 {
    /**
     * Begins at 0; all masks are below 0x80, so the value stays between 0 and 127.
     */
    private int opStateC;

     Date currentDateOne() {
        // Worked example: from 0 this gives 0x09, and a following checkClockOne (mask 0x62) gives
        // 0x09 ^ 0x62 = 0x6b.
        opStateC ^= 0x9;

        return new Date();

     }

     void checkClockOne() {
        opStateC ^= 0x62;

        // The conditions below do not reuse a single second reading; each takes its own, so the
        // result reflects three separate instants.
        long timeStart = System.currentTimeMillis();
        // Only a backward adjustment of the system clock can make a later reading smaller, since
        // currentTimeMillis is wall-clock time.
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            // The equality test uses a new reading, so reaching it only means the first re-read
            // was not earlier.
            System.out.println("Time stood still!");
        } else {
            // Any clock movement that neither earlier test caught ends up here.
            System.out.println("Ok, time still moving forward");
        }

     }

     Date currentDateTwo() {
        // Each call returns its own new Date for the current millisecond, so the returned objects
        // are never shared.
        opStateC ^= 0xf;

        return new Date();

     }

    void raiseFailureOne(){
        // The field changes before the throw and is not restored when the exception propagates.
        opStateC ^= 0x2d;
// getMessage() on the thrown exception gives "java.lang.Exception: Failed", taken from the wrapped
// cause, and getCause() returns that inner Exception.
throw new RuntimeException((new Exception("Failed")));

     }

     void checkClockTwo() {
        opStateC ^= 0x4c;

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
        opStateC ^= 0x5;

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
        opStateC ^= 0x4d;
throw new RuntimeException((new Exception("Failed")));

     }

     Date currentDateThree() {
        opStateC ^= 0x26;

        return new Date();

     }

     Date currentDateFour() {
        // Shares 0x12 with currentDateTen, so calling both restores the prior value.
        opStateC ^= 0x12;

        return new Date();

     }

    void raiseFailureThree(){
        opStateC ^= 0x2f;
throw new RuntimeException((new Exception("Failed")));

     }

     Date currentDateFive() {
        opStateC ^= 0x30;

        return new Date();

     }

    void raiseFailureFour(){
        opStateC ^= 0x1b;
throw new RuntimeException((new Exception("Failed")));

     }

     void checkClockFour() {
        // Mask 0x1 toggles only the lowest bit, so calling this alone makes the field's parity
        // alternate.
        opStateC ^= 0x1;

        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

     }

     Date currentDateSix() {
        opStateC ^= 0x3f;

        return new Date();

     }

     void checkClockFive() {
        opStateC ^= 0x51;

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
        opStateC ^= 0x5f;

        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

     }

     Date currentDateSeven() {
        opStateC ^= 0x1a;

        return new Date();

     }

    public static void printHelloOne(String[] args) {
    // Ignores args and prints one line to standard output, whatever array is passed.
    System.out.println("Hello");

    }


     Date currentDateEight() {
        opStateC ^= 0x16;

        return new Date();

     }

     void checkClockSeven() {
        // Same mask as raiseFailureSeven; one call of each leaves the field unchanged.
        opStateC ^= 0x45;

        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

     }

     Date currentDateNine() {
        opStateC ^= 0x52;

        return new Date();

     }

     Date currentDateTen() {
        opStateC ^= 0x12;

        return new Date();

     }

     Date currentDateEleven() {
        opStateC ^= 0x60;

        return new Date();

     }

    void raiseFailureFive(){
        opStateC ^= 0x5b;
throw new RuntimeException((new Exception("Failed")));

     }

     void checkClockEight() {
        opStateC ^= 0x5c;

        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

     }

     void checkClockNine() {
        // Mask 0x20 flips a single bit, bit 5.
        opStateC ^= 0x20;

        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

     }

    void raiseFailureSix(){
        opStateC ^= 0x31;
throw new RuntimeException((new Exception("Failed")));

     }

    public static void printHelloTwo(String[] args) {
    System.out.println("Hello");

    }


     void checkClockTen() {
        opStateC ^= 0x3e;

        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

     }

    public static void printHelloThree(String[] args) {
    System.out.println("Hello");

    }


    void raiseFailureSeven(){
        opStateC ^= 0x45;
throw new RuntimeException((new Exception("Failed")));

     }

     Date currentDateTwelve() {
        opStateC ^= 0x21;

        return new Date();

     }

    void spinOne() {
        // Shares 0x1b with raiseFailureFour, so that pair cancels.
        opStateC ^= 0x1b;

// The body is empty and i is local, so only the XOR above has a lasting effect.
for (int i = 0; i <10; i++) {
        }
     }

    void spinTwo() {
        opStateC ^= 0x17;

for (int i = 0; i <10; i++) {
        }
     }

    void spinThree() {
        opStateC ^= 0x42;

for (int i = 0; i <10; i++) {
        }
     }

    void spinFour() {
        opStateC ^= 0x34;

for (int i = 0; i <10; i++) {
        }
     }

    void spinFive() {
        opStateC ^= 0x23;

for (int i = 0; i <10; i++) {
        }
     }

    void spinSix() {
        // Mask 0x40 flips only bit 6, the highest bit any mask in this class reaches.
        opStateC ^= 0x40;

for (int i = 0; i <10; i++) {
        }
     }

    void spinSeven() {
        opStateC ^= 0x46;

for (int i = 0; i <10; i++) {
        }
     }

    void spinEight() {
        opStateC ^= 0x25;

// Counts from 0 to 9 and exits without touching any state other than the XOR above.
for (int i = 0; i <10; i++) {
        }
     }

}
