/*
 * Reads the wall clock several times and prints which way it moved, returns the current time as
 * new Date objects, runs empty ten-step loops, and throws exceptions wrapped in RuntimeException.
 * Each instance method first XORs its own constant into the private int mixState, so the field
 * reflects which methods ran an odd number of times, in any order. The many public static methods,
 * whatever their names, only print "Hello". They ignore their arguments and leave every instance
 * untouched.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockSampler3 {

    /**
     * ts is fixed by the first read, and each comparison reads the clock again. If the clock ticks
     * from 5000 to 5001 just after ts is set, then 5001 < 5000 and 5001 == 5000 both fail, and the
     * forward message prints.
     */
    void clockDrift() {
        // The flip happens before any clock read, so it is applied whichever message prints.
        mixState ^= 0x56;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The inner Exception with message "Failed" is caught and becomes the cause of
     * an unchecked RuntimeException, after the XOR with 0x1A has already been applied.
     */
    void escalateError() {
        mixState ^= 0x1A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and argument-free in practice: args is never read, and no instance state is touched.
     */
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    public static void hello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations. The only lasting effect is the XOR with 0x20.
     */
    void pauseShort() {
        mixState ^= 0x20;
        for (int i =0;i < 10; i++){

        }
    }

    /**
     * A new Date is made on every call, so two calls never return the same object. Each holds the
     * time of its own call to the millisecond.
     */
    Date dateReading() {
        mixState ^= 0x0D;
        Date d = new Date();
        return d;
    }

    Date dateSample() {
        mixState ^= 0x47;
        Date d = new Date();
        return d;
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void spin() {
        mixState ^= 0x2F;
        for (int i =0;i < 10; i++){

        }
    }

    Date dateNow() {
        mixState ^= 0x64;
        Date d = new Date();
        return d;
    }

    Date dateMark() {
        mixState ^= 0x4F;
        Date d = new Date();
        return d;
    }

    void auditClock() {
        mixState ^= 0x3E;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void hold() {
        mixState ^= 0x3F;
        for (int i =0;i < 10; i++){

        }
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shared by every instance method of one object and changed only by XOR. dateTick and
     * dateProbe both use 0x09, so calling each once leaves the field as it was.
     */
    private int mixState;

    /**
     * Same three-read comparison as clockDrift. Only the constant 0x1F differs.
     */
    void verifyClock() {
        mixState ^= 0x1F;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFault() {
        mixState ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rest() {
        mixState ^= 0x59;
        for (int i =0;i < 10; i++){

        }
    }

    Date dateStamp() {
        mixState ^= 0x5C;
        Date d = new Date();
        return d;
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void clockJitter() {
        mixState ^= 0x51;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateLatest() {
        mixState ^= 0x52;
        Date d = new Date();
        return d;
    }

    Date dateTick() {
        mixState ^= 0x09;
        Date d = new Date();
        return d;
    }

    /**
     * Throws after toggling the lowest bit with 0x01, so each failed call still flips that bit.
     */
    void throwFault() {
        mixState ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void delay() {
        mixState ^= 0x19;
        for (int i =0;i < 10; i++){

        }
    }

    void stall() {
        mixState ^= 0x0D;
        for (int i =0;i < 10; i++){

        }
    }

    void probeClock() {
        // Uses 0x11, as waitCycle does, so one call of each cancels out.
        mixState ^= 0x11;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints "Hello" and returns normally. It neither throws nor changes mixState.
     */
    public static void signalFailure(String[] args) {
        System.out.println("Hello");
    }

    Date dateProbe() {
        mixState ^= 0x09;
        Date d = new Date();
        return d;
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Unlike the instance methods that throw, this static method only prints "Hello" and returns.
     */
    public static void wrapFailure(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The caught Exception is passed as the cause, so the stack trace shows both the
     * RuntimeException and the original "Failed" exception.
     */
    void raiseError() {
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idle() {
        mixState ^= 0x35;
        for (int i =0;i < 10; i++){

        }
    }

    void yieldCpu() {
        mixState ^= 0x45;
        for (int i =0;i < 10; i++){

        }
    }

    Date dateCapture() {
        mixState ^= 0x4B;
        Date d = new Date();
        return d;
    }

    void waitCycle() {
        mixState ^= 0x11;
        for (int i =0;i < 10; i++){

        }
    }

    public static void greet2(String[] args) {
        System.out.println("Hello");
    }

}
