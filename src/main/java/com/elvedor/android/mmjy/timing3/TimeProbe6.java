/*
 * Groups instance methods that each first toggle the private int mixState by XOR with a fixed
 * constant and then do one small job. That job is one of four: return a fresh Date, compare reads
 * of the system clock and print a verdict, throw a RuntimeException wrapping a checked Exception,
 * or run an empty ten-step loop. The static say methods stand apart, since they print Hello and
 * have no instance whose state they could touch. XOR is commutative and self-inverse, so mixState
 * after any series of calls depends on which methods ran an odd number of times, not on their
 * order. No method requires another to run first.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class TimeProbe6 {

    /**
     * Toggles mixState by 0x2e, then returns a new Date holding the current time to the
     * millisecond; each call builds a separate object. A trace from a new instance: stampNow gives
     * 0x2e, then compareClockOne gives 0x2e ^ 0x31 = 0x1f.
     */
    Date stampNow() {
        mixState ^= 0x2e;
        return new Date();
    }

    /**
     * Reads System.currentTimeMillis once into before and compares fresh reads against it; each
     * condition makes its own call, so the equality test uses a third read, and a tick between the
     * second and third read sends control to the forward branch. The backward branch can run
     * because the wall clock may be set back between reads.
     */
    void compareClockOne() {
        mixState ^= 0x31;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as compareClockOne; only the XOR constant differs, so the printed
     * verdict never depends on mixState.
     */
    void compareClockTwo() {
        mixState ^= 0x64;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it runs without an instance and cannot reach mixState; args is ignored, may be
     * null or empty, and the output is always the single line Hello.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x11, the same constant as stampWhen and spinLoopOne, so any two of these calls cancel:
     * from 0, readDate then stampWhen leaves mixState at 0x11 ^ 0x11 = 0.
     */
    Date readDate() {
        mixState ^= 0x11;
        return new Date();
    }

    void compareClockThree() {
        mixState ^= 0x27;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the checked Exception with message Failed is caught at once and
     * rethrown inside a RuntimeException, so callers need no throws clause and reach the inner
     * exception through getCause(). The XOR with 0x41 runs before the throw and stays applied.
     */
    void throwFailure() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockFour() {
        mixState ^= 0x16;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x45 with raiseFailureSixth, so calling both restores mixState, even though
     * raiseFailureSixth leaves by exception, because its XOR happens first.
     */
    Date stampLater() {
        mixState ^= 0x45;
        return new Date();
    }

    Date stampEarlier() {
        mixState ^= 0xc;
        return new Date();
    }

    void compareClockFive() {
        mixState ^= 0x51;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSix() {
        mixState ^= 0x55;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureAgain() {
        mixState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockSeven() {
        mixState ^= 0x1f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureThird() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureFourth() {
        mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureFifth() {
        mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        mixState ^= 0x05;
        return new Date();
    }

    void compareClockEight() {
        mixState ^= 0x42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void compareClockNine() {
        mixState ^= 0x62;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampOffset() {
        mixState ^= 0x5f;
        return new Date();
    }

    Date stampClock() {
        mixState ^= 0x02;
        return new Date();
    }

    void raiseFailureSixth() {
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampWhen() {
        mixState ^= 0x11;
        return new Date();
    }

    /**
     * Shares 0x41 with throwFailure and spinLoopFour; any pair of these cancels, while all three
     * together leave a net 0x41.
     */
    void compareClockTen() {
        mixState ^= 0x41;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockEleven() {
        mixState ^= 0x4e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThere(String[] args) {
        System.out.println("Hello");
    }

    Date stampMoment() {
        mixState ^= 0x15;
        return new Date();
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloPlanet(String[] args) {
        System.out.println("Hello");
    }

    Date stampInstant() {
        mixState ^= 0x48;
        return new Date();
    }

    public static void sayHelloMoon(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so apart from the XOR the method changes nothing; running it twice
     * returns mixState to its prior value, for example 0x00 to 0x11 and back to 0x00.
     */
    void spinLoopOne() {
        mixState ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
        mixState ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        mixState ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour() {
        mixState ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Starts at 0 as the int field default and is changed in this class by XOR alone; each update
     * is a plain read-modify-write, so calls on one instance from several threads can lose toggles
     * unless the caller synchronizes.
     */
    private int mixState;

}
