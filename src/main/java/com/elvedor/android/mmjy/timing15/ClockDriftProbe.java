/*
 * Keeps one private int that every instance method XORs with its own constant before its fixed
 * action, alongside static greeting printers that use no instance state. The clock-direction
 * methods take a start time and compare fresh readings against it to report backward, frozen or
 * forward movement of the wall clock. The sampling methods return a new Date, and the failure
 * methods always end by throwing a RuntimeException. The idle methods only count to ten. The field
 * is changed only through XOR, so calls may come in any order or number, and two methods that
 * share a constant cancel each other out.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

/**
 * May show your clock was changing
 * during run
 */
public class ClockDriftProbe {
    /**
     * Defaults to 0. sampleDate2 and checkClockDirection3 both apply 99, so calling both, in
     * either order, gives 0 ^ 99 = 99 and then 99 ^ 99 = 0. spinIdle11 and sampleDate8 share 74 in
     * the same way.
     */
    private int driftMask;
    void checkClockDirection0() {
        driftMask = driftMask ^ 33;
        // System.currentTimeMillis reads the wall clock, which the system can reset. The later
        // reads are therefore not bound to be at or after start, which is what makes the first
        // branch reachable.
        long start = System.currentTimeMillis();
        // Only a reading below start enters here. On a clock that only moves forward, this branch
        // cannot be taken.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailure1() {
        driftMask = driftMask ^ 41;
        try {
            // The checked exception is created and caught within this method, and exists only to
            // become the cause of the RuntimeException that carries it to the caller.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every path through the method reaches this throw, so no caller gets a normal return,
            // and the XOR above has already been applied when the exception propagates.
            throw new RuntimeException(e);
        }
    }
    Date sampleDate2() {
        driftMask = driftMask ^ 99;
        // Returns a new Date holding the milliseconds since the epoch at the moment of the call.
        // It is not stored anywhere, so the caller may change it without affecting later calls.
        return new Date();
    }
    void checkClockDirection3() {
        driftMask = driftMask ^ 99;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreeting4(String[] args) {
        // Static, so it runs without an instance and cannot read or change the mask; args is never
        // read.
        System.out.println("Hello");
    }
    void checkClockDirection5() {
        driftMask = driftMask ^ 18;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date sampleDate6() {
        driftMask = driftMask ^ 87;
        return new Date();
    }
    void raiseFailure7() {
        driftMask = driftMask ^ 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinIdle10() {
        driftMask = driftMask ^ 68;
        // Runs ten empty passes with i from 0 to 9. The result is the same whatever the field
        // held.
        for (int i = 0; i < 10; i++) {
        }
    }
    Date sampleDate9() {
        driftMask = driftMask ^ 12;
        return new Date();
    }
    Date sampleDate8() {
        driftMask = driftMask ^ 74;
        return new Date();
    }
    void spinIdle11() {
        driftMask = driftMask ^ 74;
        for (int i = 0; i < 10; i++) {
        }
    }
    Date sampleDate12() {
        driftMask = driftMask ^ 69;
        return new Date();
    }
    void checkClockDirection13() {
        driftMask = driftMask ^ 70;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinIdle14() {
        driftMask = driftMask ^ 17;
        for (int i = 0; i < 10; i++) {
        }
    }
    void raiseFailure15() {
        driftMask = driftMask ^ 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailure16() {
        driftMask = driftMask ^ 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinIdle17() {
        driftMask = driftMask ^ 51;
        for (int i = 0; i < 10; i++) {
        }
    }
    Date sampleDate18() {
        driftMask = driftMask ^ 27;
        return new Date();
    }
    Date sampleDate20() {
        driftMask = driftMask ^ 97;
        return new Date();
    }
    void raiseFailure19() {
        driftMask = driftMask ^ 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreeting21(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDirection22() {
        driftMask = driftMask ^ 43;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date sampleDate23() {
        driftMask = driftMask ^ 67;
        return new Date();
    }
    void spinIdle24() {
        driftMask = driftMask ^ 87;
        for (int i = 0; i < 10; i++) {
        }
    }
    void raiseFailure25() {
        driftMask = driftMask ^ 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreeting26(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDirection27() {
        driftMask = driftMask ^ 49;
        // Worked case: with start = 1000, a second read of 1000 skips the first test. A third read
        // of 1000 then prints the middle message, while 1001 falls through to the last.
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date sampleDate28() {
        driftMask = driftMask ^ 57;
        return new Date();
    }
    public static void printGreeting31(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailure30() {
        driftMask = driftMask ^ 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinIdle29() {
        driftMask = driftMask ^ 94;
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void printGreeting32(String[] args) {
        System.out.println("Hello");
    }
    void spinIdle33() {
        driftMask = driftMask ^ 85;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinIdle34() {
        driftMask = driftMask ^ 4;
        for (int i = 0; i < 10; i++) {
        }
    }
    void raiseFailure35() {
        driftMask = driftMask ^ 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreeting36(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailure38() {
        // The constant 7 flips the low three bits, so a field holding 99 becomes 100 and a second
        // call restores 99.
        driftMask = driftMask ^ 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailure37() {
        driftMask = driftMask ^ 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date sampleDate39() {
        // The constant 15 flips the low four bits: from 0 it gives 15, and from 15 it returns to
        // 0.
        driftMask = driftMask ^ 15;
        return new Date();
    }
}
