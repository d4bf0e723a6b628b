/*
 * Follows the same pattern with its own private int changed by XOR. The clock checks print how
 * time moved between reads, the date methods return a new Date, the crash methods always throw a
 * RuntimeException that wraps a checked Exception, and the spin methods run an empty ten-step
 * loop. The static greet methods print Hello and ignore their argument. flags belongs to each
 * instance of this class alone, so it reflects only the parity of calls to each mask on that
 * object.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockHelper2 {

    /**
     * Starts at 0. Masks that appear twice here, such as 0x5c in captureDate and drawDate, cancel
     * when both methods are called.
     */
    private int flags;

    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Flips 0x0c and then always throws, and the flip survives the exception.
     */
    void crashStep() {
        flags ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }


    /**
     * Reads the clock once, then compares a second read for a backward step and a third read for
     * equality. With initial 500, second read 500 and third read 500, it prints that time stood
     * still.
     */
    void checkClockStart() {
        flags ^= 0x18;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == initial) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date peekDate() {
        flags ^= 0x19;
        return new Date();
    }


    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }


    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }


    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    void crashNow() {
        flags ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the moment of the call, after flipping 0x07.
     */
    Date sampleDate() {
        flags ^= 0x07;
        return new Date();
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }


    Date readDate() {
        flags ^= 0x48;
        return new Date();
    }

    /**
     * Mask 0x4d matches checkClockMid, so calling crashLater with the exception caught and then
     * checkClockMid leaves flags unchanged.
     */
    void crashLater() {
        flags ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockEnd() {
        flags ^= 0x1a;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == initial) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Mask 0x5c is the same as drawDate's, so taking both dates restores flags.
     */
    Date captureDate() {
        flags ^= 0x5c;
        return new Date();
    }

    Date peekStamp() {
        flags ^= 0x22;
        return new Date();
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }


    Date pickDate() {
        flags ^= 0x61;
        return new Date();
    }


    Date drawDate() {
        flags ^= 0x5c;
        return new Date();
    }


    /**
     * Shares 0x49 with crashTrap. Each call throws, but the two flips cancel once both have run.
     */
    void crashEdge() {
        flags ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void crashHalt() {
        flags ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockMid() {
        flags ^= 0x4d;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == initial) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }


    /**
     * Mask 0x5f is also used by crashSeal.
     */
    void crashGate() {
        flags ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }


    void crashHook() {
        flags ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashSeal() {
        flags ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }


    void crashTrap() {
        flags ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void crashLatch() {
        flags ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }


    /**
     * Mask 0x19 is shared with peekDate and spinTen. An odd number of calls across the three
     * leaves 0x19 set, and an even number clears it.
     */
    void crashFuse() {
        flags ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void crashBurst() {
        flags ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Ten empty iterations with no other effect, so only the 0x3c flip remains.
     */
    void spinOne() {
        flags ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwo() {
        flags ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThree() {
        flags ^= 0x04;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFour() {
        flags ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFive() {
        flags ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSix() {
        flags ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSeven() {
        flags ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty loop flipping 0x12.
     */
    void spinEight() {
        flags ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinNine() {
        flags ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x19 with peekDate and crashFuse. Unlike crashFuse, it returns normally, so it can
     * undo that flip without any try block.
     */
    void spinTen() {
        flags ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

}
