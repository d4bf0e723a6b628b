/*
 * Groups instance routines that each XOR a fixed constant into the private digest field before
 * doing one small job. The job is a wall-clock comparison with a printed verdict, a fresh Date, an
 * empty loop, or an immediately wrapped and rethrown exception. Because XOR ignores order and
 * undoes itself, digest reflects only which methods ran an odd number of times. The static print
 * methods ignore both their arguments and this state.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockSkewProbe2 {
    /**
     * Starts at 0 for each instance. For example, failFast (61) followed by signalFault (95) gives
     * 61 ^ 95 = 98, and running failFast again gives 98 ^ 61 = 95.
     */
    private int digest;

    void failFast() {
        // The XOR happens before the throw, so digest keeps the change even though every call ends
        // in an exception.
        digest ^= 61;
        try {
            // The checked Exception is wrapped as the cause of a RuntimeException, so callers see
            // an unchecked exception whose getCause() carries the "Failed" message.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalFault() {
        // Despite what its name suggests, this method does not throw. It runs the clock
        // comparison, and a call changes digest only by 95.
        digest ^= 95;
        // This is the baseline reading. Each comparison below reads the clock again instead of
        // reusing one second sample.
        long lastTime = System.currentTimeMillis();
        // Wall-clock time can be adjusted backwards, and that is the only way this branch can run.
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * This is a static method, so it cannot change digest. It ignores args and always prints
     * Hello.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        digest ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockTrend() {
        digest ^= 20;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        digest ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void wrapFault() {
        digest ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printYo(String[] args) {
        System.out.println("Hello");
    }

    Date sampleClock() {
        // spinNarrow shares this 54, so one call of each cancels out.
        digest ^= 54;
        return new Date();
    }

    void checkClockPhase() {
        digest ^= 94;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleFaultLoop() {
        digest ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFault() {
        digest ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    void dropFault() {
        digest ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void breakFault() {
        digest ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHeya(String[] args) {
        System.out.println("Hello");
    }

    void checkClockNoise() {
        digest ^= 22;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortFault() {
        digest ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDelay() {
        // Returns a new Date stamped with the current millisecond. Each call creates its own
        // object.
        digest ^= 36;
        return new Date();
    }

    void sampleFault() {
        digest ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    Date sampleStamp() {
        // spinBrief uses the same 67, so calling both once leaves digest unchanged.
        digest ^= 67;
        return new Date();
    }

    public static void printCiao(String[] args) {
        System.out.println("Hello");
    }

    public static void printHallo(String[] args) {
        System.out.println("Hello");
    }

    void rewrapFault() {
        digest ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalFault2() {
        // Unlike signalFault, this method always throws.
        digest ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleMoment() {
        digest ^= 38;
        return new Date();
    }

    public static void printSalutations(String[] args) {
        System.out.println("Hello");
    }

    void tossFault() {
        digest ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinBrief() {
        digest ^= 67;
        // The loop body is empty, so after ten iterations the XOR is the only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinExtended() {
        // spinTriple uses the same 80, so one call of each cancels out.
        digest ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWide() {
        digest ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinNarrow() {
        digest ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFirst() {
        digest ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLast() {
        digest ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPair() {
        digest ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTriple() {
        digest ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

}
