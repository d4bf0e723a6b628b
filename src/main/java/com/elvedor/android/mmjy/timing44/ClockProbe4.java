/*
 * Instance methods each XOR a method-specific constant into one private int and then either return
 * a new Date for the current time, throw a RuntimeException wrapping a checked Exception, print
 * one of three messages after comparing fresh clock readings with a stored baseline, or loop ten
 * times with an empty body. The static hello printers need no instance and touch no state. Because
 * updates are XORs, pairs of methods that share a constant cancel each other, and the final field
 * value is the same whatever order the calls come in.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockProbe4 {

    /**
     * Defaults to 0 per instance; each instance method changes it only by XOR, so its value is
     * always the XOR of the constants applied an odd number of times.
     */
    private int mixState;

    Date currentDate0() {
        // From 0, this gives 86; raiseFailure1 then gives 86 ^ 10 = 92 (1010110 ^ 0001010 =
        // 1011100), which raiseFailure25 would bring back to 0.
        mixState ^= 86;
        return new Date();
    }

    void raiseFailure1() {
        mixState ^= 10;
        try {
            // The try exists only to throw, so the catch block below always runs and rethrows.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Turns the checked exception into an unchecked one and keeps it as the cause, so this
            // method needs no throws clause.
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift2() {
        // Shares 21 with currentDate9, so one call of each leaves the field unchanged.
        mixState ^= 21;
        // The stored baseline is compared with readings taken later, never with itself.
        long baseline = System.currentTimeMillis();
        // Succeeds only if the system clock stepped backward between this read and the baseline.
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure3() {
        mixState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure4() {
        mixState ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure5() {
        mixState ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure6() {
        mixState ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift7() {
        mixState ^= 70;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        // Pairs with raiseFailure13, which also uses 75; the field is unchanged after both, even
        // though raiseFailure13 throws.
        mixState ^= 75;
        // Each call allocates a separate Date stamped with the moment of the call.
        return new Date();
    }

    Date currentDate9() {
        mixState ^= 21;
        return new Date();
    }

    public static void printHello10(String args[]) {
        System.out.println("Hello");
    }

    void raiseFailure13() {
        mixState ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate14() {
        mixState ^= 28;
        return new Date();
    }

    Date currentDate15() {
        mixState ^= 7;
        return new Date();
    }

    void checkClockDrift16() {
        // checkClockDrift16 and checkClockDrift18 both use 79, so calling the pair leaves the
        // field unchanged while printing two independent results.
        mixState ^= 79;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift18() {
        mixState ^= 79;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift19() {
        mixState ^= 26;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift20() {
        mixState ^= 34;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure21() {
        // The same constant, 85, appears in checkClockDrift34, so those two cancel each other.
        mixState ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure22() {
        mixState ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure25() {
        mixState ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift26() {
        mixState ^= 69;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of args, so it prints Hello even when args is null.
     */
    public static void printHello28(String args[]) {
        System.out.println("Hello");
    }

    void raiseFailure29() {
        mixState ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello31(String args[]) {
        System.out.println("Hello");
    }

    void checkClockDrift32() {
        mixState ^= 17;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift33() {
        mixState ^= 37;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift34() {
        mixState ^= 85;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello35(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello36(String args[]) {
        System.out.println("Hello");
    }

    void raiseFailure37() {
        mixState ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello38(String args[]) {
        System.out.println("Hello");
    }

    Date currentDate39() {
        mixState ^= 83;
        return new Date();
    }

    void spinLoop30() {
        // The only effect that outlives the call is this XOR; the loop that follows has an empty
        // body.
        mixState ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop24() {
        mixState ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop11() {
        // Shares 28 with currentDate14; calling both from 0 gives 28 ^ 28 = 0.
        mixState ^= 28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop17() {
        mixState ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop12() {
        mixState ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop27() {
        mixState ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop23() {
        // From 0 this gives 49, and a second call returns it to 0.
        mixState ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }
}
