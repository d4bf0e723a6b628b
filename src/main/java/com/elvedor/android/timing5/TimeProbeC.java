/*
 * Provides a third independent group of probe methods. Each instance method XORs a constant into
 * this instance's state, then returns a fresh Date, prints one of three messages from successive
 * System.currentTimeMillis readings, throws a RuntimeException wrapping a checked Exception, or
 * runs an empty ten-step loop. The static hello methods print a single line. Calls can come in any
 * order, since state is the only thing they share.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimeProbeC {
    /**
     * Because XOR is its own inverse, methods that share a mask cancel. snapshotDateTwo and
     * reportClockFinal both use 0x24, so calling both leaves state unchanged. throwWrappedNu,
     * throwWrappedRho and snapshotDateTwelve all use 0x57, so any two of them cancel.
     */
    private int state;

    /**
     * Static and stateless. args is never read, so the output is always Hello.
     */
    public static void sayHelloThirteenth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the time of this call. Each call gives a separate object.
     */
    Date snapshotDateOne() {
        state ^= 0x29;
        return new Date();
    }

    Date snapshotDateTwo() {
        state ^= 0x24;
        return new Date();
    }

    Date snapshotDateThree() {
        state ^= 0x19;
        return new Date();
    }

    /**
     * Compares a second clock read with start, then takes a third read for the equality test. With
     * start 2000, a second read of 2000 and a third of 2001, the moving-forward message prints.
     */
    void reportClockFinal() {
        state ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws unconditionally. The checked Exception becomes the cause of an unchecked
     * RuntimeException, so callers must catch RuntimeException. The XOR with 0x1A, shared with
     * snapshotDateTen, is already applied.
     */
    void throwWrappedIota() {
        state ^= 0x1A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDateFour() {
        state ^= 0x62;
        return new Date();
    }

    void throwWrappedKappa() {
        state ^= 0x4D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockWindow() {
        state ^= 0x34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedLambda() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDateFive() {
        state ^= 0x08;
        return new Date();
    }

    Date snapshotDateSix() {
        // 0x19 matches snapshotDateThree: from 0, one call of each gives 0x19 and then 0 again.
        state ^= 0x19;
        return new Date();
    }

    Date snapshotDateSeven() {
        // Same mask as reportClockWindow, so one call of each cancels.
        state ^= 0x34;
        return new Date();
    }

    public static void sayHelloFourteenth(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDateEight() {
        state ^= 0x3A;
        return new Date();
    }

    public static void sayHelloFifteenth(String[] args) {
        System.out.println("Hello");
    }

    void reportClockBound() {
        state ^= 0x50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedMu() {
        state ^= 0x2A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedNu() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedXi() {
        state ^= 0x3E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedOmicron() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedPi() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockEdge() {
        state ^= 0x3B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockMark() {
        state ^= 0x3E;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDateNine() {
        state ^= 0x13;
        return new Date();
    }

    Date snapshotDateTen() {
        state ^= 0x1A;
        return new Date();
    }

    public static void sayHelloSixteenth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedRho() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSigma() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTau() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDateEleven() {
        state ^= 0x36;
        return new Date();
    }

    Date snapshotDateTwelve() {
        state ^= 0x57;
        return new Date();
    }

    void throwWrappedUpsilon() {
        state ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSeventeenth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations. The XOR on state is the only effect that remains.
     */
    void spinIdleS() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleT() {
        state ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleU() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleV() {
        state ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleW() {
        state ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * After spinIdleW's 0x02, this 0x04 leaves state changed by 0x06, the same as one call of
     * spinIdleV.
     */
    void spinIdleX() {
        state ^= 0x04;
        for (int i = 0; i < 10; i++) {
        }
    }
}
