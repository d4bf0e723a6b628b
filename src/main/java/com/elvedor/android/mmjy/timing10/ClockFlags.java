/*
 * Keeps an int that instance methods toggle by XOR with fixed constants while doing small clock,
 * exception or loop work. The sampleDate methods return a fresh Date, the checkClockDrift methods
 * print how successive currentTimeMillis readings compare, the failWrapped methods always throw an
 * unchecked wrapper, and the spinWait methods only count. The static sayHello methods print a
 * fixed line and never touch the field. Several methods share a constant, so their toggles cancel
 * in pairs.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockFlags {
    /**
     * Defaults to 0 and changes only through ^=, so any toggle can be undone by applying the same
     * constant again. The updates are not atomic across threads.
     */
    private int checksum;

    /**
     * The toggle happens before the throw, so it persists even though the method never returns
     * normally. The RuntimeException carries the checked Exception as its cause.
     */
    void failWrappedJ() {
        checksum ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }

    /**
     * Reads the clock up to three times. A later reading below the first prints the backwards
     * message, a third reading equal to the first prints the still message, and anything else
     * prints the forward one.
     */
    void checkClockDriftK() {
        checksum ^= 0x64;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failWrappedE() {
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }

    void failWrappedD() {
        checksum ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }

    /**
     * The args parameter is ignored, and being static this method has no access to any instance's
     * checksum.
     */
    public static void sayHelloH(String[] args) {
        System.out.println("Hello");
    }

    void failWrappedG() {
        checksum ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }

    /**
     * Returns a new Date for the current instant after toggling 0x07. Every call allocates a new
     * object.
     */
    Date sampleDateA() {
        checksum ^= 0x07;
        return new Date();
    }

    public static void sayHelloI(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftL() {
        checksum ^= 0x5e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Shares 0x0f with spinWaitK: from 0, failWrappedH gives 0x0f and spinWaitK then gives 0.
     */
    void failWrappedH() {
        checksum ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }

    /**
     * Uses the same constant as checkClockDriftO, so one call of each cancels.
     */
    Date sampleDateB() {
        checksum ^= 0x10;
        return new Date();
    }

    public static void sayHelloJ(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateC() {
        checksum ^= 0x47;
        return new Date();
    }

    void failWrappedI() {
        checksum ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }

    /**
     * checkClockDriftN and spinWaitL also use 0x42. From 0, three of these calls give 0x42, then
     * 0, then 0x42 again, so only an odd count leaves a trace.
     */
    void checkClockDriftM() {
        checksum ^= 0x42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date sampleDateD() {
        checksum ^= 0x2d;
        return new Date();
    }

    Date sampleDateE() {
        checksum ^= 0x55;
        return new Date();
    }

    /**
     * Like the other failWrapped methods, it cannot complete normally, so any code after a call to
     * it in the same block is reached only through a catch.
     */
    void failWrappedF() {
        checksum ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }

    Date sampleDateF() {
        checksum ^= 0x38;
        return new Date();
    }

    public static void sayHelloK(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Pairs with spinWaitP through the shared 0x34.
     */
    void failWrappedK() {
        checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }

    public static void sayHelloL(String[] args) {
        System.out.println("Hello");
    }

    void failWrappedL() {
        checksum ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }

    void checkClockDriftN() {
        checksum ^= 0x42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDriftO() {
        checksum ^= 0x10;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failWrappedM() {
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }

    /**
     * spinWaitN uses the same 0x15, so their effects on the field cancel.
     */
    Date sampleDateG() {
        checksum ^= 0x15;
        return new Date();
    }

    /**
     * Prints exactly one of three lines per call. Which line appears depends on live clock
     * readings and cannot be fixed ahead of time.
     */
    void checkClockDriftP() {
        checksum ^= 0x3d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failWrappedN() {
        checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }

    public static void sayHelloM(String[] args) {
        System.out.println("Hello");
    }

    void failWrappedO() {
        checksum ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }

    /**
     * The empty loop runs ten iterations and leaves no state. Only the 0x33 toggle remains.
     */
    void spinWaitH() {
        checksum ^= 0x33;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitI() {
        checksum ^= 0x49;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitJ() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitK() {
        checksum ^= 0x0f;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitL() {
        checksum ^= 0x42;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitM() {
        checksum ^= 0x3c;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitN() {
        checksum ^= 0x15;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitO() {
        checksum ^= 0x14;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Last of the loop methods. Worked example: from 0, spinWaitO then this call give 0x14 ^ 0x34
     * = 0x20.
     */
    void spinWaitP() {
        checksum ^= 0x34;
        for (int i = 0; i < 10; i++);
    }
}
