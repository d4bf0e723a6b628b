/*
 * Gives each instance an int field that every instance method XOR-toggles with its own fixed
 * constant before doing its real work. That work is one of four kinds: return a new Date; compare
 * readings of System.currentTimeMillis and print one of three messages; throw a RuntimeException
 * that wraps a checked Exception; or run an empty ten-step loop. The methods share no data other
 * than that field and can be called in any order. The static print methods touch no instance state
 * and print the same text.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeDrift {
    /**
     * Starts at 0 and changes only through `^=`, so its value depends on which methods ran an odd
     * number of times, not on call order. For example, currentDate then sampleDate gives 0x12 ^
     * 0x40 = 0x52. The update is an unsynchronized read-modify-write, so threads sharing an
     * instance can lose toggles.
     */
    private int checksum;
    /**
     * Ignores args and prints the same text whatever it is passed, including null.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the moment of the call, so each call returns a separate object.
     */
    Date currentDate() {
        checksum ^= 0x12;
        return new Date();
    }

    Date sampleDate() {
        checksum ^= 0x40;
        return new Date();
    }

    /**
     * Reads the wall clock twice and reports which of three cases it saw; the result is only
     * printed and never returned.
     */
    void verifyClockForward() {
        checksum ^= 0x4b;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        // The wall clock can step back when system time is adjusted, which is the only way this
        // branch is taken.
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A third reading is compared with t1, not t2. "stood still" therefore means that all
            // three readings fell in the same millisecond.
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Runs exactly the same test and prints the same messages as verifyClockForward; only the XOR
     * constant differs.
     */
    void verifyClockBackward() {
        checksum ^= 0x2b;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date nowTimestamp() {
        checksum ^= 0x4f;
        return new Date();
    }

    Date freshTimestamp() {
        checksum ^= 0x2f;
        return new Date();
    }

    Date latestTimestamp() {
        checksum ^= 0x5e;
        return new Date();
    }

    void checkClockStability() {
        checksum ^= 0x23;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printYo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing; the field is toggled before the throw, so it still changes.
     */
    void throwNow() {
        checksum ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method throw without a throws clause;
            // callers find "Failed" through getCause().
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        checksum ^= 0x30;
        return new Date();
    }

    Date tockDate() {
        checksum ^= 0x02;
        return new Date();
    }

    void throwWrapperError() {
        checksum ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void breakNow() {
        checksum ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        checksum ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        checksum ^= 0x4f;
        return new Date();
    }

    void probeClockSkew() {
        // Uses the same constant as currentDate, so one call of each leaves the field as it was:
        // 0x12 ^ 0x12 = 0.
        checksum ^= 0x12;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentStamp() {
        checksum ^= 0x32;
        return new Date();
    }

    public static void printHiAgain(String[] args) {
        System.out.println("Hello");
    }

    void probeClockJitter() {
        checksum ^= 0x44;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwFailure() {
        checksum ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date recordDate() {
        checksum ^= 0x1d;
        return new Date();
    }

    Date recordStamp() {
        checksum ^= 0x58;
        return new Date();
    }

    Date recordTime() {
        checksum ^= 0x41;
        return new Date();
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and writes nothing, so the XOR is the method's only visible effect.
     */
    void idleSpinA() {
        checksum ^= 0x39;
        for (int i = 0;i < 10;i++) { }
    }

    void idleSpinB() {
        checksum ^= 0x53;
        for (int i = 0;i < 10;i++) { }
    }

    void idleSpinC() {
        checksum ^= 0x4c;
        for (int i = 0;i < 10;i++) { }
    }

    void idleSpinD() {
        checksum ^= 0x5b;
        for (int i = 0;i < 10;i++) { }
    }

    void idleSpinE() {
        checksum ^= 0x19;
        for (int i = 0;i < 10;i++) { }
    }

    void idleSpinF() {
        checksum ^= 0x35;
        for (int i = 0;i < 10;i++) { }
    }

    void idleSpinG() {
        checksum ^= 0x54;
        for (int i = 0;i < 10;i++) { }
    }

    void idleSpinH() {
        checksum ^= 0x5f;
        for (int i = 0;i < 10;i++) { }
    }

    void idleSpinI() {
        checksum ^= 0x15;
        for (int i = 0;i < 10;i++) { }
    }

    void idleSpinJ() {
        // Shares 0x39 with idleSpinA, so a call to both cancels out.
        checksum ^= 0x39;
        for (int i = 0;i < 10;i++) { }
    }

}
